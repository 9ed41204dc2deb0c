/*
 * Screen that lists available stock products and lets the user search, add and edit them. onCreate
 * gets a StockAvailableViewModel and runs config, which sets up the toolbar, the search view and
 * the add button and shows a shimmer placeholder. It then subscribes to the view model's stock
 * LiveData. Each emitted list either replaces the adapter or, when empty, shows the not-found
 * view, and it rebinds the search listeners that filter the current adapter. Tapping a row or the
 * add button opens AddProductActivity with the tag Edit Product or Add Product.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StockAvailable;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Add.AddWorkOrderActivity;
import com.obdetro.maintainpadcontractor.model.DropDownList;
import com.obdetro.maintainpadcontractor.model.SpinnerData;
import com.obdetro.maintainpadcontractor.model.stock.StockProduct;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;
import com.obdetro.maintainpadcontractor.viewModel.StockAvailableViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StockAvailableList extends AppCompatActivity implements View.OnClickListener,
        StockAvailableAdapter.StockClickListener {

    String title;
    TextView empty_view;
    Activity context;
    ShimmerRecyclerView rvList;
    MaterialSearchView searchView;
    FloatingActionButton add_btn;
    LinearLayout notFound;
    private ArrayList<SpinnerData> statusArray;
    /**
     * A new adapter is created for each non-empty list. It stays null until the first one arrives,
     * which is why the search callbacks check it.
     */
    StockAvailableAdapter adapter;
    StockAvailableViewModel model;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_list);
        // ViewModelProviders.of(this) returns the same view model across configuration changes of
        // this activity, so stock already loaded is kept.
        model = ViewModelProviders.of(this).get(StockAvailableViewModel.class);
        config();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Ties the search view to the action_search item so it opens from the toolbar.
        searchView.setMenuItem(item);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Runs before the item id is checked. For every menu item it closes an open search, or
        // otherwise runs the base class back handling instead of this class's override.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }


        return super.onOptionsItemSelected(item);

    }

    private void config() {
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back_inverted);
        setSupportActionBar(toolbar);
        title = "Open";
        searchView = (MaterialSearchView) findViewById(R.id.search_view);
        add_btn = findViewById(R.id.addStock);
        setTitle("Stock Available");
        initUI();
        getData();
    }

    private void initUI() {
        rvList = (ShimmerRecyclerView) findViewById(R.id.requestList);
        notFound = (LinearLayout) findViewById(R.id.not_found);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        empty_view = (TextView) findViewById(R.id.empty_view);
        empty_view.setText("No Stock is available at this time");
        // The placeholder stays until populateList hides it when the first list arrives.
        rvList.showShimmerAdapter();
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the product form with the tag extra Add Product and no product extra.
                startActivity(new Intent(StockAvailableList.this, AddProductActivity.class).putExtra("tag", "Add Product"));

            }
        });
    }


    private void getData() {
        try {
            // Reads the cached drop-down lists stored under the key dropDown. If reading fails,
            // the error is only printed, statusArray stays null and loading the stock still goes
            // ahead.
            DropDownList dropDownList = (DropDownList) InternalStorage.readObject(context, "dropDown");
            statusArray = dropDownList.getWoStatus();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }

        setData();

    }

    void setData() {
        // The observer is bound to this activity's lifecycle, so populateList runs on the main
        // thread for each value while the activity is at least started.
        model.getStock().observe(this, this::populateList);
    }

    void populateList(List<StockProduct> list) {

        // Runs on every emission and replaces the search listeners each time. They read the
        // adapter field, so they act on the newest adapter.
        searchQuickNotes();
        if (list.size() < 1) {
            rvList.hideShimmerAdapter();
            rvList.setVisibility(View.GONE);
            notFound.setVisibility(View.VISIBLE);
        } else {
            rvList.hideShimmerAdapter();
            rvList.setVisibility(View.VISIBLE);
            notFound.setVisibility(View.GONE);
            // The adapter reverses list in place, so the list held by the LiveData is reordered
            // too.
            adapter = new StockAvailableAdapter(context, list, this);
            rvList.setAdapter(adapter);
        }
    }


    @Override
    public void onClick(View view) {
        // Only a click on the addWorkRequest view does anything: it opens the work order form with
        // request code 100.
        switch (view.getId()) {
            case R.id.addWorkRequest:
                Intent in = new Intent(context, AddWorkOrderActivity.class);
                in.putExtra("tag", "Add Work Order");
                startActivityForResult(in, 100);
                break;
        }
    }

    private void searchQuickNotes() {

        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (adapter != null) {
                    adapter.filter(query);
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs on every keystroke as well as on submit, so the list narrows as
                // the user types.
                if (adapter != null) {
                    adapter.filter(newText);
                }
                return true;
            }
        });


        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search. It leaves the screen only when no search is open.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onStockItemClick(StockProduct stockProduct) {
        // Passes the tapped product itself as the Product extra so the form can edit it.
        startActivity(new Intent(StockAvailableList.this, AddProductActivity.class).putExtra("tag", "Edit Product").putExtra("Product",stockProduct));

    }
}
