/*
 * Shows one filtered asset list from AssetViewModel in a shimmer-loading list, with a not-found
 * panel when there are no assets. onCreateView inflates the layout, gets the view model scoped to
 * this fragment and calls initUI, which shows the shimmer placeholder and subscribes to the list.
 * Every emission goes to setData, which either fills a fresh adapter with the assets in reverse
 * order or hides the list and shows the not-found panel.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class AssetActive extends Fragment {

    public AssetListAdapter adapter;
    ShimmerRecyclerView rvList;
    LinearLayout notFound;
    AssetViewModel mViewModel;
    AssetList context;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_asset_active, container, false);
        mViewModel = ViewModelProviders.of(this).get(AssetViewModel.class);
        initUI(rootView);
        return rootView;
    }

    private void initUI(View rootView) {
        // Casts the host activity, so this fragment must be shown inside AssetList.
        context = (AssetList) getActivity();
        notFound = rootView.findViewById(R.id.not_found);
        rvList = rootView.findViewById(R.id.resourceList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.showShimmerAdapter();
        // Watches the list for status "1". Each emission rebuilds the adapter, and the observer
        // follows this fragment's view lifecycle.
        mViewModel.getList("1").observe(getViewLifecycleOwner(), (List<Asset> assetList) -> {
            setData(assetList);
        });
    }

    private void setData(List<Asset> assetList) {
        // A null or empty list takes the else branch; both branches hide the shimmer, so the
        // placeholder ends on the first emission either way.
        if (assetList != null && Objects.requireNonNull(assetList).size() > 0) {
            rvList.hideShimmerAdapter();
            rvList.setVisibility(View.VISIBLE);
            notFound.setVisibility(View.GONE);
            // Reverses a copy of the received list, so the list object that was emitted keeps
            // its order.
            assetList = new ArrayList<>(assetList);
            Collections.reverse(assetList);
            // A new adapter is created and attached on every emission, replacing the previous one
            // instead of updating it.
            adapter = new AssetListAdapter(getActivity());
            rvList.setAdapter(adapter);
            adapter.setResourcesList(assetList);
        } else {
            rvList.hideShimmerAdapter();
            rvList.setVisibility(View.GONE);
            notFound.setVisibility(View.VISIBLE);
        }
    }

}
