/*
 * Shows the stock check-outs supplied by StockCheckOutViewModel as a shimmer list and opens
 * AddStockCheckOut for adding or viewing one. onCreate binds the views, wires the add button and
 * starts observing the view model's LiveData. Each time the data changes, the observer either
 * builds a new adapter over the list or hides the list and shows the not-found panel. Both the add
 * button and a tapped row start the same activity, told apart by the "tag" extra.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StockCheckOuts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckout;
import com.obdetro.maintainpadcontractor.viewModel.StockCheckOutViewModel;

public class StockCheckOutsList extends AppCompatActivity {
    ShimmerRecyclerView recyclerView;
    FloatingActionButton fab;
    Activity context;
    private StockCheckOutViewModel stockCheckOutViewModel;
    TextView empty_view;
    LinearLayout notFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_check_outs_list);
        context = this;
        recyclerView = findViewById(R.id.requestList);
        fab = findViewById(R.id.addWorkRequest);
        // The layout manager is set before any adapter arrives from the observer, so the first
        // emission can be drawn straight away.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        empty_view = findViewById(R.id.empty_view);
        notFound = findViewById(R.id.not_found);
        empty_view.setText("No Stock Check-Outs are available at this time");


        fab.setOnClickListener(view -> {
            Intent i = new Intent(context, AddStockCheckOut.class);
            i.putExtra("tag", "Add Stock Check-Out");
            startActivity(i);
        });
        stockCheckOutViewModel = ViewModelProviders.of(this).get(StockCheckOutViewModel.class);
        // Runs on every change in the check-out data and replaces the whole adapter rather than
        // updating it, so each emission is shown as a fresh list.
        stockCheckOutViewModel.getAllCheckOut().observe(this, stockCheckouts -> {
            // An empty list swaps the list for the notFound panel, whose text was set above; a
            // non-empty list reverses that swap.
            if (stockCheckouts.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                notFound.setVisibility(View.GONE);
                StockCheckOutAdapter fundsListAdapter = new StockCheckOutAdapter(context, stockCheckouts, clickListener);
                recyclerView.setAdapter(fundsListAdapter);
            } else {
                recyclerView.setVisibility(View.GONE);
                notFound.setVisibility(View.VISIBLE);
            }

        });
    }

    /**
     * Passed to every adapter built by the observer; a tap opens AddStockCheckOut with the chosen
     * record in the "stockCheckout" extra and the view title, whereas the add button sends no
     * record.
     */
    StockCheckOutAdapter.WorkItemClickListener clickListener = new StockCheckOutAdapter.WorkItemClickListener() {
        @Override
        public void onWorkItemClick(StockCheckout stockCheckout) {
            Intent i = new Intent(context, AddStockCheckOut.class);
            i.putExtra("stockCheckout", stockCheckout);
            i.putExtra("tag", "View Stock Check-Out");

            startActivity(i);
        }
    };


}
