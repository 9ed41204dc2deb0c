package com.obdetro.maintainpadcontractor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Home-hosted jobs: finding a row of the lists they show. */
public abstract class HomeJobsSupport extends AppTestSupport {

    /** Shows the list's rows and returns the row whose view with textId reads text. */
    protected static View row(RecyclerView list, int textId, String text) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getVisibility() == View.VISIBLE);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null && text.contentEquals(t.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }
}
