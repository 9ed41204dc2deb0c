/*
 * Shows a list of Asset records in a RecyclerView, one item_asset row per asset, and opens
 * AddAssetActivity when a row is tapped. setResourcesList stores the caller's list as the
 * displayed list and copies it into orginalData, and filter rebuilds the displayed list from that
 * copy. The displayed list is the caller's own object, so filtering also changes the caller's
 * list, while orginalData keeps the full set for later searches.
 */
package com.obdetro.maintainpadcontractor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Add.AddAssetActivity;
import com.obdetro.maintainpadcontractor.model.Asset;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class AssetListAdapter extends RecyclerView.Adapter<AssetListAdapter.MyViewHolder> {

    /**
     * Held as an Activity rather than a plain Context because row clicks call
     * startActivityForResult.
     */
    private Activity context;
    private List<Asset> resourcesList;
    /**
     * Full copy taken in setResourcesList; filter searches this list, not the displayed one, so an
     * earlier filter never narrows a later one.
     */
    private List<Asset> orginalData;

    public AssetListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Must be called before filter, which reads both lists; the list passed in is kept by
     * reference and is the one filter clears and refills.
     */
    public void setResourcesList(List<Asset> resourcesList) {
        this.resourcesList = resourcesList;
        this.orginalData = new ArrayList<>();
        orginalData.addAll(this.resourcesList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_asset, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        // Stops RecyclerView from putting this holder back into its pool for reuse while the flag
        // is set.
        holder.setIsRecyclable(false);
        Asset asset = resourcesList.get(i);
        holder.tvTitle.setText(asset.getResourceTitle());
        // Upper-cases only the first character, so "pump room" shows as "Pump room"; an empty
        // title is set to "" so substring is never reached, and a null title keeps the text set
        // just above.
        if (asset.getResourceTitle() != null) {
            if (!asset.getResourceTitle().isEmpty()) {
                holder.tvTitle.setText(asset.getResourceTitle().substring(0, 1).toUpperCase() + asset.getResourceTitle().substring(1));
            } else {
                holder.tvTitle.setText("");
            }
        }
        holder.tvCategory.setText(asset.getResourceCategory());
        holder.tvType.setText(asset.getResourceType());
        holder.tvDate.setText(asset.getAddedDate());

        // Sends the tapped asset and the "Edit Asset" tag to AddAssetActivity; request code 100 is
        // what the hosting activity gets back in its result callback.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, AddAssetActivity.class);
            intent.putExtra("assetDetail", asset);
            intent.putExtra("tag", "Edit Asset");
            context.startActivityForResult(intent, 100);
        });

        Utilities.getInstance().setImage(context, asset.getAttachment(), holder.image);
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setResourcesList has supplied a list.
        if (resourcesList != null && resourcesList.size() > 0)
            return resourcesList.size();
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle, tvCategory, tvType, tvDate;
        ImageView image;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvCategory = itemView.findViewById(R.id.tv_category);
            tvType = itemView.findViewById(R.id.tv_type);
            tvDate = itemView.findViewById(R.id.tv_date);
            image = itemView.findViewById(R.id.image);
        }
    }


    public void filter(CharSequence constraint) {
        //perform filtering to populate subData
        List<Asset> subData = new ArrayList<>();
        // Each non-null field is lowercased and tested for containing the constraint as passed, so
        // the match ignores case only when the caller passes lowercase text; for example "pl"
        // keeps an asset typed "Plumbing". An empty or null constraint restores every asset.
        if (!TextUtils.isEmpty(constraint)) {

            for (Asset asset : orginalData) {
                if ((asset.getResourceTitle() != null && asset.getResourceTitle().toLowerCase().contains(constraint))
                        || (asset.getResourceCategory() != null && asset.getResourceCategory().toLowerCase().contains(constraint))
                        || (asset.getResourceType() != null && asset.getResourceType().toLowerCase().contains(constraint))
                        || (asset.getAddedDate() != null && asset.getAddedDate().toLowerCase().contains(constraint))
                ) {
                    subData.add(asset);
                }
            }
        } else {
            subData.addAll(orginalData);
        }

        resourcesList.clear();
        resourcesList.addAll(subData);
        notifyDataSetChanged();
        subData.clear();
    }

}
