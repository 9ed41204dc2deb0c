/*
 * Checks the two-way sync between the app's Room database and the server: what leaves at launch
 * under each sync option, what the sync and download buttons send and fetch, and how a download
 * merges with local rows. Rows are inserted straight into AppDB, with isUpdated marking them as
 * pending. Each test then waits until the DAO's to-sync list is empty, and looks the rows up in
 * the server's lists through backendList and find. Rows marked as synced play the old data that a
 * download must drop.
 */
package com.obdetro.maintainpadcontractor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.activities.Settings.SettingActivity;
import com.obdetro.maintainpadcontractor.activities.Settings.SharedPreference;
import com.obdetro.maintainpadcontractor.activities.UserAuth.LoginActivity;
import com.obdetro.maintainpadcontractor.model.Asset;
import com.obdetro.maintainpadcontractor.model.Contact;
import com.obdetro.maintainpadcontractor.model.Key;
import com.obdetro.maintainpadcontractor.model.QuickNote;
import com.obdetro.maintainpadcontractor.model.WorkRequest;
import com.obdetro.maintainpadcontractor.model.stock.StockProduct;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.SyncService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Upload at launch, full sync, the download button's service and download; the merge. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest extends HomeTestSupport {

    @Test
    public void launchUploadsPendingDataWhenAutoUploadIsChosen() throws Exception {
        logInAs("contractor");
        // Clicking the auto radio button on the settings screen stores the launch-time sync choice
        // that home reads.
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.rd_sync_auto).performClick();
        // A pending note, flagged by isUpdated "1", is what the launch should upload.
        AppDB.getInstance().quickNoteDao().insert(row("{qid:'qLaunch',title:'Gate sticks',status:'Pending',isUpdated:'1'}", QuickNote.class));
        // Home is left before the server answers; the upload still completes.
        Robolectric.buildActivity(HomeActivity.class).create().destroy();

        // The empty to-sync list, together with the note on the server, shows that the upload
        // finished after home was destroyed.
        waitFor(() -> AppDB.getInstance().quickNoteDao().toSyncQuickNote().isEmpty());
        assertNotNull(find(backendList("GetQuickNotes", "data"), "qid", "qLaunch"));
    }

    @Test
    public void uploadAtLaunchFollowsTheSyncOption() throws Exception {
        logInAs("contractor");
        AppDB.getInstance().quickNoteDao().insert(row("{qid:'qOpt',title:'Bulb out',isUpdated:'1'}", QuickNote.class));

        // "2": the user syncs by hand, so nothing leaves at launch.
        SharedPreference.getInstance(context).putString(Helper.syncOption, "2");
        startHome();
        long end = System.currentTimeMillis() + 1000; // a local upload answers well within this
        // Nothing can be waited on when nothing is meant to happen, so the test waits a fixed
        // second before checking that the note is still pending.
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(1, AppDB.getInstance().quickNoteDao().toSyncQuickNote().size());
        assertNull(find(backendList("GetQuickNotes", "data"), "qid", "qOpt"));

        // "3": the same upload, shown in the "Syncing data" dialog that closes at the end.
        SharedPreference.getInstance(context).putString(Helper.syncOption, "3");
        startHome();
        // The latest dialog is the progress dialog home shows under option 3.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Syncing data", shadowOf(progress).getTitle().toString());
        waitFor(() -> !progress.isShowing());
        assertTrue(AppDB.getInstance().quickNoteDao().toSyncQuickNote().isEmpty());
        assertNotNull(find(backendList("GetQuickNotes", "data"), "qid", "qOpt"));
    }

    @Test
    public void syncButtonUploadsPendingDataThenDownloads() throws Exception {
        logInAs("admin");
        // The contact and the note are pending uploads. The asset is marked as synced, so the
        // download should remove it.
        AppDB.getInstance().contactDao().insert(row("{contactId:'cSync',contact_title:'Dana Fixit',contact_type:'contractors',isUpdated:'1'}", Contact.class));
        AppDB.getInstance().quickNoteDao().insert(row("{qid:'qSync',title:'Order tiles',isUpdated:'1'}", QuickNote.class));
        AppDB.getInstance().assetDao().insert(row("{resourceID:'gone1',status:'1',isUpdated:'0'}", Asset.class));
        HomeActivity home = startHome();

        ConnectivityManager network = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // Clearing the active network makes the sync button refuse with a toast, and the saved
        // network info is put back afterwards.
        shadowOf(network).setActiveNetworkInfo(null);
        home.findViewById(R.id.sync).performClick();
        assertEquals("No internet connection, please view your App's syncing settings and try again.", ShadowToast.getTextOfLatestToast());
        shadowOf(network).setActiveNetworkInfo(online);
        home.findViewById(R.id.sync).performClick();
        // A second press while the first sync runs only reports that it is in progress.
        home.findViewById(R.id.sync).performClick();
        assertEquals("Auto data syncing is in progress", ShadowToast.getTextOfLatestToast());
        // A non-empty tender table is used as the sign that the download has finished.
        waitFor(() -> !AppDB.getInstance().tenderDao().getAlls().isEmpty());

        assertNotNull(find(backendList("GetContacts", "data"), "contactId", "cSync"));
        assertNotNull(find(backendList("GetQuickNotes", "data"), "qid", "qSync"));
        // Downloaded rows replace synced ones; the uploaded note stays, now synced.
        assertNotNull(AppDB.getInstance().assetDao().getAsset("asset0000001"));
        assertNull(AppDB.getInstance().assetDao().getAsset("gone1"));
        assertEquals("0", AppDB.getInstance().quickNoteDao().getQuickNote("qSync").getIsUpdated());
        // The job download date is stored as today's date, built from a seconds timestamp with the
        // app's own helper.
        assertEquals(Helper.getDateFromTimeStamp(System.currentTimeMillis() / 1000 + ""),
                SharedPreference.getInstance(context).getString(Helper.jobsDownloadDate));
        // Once the sync ends, its dialog is closed, and a fresh home shows no sync alert.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, startHome().findViewById(R.id.syncAlert).getVisibility());
    }

    @Test
    public void downloadButtonUploadsKeysAndStockThenDownloadsThem() throws Exception {
        logInAs("admin");
        // Keys and stock products mark pending rows with a boolean isUpdated, unlike the string
        // flag that notes and contacts use.
        AppDB.getInstance().propertyKeyDao().insert(row("{keyid:'kNew',keyStatus:'IN',propertyID:'1',created_on:'02/03/2024',isUpdated:true}", Key.class));
        AppDB.getInstance().stockProductsDao().insert(row("{global_id:'gNew',title:'Washer pack',qty_in_hand:'4',isUpdated:true}", StockProduct.class));
        HomeActivity home = startHome();

        home.findViewById(R.id.download).performClick();
        // The download button announces itself with a toast and starts SyncService, which the test
        // then runs by hand.
        assertEquals("Starting service", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf((android.app.Application) context).getNextStartedService();
        assertEquals(SyncService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(SyncService.class, started).create().handleIntent();

        // The service's last broadcast makes home download keys and stock into Room.
        waitFor(() -> AppDB.getInstance().propertyKeyDao().getKey("key001") != null
                && AppDB.getInstance().stockProductsDao().getStockPrductById("prd001") != null
                && AppDB.getInstance().propertyKeyDao().getKey("kNew") != null
                && AppDB.getInstance().stockProductsDao().getStockPrductById("gNew") != null);
        // The pending key and product reach the server, each in its own listing.
        assertNotNull(find(backendList("GetKeysListing", "data"), "keyid", "kNew"));
        assertNotNull(find(backendList("inventories/fetch_all_get", "stocks"), "global_id", "gNew"));
        // After the download, kNew is local again but no longer pending, and the product keeps its
        // title through the round trip.
        assertFalse(AppDB.getInstance().propertyKeyDao().getKey("kNew").isUpdated());
        assertEquals("Washer pack", AppDB.getInstance().stockProductsDao().getStockPrductById("gNew").getTitle());

        // Nothing downloaded counts as pending, so the user may now log out.
        waitFor(() -> AppDB.getInstance().tenderDao().getAlls().size() > 0
                && AppDB.getInstance().workOrderDao().getWorkRequest0("wo001") != null
                && AppDB.getInstance().contactDao().getContactByIdAndType("cus0001", "customers") != null
                && AppDB.getInstance().stockCheckinDao().getStockCheckIn("cin001") != null);
        logOut(home);
        // Logging out starts the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void downloadKeepsPendingRowsAndReplacesSyncedOnes() {
        logInAs("admin");
        // Keys and work requests each get one pending row and one synced row.
        AppDB.getInstance().propertyKeyDao().insert(row("{keyid:'kLocal',keyStatus:'IN',isUpdated:true}", Key.class));
        AppDB.getInstance().propertyKeyDao().insert(row("{keyid:'kGone',keyStatus:'IN',isUpdated:false}", Key.class));
        AppDB.getInstance().workRequestDao().insert(row("{wrid:'wrLocal',title:'New',isUpdated:'1'}", WorkRequest.class));
        AppDB.getInstance().workRequestDao().insert(row("{wrid:'wrGone',title:'Old',isUpdated:'0'}", WorkRequest.class));
        startHome();

        // As SyncService announces the end of its upload.
        LocalBroadcastManager.getInstance(context).sendBroadcast(
                new Intent(HomeActivity.PROGRESS_UPDATE).putExtra("downloadComplete", true));
        // The broadcast alone starts the download, with no upload. Waiting for one server row in
        // each table makes sure both merges ran before the checks.
        waitFor(() -> AppDB.getInstance().propertyKeyDao().getKey("key001") != null
                && AppDB.getInstance().workRequestDao().getWorkRequest0("wreq000001") != null);
        // Pending rows survive the download, and rows marked as synced are gone.
        assertNotNull(AppDB.getInstance().propertyKeyDao().getKey("kLocal"));
        assertNull(AppDB.getInstance().propertyKeyDao().getKey("kGone"));
        assertNotNull(AppDB.getInstance().workRequestDao().getWorkRequest0("wrLocal"));
        assertNull(AppDB.getInstance().workRequestDao().getWorkRequest0("wrGone"));
    }

    @Test
    public void expiredSubscriptionStopsTheSyncWithItsMessage() {
        logIn("expired@example.com", "expired123");
        // The expired account's login still stores a token, which is waited on before home opens.
        waitFor(() -> !AppPrefrences.authToken.isEmpty());
        HomeActivity home = startHome();
        home.findViewById(R.id.sync).performClick();

        // The server's 400 ends the sync in the expiry dialog; its OK keeps the banner asking.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        Dialog expired = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) expired.findViewById(R.id.txtMessage)).getText().toString().startsWith("Your subscription has expired"));
        expired.findViewById(R.id.btn_ok).performClick();
        // The OK button stores ExpireSubcription where the job download date normally goes.
        assertEquals("ExpireSubcription", SharedPreference.getInstance(home).getString(Helper.jobsDownloadDate));
    }
}
