package com.obdetro.maintainpadcontractor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.zxing.client.android.Intents;
import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.model.DropDownList;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * Home screen set-up shared by the asset and key job tests: a logged-in home screen, the full
 * download it runs after the upload service, and small helpers for the app's pickers and the backend.
 */
public abstract class AssetKeyJobsSupport extends AppTestSupport {

    /** Logs in as the role and opens home the way the login screen does. */
    protected HomeActivity openHome(String role) {
        logInAs(role);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // What the login screen started is not asked about again.
        while (shadowOf(home).getNextStartedActivity() != null) ;
        return home;
    }

    /** The full download home runs when the upload service reports it is done. */
    protected void download(HomeActivity home) {
        LocalBroadcastManager.getInstance(home).sendBroadcast(
                new Intent(HomeActivity.PROGRESS_UPDATE).putExtra("downloadComplete", true));
        waitFor(() -> dropDown() != null && dropDown().getProperties() != null
                && AppDB.getInstance().propertyKeyDao().getKey("key001") != null
                && AppDB.getInstance().assetDao().getAsset("asset0000001") != null
                && AppDB.getInstance().contactDao().getStaffAndContractor().size() > 0);
    }

    protected DropDownList dropDown() {
        try {
            return (DropDownList) InternalStorage.readObject(context, "dropDown");
        } catch (Exception e) {
            return null;
        }
    }

    /** The list once its rows are laid out. */
    protected static RecyclerView laidOut(RecyclerView rv) {
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    protected static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static void type(Activity activity, int id, String text) {
        ((android.widget.TextView) activity.findViewById(id)).setText(text);
    }

    protected static String screen(Intent intent) {
        return intent.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    /** Home's scan button, answered by the scanner with content; returns the screen opened. */
    protected Intent scan(HomeActivity home, String content) {
        click(home.findViewById(R.id.scan));
        Intent scanner = shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, content));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }
}
