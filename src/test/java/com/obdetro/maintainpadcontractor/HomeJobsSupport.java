package com.obdetro.maintainpadcontractor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.model.DropDownList;
import com.obdetro.maintainpadcontractor.sync.DatabaseData;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;

import org.robolectric.Robolectric;

/** Home-hosted jobs: a logged-in home screen, the app's full download, and reading the backend. */
public abstract class HomeJobsSupport extends AppTestSupport {

    protected HomeActivity openHome(String role) {
        logInAs(role);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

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

    /** The home screen's download of dropdowns and lists (DatabaseData), until its lists arrived. */
    protected void download(HomeActivity home) {
        DatabaseData.getInstance().getDropdown(home);
        waitFor(() -> AppDB.getInstance().tenderDao().getAlls().size() == 2 && dropDown() != null
                && AppDB.getInstance().quickNoteDao().getQuickNote("qn0001") != null);
    }

    private DropDownList dropDown() {
        try {
            DropDownList list = (DropDownList) InternalStorage.readObject(context, "dropDown");
            return list.getStaff() == null ? null : list;
        } catch (Exception e) {
            return null;
        }
    }
}
