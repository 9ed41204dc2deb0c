/*
 * Lists key log entries from KeyLogViewModel in a shimmer recycler view and switches between the
 * full history and a status-filtered query through an action sheet. setData keeps exactly one
 * LiveData under observation. Each non-empty emission replaces the adapter with a new
 * KeyLogAdapter, and the search callbacks reach that adapter through the adapter field. The static
 * isAllSelect is set before each query is observed, so the rows built from that query see the
 * matching mode. Back first closes an open search and only then leaves the screen.
 */
package com.obdetro.maintainpadcontractor.activities.KeysManagement;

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
import com.obdetro.maintainpadcontractor.adapter.KeyLogAdapter;
import com.obdetro.maintainpadcontractor.model.KeyLog;
import com.obdetro.maintainpadcontractor.viewModel.KeyLogViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Key check-in/check-out history with search and a filter action sheet: all entries, only IN
 * (status "0") or only OUT (status "1").
 */
public class KeyLogs extends AppCompatActivity {
    /**
     * True while all entries are listed; KeyLogAdapter then shows both dates on every row. With an
     * IN or OUT filter each row shows only the date of its own status.
     */
    public static boolean isAllSelect = true;

    Toolbar toolbar;
    Activity context;
    MaterialSearchView searchView;
    KeyLogViewModel mViewModel;
    /**
     * Stays null until the first non-empty list arrives. The search callbacks check for that
     * before filtering.
     */
    KeyLogAdapter adapter;
    ShimmerRecyclerView rvList;
    LinearLayout notFound;
    /**
     * The LiveData being observed now. It is null until initUI makes the first setData call.
     */
    LiveData<List<KeyLog>> keyLogs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the stock list layout. Its views (requestList, not_found, empty_view, addStock)
        // are given key log text and settings in initUI.
        setContentView(R.layout.activity_stock_list);
        // ViewModelProviders hands back the same ViewModel for this activity across configuration
        // changes.
        mViewModel = ViewModelProviders.of(this).get(KeyLogViewModel.class);
        context = this;
        initUI();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_filter supplies both a search item and a filter item. searchView is bound in
        // initUI, which runs in onCreate before the menu is built.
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
        // The toolbar arrow goes through onBackPressed, so an open search is closed before the
        // screen is left.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initUI() {
        notFound = findViewById(R.id.not_found);
        TextView emptyView = findViewById(R.id.empty_view);
        emptyView.setText("No key logs found");
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Key Logs");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back_inverted);
        setSupportActionBar(toolbar);
        searchView = findViewById(R.id.search_view);
        rvList = findViewById(R.id.requestList);
        // The history is only read here; there is nothing to add.
        findViewById(R.id.addStock).setVisibility(View.GONE);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        // The shimmer placeholder shows until populateList hides it on the first emission.
        rvList.showShimmerAdapter();
        search();
        // The field is static and outlives this activity. Resetting it here stops a filter chosen
        // on an earlier visit from carrying over into the initial "All" query.
        isAllSelect = true;
        setData(mViewModel.getList());
    }

    /* Observes one query, dropping the observer of the previous filter */
    private void setData(LiveData<List<KeyLog>> data) {
        // removeObservers(this) removes only the observers owned by this activity. Without it, the
        // previous query would still call populateList, and whichever query emitted last would
        // fill the list.
        if (keyLogs != null)
            keyLogs.removeObservers(this);
        keyLogs = data;
        keyLogs.observe(this, this::populateList);
    }

    private void populateList(List<KeyLog> list) {
        rvList.hideShimmerAdapter();
        // A null or empty result shows the not_found panel in place of the list.
        if (list == null || list.size() < 1) {
            rvList.setVisibility(View.GONE);
            notFound.setVisibility(View.VISIBLE);
        } else {
            rvList.setVisibility(View.VISIBLE);
            notFound.setVisibility(View.GONE);
            // Each emission builds a fresh adapter over the new list.
            adapter = new KeyLogAdapter(list);
            rvList.setAdapter(adapter);
        }
    }

    /* Filter Data in Recycler View; the adapter expects a lower-case query */
    private void search() {
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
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
        // The order of these labels fixes the indexes handled below: 0 All, 1 IN, 2 OUT.
        ArrayList<String> data = new ArrayList<>();
        data.add("All");
        data.add("IN");
        data.add("OUT");
        new ActionSheet(this, data)
                .setTitle(getString(R.string.please_select_option_to_fillter))
                .setCancelTitle("Cancel")
                .setColorTitle(getResources().getColor(R.color.colorPrimary))
                .setColorTitleCancel(getResources().getColor(R.color.orange))
                .setColorData(getResources().getColor(R.color.colorPrimary))
                .setColorSelected(getResources().getColor(R.color.orange))
                .create((data1, which) -> {
                    // which is the index of the tapped label in data. For example, tapping "OUT"
                    // gives 2, which sets isAllSelect to false and observes status "1".
                    switch (which) {
                        case 0:
                            toolbar.setTitle("Key Logs");
                            isAllSelect = true;
                            setData(mViewModel.getList());
                            break;
                        case 1:
                            toolbar.setTitle("Keys IN");
                            isAllSelect = false;
                            setData(mViewModel.getListFilterd("0"));
                            break;
                        case 2:
                            toolbar.setTitle("Keys OUT");
                            isAllSelect = false;
                            setData(mViewModel.getListFilterd("1"));
                            break;
                        // Any other index leaves the title, the mode and the query unchanged.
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
