/*
 * Shows a filterable list of MDColors and reports the tapped one through OnColorClick. Two lists
 * are kept: colors is what the rows show, and orginalData is a copy taken at construction that
 * every search starts from. The filter's published result replaces colors, so positions, counts
 * and clicks all refer to the filtered list from then on.
 */
package com.obdetro.maintainpadcontractor.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.MDColors;

import java.util.ArrayList;
import java.util.List;

/**
 * Key tag colour picker: each row shows a swatch and the colour name. getFilter() narrows the rows
 * by name, ignoring case; orginalData keeps the full set to filter from.
 */
public class AdapterColorsRecyclerview extends RecyclerView.Adapter<AdapterColorsRecyclerview.MyViewHolder> implements Filterable {

    private List<MDColors> colors;
    private List<MDColors> orginalData;
    private OnColorClick onColorClick;

    public AdapterColorsRecyclerview(List<MDColors> colors) {
        this.colors = colors;
        // The copy is made once, so entries added to the caller's list later can appear in rows
        // until the first filter runs, but are never searched.
        orginalData = new ArrayList<>();
        orginalData.addAll(colors);
    }

    public void setOnClickListener(OnColorClick onColorClick) {
        this.onColorClick = onColorClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MDColors color = colors.get(position);
        // getCode must be a string Color.parseColor accepts, such as "#FF0000"; anything else
        // makes it throw while the row is bound.
        holder.viewColor.setBackgroundColor(Color.parseColor(color.getCode()));
        holder.tvName.setText(color.getName());
        // The colour is looked up at click time from the current list by adapter position, so it
        // matches what the row shows after filtering.
        holder.itemView.setOnClickListener(v -> {
            if (onColorClick != null)
                onColorClick.onColorClick(colors.get(holder.getAdapterPosition()));
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<MDColors> subData = new ArrayList<>();
                // A null or empty search returns every colour. Otherwise a colour is kept when its
                // name contains the text, ignoring case, e.g. "re" keeps "Red" and "Green". A
                // colour whose name is null never matches.
                if (!TextUtils.isEmpty(constraint)) {
                    String search = constraint.toString().toLowerCase();
                    for (MDColors color : orginalData) {
                        if (color.getName() != null && color.getName().toLowerCase().contains(search)) {
                            subData.add(color);
                        }
                    }
                } else {
                    subData.addAll(orginalData);
                }
                FilterResults results = new FilterResults();
                results.values = subData;
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs performFiltering on a worker thread and this method on the UI
                // thread, so colors is only replaced on the thread where the adapter reads it.
                colors = (List<MDColors>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        View viewColor;
        TextView tvName;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            viewColor = itemView.findViewById(R.id.view_color);
            tvName = itemView.findViewById(R.id.tv_color_name);
        }
    }

    public interface OnColorClick {
        void onColorClick(MDColors colors);
    }
}
