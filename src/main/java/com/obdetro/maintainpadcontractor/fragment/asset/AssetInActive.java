/*
 * Lists the assets that AssetViewModel returns for the argument "0", inside the AssetList
 * activity. A shimmer placeholder shows until the LiveData first emits. Each emission then either
 * shows the assets, reversed, in a fresh AssetListAdapter, or shows the not-found layout when
 * there are none.
 */
package com.obdetro.maintainpadcontractor.fragment.asset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Listing.AssetList;
import com.obdetro.maintainpadcontractor.adapter.AssetListAdapter;
import com.obdetro.maintainpadcontractor.model.Asset;
import com.obdetro.maintainpadcontractor.viewModel.AssetViewModel;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class AssetInActive extends Fragment {

    public AssetListAdapter adapter;
    AssetList context;
    ShimmerRecyclerView rvList;
    AssetViewModel mViewModel;
    LinearLayout notFound;


    public AssetInActive() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_asset_active, container, false);
        mViewModel = ViewModelProviders.of(this).get(AssetViewModel.class);
        initUI(v);

        return v;
    }

    private void initUI(View v) {
        // The cast requires the host activity to be AssetList; any other host throws
        // ClassCastException here.
        context = (AssetList) getActivity();
        notFound = v.findViewById(R.id.not_found);
        rvList = v.findViewById(R.id.resourceList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.showShimmerAdapter();

        // Observed with the view as owner, so updates stop when the view is destroyed.
        mViewModel.getList("0").observe(getViewLifecycleOwner(), resourcesModel -> setData(resourcesModel));
    }

    private void setData(List<Asset> modelList) {
        // A null list and an empty list both hide the shimmer and show the not-found layout.
        if (modelList != null && Objects.requireNonNull(modelList).size() > 0) {
            rvList.hideShimmerAdapter();
            rvList.setVisibility(View.VISIBLE);
            notFound.setVisibility(View.GONE);
            // Reverses the received list in place before display, so the adapter gets the order
            // opposite to the one the view model emitted.
            Collections.reverse(modelList);
            // A new adapter is built on every emission and replaces the previous one.
            adapter = new AssetListAdapter(getActivity());
            rvList.setAdapter(adapter);
            adapter.setResourcesList(modelList);
        } else {
            rvList.hideShimmerAdapter();
            rvList.setVisibility(View.GONE);
            notFound.setVisibility(View.VISIBLE);
        }
    }
}
