package com.obdetro.maintainpadcontractor;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.obdetro.maintainpadcontractor.activities.Add.AddWorkOrderActivity;
import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.activities.Listing.WorkOrderList;
import com.obdetro.maintainpadcontractor.model.WorkOrder;
import com.obdetro.maintainpadcontractor.sync.Sync;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Work request / work order jobs: a session, the home screen (Sync needs it) and its Sync button,
 * plus picking from the app's search and list dialogs.
 */
public abstract class WorkJobsSupport extends AppTestSupport {

    protected HomeActivity home;

    /** Logs in, opens home and presses its Sync button (upload, then the full download). */
    protected void openHomeAndSync(String role) {
        home = openHome(role);
        sync();
    }

    protected void sync() {
        // The button starts the run at once (permissions are granted), so it is running here.
        home.findViewById(R.id.sync).performClick();
        if (!syncRunning()) throw new AssertionError("sync did not start");
        waitFor(() -> !syncRunning());
        drain();
    }

    /**
     * Waits until the background saves queued so far are done. AsyncTasks run one after another;
     * a save may queue another (ChecklistTabs → WorkOrderRepo), hence a few rounds.
     */
    protected static void drain() {
        for (int round = 0; round < 3; round++) {
            CountDownLatch done = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            try {
                if (!done.await(20, TimeUnit.SECONDS)) throw new AssertionError("timed out");
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    private boolean syncRunning() {
        try {
            Field f = Sync.class.getDeclaredField("isActivity");
            f.setAccessible(true);
            return f.getBoolean(Sync.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The stored work order once the queued saves are done. */
    protected static WorkOrder stored(String wrid) {
        drain();
        return db().workOrderDao().getWorkRequest0(wrid);
    }

    /** Opens the open work orders list as the home tab does, searches for the title's first word and taps its row. */
    protected AddWorkOrderActivity openWorkOrder(String title) {
        WorkOrderList list = start(WorkOrderList.class, new Intent(context, WorkOrderList.class).putExtra("tag", "Open"));
        waitFor(() -> withText(list, title) != null);
        MaterialSearchView search = list.findViewById(R.id.search_view);
        search.showSearch();
        ((EditText) find(search, v -> v instanceof EditText)).setText(title.split(" ")[0]);
        click(row(withText(list, title)));
        return start(AddWorkOrderActivity.class, shadowOf(list).getNextStartedActivity());
    }

    /** Lets pending layout passes and posted work run. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected static TextView withText(Activity activity, String text) {
        settle();
        return (TextView) find(activity.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown()
                && text.equals(((TextView) v).getText().toString()));
    }

    /** The list row (RecyclerView item) holding v. */
    protected static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The nearest view up from v (v included) with the given id. */
    protected static View up(View v, int id) {
        while (v.getId() != id) v = (View) v.getParent();
        return v;
    }
}
