/*
 * Observes the quick notes from QuickNoteViewModel and lists them in a shimmer recycler view, or
 * shows the not_found panel when the list is null or empty. Each non-empty emission builds a new
 * QuickNoteAdapter that is given clickListener, and the search callbacks filter whichever adapter
 * is current. A tapped note starts AddQuickNoteActivity with the note and an edit label. Back
 * closes an open search before it leaves.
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
import com.obdetro.maintainpadcontractor.activities.Add.AddQuickNoteActivity;
import com.obdetro.maintainpadcontractor.adapter.QuickNoteAdapter;
import com.obdetro.maintainpadcontractor.model.QuickNote;
import com.obdetro.maintainpadcontractor.viewModel.QuickNoteViewModel;

import java.util.List;

/**
 * Lists the stored quick notes, newest first, with search. A row opens the note in
 * AddQuickNoteActivity for editing.
 */
public class QuickNoteList extends AppCompatActivity {
    Toolbar toolbar;
    Activity context;
    MaterialSearchView searchView;
    QuickNoteViewModel mViewModel;
    /**
     * Replaced on each non-empty emission. It is null until then, and search skips it while it is
     * null.
     */
    QuickNoteAdapter adapter;
    ShimmerRecyclerView rvList;
    LinearLayout notFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the stock list layout with quick-note text; its add button is hidden below.
        setContentView(R.layout.activity_stock_list);
        mViewModel = ViewModelProviders.of(this).get(QuickNoteViewModel.class);
        context = this;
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
        notFound = findViewById(R.id.not_found);
        TextView emptyView = findViewById(R.id.empty_view);
        emptyView.setText("No quick notes found");
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Quick Notes");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back_inverted);
        setSupportActionBar(toolbar);
        searchView = findViewById(R.id.search_view);
        rvList = findViewById(R.id.requestList);
        // Notes are added from the home screen; this list has no add button.
        findViewById(R.id.addStock).setVisibility(View.GONE);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        // The shimmer placeholder shows until populateList hides it.
        rvList.showShimmerAdapter();
        search();
        // The observer is bound to this activity's lifecycle, so updates stop when it is
        // destroyed.
        mViewModel.getList().observe(this, this::populateList);
    }

    private void populateList(List<QuickNote> quickNotes) {
        rvList.hideShimmerAdapter();
        // A null or empty list shows the not_found panel.
        if (quickNotes == null || quickNotes.size() < 1) {
            rvList.setVisibility(View.GONE);
            notFound.setVisibility(View.VISIBLE);
        } else {
            rvList.setVisibility(View.VISIBLE);
            notFound.setVisibility(View.GONE);
            // clickListener is a field initialiser and runs when the activity is constructed,
            // before onCreate. So it is already set when the first emission arrives.
            adapter = new QuickNoteAdapter(quickNotes, clickListener);
            rvList.setAdapter(adapter);
        }
    }

    /* Filter Data in Recycler View; the adapter expects a lower-case query */
    private void search() {
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // adapter is null until the first non-empty list, so a query typed earlier is
                // dropped.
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

    /* Onclick Item Interface: the note goes to the edit screen as the Parcelable "quickNote" */
    private QuickNoteAdapter.QuickNoteItemClickListener clickListener = quickNote -> {
        // context is the activity assigned in onCreate, which always runs before a row can be
        // tapped.
        Intent intent = new Intent(context, AddQuickNoteActivity.class);
        intent.putExtra("quickNote", quickNote);
        // The "tag" extra carries the label "Edit Quick Note" to the edit screen.
        intent.putExtra("tag", "Edit Quick Note");
        startActivity(intent);
    };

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
