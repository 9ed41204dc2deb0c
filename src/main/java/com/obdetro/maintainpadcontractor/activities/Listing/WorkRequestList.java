/*
 * Shows all work requests from WorkRequestViewModel, with a text search over the loaded list.
 * onCreate sets the layout, binds the add button, then calls initUI(), which sets up the views and
 * calls getDataFromDB(). That method observes the requests and passes each result to
 * populateList(). Tapping an item opens AddWorkRequestActivity to edit it, and the add button
 * opens it to add one. Both use request code 100. Leaving this screen sets result code 100, and a
 * child that returns result code 100 makes this screen leave too.
 */
package com.obdetro.maintainpadcontractor.activities.Listing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Add.AddWorkRequestActivity;
import com.obdetro.maintainpadcontractor.adapter.WorkRequestAdapter;
import com.obdetro.maintainpadcontractor.model.WorkRequest;
import com.obdetro.maintainpadcontractor.viewModel.WorkRequestViewModel;

import java.util.List;

public class WorkRequestList extends AppCompatActivity {
    Toolbar toolbar;
    Activity context;
    MaterialSearchView searchView;
    WorkRequestViewModel mViewModel;
    WorkRequestAdapter adapter;
    ShimmerRecyclerView rvList;
    LinearLayout notFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_list);
        // Must come after setContentView, because the binding searches the window's views for the
        // add button.
        ButterKnife.bind(this);
        mViewModel = ViewModelProviders.of(this).get(WorkRequestViewModel.class);
        // Set before initUI, which uses context for the layout manager, and later the adapter and
        // intents use it too.
        context = this;
        initUI();
    }

    public void getDataFromDB() {
        // Every emission rebuilds the list for as long as the activity is active.
        mViewModel.getTotal().observe(this, workRequests -> {
            populateList(workRequests);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's back arrow goes through onBackPressed, so an open search is closed first.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initUI() {
        notFound = findViewById(R.id.not_found);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Work Requests");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back_inverted);
        setSupportActionBar(toolbar);
        searchView = findViewById(R.id.search_view);
        rvList = findViewById(R.id.requestList);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.showShimmerAdapter();
        // Loading starts last, after every view it touches has been looked up.
        getDataFromDB();
    }

    /* Populating ArrayList to Recycler View */
    private void populateList(List<WorkRequest> workOrders) {
        // With an empty result, the shimmer and the list are hidden and the not-found view is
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
            // field at call time, so they filter the newest list.
            adapter = new WorkRequestAdapter(context, workOrders, clickListener);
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
                    // Queries are lowercased before filtering. Submit reports the event as
                    // handled, and text change does not.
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
        // Both callbacks do nothing.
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
    private WorkRequestAdapter.WorkItemClickListener clickListener = workRequest -> {
            // The tapped request goes in as a Parcelable under "workDetail", and the tag puts the
            // form in edit mode.
            Bundle bundle = new Bundle();
            bundle.putParcelable("workDetail", workRequest);
            Intent intent = new Intent(context, AddWorkRequestActivity.class);
            intent.putExtras(bundle);
            intent.putExtra("tag", "Edit Work Request");
            startActivityForResult(intent, 100);
    };

    /**
     * Connected to the add button by WorkRequestList_ViewBinding, not by a listener set in this
     * class.
     */
    @OnClick(R.id.addWorkRequest)
    public void onViewClicked() {
            Intent intent = new Intent(context, AddWorkRequestActivity.class);
            intent.putExtra("tag", "Add Work Request");
            startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 is acted on. It calls onBackPressed, which also closes the search
        // bar if it is open.
        if (resultCode == 100) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
        // Result code 100 is set on every exit from this screen except the one that only closes
        // the search bar.
        setResult(100);
            super.onBackPressed();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The support action bar's up action follows the same back rules.
        onBackPressed();
        return true;
    }
}
