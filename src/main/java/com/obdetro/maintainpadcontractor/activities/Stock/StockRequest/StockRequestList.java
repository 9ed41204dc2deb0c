/*
 * An activity that lists stock requests and opens the add or view screen. onCreate gets
 * StockRequestViewModel first, then config finds the views, starts a shimmer placeholder and shows
 * the add button only for admins. getData then reads cached dropdown data and calls setData, which
 * observes the view model's "all" request list for the lifetime of the activity. Each emitted list
 * goes to populateList, which either shows the not-found panel or attaches a new
 * StockRequestAdapter. A row tap opens AddStockRequestActivity with the chosen request, and the
 * floating button opens the same activity in add mode.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StockRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.DropDownList;
import com.obdetro.maintainpadcontractor.model.SpinnerData;
import com.obdetro.maintainpadcontractor.model.stock.StockRequest;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;
import com.obdetro.maintainpadcontractor.viewModel.StockRequestViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StockRequestList extends AppCompatActivity implements View.OnClickListener {
    Activity context;
    String title;
    ShimmerRecyclerView rvList;
    TextView empty_view;
    FloatingActionButton add_btn;
    StockRequestViewModel model;
    LinearLayout notFound;
    private ArrayList<SpinnerData> statusArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_request_list);
        // The model must exist before config runs, because config leads to setData, which observes
        // it.
        model = ViewModelProviders.of(this).get(StockRequestViewModel.class);
        config();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void config() {
        // context is set before initUI, which passes it to the LinearLayoutManager.
        this.context = this;
        title = "Open";
        setTitle("Stock Requests");
        initUI();
        // The add button is visible only when AppPrefrences.admin is exactly "1"; any other value
        // hides it.
        if (AppPrefrences.admin.equals("1")) add_btn.setVisibility(View.VISIBLE);
        else add_btn.setVisibility(View.GONE);
        getData();

    }

    private void initUI() {
        this.rvList = (ShimmerRecyclerView) findViewById(R.id.requestList);
        this.empty_view = (TextView) findViewById(R.id.empty_view);
        empty_view.setText("No Stock Requests are available at this time");
        this.add_btn = (FloatingActionButton) findViewById(R.id.addWorkRequest);
        this.notFound = (LinearLayout) findViewById(R.id.not_found);

        rvList.setLayoutManager( new LinearLayoutManager(context));

        // The shimmer placeholder stays until the first list arrives, and populateList hides it in
        // both branches.
        rvList.showShimmerAdapter();

        add_btn.setOnClickListener(this);
    }

    private void getData() {


        try {
            // A read or deserialisation failure is only printed. statusArray then stays unset and
            // setData still runs.
            statusArray = ((DropDownList) InternalStorage.readObject(context, "dropDown")).getWoStatus();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        setData(this.title);

    }

    void setData(String title){
        // The observer is bound to this activity's lifecycle, and every new list value triggers
        // populateList again.
        model.getStockRequests("all").observe(this, this::populateList);
    }

    void setPriorityWork(){
        model.getStockRequests("all").observe(this, list -> populateList(list));
    }

    void populateList(List<StockRequest> list){
        // An empty list hides the RecyclerView and shows the notFound panel.
        if (list.size() < 1) {
            rvList.hideShimmerAdapter();
            rvList.setVisibility(View.GONE);
            notFound.setVisibility(View.VISIBLE);
        }
        else {
            rvList.hideShimmerAdapter();
            rvList.setVisibility(View.VISIBLE);
            notFound.setVisibility(View.GONE);
            // Each emission builds a fresh adapter, which reverses this same list in place.
            StockRequestAdapter myAdapter = new StockRequestAdapter(context, list, clickListener);
            rvList.setAdapter(myAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addWorkRequest) {
            Intent intent = new Intent(context, AddStockRequestActivity.class);
            // The "tag" extra carries the screen text; the row-click path instead sends "View
            // Stock Request" together with the request itself.
            intent.putExtra("tag", "Add Stock Request");
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * A single listener instance is shared by every adapter this activity creates.
     */
    StockRequestAdapter.WorkItemClickListener clickListener = new StockRequestAdapter.WorkItemClickListener() {
        @Override
        public void onWorkItemClick(StockRequest workRequest) {
            Intent intent = new Intent(context, AddStockRequestActivity.class);
            // This putExtra overload compiles only because StockRequest is Serializable or
            // Parcelable.
            intent.putExtra("stockRequest", workRequest);
            intent.putExtra("tag", "View Stock Request");
            startActivity(intent);
        }
    };
}
