/*
 * Runs the app's home screen: a side drawer, a two-column grid of module tabs with live record
 * counts, an add speed dial, a sync banner and toolbar buttons for scan, sync and download.
 * onCreate builds the drawer and views first, because setPermissions then reads the user's
 * subscriptions and view permissions from AppPrefrences to decide which tabs, drawer entries and
 * add actions exist. Each onResume wires tab clicks and the banner, and the first one also
 * subscribes to CountModelHome so the tabs show counts. Sign-out goes ahead only when no local
 * record is waiting to be uploaded, and a scanned QR code opens the matching asset or key screen.
 */
package com.obdetro.maintainpadcontractor.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.navigation.NavigationView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.leinardi.android.speeddial.SpeedDialView;
import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Add.AddAssetActivity;
import com.obdetro.maintainpadcontractor.activities.Add.AddQuickNoteActivity;
import com.obdetro.maintainpadcontractor.activities.Add.AddWorkOrderActivity;
import com.obdetro.maintainpadcontractor.activities.Add.AddWorkRequestActivity;
import com.obdetro.maintainpadcontractor.activities.Calender.MyCalenderActivity;
import com.obdetro.maintainpadcontractor.activities.KeysManagement.KeyCheckIn;
import com.obdetro.maintainpadcontractor.activities.KeysManagement.KeyCheckOut;
import com.obdetro.maintainpadcontractor.activities.KeysManagement.KeyLogs;
import com.obdetro.maintainpadcontractor.activities.Listing.AssetList;
import com.obdetro.maintainpadcontractor.activities.Listing.KeysList;
import com.obdetro.maintainpadcontractor.activities.Listing.QuickNoteList;
import com.obdetro.maintainpadcontractor.activities.Listing.TenderList;
import com.obdetro.maintainpadcontractor.activities.Listing.WorkOrderList;
import com.obdetro.maintainpadcontractor.activities.Listing.WorkRequestList;
import com.obdetro.maintainpadcontractor.activities.Settings.SettingActivity;
import com.obdetro.maintainpadcontractor.activities.Settings.SharedPreference;
import com.obdetro.maintainpadcontractor.activities.UserAuth.LoginActivity;
import com.obdetro.maintainpadcontractor.adapter.AdapterHomeActivity;
import com.obdetro.maintainpadcontractor.activities.Stock.StocksDashboard.StockDashboard;
import com.obdetro.maintainpadcontractor.fragment.BaseFragment;
import com.obdetro.maintainpadcontractor.fragment.quotes.QuoteList;
import com.obdetro.maintainpadcontractor.fragment.task.TaskList;
import com.obdetro.maintainpadcontractor.model.Asset;
import com.obdetro.maintainpadcontractor.model.CheckInOut;
import com.obdetro.maintainpadcontractor.model.Contact;
import com.obdetro.maintainpadcontractor.model.Key;
import com.obdetro.maintainpadcontractor.model.MDHomeTabs;
import com.obdetro.maintainpadcontractor.model.Permission;
import com.obdetro.maintainpadcontractor.model.QuickNote;
import com.obdetro.maintainpadcontractor.model.Quote;
import com.obdetro.maintainpadcontractor.model.Task;
import com.obdetro.maintainpadcontractor.model.Tender;
import com.obdetro.maintainpadcontractor.model.UserSubscriptions;
import com.obdetro.maintainpadcontractor.model.WorkOrder;
import com.obdetro.maintainpadcontractor.model.WorkRequest;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckin;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckout;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckoutReturn;
import com.obdetro.maintainpadcontractor.model.stock.StockProduct;
import com.obdetro.maintainpadcontractor.model.stock.StockRequest;
import com.obdetro.maintainpadcontractor.sync.DatabaseData;
import com.obdetro.maintainpadcontractor.sync.Sync;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.SyncService;
import com.obdetro.maintainpadcontractor.utils.Utilities;
import com.obdetro.maintainpadcontractor.viewModel.CountModelHome;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Holds the most recently created instance. It is set in onCreate and handed out by getMain().
     * It is kept after destroy, because a sync still in flight goes on through getMain().
     */
    private static HomeActivity mainActivity;
    public static boolean startSyncing = true;

    /**
     * Action name for the local broadcast that onCreate registers downloadReceiver for. A sender
     * must use this exact string or the receiver never fires.
     */
    public static final String PROGRESS_UPDATE = "progress_update";
    /**
     * Always this activity, set in onCreate. Intents, dialogs and toasts use it, including those
     * posted from listeners and the scan Handler.
     */
    Activity context;

    TextView titleText;

    DrawerLayout drawer;
    /**
     * Toolbar buttons. All three route to this class's onClick, which tells them apart by view id.
     */
    ImageButton scan, download, sync;

    SharedPreference sharedPreference;
    LinearLayout btnassets, btnNotes, btnQuotes, btnTasks, btnCalender, btnHome, btnKeys, btnTenders, btnKeysManagement,
            btnKeysLog, btnSetting, btnWorkRequests, btnWorkOrder, btnSignOut;

    ImageView imgKeys;
    View line0, line1;
    ProgressDialog progress;
    AdapterHomeActivity adapterHomeActivity;
    /**
     * Source of the per-module lists whose sizes become the tab counts in loadHomeTabs.
     */
    CountModelHome mViewModel;
    SpeedDialView speedDialView;
    String[] runTimePermission;
    LinearLayout syncOption;
    /**
     * Shows a shimmer placeholder from initUI until loadHomeTabs hides it.
     */
    ShimmerRecyclerView rvHome;
    boolean isSafeToCommitFragment = true;
    /**
     * Tab list, filled once by setPermissions and handed to the adapter. populateList then changes
     * the counts of its entries in place, so the adapter must keep showing this same list.
     */
    ArrayList<MDHomeTabs> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The ViewModel is scoped to this activity. It survives rotation, so its LiveData keeps
        // serving the observers added in loadHomeTabs.
        mViewModel = ViewModelProviders.of(this).get(CountModelHome.class);
        sharedPreference = SharedPreference.getInstance(this);
        context = this;
        // Publishes this instance through getMain() before any sync can start below.
        setMainActivty(this);
        // Must run before setPermissions, which hides drawer buttons that are only bound here.
        configNavigationDrawer();
        // Checks storage and camera permissions and may start an automatic sync, depending on the
        // saved sync option.
        config();
        // Binds speedDialView, the adapter and the banner. setPermissions removes speed dial
        // actions and sets the adapter data, so it has to come after this call.
        initUI();
        // Builds the tabs only once per activity instance. Calling it again would append duplicate
        // tabs to data.
        setPermissions();
        // Registered last and removed in onDestroy, so the receiver lives exactly as long as this
        // activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, new IntentFilter(PROGRESS_UPDATE));
    }

    /**
     * SyncService broadcasts PROGRESS_UPDATE once its upload is done; the full download then
     * refreshes all local data, keys and stock included.
     */
    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the downloadComplete extra, or with it set to false, is ignored.
            if (intent.getBooleanExtra("downloadComplete", false))
                DatabaseData.getInstance().getDropdown(HomeActivity.this);
        }
    };

    /**
     * Shows a task or quote fragment over the home content. Back pops it again through
     * BaseFragment.onBackPressed.
     */
    public void showFragment(BaseFragment fragment, Bundle bundle) {
        // The simple class name goes in as "tag", so each fragment can tell which screen it is,
        // for example "TaskList".
        bundle.putString("tag", fragment.getClass().getSimpleName());
        fragment.setArguments(bundle);
        // Replaces whatever sits in R.id.container. Because of addToBackStack, the default back
        // handling in onBackPressed returns to the previous content.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }

    private void config() {
        // Auto sync runs only when all three permissions are granted. If any is denied, nothing
        // happens and no message is shown.
        Dexter.withActivity(this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {

                        // Even with permissions granted, a sync starts only for saved option "1"
                        // or "3" and only with a network. Any other value does nothing here, so
                        // the user must use the sync button or the banner.
                        if (report.areAllPermissionsGranted()) {

                            String value = sharedPreference.getString(Helper.syncOption);
                            // Option "1" passes false as the second flag and option "3" passes
                            // true. Both pass false as the third flag, which the manual sync paths
                            // in onClick and the banner set to true.
                            if (value.equalsIgnoreCase("1")) {
                                if (Helper.isNetworkAvailable(HomeActivity.this)) {
                                    Sync.getInstance().activitySyncData(true, false, false);
                                }
                            } else if (value.equalsIgnoreCase("3")) {
                                if (Helper.isNetworkAvailable(HomeActivity.this)) {
                                    Sync.getInstance().activitySyncData(true, true, false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing the user an
                        // explanation first.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(error -> {

        }).onSameThread()
                .check();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of onCreate, so no broadcast reaches this
        // instance after it is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
    }

    private void initUI() {

        titleText = findViewById(R.id.homeTitle);

        scan = findViewById(R.id.scan);
        sync = findViewById(R.id.sync);
        download = findViewById(R.id.download);

        sync.setOnClickListener(this);
        download.setOnClickListener(this);
        scan.setOnClickListener(this);

        rvHome = findViewById(R.id.recycler_view_home);
        // Two columns, so seven tabs fill four rows with the last row half full.
        rvHome.setLayoutManager(new GridLayoutManager(this, 2));
        adapterHomeActivity = new AdapterHomeActivity(this);
        rvHome.setAdapter(adapterHomeActivity);
        // The shimmer stays until the first onResume calls loadHomeTabs, which hides it and
        // redraws the real tabs.
        rvHome.showShimmerAdapter();

        speedDialView = findViewById(R.id.speedDial);
        // The menu holds the four add actions. setPermissions may remove some of them afterwards,
        // depending on the user's modules.
        speedDialView.inflate(R.menu.menu_add_options);

        syncOption = findViewById(R.id.syncAlert);

        speedDialView.setOnActionSelectedListener(actionItem -> {

            // Work request, work order and asset screens open with request code 100, but
            // onActivityResult only reacts to scanner results. A change in counts after returning
            // reaches the tabs through the LiveData observers instead.
            switch (actionItem.getId()) {

                case R.id.add_work_request:
                    Intent addWorkRequest = new Intent(context, AddWorkRequestActivity.class);
                    addWorkRequest.putExtra("tag", "Add Work Request");
                    startActivityForResult(addWorkRequest, 100);
                    return false;

                case R.id.add_work_order:
                    Intent addWorkOrder = new Intent(context, AddWorkOrderActivity.class);
                    addWorkOrder.putExtra("tag", "Add Work Order");
                    startActivityForResult(addWorkOrder, 100);
                    return false;
                case R.id.add_quick_notes:
                    Intent addQuickNote = new Intent(context, AddQuickNoteActivity.class);
                    addQuickNote.putExtra("tag", "Add Quick Note");
                    // Quick notes opens without a result request, unlike the other three actions.
                    startActivity(addQuickNote);
                    return false;
                case R.id.add_assets:
                    Intent addAssets = new Intent(context, AddAssetActivity.class);
                    startActivityForResult(addAssets, 100);
                    return false;
                default:
                    break;
            }
            return false; // true to keep the Speed Dial open
        });
        syncOption.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without a network, only a toast is shown and the banner stays visible.
                if (Helper.isNetworkAvailable(context)) {
                    try {
                        Dexter.withActivity(HomeActivity.this)
                                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA)
                                .withListener(new MultiplePermissionsListener() {
                                    @Override
                                    public void onPermissionsChecked(MultiplePermissionsReport report) {

                                        if (report.areAllPermissionsGranted()) {

                                            // Hides the banner right away, once permissions are
                                            // granted. It comes back on a later resume if the
                                            // saved download date still differs from today's date.
                                            syncOption.setVisibility(View.GONE);
                                            Sync.getInstance().activitySyncData(true, true, true);
                                            // Cleared at the start of the manual sync, the same as
                                            // the toolbar sync button does before it calls
                                            // activitySyncData.
                                            sharedPreference.putBoolean(Helper.syncStarting, false);
                                        }
                                    }

                                    @Override
                                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                        token.continuePermissionRequest();
                                    }
                                }).withErrorListener(error -> {

                        }).onSameThread()
                                .check();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {

                    Helper.ShowShortToast(context, "No internet connection, please view your App's syncing settings and try again.");
                }
            }
        });
    }

    private void startSyncing() {

        // Fired by the download button. The service it starts later sends the PROGRESS_UPDATE
        // broadcast that downloadReceiver reacts to.
        Toast.makeText(mainActivity, "Starting service", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, SyncService.class);
        startService(intent);
    }

    /**
     * Becomes true on the first loadHomeTabs call. Because loadHomeTabs runs on every onResume,
     * this flag keeps each LiveData from getting a new observer, and so a duplicate count update,
     * on each return to the screen.
     */
    private boolean observing;

    private void loadHomeTabs() {

        // The banner shows unless the saved download date string equals today's date, both
        // formatted by Helper.getDateFromTimeStamp. For example, a download saved yesterday makes
        // the strings differ, so the banner appears on every resume until the next download
        // updates that date.
        String downloadTime = sharedPreference.getString(Helper.jobsDownloadDate);
        // Milliseconds are divided by 1000 and turned into text, because
        // Helper.getDateFromTimeStamp takes a string of seconds.
        String currentTime = Helper.getDateFromTimeStamp(System.currentTimeMillis() / 1000L + "");

        // The comparison ignores case, so it only matches when both values were formatted the same
        // way.
        if (downloadTime.equalsIgnoreCase(currentTime)) {

            syncOption.setVisibility(View.GONE);
        } else {
            syncOption.setVisibility(View.VISIBLE);
        }


        // Set again on every resume and replaces the previous listener. The switch keys on the
        // tab's display name, so each case string must match a name added in setPermissions
        // exactly.
        adapterHomeActivity.setOnListItemClickedListener((postion, tabs) -> {

            switch (tabs.getName()) {

                case "Assets":
                    startActivityForResult(new Intent(context, AssetList.class), 100);
                    break;
                case "Work Requests":
                    startActivityForResult(new Intent(context, WorkRequestList.class), 100);
                    break;
                case "Tenders":
                    startActivityForResult(new Intent(context, TenderList.class), 100);
                    break;
                case "Work Orders":
                    // Work orders open with tag "Open" and no result request. The drawer entry for
                    // the same list passes no tag.
                    startActivity(new Intent(context, WorkOrderList.class).putExtra("tag", "Open"));
                    break;
                case "Keys":
                    startActivityForResult(new Intent(context, KeysList.class), 100);
                    break;
                case "My Calendar":
                    startActivity(new Intent(context, MyCalenderActivity.class));
                    break;
                case "Stock":
                    startActivity(new Intent(context, StockDashboard.class));
                    break;


            }

        });

        // Each observer writes its list size into the matching tab. A null or empty list shows 0.
        // The observers follow this screen's lifecycle, so they are added on the first resume only.
        if (!observing) {
            observing = true;
            // Counts are tracked for assets, work requests, work orders, tenders and keys.
            // Calendar and stock tabs stay at the 0 given in setPermissions.
            mViewModel.getAssetsCount().observe(this, assets -> {

                if (assets != null && assets.size() > 0) {
                    populateList(assets.size(), "Assets");
                } else {
                    populateList(0, "Assets");
                }
            });

            mViewModel.getWorkRequests().observe(this, workRequests -> {

                if (workRequests != null && workRequests.size() > 0) {
                    populateList(workRequests.size(), "Work Requests");
                } else {
                    populateList(0, "Work Requests");
                }

            });

            mViewModel.getWorkOrder().observe(this, workOrders -> {

                if (workOrders != null && workOrders.size() > 0) {
                    populateList(workOrders.size(), "Work Orders");
                } else {
                    populateList(0, "Work Orders");
                }

            });

            mViewModel.getTender().observe(this, tenders -> {

                if (tenders != null && tenders.size() > 0) {
                    populateList(tenders.size(), "Tenders");
                } else {
                    populateList(0, "Tenders");
                }

            });

            mViewModel.getKeysOut().observe(this, properties -> {

                if (properties != null && properties.size() > 0) {
                    populateList(properties.size(), "Keys");
                } else {
                    populateList(0, "Keys");
                }
            });
        }

        // Runs after the observers are attached, so the real tab list replaces the shimmer on the
        // first resume.
        rvHome.hideShimmerAdapter();
        adapterHomeActivity.notifyDataSetChanged();
    }

    /**
     * Sets the count of the tab named name and redraws the grid. If the user has no tab of that
     * name, because setPermissions did not add it, the count is dropped without error.
     */
    private void populateList(int count, String name) {

        // Linear search over at most seven tabs. Only the first matching entry is updated.
        for (int i = 0; i < data.size(); i++) {

            // Names are compared ignoring case, so "assets" would still find the "Assets" tab.
            if (data.get(i).getName().equalsIgnoreCase(name)) {
                data.get(i).setRequest(count);
                adapterHomeActivity.notifyDataSetChanged();
                break;
            }
        }
    }

    private void configNavigationDrawer() {

        // Set Navigation Drawer
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar was just set from the toolbar, so it is not null here. The title is
        // hidden in favour of the layout's own homeTitle view.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        drawer = findViewById(R.id.drawer_layout);
        // The toggle turns the toolbar's navigation icon into the drawer's open and close control.
        // syncState below sets that icon to match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        // Must run after the drawer is set up. It binds the menu buttons that setPermissions and
        // onClick use later.
        sideNavigation(findViewById(R.id.nav_view));

    }

    /**
     * This is to configure side Navigation Drawer settings
     *
     * @param navigationView the navigation drawer view
     */
    public void sideNavigation(NavigationView navigationView) {

        // The menu entries sit inside the header view at index 0, not in a menu resource. That is
        // why each one is looked up on the header and handled by onClick.
        View header = navigationView.getHeaderView(0);
        ImageView imgUser = header.findViewById(R.id.imageView);

        TextView txtUserName = header.findViewById(R.id.userName);
        TextView contactType = header.findViewById(R.id.contact_type);

        btnHome = header.findViewById(R.id.nav_home);
        btnTasks = header.findViewById(R.id.nav_tasks);
        btnCalender = header.findViewById(R.id.nav_calender);
        btnassets = header.findViewById(R.id.nav_assets);
        btnNotes = header.findViewById(R.id.nav_notes);
        btnQuotes = header.findViewById(R.id.nav_quotes);
        btnKeys = header.findViewById(R.id.nav_keys);
        imgKeys = header.findViewById(R.id.img_note);
        line0 = header.findViewById(R.id.line0);
        line1 = header.findViewById(R.id.line1);
        btnTenders = header.findViewById(R.id.nav_tender);
        btnKeysManagement = header.findViewById(R.id.nav_keys_management);
        btnKeysLog = header.findViewById(R.id.nav_keys_logs);
        btnSetting = header.findViewById(R.id.nav_setting);
        btnWorkOrder = header.findViewById(R.id.nav_work_orders);
        btnWorkRequests = header.findViewById(R.id.nav_work_request);
        btnSignOut = header.findViewById(R.id.nav_logout);

        btnHome.setOnClickListener(this);
        btnTasks.setOnClickListener(this);
        btnCalender.setOnClickListener(this);
        btnassets.setOnClickListener(this);
        btnNotes.setOnClickListener(this);
        btnQuotes.setOnClickListener(this);
        btnKeys.setOnClickListener(this);
        btnTenders.setOnClickListener(this);
        btnKeysManagement.setOnClickListener(this);
        btnKeysLog.setOnClickListener(this);
        btnSetting.setOnClickListener(this);
        btnSignOut.setOnClickListener(this);
        btnWorkRequests.setOnClickListener(this);
        btnWorkOrder.setOnClickListener(this);


        // Get User Data in SharedPreferences


        AppPrefrences.getPrefData(this);

        // getPrefData has to run first, because the fields of AppPrefrences read below are filled
        // by it. With no stored image, the layout's default picture stays.
        if (!AppPrefrences.userImage.isEmpty()) {

            Utilities.getInstance().setProfile(context, AppPrefrences.userImage, imgUser);
        }

        // With no names stored, the result depends on what AppPrefrences holds. For first "Ann"
        // and last "Lee", the view shows "Ann Lee".
        txtUserName.setText(AppPrefrences.firstName + " " + AppPrefrences.lastName);

        // A stored role wins. With no role, admin "1" shows "Admin", and any other user keeps the
        // layout's default text.
        if (AppPrefrences.role != null && !AppPrefrences.role.isEmpty()) {
            contactType.setText(AppPrefrences.role);
        } else {
            if (AppPrefrences.admin.equals("1")) {
                contactType.setText("Admin");
            }
        }
    }

    /**
     * Builds the tab list and hides unavailable drawer and add entries. Admins need only an active
     * subscription (is_subscribed == 1), while other users also need can_view "1". This method
     * appends to data, so it must run only once, or tabs would be duplicated. Tab order is Work
     * Requests, Assets, Work Orders, Tenders, Keys, My Calendar, Stock.
     */
    private void setPermissions() {

        // Each module is looked up by its key twice: a subscription, where is_subscribed == 1
        // means active, and a permission whose can_view is "1" or not. Either can be null when the
        // module is absent.
        UserSubscriptions workRequests = AppPrefrences.getHasSubscriptionModule("workrequests");
        Permission workRequestsPermissions = AppPrefrences.getHasPermissionModule("workrequests");

        boolean workRequestsEnabled = false;
        boolean quickNotesEnabled = false;
        boolean assetsEnabled = false;

        // Admins skip the permission check. For example, an admin with is_subscribed 1 and
        // can_view "0" still gets the tab, while a non-admin with the same values loses the tab,
        // the drawer entry and the add action.
        if (AppPrefrences.admin.equals("1") && workRequests != null && workRequests.getIs_subscribed() == 1) {
            workRequestsEnabled = true;
            data.add(new MDHomeTabs("Work Requests", R.drawable.ic_work_request, 0));
        } else if (workRequests != null && workRequests.getIs_subscribed() == 1 && workRequestsPermissions != null && workRequestsPermissions.getCan_view().equals("1")) {
            data.add(new MDHomeTabs("Work Requests", R.drawable.ic_work_request, 0));
            workRequestsEnabled = true;
        } else {
            // The drawer entry and the add action are removed only when no tab is added. The tab
            // itself is simply never appended.
            speedDialView.removeActionItemById(R.id.add_work_request);
            btnWorkRequests.setVisibility(View.GONE);
        }


        UserSubscriptions assets = AppPrefrences.getHasSubscriptionModule("assets");
        Permission assetPermissions = AppPrefrences.getHasPermissionModule("assets");

        // Three ways in. Admins and staff with view permission get the tab and keep the add
        // action, while other users with view permission get the tab only.
        if (AppPrefrences.admin.equals("1") && assets != null && assets.getIs_subscribed() == 1) {
            assetsEnabled = true;
            data.add(new MDHomeTabs("Assets", R.drawable.ic_scan_orange, 0));

        } else if (AppPrefrences.isStaff && assets != null && assets.getIs_subscribed() == 1 && assetPermissions != null && assetPermissions.getCan_view().equals("1")) {
            assetsEnabled = true;
            data.add(new MDHomeTabs("Assets", R.drawable.ic_scan_orange, 0));
        } else if (assets != null && assets.getIs_subscribed() == 1 && assetPermissions != null && assetPermissions.getCan_view().equals("1")) {
            // Viewing without being admin or staff: the tab appears, but the add asset action is
            // removed and assetsEnabled stays false.
            data.add(new MDHomeTabs("Assets", R.drawable.ic_scan_orange, 0));
            speedDialView.removeActionItemById(R.id.add_assets);
        } else {
            btnassets.setVisibility(View.GONE);
            speedDialView.removeActionItemById(R.id.add_assets);
        }

        UserSubscriptions workOrders = AppPrefrences.getHasSubscriptionModule("workorders");
        Permission workOrdersPermissions = AppPrefrences.getHasPermissionModule("workorders");

        // Work orders follow the same three-level rule as assets. Access here also sets
        // workRequestsEnabled, so it keeps the add button visible at the end of this method.
        if (AppPrefrences.admin.equals("1") && workOrders != null && workOrders.getIs_subscribed() == 1) {
            workRequestsEnabled = true;
            data.add(new MDHomeTabs("Work Orders", R.drawable.ic_work_order, 0));
        } else if (AppPrefrences.isStaff && workOrders != null && workOrders.getIs_subscribed() == 1 && workOrdersPermissions != null && workOrdersPermissions.getCan_view().equals("1")) {
            workRequestsEnabled = true;
            data.add(new MDHomeTabs("Work Orders", R.drawable.ic_work_order, 0));
        } else if (workOrders != null && workOrders.getIs_subscribed() == 1 && workOrdersPermissions != null && workOrdersPermissions.getCan_view().equals("1")) {
            data.add(new MDHomeTabs("Work Orders", R.drawable.ic_work_order, 0));
            speedDialView.removeActionItemById(R.id.add_work_order);
        } else {
            btnWorkOrder.setVisibility(View.GONE);
            speedDialView.removeActionItemById(R.id.add_work_order);
        }

        UserSubscriptions tenders = AppPrefrences.getHasSubscriptionModule("tenders");
        Permission tendersPermissions = AppPrefrences.getHasPermissionModule("tenders");

        // Tenders have no add action, so only the drawer entry is hidden when access fails.
        if (AppPrefrences.admin.equals("1") && tenders != null && tenders.getIs_subscribed() == 1) {
            data.add(new MDHomeTabs("Tenders", R.drawable.ic_tender_orange, 0));

        } else if (tenders != null && tenders.getIs_subscribed() == 1 && tendersPermissions != null && tendersPermissions.getCan_view().equals("1")) {
            data.add(new MDHomeTabs("Tenders", R.drawable.ic_tender_orange, 0));
        } else {
            btnTenders.setVisibility(View.GONE);
        }

        UserSubscriptions keys = AppPrefrences.getHasSubscriptionModule("keys");
        Permission keysPermissions = AppPrefrences.getHasPermissionModule("keys");

        // Keys use the shared isModuleOpen rule, which is the same admin-or-can_view test written
        // out for the other modules.
        if (isModuleOpen(keys, keysPermissions)) {
            data.add(new MDHomeTabs("Keys", R.drawable.ic_check_out, 0));
        } else {
            btnKeys.setVisibility(View.GONE);
        }

        UserSubscriptions quickNotes = AppPrefrences.getHasSubscriptionModule("quicknotes");
        Permission quickNotesPermissions = AppPrefrences.getHasPermissionModule("quicknotes");

        // Quick notes get no tab. Access only decides whether the drawer entry and the add action
        // stay.
        if (AppPrefrences.admin.equals("1") && quickNotes != null && quickNotes.getIs_subscribed() == 1) {
            quickNotesEnabled = true;

        } else if (quickNotes != null && quickNotes.getIs_subscribed() == 1 && quickNotesPermissions != null && quickNotesPermissions.getCan_view().equals("1")) {
            quickNotesEnabled = true;
        } else {
            speedDialView.removeActionItemById(R.id.add_quick_notes);
            btnNotes.setVisibility(View.GONE);
        }

        // The calendar tab is added for every user, with no subscription check.
        data.add(new MDHomeTabs("My Calendar", R.drawable.ic_my_calender_orange, 0));


        // Each stock area has its own subscription and permission keys, and the check below opens
        // the single Stock tab.
        UserSubscriptions stock = AppPrefrences.getHasSubscriptionModule("inventories");
        Permission stockPermission = AppPrefrences.getHasPermissionModule("inventories");

        UserSubscriptions stockCheckin = AppPrefrences.getHasSubscriptionModule("inventory_check_in");
        Permission stockCheckinPermission = AppPrefrences.getHasPermissionModule("inventory_check_in");

        UserSubscriptions stockCheckout = AppPrefrences.getHasSubscriptionModule("inventory_check_out");
        Permission stockCheckoutPermission = AppPrefrences.getHasPermissionModule("inventory_check_out");

        UserSubscriptions stockRequest = AppPrefrences.getHasSubscriptionModule("stock_requests");
        Permission stockRequestPermission = AppPrefrences.getHasPermissionModule("stock_requests");

        UserSubscriptions checkoutReturn = AppPrefrences.getHasSubscriptionModule("inventory_check_out_returns");
        Permission checkoutReturnPermission = AppPrefrences.getHasPermissionModule("inventory_check_out_returns");

        // One Stock tab opens the dashboard when any stock module is open to the user.
        if (isModuleOpen(stock, stockPermission) || isModuleOpen(stockCheckin, stockCheckinPermission)
                || isModuleOpen(stockCheckout, stockCheckoutPermission) || isModuleOpen(stockRequest, stockRequestPermission)
                || isModuleOpen(checkoutReturn, checkoutReturnPermission)) {
            data.add(new MDHomeTabs("Stock", R.drawable.ic_stock_request, 0));
        }

        // The adapter receives the finished list once. Counts then arrive through populateList,
        // which updates the entries in place.
        adapterHomeActivity.setData(data);
        // hide the add button when none of its actions is available
        if (!workRequestsEnabled && !assetsEnabled && !quickNotesEnabled)
            speedDialView.setVisibility(View.GONE);
        else
            speedDialView.setVisibility(View.VISIBLE);
    }

    private boolean isModuleOpen(UserSubscriptions subscription, Permission permission) {
        // The subscription must always be active. Admin "1" then skips the permission, while other
        // users need can_view "1". For example, is_subscribed 1 with a null permission is open
        // only for an admin, and is_subscribed 0 is closed for everyone.
        return subscription != null && subscription.getIs_subscribed() == 1
                && (AppPrefrences.admin.equals("1") || (permission != null && permission.getCan_view().equals("1")));
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and does nothing else.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        boolean isHandle = false;

        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();

        // With the drawer closed, each BaseFragment currently attached is asked in turn. The first
        // that reports it handled back stops the loop.
        if (!drawer.isDrawerOpen(GravityCompat.START)) {

            for (int i = 0; i < fragmentList.size(); i++) {

                Fragment fragment = fragmentList.get(i);

                if (fragment instanceof BaseFragment) {

                    isHandle = ((BaseFragment) fragment).onBackPressed();

                    if (isHandle) {
                        break;
                    }
                }
            }

            // When no fragment handled back, default handling pops the fragment back stack if it
            // has entries, or else finishes the activity.
            if (!isHandle)
                super.onBackPressed();

        } else {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    // Holds the running instance so it can be reached through getMain()
    public void setMainActivty(HomeActivity activity) {
        mainActivity = activity;
    }

    /**
     * Static access to the instance kept by setMainActivty. It stays null until the first
     * onCreate.
     */
    public static HomeActivity getMain() {
        return mainActivity;
    }

    @Override
    public void onClick(View v) {

        // All drawer entries and toolbar buttons share this handler. Each is told apart by view
        // id, and most close the drawer after opening their screen.
        switch (v.getId()) {

            case R.id.nav_assets:
                startActivityForResult(new Intent(context, AssetList.class), 100);
                drawer.closeDrawer(GravityCompat.START);

                break;

            case R.id.nav_keys:
                // The keys entry opens no screen itself. It toggles the management and log
                // sub-entries, using the management entry's visibility as the current state.
                if (btnKeysManagement.getVisibility() == View.GONE)
                    openNote();
                else
                    closeNote();
                break;

            case R.id.nav_calender:

                startActivity(new Intent(this, MyCalenderActivity.class));

                break;
            case R.id.nav_keys_logs:
                startActivity(new Intent(context, KeyLogs.class));
                drawer.closeDrawer(GravityCompat.START);

                break;
            case R.id.nav_keys_management:
                startActivity(new Intent(this, KeysList.class));
                drawer.closeDrawer(GravityCompat.START);

                break;

            case R.id.nav_home:
                drawer.closeDrawer(GravityCompat.START);
                break;

            case R.id.nav_logout:
                drawer.closeDrawer(GravityCompat.START);

                // The dialog cannot be dismissed by tapping outside or by back, so the user has to
                // pick NO or Yes.
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                alertBuilder.setTitle("Alert");
                alertBuilder.setMessage("Are you sure you want to logout?")
                        .setCancelable(false)
                        .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // Yes does not log out directly. logoutSyncAllData first checks
                                // for records still waiting to be uploaded.
                                logoutSyncAllData();
                            }
                        });
                AlertDialog dialog = alertBuilder.create();
                dialog.show();
                break;

            case R.id.nav_notes:
                startActivityForResult(new Intent(context, QuickNoteList.class), 100);
                drawer.closeDrawer(GravityCompat.START);


                break;


            case R.id.nav_quotes:
                showFragment(new QuoteList(), new Bundle());
                drawer.closeDrawer(GravityCompat.START);
                break;


            case R.id.nav_setting:

                startActivity(new Intent(context, SettingActivity.class));
                drawer.closeDrawer(GravityCompat.START);

                break;

            case R.id.nav_tasks:
                showFragment(new TaskList(), new Bundle());
                drawer.closeDrawer(GravityCompat.START);
                break;

            case R.id.nav_tender:

                startActivityForResult(new Intent(context, TenderList.class), 100);
                drawer.closeDrawer(GravityCompat.START);

                break;

            case R.id.nav_work_orders:
                startActivity(new Intent(context, WorkOrderList.class));
                drawer.closeDrawer(GravityCompat.START);

                break;
            case R.id.nav_work_request:
                startActivityForResult(new Intent(context, WorkRequestList.class), 100);
                drawer.closeDrawer(GravityCompat.START);

                break;
            case R.id.download:
                // The manual download goes through SyncService, unlike sync, which calls Sync
                // directly.
                startSyncing();
                break;

            case R.id.scan:

                // Starts the ZXing scanner. Its result comes back through onActivityResult.
                IntentIntegrator scanIntegrator = new IntentIntegrator(context);
                scanIntegrator.initiateScan();
                break;

            case R.id.sync:


                // Same network and permission gate as the sync banner, but the banner is not
                // hidden on this path.
                if (Helper.isNetworkAvailable(context)) {
                    try {
                        Dexter.withActivity(HomeActivity.this)
                                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA)
                                .withListener(new MultiplePermissionsListener() {
                                    @Override
                                    public void onPermissionsChecked(MultiplePermissionsReport report) {

                                        if (report.areAllPermissionsGranted()) {
                                            // Cleared before the sync starts, so it is false by
                                            // the time activitySyncData runs.
                                            sharedPreference.putBoolean(Helper.syncStarting, false);
                                            Log.e("-------------", "---------- sync data starting");
                                            Sync.getInstance().activitySyncData(true, true, true);
                                        }
                                    }

                                    @Override
                                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                        token.continuePermissionRequest();
                                    }
                                }).withErrorListener(error -> {

                        }).onSameThread()
                                .check();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {

                    Helper.ShowShortToast(context, "No internet connection, please view your App's syncing settings and try again.");
                }

                break;


            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        // parseActivityResult returns null for any request code other than the scanner's own.
        // Results from code 100 or 101 therefore pass through here without effect.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {

            // Null contents mean the scan was cancelled or read nothing, and the no-record message
            // is shown.
            if (result.getContents() == null) {
                Toast.makeText(context, getString(R.string.no_record_found_related_to_this_qr), Toast.LENGTH_LONG).show();
            } else {

                String contents = result.getContents();
                // The lookup is posted to run after onActivityResult returns. Any exception during
                // it shows the no-record message.
                new Handler().post(() -> {
                    try {

                        // The stored base URL is read from the "Urlfile" preferences, with "" as
                        // the default when none is saved.
                        String url = context.getSharedPreferences("Urlfile", Context.MODE_PRIVATE)
                                .getString("url", "");
                        // Strips the asset link prefix to get the lookup id. For example, with a
                        // stored URL U, the content "U/assetDetail/A7" becomes "A7", and a code
                        // without that prefix is used unchanged.
                        String getSearchAbleContent = contents.replace(url + "/assetDetail/", "");

                        // The same id is looked up as both an asset and a key, and an asset match
                        // takes priority below.
                        Asset asset = AppDB.getInstance().assetDao().getAsset(getSearchAbleContent);
                        Key key = AppDB.getInstance().propertyKeyDao().getKey(getSearchAbleContent);

                        Bundle bundle = new Bundle();

                        // The asset is passed in the intent, so it must be Serializable or
                        // Parcelable. The "Asset Detail" tag tells the add screen to show an
                        // existing asset.
                        if (asset != null) {

                            Intent intent1 = new Intent(context, AddAssetActivity.class);
                            intent1.putExtra("assetDetail", asset);
                            intent1.putExtra("tag", "Asset Detail");
                            startActivity(intent1);

                        } else if (key != null) {

                            bundle.putParcelable("keyDetail", key);
                            // The status decides the flow. A key that is "IN" opens the check-out
                            // screen, one that is "OUT" opens the check-in screen, and any other
                            // status opens nothing and shows no message.
                            if ("IN".equals(key.getKeyStatus())) {

                                Intent intent1 = new Intent(context, KeyCheckOut.class);
                                intent1.putExtra("keyDetail", key);
                                startActivity(intent1);
                            } else if ("OUT".equals(key.getKeyStatus())) {

                                Intent intent1 = new Intent(context, KeyCheckIn.class);
                                intent1.putExtra("keyDetail", key);
                                startActivity(intent1);
                            }

                        } else {
                            // Neither an asset nor a key has this id.
                            Helper.ShowShortToast(context, getString(R.string.no_record_found_related_to_this_qr));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure in the lookup, such as a database error, ends with the same
                        // no-record message as a missing match.
                        Helper.ShowShortToast(context, getString(R.string.no_record_found_related_to_this_qr));
                    }
                });
            }


        }
    }

    /**
     * Expands the keys group. The arrow icon points up to show that it can be collapsed again.
     */
    private void openNote() {

        btnKeysLog.setVisibility(View.VISIBLE);
        btnKeysManagement.setVisibility(View.VISIBLE);
        imgKeys.setImageResource(R.drawable.ic_expand_less_blue);
    }

    /**
     * Collapses the keys group, the reverse of openNote. onClick checks btnKeysManagement
     * visibility, so both methods must keep the two entries in the same state.
     */
    private void closeNote() {

        btnKeysLog.setVisibility(View.GONE);
        btnKeysManagement.setVisibility(View.GONE);
        imgKeys.setImageResource(R.drawable.ic_expand_more_blue);
    }

    @Override
    protected void onResume() {
        // The super call comes first, as Android requires.
        super.onResume();
        // Tab wiring and the banner check run on every resume, the observers on the first.
        loadHomeTabs();
    }

    /**
     * Showing Alert Dialog with Settings option
     * Navigates user to app settings
     */
    private void showSettingsDialog() {
        // The positive button opens this app's system settings page with request code 101, where
        // the user can grant permissions by hand.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Permissions Required");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 101);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();

    }

    void logoutSyncAllData() {
        // Each query returns records not yet uploaded. These include edits to quotes, assets,
        // notes, work items, tasks, keys, contacts, check-ins, tenders and the stock tables.
        List<Quote> quotes = AppDB.getInstance().quoteDao().toSyncQuote();
        List<Asset> assets = AppDB.getInstance().assetDao().toSyncAsset();
        List<QuickNote> quickNotes = AppDB.getInstance().quickNoteDao().toSyncQuickNote();
        List<WorkRequest> workRequests = AppDB.getInstance().workRequestDao().toSyncWorkRequest();
        List<WorkOrder> workOrders = AppDB.getInstance().workOrderDao().toSyncWorkRequest();
        List<Task> tasks = AppDB.getInstance().taskDao().toSyncTask();
        List<Key> keys = AppDB.getInstance().propertyKeyDao().toSyncKeys();
        List<Contact> contacts = AppDB.getInstance().contactDao().toSyncContacts();
        List<CheckInOut> checkInOuts = AppDB.getInstance().checkInOutDao().toSyncCheckIn();
        // For tenders, getAll is the to-sync query: it returns only those marked updated.
        List<Tender> tenders = AppDB.getInstance().tenderDao().getAll();

        List<StockRequest> stockRequests = AppDB.getInstance().stockRequest().toSync();
        List<StockCheckin> stockCheckins = AppDB.getInstance().stockCheckinDao().toSync();
        List<StockCheckout> stockCheckout = AppDB.getInstance().stockCheckOutDao().toSync();
        List<StockCheckoutReturn> stockCheckoutReturns = AppDB.getInstance().stockCheckOutReturnDao().toSync();
        List<StockProduct> stockProducts = AppDB.getInstance().stockProductsDao().toSync();

        boolean needToSync = false;

        // A single pending record in any list is enough to block logout.
        if (quotes.size() > 0 || assets.size() > 0 || quickNotes.size() > 0 ||
                workRequests.size() > 0 || workOrders.size() > 0 || tasks.size() > 0 ||
                contacts.size() > 0 || checkInOuts.size() > 0 || keys.size() > 0 || tenders.size() > 0 ||
                stockRequests.size() > 0 || stockCheckins.size() > 0 || stockProducts.size() > 0 ||
                stockCheckout.size() > 0 || stockCheckoutReturns.size() >= 1 || stockCheckout.size() >= 1) {

            needToSync = true;
        }

        if (!needToSync) {

            // Nothing is pending, so the stored user is deleted, the login screen opens and this
            // activity finishes. Back then leaves the app instead of returning here.
            AppPrefrences.deleteUser(context);
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        } else {
            // Logout stops here. The user has to sync and then sign out again, since this dialog
            // offers no way to go on.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Alert");
            builder.setMessage("Before Logout, Please sync your data")
                    .setCancelable(false)
                    .setPositiveButton("OK", (dialog, which) -> {
                        dialog.dismiss();
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }

    }

}
