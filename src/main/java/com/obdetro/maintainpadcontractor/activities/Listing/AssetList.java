/*
 * Hosts AssetActive and AssetInActive as two ViewPager pages with a TabLayout built from the
 * pager, and sends search text to the page on show. AssetPagerAdapter records each page's fragment
 * as instantiateItem returns it. filter then reaches that fragment's public adapter field and
 * passes it the lower-cased query. Back closes an open search before it leaves the screen.
 */
package com.obdetro.maintainpadcontractor.activities.Listing;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.fragment.asset.AssetActive;
import com.obdetro.maintainpadcontractor.fragment.asset.AssetInActive;

/**
 * Assets in two tabs, active (AssetActive) and inactive (AssetInActive). The search filters the
 * list of the tab on show through that fragment's adapter.
 */
public class AssetList extends AppCompatActivity {
    Toolbar toolbar;
    MaterialSearchView searchView;
    ViewPager viewPager;
    TabLayout tabLayout;
    /**
     * Set by AssetPagerAdapter.instantiateItem. It stays null until page 0 has been instantiated.
     */
    AssetActive assetActive;
    AssetInActive assetInActive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_list);
        initUI();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_search holds only the search item. searchView is bound in initUI before the menu is
        // created.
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
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Assets");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back_inverted);
        setSupportActionBar(toolbar);
        searchView = findViewById(R.id.search_view);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        // The child fragment manager is not used; the pages live in the activity's support
        // fragment manager.
        viewPager.setAdapter(new AssetPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager builds one tab per page, using getPageTitle for the labels "Active"
        // and "Inactive".
        tabLayout.setupWithViewPager(viewPager);
        search();
    }

    /* Filter Data in Recycler View of the current tab; the adapter expects a lower-case query */
    private void search() {
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filter(newText);
                return false;
            }
        });
    }

    private void filter(String query) {
        // A fragment's adapter stays null until its list has had rows.
        if (viewPager.getCurrentItem() == 0) {
            if (assetActive != null && assetActive.adapter != null)
                assetActive.adapter.filter(query.toLowerCase());
        } else {
            if (assetInActive != null && assetInActive.adapter != null)
                assetInActive.adapter.filter(query.toLowerCase());
        }
    }

    @Override
    public void onBackPressed() {
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    /* Page 0: active assets, page 1: inactive assets */
    public class AssetPagerAdapter extends FragmentPagerAdapter {

        AssetPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Must match the positions handled in getItem, instantiateItem and getPageTitle.
            return 2;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Called only when the fragment manager has no fragment for this page yet, and it
            // creates a new instance each time.
            if (position == 0)
                return new AssetActive();
            return new AssetInActive();
        }

        // Keeps the pages for the search, including ones the fragment manager restored itself.
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The base class returns the fragment the manager already holds for this position, or
            // a new one from getItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0)
                assetActive = (AssetActive) fragment;
            else
                assetInActive = (AssetInActive) fragment;
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 is "Active"; any other position is "Inactive".
            return position == 0 ? "Active" : "Inactive";
        }
    }
}
