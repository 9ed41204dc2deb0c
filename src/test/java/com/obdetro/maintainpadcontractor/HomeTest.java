/*
 * Drives the home dashboard under Robolectric. Each test first sets up a session, by logging in or
 * by writing session text into AppPrefrences, and may seed rows in the local database; it then
 * starts home and checks the tabs, the drawer entries, the speed-dial actions or the next started
 * intent. The scan tests feed a code to the scanner and check which screen opens. The logout tests
 * go through the confirm dialog and show that data waiting for sync blocks logout. The last test
 * calls ServiceManager.fetchObject directly, against the backend and against short-lived local
 * HTTP servers, and reads the callback outcome through call().
 */
package com.obdetro.maintainpadcontractor;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;
import com.obdetro.maintainpadcontractor.activities.Add.AddAssetActivity;
import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.activities.Stock.StocksDashboard.StockDashboard;
import com.obdetro.maintainpadcontractor.activities.KeysManagement.KeyCheckIn;
import com.obdetro.maintainpadcontractor.activities.KeysManagement.KeyCheckOut;
import com.obdetro.maintainpadcontractor.activities.Listing.WorkOrderList;
import com.obdetro.maintainpadcontractor.activities.Listing.WorkRequestList;
import com.obdetro.maintainpadcontractor.activities.Settings.SettingActivity;
import com.obdetro.maintainpadcontractor.activities.Settings.SharedPreference;
import com.obdetro.maintainpadcontractor.activities.UserAuth.LoginActivity;
import com.obdetro.maintainpadcontractor.model.Asset;
import com.obdetro.maintainpadcontractor.model.Key;
import com.obdetro.maintainpadcontractor.model.QuickNote;
import com.obdetro.maintainpadcontractor.model.WorkOrder;
import com.obdetro.maintainpadcontractor.network.ServiceError;
import com.obdetro.maintainpadcontractor.network.ServiceManager;
import com.obdetro.maintainpadcontractor.network.ServiceManagerCallbacks;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home dashboard, QR scan, drawer, logout, settings; tab gating and server replies. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends HomeTestSupport {

    @Test
    public void homeShowsModuleTabsWithLiveCounts() {
        // The session must exist before the rows are inserted and home starts, because home builds
        // its tabs from the stored login.
        logInAs("admin");
        // Two assets are stored, but the tab is expected to read "Assets 1", so the row with
        // status '0' is left out of the count.
        AppDB.getInstance().assetDao().insert(row("{resourceID:'a1',status:'1',isUpdated:'0'}", Asset.class));
        AppDB.getInstance().assetDao().insert(row("{resourceID:'a2',status:'0',isUpdated:'0'}", Asset.class));
        AppDB.getInstance().workOrderDao().insert(row("{wrid:'w1',status:'Open',isUpdated:'0'}", WorkOrder.class));
        HomeActivity home = startHome();

        // The counts can arrive after the tabs are first shown, so the test waits for them before
        // checking the exact order; an early read could still show zeros.
        waitFor(() -> tabs(home).containsAll(Arrays.asList("Assets 1", "Work Orders 1")));
        // An admin session gets all seven tabs, in this order, with the calendar always included.
        assertEquals(Arrays.asList("Work Requests 0", "Assets 1", "Work Orders 1", "Tenders 0", "Keys 0",
                "My Calendar 0", "Stock 0"), tabs(home));
        assertEquals("Alex Admin", ((TextView) navEntry(home, R.id.userName)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.syncAlert).getVisibility()); // never downloaded

        // A tab opens its list; work orders open on the "Open" filter.
        ((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.recycler_view_home)).getChildAt(2).performClick();
        // Child 2 is the third tab in the order asserted above, "Work Orders 1", so the click must
        // open the work order list.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WorkOrderList.class.getName(), next.getComponent().getClassName());
        assertEquals("Open", next.getStringExtra("tag"));
    }

    @Test
    public void tabsFollowRoleSubscriptionAndPermission() {
        // Contractor: tenders subscribed but not viewable, keys not subscribed, no add-asset action.
        AppPrefrences.setPrefData(context, session("0",
                "{module:'assets',is_subscribed:1},{module:'workorders',is_subscribed:1},{module:'tenders',is_subscribed:1}",
                "{permission_name:'assets',can_view:'1'},{permission_name:'workorders',can_view:'1'},{permission_name:'tenders',can_view:'0'},{permission_name:'keys',can_view:'1'}"));
        // Tenders is subscribed but has can_view '0', and keys can be viewed but is not
        // subscribed, so both are dropped; a module needs a subscription and a permission before
        // it gets a tab.
        HomeActivity contractor = startHome();
        assertEquals(Arrays.asList("Assets 0", "Work Orders 0", "My Calendar 0"), tabs(contractor));
        List<Integer> actions = new ArrayList<>();
        // Collects the ids of the speed-dial actions so the test can check which add actions were
        // left out.
        for (SpeedDialActionItem item : ((SpeedDialView) contractor.findViewById(R.id.speedDial)).getActionItems()) actions.add(item.getId());
        assertFalse(actions.contains(R.id.add_assets));
        // Work orders can be viewed here, yet no add action is offered for them either.
        assertFalse(actions.contains(R.id.add_work_order));
        assertEquals(View.GONE, navEntry(contractor, R.id.nav_tender).getVisibility());
        // Without stock subscriptions, the stock dashboard offers no add action.
        StockDashboard stock = Robolectric.buildActivity(StockDashboard.class).setup().get();
        // The dashboard is built without an intent; this session has no stock subscription, so no
        // speed-dial action is added.
        assertEquals(0, ((SpeedDialView) stock.findViewById(R.id.speedDial)).getActionItems().size());

        // Admin: a subscription is enough, but an unsubscribed module stays hidden.
        AppPrefrences.setPrefData(context, session("1",
                "{module:'workrequests',is_subscribed:0},{module:'tenders',is_subscribed:1}", ""));
        HomeActivity admin = startHome();
        // The admin session has no permissions at all, yet Tenders shows, so for an admin only the
        // subscription is consulted; workrequests has is_subscribed 0 and stays hidden.
        assertEquals(Arrays.asList("Tenders 0", "My Calendar 0"), tabs(admin));
        assertEquals(View.GONE, navEntry(admin, R.id.nav_work_request).getVisibility());
    }

    @Test
    public void scanOfAssetQrCodeOpensTheAsset() {
        logInAs("staff");
        AppDB.getInstance().assetDao().insert(row("{resourceID:'asset42',resourceTitle:'Lift 2',status:'1',isUpdated:'0'}", Asset.class));
        HomeActivity home = startHome();

        click(home.findViewById(R.id.scan));
        // The scanned text is a URL ending in /assetDetail/asset42, and the part after that path
        // matches the stored resourceID.
        scan(home, "http://127.0.0.1:" + backend.getPort() + "/assetDetail/asset42");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AddAssetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Asset Detail", next.getStringExtra("tag"));
        // The title comes from the stored row, which shows the asset was read from the local
        // database and sent as a parcel.
        assertEquals("Lift 2", ((Asset) next.getParcelableExtra("assetDetail")).getResourceTitle());
    }

    @Test
    public void scanOfKeyOpensCheckOutOrCheckInAndUnknownCodesAreReported() {
        logInAs("staff");
        // One key is IN and one is OUT, so each scan should open the opposite action.
        AppDB.getInstance().propertyKeyDao().insert(row("{keyid:'kin',keyStatus:'IN'}", Key.class));
        AppDB.getInstance().propertyKeyDao().insert(row("{keyid:'kout',keyStatus:'OUT'}", Key.class));
        HomeActivity home = startHome();

        click(home.findViewById(R.id.scan));
        scan(home, "kin");
        // A key that is IN opens check-out.
        assertEquals(KeyCheckOut.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home.findViewById(R.id.scan));
        scan(home, "kout");
        Intent checkIn = shadowOf(home).getNextStartedActivity();
        assertEquals(KeyCheckIn.class.getName(), checkIn.getComponent().getClassName());
        // The check-in intent carries the scanned key under "keyDetail".
        assertEquals("kout", ((Key) checkIn.getParcelableExtra("keyDetail")).getKeyid());

        // The message is read from the string resource, so the assertions do not depend on its
        // wording.
        String none = home.getString(R.string.no_record_found_related_to_this_qr);
        click(home.findViewById(R.id.scan));
        scan(home, "nothing-here");
        // An unknown code starts no screen and only shows the toast.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(none, ShadowToast.getTextOfLatestToast());
        // The toast is cleared so the cancelled-scan check cannot pass on the toast left by the
        // unknown code.
        ShadowToast.reset();
        click(home.findViewById(R.id.scan));
        scan(home, null); // cancelled
        assertEquals(none, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerEntryOpensItsScreen() {
        logInAs("contractor");
        HomeActivity home = startHome();
        // Drawer entries are found inside header view 0 of the NavigationView, so clicking one
        // works without opening the drawer.
        navEntry(home, R.id.nav_work_request).performClick();
        assertEquals(WorkRequestList.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        logInAs("contractor");
        HomeActivity home = startHome();
        logOut(home);
        // The token is checked both in the static field and in the USER_FILE preferences; a token
        // left in the preferences would let the next login screen skip straight to home.
        assertEquals("", AppPrefrences.authToken);
        assertEquals("", context.getSharedPreferences(Global.USER_FILE, 0).getString("authToken", ""));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void logoutIsRefusedWhileDataWaitsForSync() {
        logInAs("contractor");
        // The note has isUpdated '1', which counts as local data that has not been synced yet.
        AppDB.getInstance().quickNoteDao().insert(row("{qid:'q1',title:'Call back',isUpdated:'1'}", QuickNote.class));
        HomeActivity home = startHome();
        logOut(home);
        // logOut has already confirmed the first dialog, so the latest dialog is now the refusal.
        assertEquals("Before Logout, Please sync your data", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The session, the started screens and home all stay as they were after the refusal.
        assertFalse(AppPrefrences.authToken.isEmpty());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    @Test
    public void settingsStoreTheChosenSyncOption() {
        logInAs("contractor");
        HomeActivity home = startHome();
        navEntry(home, R.id.nav_setting).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        // With no option stored yet, the manual option is checked.
        assertEquals(R.id.rd_sync_manual, ((RadioGroup) settings.findViewById(R.id.rg_sync_option)).getCheckedRadioButtonId());
        settings.findViewById(R.id.rd_sync_auto).performClick();
        // Clicking a radio button stores its code right away: auto is "1" and auto with progress
        // is "3".
        assertEquals("1", SharedPreference.getInstance(home).getString(Helper.syncOption));
        settings.findViewById(R.id.rd_sync_auto_progress).performClick();
        assertEquals("3", SharedPreference.getInstance(home).getString(Helper.syncOption));

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A fresh settings screen, built without an intent, reads the stored "3" back and checks
        // that button.
        assertEquals(R.id.rd_sync_auto_progress, ((RadioGroup) again.findViewById(R.id.rg_sync_option)).getCheckedRadioButtonId());
    }

    @Test
    public void serverRepliesReachTheCallbacks() throws Exception {
        HashMap<String, String> login = new HashMap<>();
        login.put("email", "staff@example.com");
        login.put("password", "staff123");
        // On success call returns the parsed JsonObject itself.
        assertEquals("Sam", ((JsonObject) call("/apis/v1/Login", login)).get("firstName").getAsString());
        login.put("password", "");
        // An empty password brings the server's own code and message back through onError.
        assertEquals("400 Email and password are required", call("/apis/v1/Login", login));
        // A request with no session token is refused with 401.
        assertEquals("401 Access Denied!", call("/apis/GetResources", new HashMap<>()));

        // A reply that is not JSON, and one whose response has the wrong shape, reach the caller
        // as an error.
        for (String body : new String[] {"<html>", "{\"meta\":{\"status\":200},\"response\":[]}"}) {
            // Port 0 lets the system choose a free port, which is read back from getAddress.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", ex -> {
                // body.length() is used as the byte count; this holds because both bodies are
                // ASCII.
                ex.sendResponseHeaders(200, body.length());
                ex.getResponseBody().write(body.getBytes());
                ex.close();
            });
            server.start();
            try {
                // The base URL is read from the "url" key of URL_FILE, so this write sends the
                // next call to the short-lived server; commit writes it before the call runs.
                context.getSharedPreferences(Global.URL_FILE, 0).edit().putString("url", "http://127.0.0.1:" + server.getAddress().getPort()).commit();
                // Both a non-JSON body and a response holding an array where an object is expected
                // come back as the same 404 message.
                assertEquals("404 Something went wrong please try again.", call("/apis/v1/Login", login));
            } finally {
                // The server is stopped in finally, so its port is released even when the
                // assertion fails.
                server.stop(0);
            }
        }
        // No server at that address any more: the caller is still told.
        assertEquals("404 Something went wrong please try again.", call("/apis/v1/Login", login));
    }

    /** The parsed reply on success, "code message" on error. */
    private Object call(String api, HashMap<String, String> params) {
        // A one-slot array lets the anonymous callback store the outcome; it stays null until
        // either callback runs.
        Object[] result = new Object[1];
        // The TypeToken asks for the reply body to be parsed as a plain JsonObject.
        ServiceManager.fetchObject(api, params, new TypeToken<JsonObject>() {}.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object response) {
                result[0] = response;
            }

            @Override
            public void onError(ServiceError error) {
                // An error is turned into one "code message" string, for example "401 Access
                // Denied!", so tests can compare it directly.
                result[0] = error.getCode() + " " + error.getMessage();
            }
        });
        // Waits until one of the two callbacks has filled the slot.
        waitFor(() -> result[0] != null);
        return result[0];
    }

    /**
     * Builds session text for setPrefData: a fixed token and user id, admin '1' or '0', and the
     * given objects placed inside the subscriptions and permissions arrays. For example, passing
     * "" as permissions gives permissions:[].
     */
    private static String session(String admin, String subscriptions, String permissions) {
        return "{authToken:'t',userId:'9',admin:'" + admin + "',firstName:'Pat',lastName:'Test',subscriptions:["
                + subscriptions + "],permissions:[" + permissions + "]}";
    }
}
