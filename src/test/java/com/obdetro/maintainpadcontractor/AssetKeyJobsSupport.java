package com.obdetro.maintainpadcontractor;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

/** Helpers shared by the asset and key job tests: laid-out lists, field texts, the screen opened. */
public abstract class AssetKeyJobsSupport extends AppTestSupport {

    /** The list once its rows are laid out. */
    protected static RecyclerView laidOut(RecyclerView rv) {
        // The app's own adapter, not the loading placeholder's rows.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getClass().getName().startsWith("com.obdetro")
                && rv.getAdapter().getItemCount() > 0);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String screen(Intent intent) {
        return intent.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }
}
