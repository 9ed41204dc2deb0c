/*
 * Shows the list of stock check-out returns and sends taps to the add/view screen. The activity
 * observes the view model's list of returns, tied to its own lifecycle. On each emission it either
 * builds a new StockCheckOutReturnAdapter over the results or swaps the list for the not-found
 * panel. Both the floating button and a row tap open AddStockCheckOutReturns, with a "tag" extra
 * that sets that screen's mode; a row tap also passes the chosen return as a parcelable.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StockCheckOutReturns;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckoutReturn;
import com.obdetro.maintainpadcontractor.viewModel.StockCheckOutReturnViewModel;

import java.util.List;

public class StockCheckOutReturnsList extends AppCompatActivity {
    LinearLayout notFound;
    TextView empty_view;
    ShimmerRecyclerView recyclerView;
    FloatingActionButton fab;

    Activity context;
    private StockCheckOutReturnViewModel stockCheckOutReturnViewModel;

    /**
     * Handed to each adapter built below. It reads context at click time, and onCreate has set it
     * by then.
     */
    StockCheckOutReturnAdapter.WorkItemClickListener clickListener = new StockCheckOutReturnAdapter.WorkItemClickListener() {
        @Override
        public void onWorkItemClick(StockCheckoutReturn scr) {
            Intent intent = new Intent(context, AddStockCheckOutReturns.class);
            intent.putExtra("stockCheckoutReturn", scr);
            intent.putExtra("tag", "View Stock Check-Out Return");
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_check_out_returns_list);

        context = this;
        recyclerView = findViewById(R.id.requestList);
        fab = findViewById(R.id.addWorkRequest);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        empty_view = findViewById(R.id.empty_view);
        notFound = findViewById(R.id.not_found);
        empty_view.setText("No Stock Check-Out Returns are available at this time");

        fab.setOnClickListener(view -> {
            Intent intent = new Intent(StockCheckOutReturnsList.this, AddStockCheckOutReturns.class);
            intent.putExtra("tag", "Add Stock Check-Out Return");
            startActivity(intent);
        });

        // Observing with this activity as lifecycle owner delivers updates only while it is
        // active, and drops the observer when it is destroyed.
        stockCheckOutReturnViewModel = ViewModelProviders.of(this).get(StockCheckOutReturnViewModel.class);
        stockCheckOutReturnViewModel.getAllCheckOutReturn().observe(this, new Observer<List<StockCheckoutReturn>>() {
            @Override
            public void onChanged(@Nullable final List<StockCheckoutReturn> results) {
                // A fresh adapter is created for every emission instead of updating the old one,
                // so the whole list is rebuilt on each change.
                if (results.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    notFound.setVisibility(View.GONE);
                    recyclerView.setAdapter(new StockCheckOutReturnAdapter(context, results, clickListener));
                } else {
                    recyclerView.setVisibility(View.GONE);
                    notFound.setVisibility(View.VISIBLE);
                }
            }

        });
    }
}
