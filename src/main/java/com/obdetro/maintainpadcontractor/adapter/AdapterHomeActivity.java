/*
 * Shows MDHomeTabs as grid cells and hands each click to an OnListItemClicked listener with the
 * tab and its position. Nothing is shown until setData supplies a list; the adapter keeps that
 * list itself rather than a copy and reads it again on every bind.
 */
package com.obdetro.maintainpadcontractor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.MDHomeTabs;

import java.util.ArrayList;

/**
 * Grid of dashboard tabs (icon, name, count). The list given to setData is kept, so a count
 * written into one of its tabs shows after notifyDataSetChanged.
 */
public class AdapterHomeActivity extends RecyclerView.Adapter<AdapterHomeActivity.MyViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before setData is called.
     */
    private ArrayList<MDHomeTabs> tabs = new ArrayList<>();
    private OnListItemClicked onListItemClicked;

    public AdapterHomeActivity(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<MDHomeTabs> tabs) {
        this.tabs = tabs;
        // Redraws every cell, since the new list may differ in size and order from the old one.
        notifyDataSetChanged();
    }

    public void setOnListItemClickedListener(OnListItemClicked onListItemClicked) {
        this.onListItemClicked = onListItemClicked;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_tab, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MDHomeTabs tab = tabs.get(position);
        holder.imgTab.setImageResource(tab.getIcon());
        holder.tvName.setText(tab.getName());
        // String.valueOf keeps setText from treating a number as a string resource id.
        holder.tvCount.setText(String.valueOf(tab.getRequest()));
        // The listener is read at click time, so one set after setData still receives the clicks.
        holder.itemView.setOnClickListener(v -> {
            // The position is taken at click time and can differ from the one bound if cells
            // moved, while tab stays the one bound to this cell.
            if (onListItemClicked != null)
                onListItemClicked.onItemClicked(holder.getAdapterPosition(), tab);
        });
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imgTab;
        TextView tvName, tvCount;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imgTab = itemView.findViewById(R.id.img_tab);
            tvName = itemView.findViewById(R.id.tv_tab_name);
            tvCount = itemView.findViewById(R.id.tv_tab_count);
        }
    }

    public interface OnListItemClicked {
        void onItemClicked(int position, MDHomeTabs tab);
    }
}
