/*
 * Shows a list of work orders from WorkOrderViewModel, filtered by a status string ("Open" at
 * first) or by high priority, with the filter picked from an action sheet on the toolbar. onCreate
 * loads preferences and the view model, then config() sets up the views and calls getData(), which
 * leads to setData(). Each result the view model emits goes to populateList(). That method swaps
 * the shimmer placeholder for the list or an empty view, builds a new adapter and hooks the search
 * box up to it. Tapping an item opens AddWorkOrderActivity to edit it, and the add button, shown
 * only to admins or staff, opens it to add one.
 */
package com.obdetro.maintainpadcontractor.activities.Listing;

import android.actionsheet.demo.com.khoiron.actionsheetiosforandroid.ActionSheet;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Add.AddWorkOrderActivity;
import com.obdetro.maintainpadcontractor.adapter.WorkOrderAdapter;
import com.obdetro.maintainpadcontractor.model.DropDownList;
import com.obdetro.maintainpadcontractor.model.SpinnerData;
import com.obdetro.maintainpadcontractor.model.WorkOrder;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;
import com.obdetro.maintainpadcontractor.viewModel.WorkOrderViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WorkOrderList extends AppCompatActivity implements View.OnClickListener {
    WorkOrderViewModel model;
    WorkOrderAdapter adapter;
    LinearLayout notFound;
    Toolbar toolbar;
    MaterialSearchView searchView;
    ShimmerRecyclerView rvList;
    Activity context;
    String title;
    FloatingActionButton add_btn;
    private ArrayList<SpinnerData> statusArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        // Runs before config(), which reads AppPrefrences.admin and AppPrefrences.isStaff.
        AppPrefrences.getPrefData(WorkOrderList.this);
        // The view model is scoped to this activity, so every setData and setPriorityWork call
        // uses the same instance.
        model = ViewModelProviders.of(this).get(WorkOrderViewModel.class);
        config();
    }

    /* Toolbar menu with search item */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Binding the search view to the menu item makes tapping that item open the search bar.
        searchView.setMenuItem(item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The filter item opens the action sheet built in setDropDown().
        if (id == R.id.action_filter) {
            setDropDown();
            return true;
        }
        // The toolbar's back arrow goes through onBackPressed(), so an open search bar is closed
        // first instead of leaving the screen.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /* Configuration of Activity */
    private void config() {
        context = WorkOrderList.this;
        // Holds the first status loaded; "Open" matches the toolbar title set in initUI and entry
        // 0 of the filter sheet.
        title = "Open";
        initUI();
        // The add button is shown only when admin equals "1" or the user is staff; everyone else
        // can only browse and edit.
        if (AppPrefrences.admin.equals("1") || AppPrefrences.isStaff) {
            add_btn.setVisibility(View.VISIBLE);
        } else {
            add_btn.setVisibility(View.GONE);
        }
        getData();
    }

    private void initUI() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Open Work Orders");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back_inverted);
        setSupportActionBar(toolbar);
        searchView = findViewById(R.id.search_view);
        rvList = findViewById(R.id.requestList);
        add_btn = findViewById(R.id.addWorkRequest);
        notFound = findViewById(R.id.not_found);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        // The shimmer placeholder stays until the first populateList call hides it, in either of
        // its branches.
        rvList.showShimmerAdapter();
        add_btn.setOnClickListener(this);
    }

    /* Fetching Data From Internal Storage */
    private void getData() {
        try {
            // Reads the cached dropdown lists stored under "dropDown". If an IO or class error
            // occurs, the stack trace is printed and statusArray keeps its previous value.
            DropDownList cList = (DropDownList) InternalStorage.readObject(context, "dropDown");
            statusArray = cList.getWoStatus();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Loading starts whether or not the cached read succeeded.
        setData(title);
    }

    /* Setting Data in ArrayList to Recycler View */
    void setData(String status) {
        // The activity is the lifecycle owner, so populateList runs on every emission for this
        // status while the activity is active.
        model.getTotal(status).observe(this, workOrders -> populateList(workOrders));
    }

    void setPriorityWork() {
        // Filters by the fixed priority "High" and is used by entry 2 of the filter sheet.
        model.getPriorityWork("High").observe(this, workOrders -> populateList(workOrders));
    }


    /* Populating ArrayList to Recycler View */
    void populateList(List<WorkOrder> workOrders) {
        // With an empty result, both the shimmer and the list are hidden and the not-found view is
        // shown.
        if (workOrders.size() < 1) {
            rvList.hideShimmerAdapter();
            rvList.setVisibility(View.GONE);
            notFound.setVisibility(View.VISIBLE);
        } else {
            rvList.hideShimmerAdapter();
            rvList.setVisibility(View.VISIBLE);
            notFound.setVisibility(View.GONE);
            // A new adapter is built for each emission. The search listeners read the adapter
            // field when they are called, so they always filter the newest list.
            adapter = new WorkOrderAdapter(context, workOrders, clickListener);
            rvList.setAdapter(adapter);
            search();
        }
    }

    /* Filter Data in Recycler View */
    private void search() {
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (null != adapter) {
                    // Queries are lowercased before filtering. Submit returns true to mark the
                    // event handled, and text change returns false.
                    adapter.filter(query.toLowerCase());
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (null != adapter) {
                    adapter.filter(newText.toLowerCase());
                }
                return false;
            }
        });
        // Both callbacks do nothing; only the query listener affects the list.
        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {

            }
        });
    }

    /* Onclick Item Interface */
    WorkOrderAdapter.WorkItemClickListener clickListener = new WorkOrderAdapter.WorkItemClickListener() {
        @Override
        public void onWorkItemClick(WorkOrder workOrder) {
            // Opens the edit form with the tapped WorkOrder under "workOrderdetail". It uses
            // startActivity, so no result comes back here.
            Intent intent = new Intent(context, AddWorkOrderActivity.class);
            intent.putExtra("workOrderdetail", workOrder);
            intent.putExtra("tag", "Edit Work Order");
            startActivity(intent);
            Log.e("wo data ----", "" + workOrder.getImage_before());
        }
    };

    // FAB onClick
    @Override
    public void onClick(View v) {
        // Only the add button is handled. The form opens in add mode with request code 100.
        switch (v.getId()) {
            case R.id.addWorkRequest:
                Intent intent = new Intent(context, AddWorkOrderActivity.class);
                intent.putExtra("tag", "Add Work Order");
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search bar and only leaves the screen once it is closed.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else
            super.onBackPressed();

    }

    private void setDropDown() {
        ArrayList<String> data = new ArrayList<>();
        data.add("Open");
        data.add("Completed");
        data.add("High Priority");
        // The entries' positions 0, 1 and 2 are the `which` values handled in the switch below.
        new ActionSheet(this, data)
                .setTitle(getString(R.string.please_select_option_to_fillter))
                .setCancelTitle("Cancel")
                .setColorTitle(getResources().getColor(R.color.colorPrimary))
                .setColorTitleCancel(getResources().getColor(R.color.orange))
                .setColorData(getResources().getColor(R.color.colorPrimary))
                .setColorData(getResources().getColor(R.color.colorPrimary))
                .setColorSelected(getResources().getColor(R.color.orange))
                .create((data1, which) -> {
                    // For entries 0 and 1, data1 is passed to setData as the status. For example,
                    // choosing "Completed" (which = 1) sets the title and calls setData(data1).
                    // Entry 2 switches to the high-priority query instead.
                    switch (which) {
                        case 1:
                            toolbar.setTitle("Completed Work Orders");
                            setData(data1);
                            break;
                        case 0:
                            toolbar.setTitle("Open Work Orders");
                            setData(data1);
                            break;
                        case 2:
                            toolbar.setTitle("High Priority Work Orders");
                            setPriorityWork();
                            break;
                        default:
                            break;
                    }
                });
    }
}
