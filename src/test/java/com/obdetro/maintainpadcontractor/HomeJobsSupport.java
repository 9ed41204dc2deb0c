package com.obdetro.maintainpadcontractor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Home-hosted jobs: finding a row of the lists they show. */
public abstract class HomeJobsSupport extends AppTestSupport {

    /** Shows the list's rows until one has a view with textId reading text, and returns it. */
    protected static View row(RecyclerView list, int textId, String text) {
        View[] found = new View[1];
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount() && list.getVisibility() == View.VISIBLE; i++) {
                TextView t = list.getChildAt(i).findViewById(textId);
                if (t != null && text.contentEquals(t.getText())) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }
}
