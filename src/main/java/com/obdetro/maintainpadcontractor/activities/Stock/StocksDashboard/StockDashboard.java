/*
 * Builds the stock dashboard screen, which has four parts: a two-column grid of module tabs with
 * live counts, a list of products below their reorder threshold, a speed-dial menu of add actions,
 * and a barcode scan from the toolbar. onCreate loads preferences and calls config. config creates
 * both view models, runs initUI to decide from subscriptions and permissions which tabs and
 * speed-dial actions exist, then runs loadHomeTabs to wire tab clicks and observers. The tab list
 * in data is shared state: initUI fills it once, and populateList later finds entries by their
 * display label to set counts, so labels must match across these methods. Scan results come back
 * through onActivityResult, which looks the code up in the local database and offers follow-up
 * screens.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StocksDashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.leinardi.android.speeddial.SpeedDialView;
import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Stock.StockAvailable.AddProductActivity;
import com.obdetro.maintainpadcontractor.activities.Stock.StockAvailable.StockAvailableList;
import com.obdetro.maintainpadcontractor.activities.Stock.StockCheckIns.StockCheckInsList;
import com.obdetro.maintainpadcontractor.activities.Stock.StockCheckOutReturns.AddStockCheckOutReturns;
import com.obdetro.maintainpadcontractor.activities.Stock.StockCheckOutReturns.StockCheckOutReturnsList;
import com.obdetro.maintainpadcontractor.activities.Stock.StockCheckOuts.AddStockCheckOut;
import com.obdetro.maintainpadcontractor.activities.Stock.StockCheckOuts.StockCheckOutsList;
import com.obdetro.maintainpadcontractor.activities.Stock.StockRequest.AddStockRequestActivity;
import com.obdetro.maintainpadcontractor.activities.Stock.StockRequest.StockRequestList;
import com.obdetro.maintainpadcontractor.adapter.AdapterHomeActivity;
import com.obdetro.maintainpadcontractor.model.MDHomeTabs;
import com.obdetro.maintainpadcontractor.model.Permission;
import com.obdetro.maintainpadcontractor.model.UserSubscriptions;
import com.obdetro.maintainpadcontractor.model.stock.StockProduct;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Utilities;
import com.obdetro.maintainpadcontractor.viewModel.CountModelHome;
import com.obdetro.maintainpadcontractor.viewModel.StockAvailableViewModel;

import java.util.ArrayList;
import java.util.List;

public class StockDashboard extends AppCompatActivity {
    /**
     * Holds this activity so lambdas and anonymous listeners below can pass it as the Intent and
     * dialog context.
     */
    StockDashboard context;
    ShimmerRecyclerView rvHome;
    CountModelHome mViewModel;
    AdapterHomeActivity adapterHomeActivity;
    SpeedDialView speedDialView;
    /**
     * Tabs shown in the grid, in the order initUI adds them; the adapter receives this list and
     * populateList updates its entries in place.
     */
    ArrayList<MDHomeTabs> data = new ArrayList<>();

    /**
     * Reused for every stock emission: getOutStockList clears and refills it, and the same list is
     * handed to each new StockOutAdapter.
     */
    ArrayList<StockProduct> stockOutProductArrayList = new ArrayList<>();
    RecyclerView rvStockOut;

    LinearLayout notFound;
    TextView titleReOrder;

    StockAvailableViewModel stockAvailableViewModel;

    // Shows the product title when the reorder button of a low-stock item is tapped
    private StockOutAdapter.WorkItemClickListener clickListener = new StockOutAdapter.WorkItemClickListener() {
        @Override
        public void onWorkItemClick(StockProduct product) {
            Toast.makeText(getApplicationContext(), product.getTitle(), Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_dashboard);
        // Called before config(), whose initUI reads AppPrefrences.admin and the subscription and
        // permission lookups.
        AppPrefrences.getPrefData(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        config();
    }

    private void config() {
        context   = this;

        // Both view models are scoped to this activity, so they outlive configuration changes;
        // their LiveData is observed in loadHomeTabs.
        mViewModel = ViewModelProviders.of(this).get(CountModelHome.class);
        stockAvailableViewModel = ViewModelProviders.of(this).get(StockAvailableViewModel.class);

        // initUI must run first: it creates the adapter and fills data, and loadHomeTabs then
        // attaches its click listener to that adapter while populateList searches that list.
        initUI();
        // Click handlers and observers are set up once. The observers follow this screen's
        // lifecycle, so the counts and the low-stock list refresh when it is shown again.
        loadHomeTabs();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the toolbar menu; onOptionsItemSelected handles its qr item and the home
        // button.
        getMenuInflater().inflate(R.menu.stock_main_menu, menu);

        return true;
    }

    private void initUI() {
        rvHome = findViewById(R.id.recycler_view_home);
        rvStockOut = findViewById(R.id.stockoutrecyclervieww);

        rvStockOut.setLayoutManager(new LinearLayoutManager(this));
        // Module tabs are laid out two per row.
        rvHome.setLayoutManager(new GridLayoutManager(this, 2));
        adapterHomeActivity = new AdapterHomeActivity(this);
        rvHome.setAdapter(adapterHomeActivity);
        // The shimmer placeholder stays until the tab list is handed to the adapter further down
        // in this method.
        rvHome.showShimmerAdapter();
        speedDialView = findViewById(R.id.speedDial);
        // The actions are added before the module checks below remove the ones the user may not use.
        speedDialView.inflate(R.menu.menu_stock_add_options);
        notFound = findViewById(R.id.not_found);
        titleReOrder = findViewById(R.id.title);

        // Each module is looked up by the same key in both the subscription and the permission
        // records; either lookup may return null, and every check below tests for that before use.
        UserSubscriptions stockAvaialbeSub = AppPrefrences.getHasSubscriptionModule("inventories");
        Permission stockAvaialbePerm = AppPrefrences.getHasPermissionModule("inventories");

        UserSubscriptions stockCheckInsSub = AppPrefrences.getHasSubscriptionModule("inventory_check_in");
        Permission stockCheckInsPerm = AppPrefrences.getHasPermissionModule("inventory_check_in");

        UserSubscriptions stockCheckOutsSub = AppPrefrences.getHasSubscriptionModule("inventory_check_out");
        Permission stockCheckOutsPerm = AppPrefrences.getHasPermissionModule("inventory_check_out");

        UserSubscriptions stockRequestSub = AppPrefrences.getHasSubscriptionModule("stock_requests");
        Permission stockRequestPerm = AppPrefrences.getHasPermissionModule("stock_requests");

        UserSubscriptions stockReturnSub = AppPrefrences.getHasSubscriptionModule("inventory_check_out_returns");
        Permission stockReturnPerm = AppPrefrences.getHasPermissionModule("inventory_check_out_returns");

        // Stock Available gets no tab, only a speed-dial action. The access rule used for every
        // module here is that an admin needs only an active subscription (is_subscribed 1), while
        // anyone else needs that subscription plus can_view "1"; failing both removes the action.
        if ((AppPrefrences.admin.equals("1") && stockAvaialbeSub != null && stockAvaialbeSub.getIs_subscribed() == 1)
                || (stockAvaialbeSub != null && stockAvaialbeSub.getIs_subscribed() == 1  && stockAvaialbePerm != null && stockAvaialbePerm.getCan_view().equals("1"))) {
        } else {
            speedDialView.removeActionItemById(R.id.stock_avaialble);
        }

        // Check-ins get a tab but have no speed-dial action, so nothing is removed when access is
        // denied.
        if (AppPrefrences.admin.equals("1") && stockCheckInsSub != null && stockCheckInsSub.getIs_subscribed() == 1) {
            // The label doubles as the key that loadHomeTabs and populateList match on, and the
            // count starts at 0 until the view model reports one.
            data.add(new MDHomeTabs("Stock Check-Ins", R.drawable.ic_check_in,0));
        }
        else{
            if (stockCheckInsSub != null && stockCheckInsSub.getIs_subscribed() == 1  && stockCheckInsPerm != null && stockCheckInsPerm.getCan_view().equals("1")) {
                data.add(new MDHomeTabs("Stock Check-Ins", R.drawable.ic_check_in,0));
            }
        }

        // An admin without a subscription falls into the else branch, which also demands the
        // subscription, so no module appears without one.
        if (AppPrefrences.admin.equals("1") && stockCheckOutsSub != null && stockCheckOutsSub.getIs_subscribed() == 1) {
            data.add(new MDHomeTabs("Stock Check-Outs", R.drawable.ic_check_out,0));
        }
        else{
            if (stockCheckOutsSub != null && stockCheckOutsSub.getIs_subscribed() == 1  && stockCheckOutsPerm != null && stockCheckOutsPerm.getCan_view().equals("1")) {
                data.add(new MDHomeTabs("Stock Check-Outs", R.drawable.ic_check_out,0));
            } else {
                speedDialView.removeActionItemById(R.id.stock_checkouts);
            }
        }

        if (AppPrefrences.admin.equals("1") && stockReturnSub != null && stockReturnSub.getIs_subscribed() == 1) {
            data.add(new MDHomeTabs("Check-Out Returns", R.drawable.ic_stock_return,0));
        }
        else{
            if (stockReturnSub != null && stockReturnSub.getIs_subscribed() == 1  && stockReturnPerm != null && stockReturnPerm.getCan_view().equals("1")) {
                data.add(new MDHomeTabs("Check-Out Returns", R.drawable.ic_stock_return,0));
            } else{
                speedDialView.removeActionItemById(R.id.stock_checkout_returns);
            }
        }

        if (AppPrefrences.admin.equals("1") && stockRequestSub != null && stockRequestSub.getIs_subscribed() == 1) {
            data.add(new MDHomeTabs("Stock Requests", R.drawable.ic_stock_request,0));
        }else{
            if (stockRequestSub != null && stockRequestSub.getIs_subscribed() == 1  && stockRequestPerm != null && stockRequestPerm.getCan_view().equals("1")) {
                data.add(new MDHomeTabs("Stock Requests", R.drawable.ic_stock_request,0));
            } else {
                speedDialView.removeActionItemById(R.id.stock_requests);
            }
        }


        // Tabs end up in a fixed order: Check-Ins, Check-Outs, Check-Out Returns, Stock Requests,
        // skipping any the user may not see; with none allowed the grid is simply empty.
        adapterHomeActivity.setData(data);
        // The tab list is complete at this point; counts arrive later through the observers in
        // loadHomeTabs.
        rvHome.hideShimmerAdapter();

        // Each remaining action opens its screen, and the add screens receive their title in the
        // "tag" extra. Returning false lets the speed dial close after the selection.
        speedDialView.setOnActionSelectedListener((SpeedDialView.OnActionSelectedListener) item -> {
            switch (item.getId()) {
                case R.id.stock_avaialble:
                    startActivity(new Intent(context, StockAvailableList.class));
                    return false;
                case R.id.stock_requests:
                    Intent i = new Intent(context, AddStockRequestActivity.class);
                    i.putExtra("tag", "Add Stock Request");
                    startActivity(i);
                    return false;
                case R.id.stock_checkouts:
                    Intent x = new Intent(context, AddStockCheckOut.class);
                    x.putExtra("tag", "Add Stock Check-Out");
                    startActivity(x);
                    return false;
                case R.id.stock_checkout_returns:
                    Intent y = new Intent(context, AddStockCheckOutReturns.class);
                    y.putExtra("tag", "Add Stock Check-Out Return");
                    startActivity(y);
                    return false;
                default:
                    return false;
            }
        });
    }

    /**
     * Rebuilds the low-stock list from scratch, so repeated observer emissions never accumulate
     * duplicates. A product is kept only when both quantity and threshold are non-null, non-empty
     * and quantity is strictly below threshold: qty "3", threshold "5" is kept; qty "5", threshold
     * "5" is not. Both are parsed as decimal numbers, and a value that cannot be parsed is skipped.
     */
    private void getOutStockList(List<StockProduct> stockProducts) {
        stockOutProductArrayList.clear();

        for(int i =0;i<stockProducts.size();i++){

            if(stockProducts.get(i).getProduct_threshold_level()!=null && !stockProducts.get(i).getProduct_threshold_level().equals("")){
                if(stockProducts.get(i).getQty_in_hand()!=null && !stockProducts.get(i).getQty_in_hand().equals("")){
                    try {
                        if(Double.parseDouble(stockProducts.get(i).getQty_in_hand())<Double.parseDouble(stockProducts.get(i).getProduct_threshold_level())){
                            stockOutProductArrayList.add(stockProducts.get(i));
                        }
                    } catch (NumberFormatException e) {
                        // Values that cannot be parsed are not listed as low stock.
                    }
                }
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case R.id.qr:
                // Starts the scanner; the scanned code comes back through onActivityResult.
                new IntentIntegrator(this).initiateScan();
                return true;
            case android.R.id.home:
                // The toolbar home button follows the same admin check as the back key.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void loadHomeTabs() {
        // Tab clicks are routed by label, not by position, so the order or absence of tabs does
        // not matter; a label without a case does nothing.
        adapterHomeActivity.setOnListItemClickedListener((position, item) -> {
            switch (item.getName()) {
                case "Stock Check-Ins":
                    startActivity(new Intent(context, StockCheckInsList.class));
                    break;
                case "Stock Check-Outs":
                    startActivity(new Intent(context, StockCheckOutsList.class));
                    break;
                case "Check-Out Returns":
                    startActivity(new Intent(context, StockCheckOutReturnsList.class));
                    break;
                case "Stock Requests":
                    startActivity(new Intent(context, StockRequestList.class));
                    break;
            }
        });
        // Each count LiveData updates the tab with the matching label. Null emissions are ignored,
        // and counts for tabs that were not added are dropped by populateList.
        mViewModel.getStockRequestCount().observe(this, t -> {
            if (t != null)
                populateList(t, "Stock Requests");
        });
        mViewModel.getStockCheckinCount().observe(this, t -> {
            if (t != null)
                populateList(t, "Stock Check-Ins");
        });
        mViewModel.getStockCheckoutCount().observe(this, t -> {
            if (t != null)
                populateList(t, "Stock Check-Outs");
        });
        mViewModel.getStockSchekoutReturnCount().observe(this, t -> {
            if (t != null)
                populateList(t, "Check-Out Returns");
        });

        // Each non-null stock emission rebuilds the low-stock list and replaces the adapter, so
        // the list always reflects the latest stock data.
        stockAvailableViewModel.getStock().observe(this,  item ->{
            if(item!=null){
                getOutStockList(item);

                // A new adapter is made per emission. It reverses stockOutProductArrayList in
                // place, so rows appear in reverse of the source order; the next emission clears
                // the list before refilling it, so the reversal never compounds.
                rvStockOut.setAdapter(new StockOutAdapter(this,stockOutProductArrayList, clickListener));
                // With at least one low-stock product the list and its title are shown; otherwise
                // the not-found view replaces both.
                if(stockOutProductArrayList.size()>0){
                    rvStockOut.setVisibility(View.VISIBLE);
                    notFound.setVisibility(View.GONE);
                    titleReOrder.setVisibility(View.VISIBLE);

                }else{
                    rvStockOut.setVisibility(View.GONE);
                    notFound.setVisibility(View.VISIBLE);
                    titleReOrder.setVisibility(View.GONE);

                }
            }
        });

        rvHome.hideShimmerAdapter();
        adapterHomeActivity.notifyDataSetChanged();
    }


    /**
     * Sets the count on the first tab whose label equals tabName ignoring case, then refreshes the
     * grid. For example, count 4 with "Stock Requests" sets that tab's request value to 4. If no
     * tab matches, nothing changes and no refresh happens.
     */
    private void populateList(int t, String tabName) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getName().equalsIgnoreCase(tabName)) {
                data.get(i).setRequest(t);
                adapterHomeActivity.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Admins leave the screen directly; other users go through Utilities' confirmDialog
        // instead of finishing here.
        if (AppPrefrences.admin.equals("1")) {
            finish();
        } else {
            Utilities.getInstance().confirmDialog(context);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those are ignored; getContents is null when the scan was cancelled.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            if (result.getContents() != null) {
                // The scanned text is the lookup key for a locally stored product.
                StockProduct product = AppDB.getInstance().stockProductsDao().getScanedStockPrduct(result.getContents());

                if(product!=null){
                    // A known product gets a dialog with its title, quantity in hand and image,
                    // plus buttons that open the add-request or add-check-out screen for it.
                    final MaterialDialog dialog = new MaterialDialog.Builder(this)
                            .customView(R.layout.dialog_stock_main, false)
                            .canceledOnTouchOutside(true)
                            .cancelable(true)
                            .build();
                    final View view = dialog.getCustomView();
                    // If the custom view is missing, the dialog is still shown, but none of its
                    // fields or buttons are filled or wired.
                    if (view != null) {
                        ImageView productimage = (ImageView) view.findViewById(R.id.productimage);
                        TextView product_title = (TextView) view.findViewById(R.id.product_title);
                        TextView stock_in_hand = (TextView) view.findViewById(R.id.stock_in_hand);
                        ImageView crossButton = (ImageView) view.findViewById(R.id.crossButton);
                        Button btn_add_request = (Button) view.findViewById(R.id.btn_add_request);
                        Button btn_add_checkout = (Button) view.findViewById(R.id.btn_add_checkout);


                        product_title.setText(product.getTitle());
                        stock_in_hand.setText(product.getQty_in_hand());
                        if(product.getImage()!=null && !product.getImage().equals("")){
                            Utilities.getInstance().setImage(context,product.getImage(),productimage);
                        }

                        crossButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        btn_add_request.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i = new Intent(StockDashboard.this, AddStockRequestActivity.class);
                                i.putExtra("tag", "Add Stock Request");
                                // Both follow-up screens receive the scanned product's id in the
                                // "ProductID" extra alongside their title tag.
                                i.putExtra("ProductID", product.getId());
                                startActivity(i);
                                dialog.dismiss();
                            }
                        });
                        btn_add_checkout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i = new Intent(StockDashboard.this, AddStockCheckOut.class);
                                i.putExtra("tag", "Add Stock Check-Out");
                                i.putExtra("ProductID", product.getId());
                                startActivity(i);
                                dialog.dismiss();
                            }
                        });

                    }
                    dialog.show();
                }else{
                    // An unknown code offers to create a product, passing the scanned contents and
                    // the barcode format name to AddProductActivity.
                    new MaterialDialog.Builder(this).title("Product not found")
                            .content("Product not found in stock list, do you want to add?")
                            .negativeText("Cancel")
                            .positiveText("Add")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    startActivity(new Intent(StockDashboard.this, AddProductActivity.class)
                                    .putExtra("tag", "Add Product")
                                    .putExtra("BarCode", result.getContents())
                                    .putExtra("Format", result.getFormatName()));

                                }
                            })
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                // Cancel only closes the dialog.
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                }
                            })
                            .show();
                }
            }
        }
    }
}
