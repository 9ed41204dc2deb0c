/*
 * Observes the stored keys from KeyViewModel and shows them in a shimmer recycler view, or the
 * not_found panel when the list is null or empty. It keeps a single KeyListAdapter for the life of
 * the activity and pushes each emission into it with setKeys, so the search callbacks always
 * filter the same instance. The shared layout's addStock button is relabeled and opens
 * AddKeyActivity. Back closes an open search first.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Add.AddKeyActivity;
import com.obdetro.maintainpadcontractor.adapter.KeyListAdapter;
import com.obdetro.maintainpadcontractor.model.Key;
import com.obdetro.maintainpadcontractor.viewModel.KeyViewModel;

import java.util.List;

/**
 * Lists the stored keys with search; the add button opens AddKeyActivity. A row opens the key's
 * details and its status chip the matching check-in or check-out screen (KeyListAdapter).
 */
public class KeysList extends AppCompatActivity {
    Toolbar toolbar;
    Activity context;
    MaterialSearchView searchView;
    KeyViewModel mViewModel;
    /**
     * Created on the first non-empty emission and reused after that. While it is null, search does
     * nothing.
     */
    KeyListAdapter adapter;
    ShimmerRecyclerView rvList;
    LinearLayout notFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the stock list layout and gives its empty text, title and add button key-specific
        // values.
        setContentView(R.layout.activity_stock_list);
        mViewModel = ViewModelProviders.of(this).get(KeyViewModel.class);
        context = this;
        initUI();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // searchView is bound in initUI, which onCreate runs before the options menu is built.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar arrow goes through onBackPressed, so an open search closes first.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initUI() {
        notFound = findViewById(R.id.not_found);
        TextView emptyView = findViewById(R.id.empty_view);
        emptyView.setText("No keys found");
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Keys Management");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back_inverted);
        setSupportActionBar(toolbar);
        searchView = findViewById(R.id.search_view);
        rvList = findViewById(R.id.requestList);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        // The placeholder rows show until populateList hides them on the first emission.
        rvList.showShimmerAdapter();
        View addKey = findViewById(R.id.addStock);
        // Gives the add button a spoken label for accessibility services.
        addKey.setContentDescription("Add Key");
        addKey.setOnClickListener(v -> startActivity(new Intent(context, AddKeyActivity.class)));
        search();
        // The observer is tied to this activity's lifecycle. Updates arrive only while it is
        // started, and the observer is removed when it is destroyed.
        mViewModel.getList().observe(this, this::populateList);
    }

    private void populateList(List<Key> keys) {
        rvList.hideShimmerAdapter();
        // An empty result hides the list but keeps the adapter and its old keys.
        if (keys == null || keys.size() < 1) {
            rvList.setVisibility(View.GONE);
            notFound.setVisibility(View.VISIBLE);
        } else {
            rvList.setVisibility(View.VISIBLE);
            notFound.setVisibility(View.GONE);
            // One adapter for the screen; each emission replaces its keys.
            if (adapter == null)
                adapter = new KeyListAdapter(context);
            // Setting the same instance again is harmless. setKeys then hands it the new list.
            rvList.setAdapter(adapter);
            adapter.setKeys(keys);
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

    @Override
    public void onBackPressed() {
        if (searchView.isSearchOpen()) {
            // While the search is open, back only closes it.
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }
}
