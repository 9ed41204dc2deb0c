/*
 * Shows the tenders of one status at a time from TenderViewModel, starting with status 1. The
 * filter action sheet switches between statuses. setData swaps the observed query: it drops this
 * activity's observers from the previous LiveData, fetches getFilterTender for the new status and
 * observes it, so only one status ever feeds populateList. Each non-empty emission builds a new
 * TenderListAdapter over the list, and the search callbacks filter the current one. The toolbar
 * title changes together with the status so that it names the list on show.
 */
package com.obdetro.maintainpadcontractor.activities.Listing;

import android.actionsheet.demo.com.khoiron.actionsheetiosforandroid.ActionSheet;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.adapter.TenderListAdapter;
import com.obdetro.maintainpadcontractor.model.Tender;
import com.obdetro.maintainpadcontractor.viewModel.TenderViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists tenders by status (1 open, 0 ended; open first) with search and a filter action sheet. A
 * row opens TenderDetail (TenderListAdapter).
 */
public class TenderList extends AppCompatActivity {
    Toolbar toolbar;
    /**
     * This activity, passed to TenderListAdapter on each new list.
     */
    Activity context;
    MaterialSearchView searchView;
    TenderViewModel mViewModel;
    /**
     * Null until the first non-empty emission; search skips filtering until then.
     */
    TenderListAdapter adapter;
    ShimmerRecyclerView rvList;
    LinearLayout notFound;
    /**
     * The LiveData being observed now. It is null until initUI makes the first setData call.
     */
    LiveData<List<Tender>> tenders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the stock list layout with tender text; its add button is hidden below.
        setContentView(R.layout.activity_stock_list);
        mViewModel = ViewModelProviders.of(this).get(TenderViewModel.class);
        context = this;
        initUI();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_filter adds the filter item next to search. searchView is bound in initUI before
        // the menu is built.
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_filter) {
            setDropDown();
            return true;
        }
        // The toolbar arrow goes through onBackPressed, so an open search closes first.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initUI() {
        notFound = findViewById(R.id.not_found);
        TextView emptyView = findViewById(R.id.empty_view);
        emptyView.setText("No tenders found");
        toolbar = findViewById(R.id.toolbar);
        // This title matches the setData(1) call at the end of initUI.
        toolbar.setTitle("Open Tenders");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back_inverted);
        setSupportActionBar(toolbar);
        searchView = findViewById(R.id.search_view);
        rvList = findViewById(R.id.requestList);
        // Tenders come from the server; there is nothing to add here.
        findViewById(R.id.addStock).setVisibility(View.GONE);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        // The placeholder shows until the first emission reaches populateList.
        rvList.showShimmerAdapter();
        search();
        setData(1);
    }

    /* Observes the tenders of one status, dropping the observer of the previous filter */
    private void setData(int status) {
        // Without this, the old status's LiveData would keep calling populateList. For example,
        // after switching to ended, a change among open tenders would replace the ended list.
        if (tenders != null)
            tenders.removeObservers(this);
        // Each call takes a fresh LiveData from the ViewModel for the status given.
        tenders = mViewModel.getFilterTender(status);
        tenders.observe(this, this::populateList);
    }

    private void populateList(List<Tender> list) {
        rvList.hideShimmerAdapter();
        // A null or empty result shows the not_found panel with "No tenders found".
        if (list == null || list.size() < 1) {
            rvList.setVisibility(View.GONE);
            notFound.setVisibility(View.VISIBLE);
        } else {
            rvList.setVisibility(View.VISIBLE);
            notFound.setVisibility(View.GONE);
            // A new adapter is built for every emission. context is passed for the row clicks.
            adapter = new TenderListAdapter(context, list);
            rvList.setAdapter(adapter);
        }
    }

    /* Filter Data in Recycler View; the adapter expects a lower-case query */
    private void search() {
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // adapter stays null until the first non-empty list, so early typing is ignored.
                if (null != adapter) {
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
    }

    private void setDropDown() {
        // Option 0 is status 1 (open), option 1 is status 0 (ended).
        ArrayList<String> data = new ArrayList<>();
        data.add("Open");
        data.add("Ended");
        new ActionSheet(this, data)
                .setTitle(getString(R.string.please_select_option_to_fillter))
                .setCancelTitle("Cancel")
                .setColorTitle(getResources().getColor(R.color.colorPrimary))
                .setColorTitleCancel(getResources().getColor(R.color.orange))
                .setColorData(getResources().getColor(R.color.colorPrimary))
                .setColorSelected(getResources().getColor(R.color.orange))
                .create((data1, which) -> {
                    // which is the index of the tapped label. Tapping "Ended" gives 1, so the
                    // title becomes "Ended Tenders" and setData(0) observes status 0.
                    switch (which) {
                        case 0:
                            toolbar.setTitle("Open Tenders");
                            setData(1);
                            break;
                        case 1:
                            toolbar.setTitle("Ended Tenders");
                            setData(0);
                            break;
                        // Any other index leaves the title and the query unchanged.
                        default:
                            break;
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // While the search is open, back only closes it.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }
}
