/*
 * Gives the home tests shared helpers: starting HomeActivity the way the login screen does,
 * reading the dashboard tabs as "name count" labels, finding drawer entries, parsing Gson rows and
 * logging out through the confirm dialog. startHome records the controller of each home it builds,
 * and an @After method later takes every recorded home through pause, stop and destroy.
 */
package com.obdetro.maintainpadcontractor;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obdetro.maintainpadcontractor.activities.HomeActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Home screen helpers: home screens closed after each test, tab texts, drawer entries, logout. */
public abstract class HomeTestSupport extends AppTestSupport {

    /**
     * Holds one controller for each startHome call, in start order, so closeHomes can shut them
     * all down.
     */
    private final List<ActivityController<HomeActivity>> homes = new ArrayList<>();

    /** Starts home as the login screen does, forgetting screens opened before. */
    protected HomeActivity startHome() {
        while (shadowOf((android.app.Application) context).getNextStartedActivity() != null) ;
        // setup takes the activity through create, start and resume, and the controller is kept
        // for closeHomes.
        homes.add(Robolectric.buildActivity(HomeActivity.class).setup());
        return homes.get(homes.size() - 1).get();
    }

    /** Closes the home screens, so their download receivers do not outlive the test. */
    @After
    public void closeHomes() {
        // Follows the lifecycle order pause, stop, destroy, so teardown runs as it does on a
        // device.
        for (ActivityController<HomeActivity> home : homes) home.pause().stop().destroy();
    }

    /** The dashboard tabs as the user reads them: "name count". */
    protected static List<String> tabs(HomeActivity home) {
        // Runs the work posted to the main looper so adapter updates are applied before the rows
        // are read.
        ShadowLooper.idleMainLooper();
        RecyclerView rv = home.findViewById(R.id.recycler_view_home);
        // A RecyclerView only creates child views when it is measured and laid out, so it is given
        // a fixed tall 1080 by 4000 area; without this getChildCount would be 0.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            // Each label joins the name and the count with a space, for example "Assets 1".
            tabs.add(((TextView) v.findViewById(R.id.tv_tab_name)).getText() + " "
                    + ((TextView) v.findViewById(R.id.tv_tab_count)).getText());
        }
        return tabs;
    }

    protected static <T> T row(String json, Class<T> type) {
        // Parses the relaxed JSON used by the tests, with single quotes and bare keys, into a
        // model object.
        return new Gson().fromJson(json, type);
    }

    protected static View navEntry(HomeActivity home, int id) {
        // Drawer entries live in the header layout of nav_view, so they are looked up in header
        // view 0 rather than in the menu.
        return ((com.google.android.material.navigation.NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(id);
    }

    protected static void logOut(HomeActivity home) {
        navEntry(home, R.id.nav_logout).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Checks the confirm message before pressing positive, so logout always passes through
        // this dialog.
        assertEquals("Are you sure you want to logout?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the positive click posted, so its result is in place when the caller checks
        // it.
        ShadowLooper.idleMainLooper();
    }
}
