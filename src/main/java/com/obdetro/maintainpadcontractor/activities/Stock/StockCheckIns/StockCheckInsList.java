/*
 * Lists all stock check-ins from StockCheckInsViewModel, showing either the list or a not-found
 * panel. Tapping an item opens AddStockCheckInsActivity in edit mode. Each LiveData emission
 * builds a fresh StockCheckInsAdapter.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StockCheckIns;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckin;
import com.obdetro.maintainpadcontractor.viewModel.StockCheckInsViewModel;

import java.util.ArrayList;
import java.util.List;

public class StockCheckInsList extends AppCompatActivity {
    ShimmerRecyclerView recyclerView;
    StockCheckInsViewModel stockCheckInsViewModel;
    List<StockCheckin> stockCheckinList = new ArrayList<>();
    Activity context;
    TextView empty_view;
    LinearLayout notFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_check_ins_list);
        context = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        stockCheckInsViewModel = ViewModelProviders.of(this).get(StockCheckInsViewModel.class);
        empty_view = findViewById(R.id.empty_view);
        notFound = findViewById(R.id.not_found);
        empty_view.setText("No Stock Check-Ins are available at this time");
        // LiveData delivers values only once the activity is started, so recyclerView, assigned
        // below, is set before this lambda runs.
        stockCheckInsViewModel.getAllStockCheckIn().observe(this, list -> {
            if (list.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                notFound.setVisibility(View.GONE);
                // A new adapter is built for each emission, and it also reverses the emitted list.
                recyclerView.setAdapter(new StockCheckInsAdapter(context, list, clickListener));
            } else {
                recyclerView.setVisibility(View.GONE);
                notFound.setVisibility(View.VISIBLE);
            }
        });
        recyclerView = findViewById(R.id.requestList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    StockCheckInsAdapter.WorkItemClickListener clickListener = new StockCheckInsAdapter.WorkItemClickListener() {
        @Override
        public void onWorkItemClick(StockCheckin stockCheckin) {
            // The check-in travels as a parcel, and the tag becomes the edit screen's title;
            // AddStockCheckInsActivity finishes at once if the parcel is missing.
            Intent intent = new Intent(context, AddStockCheckInsActivity.class);
            intent.putExtra("stockCheckin", stockCheckin);
            intent.putExtra("tag", "Edit Stock Check-In");
            startActivity(intent);
        }

    };
}
