/*
 * Shows the work orders that WorkOrderViewModel returns for the asset passed under "assetDetail",
 * and gives admins and staff a button to add a work order for that asset. The list is observed
 * only when the asset has an id, and each emission shows the orders reversed or shows a not-found
 * layout. The add button hands the asset's location and id to AddWorkOrderActivity through static
 * fields on AddAssetActivity.
 */
package com.obdetro.maintainpadcontractor.fragment.asset;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Add.AddAssetActivity;
import com.obdetro.maintainpadcontractor.activities.Add.AddWorkOrderActivity;
import com.obdetro.maintainpadcontractor.adapter.AdapterAssetsRepairHistory;
import com.obdetro.maintainpadcontractor.model.Asset;
import com.obdetro.maintainpadcontractor.model.WorkOrder;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.viewModel.WorkOrderViewModel;

import java.util.Collections;
import java.util.List;

public class AssetRepairHistory extends Fragment {

    ShimmerRecyclerView rvList;
    WorkOrderViewModel model;
    Activity context;
    LinearLayout notFound;
    Asset asset;

    public AssetRepairHistory() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_asset_repair_history, container, false);
        config(v);

        return v;
    }

    private void config(View v) {
        context = getActivity();
        Bundle bundle = getArguments();
        // Missing arguments, or a missing key, leave asset null, and then no list is observed.
        asset = bundle != null ? bundle.getParcelable("assetDetail") : null;
        model = ViewModelProviders.of(this).get(WorkOrderViewModel.class);
        initUI(v);
    }

    private void initUI(View v) {
        notFound = v.findViewById(R.id.not_found);
        rvList = v.findViewById(R.id.resourceList);
        rvList.setLayoutManager(new LinearLayoutManager(context));

        // Without an asset id nothing is observed, so the list and the not-found layout both keep
        // the visibility set in the layout.
        if (asset != null && asset.getId() != null) {
            model.getAssetWorkOrder(asset.getId()).observe(getViewLifecycleOwner(), workOrderList -> populateData(workOrderList));
        }
        FloatingActionButton addWorkOrder = v.findViewById(R.id.add_work_order);
        addWorkOrder.setOnClickListener(v1 -> {
            // The location and id go through AddAssetActivity's static fields rather than the
            // intent, which carries only the "tag" extra. The handler reads asset without a null
            // check, so the click needs the asset argument.
            AddAssetActivity.property = asset.getLocation();
            AddAssetActivity.asset_id = asset.getId();
            Intent intent = new Intent(context, AddWorkOrderActivity.class);
            intent.putExtra("tag", "Add Work Order");
            startActivity(intent);
        });
        // The button is shown only for admin "1" or staff, the same users that AssetBasicInfo
        // leaves editable.
        if (AppPrefrences.admin.equals("1") || AppPrefrences.isStaff)
            addWorkOrder.setVisibility(View.VISIBLE);
        else
            addWorkOrder.setVisibility(View.GONE);
    }

    /**
     * Expects a non-null list; the orders are reversed in place, and a new adapter is set on each
     * emission.
     */
    void populateData(List<WorkOrder> list) {
        if (list.size() > 0) {
            rvList.setVisibility(View.VISIBLE);
            notFound.setVisibility(View.GONE);
            Collections.reverse(list);
            rvList.setAdapter(new AdapterAssetsRepairHistory(context, list));
        } else {
            rvList.setVisibility(View.GONE);
            notFound.setVisibility(View.VISIBLE);
        }
    }
}
