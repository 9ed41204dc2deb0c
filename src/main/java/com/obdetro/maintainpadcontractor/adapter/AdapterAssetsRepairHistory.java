/*
 * Binds a list of WorkOrder objects to rows of the work order layout. onCreateViewHolder inflates
 * a row, MyViewHolder looks up its five views once, and onBindViewHolder fills them from the order
 * at that position and sets the click that opens AddWorkOrderActivity. The adapter stores the
 * caller's list rather than a copy and reads it on every bind and count, so changes to it show
 * only after the caller notifies the adapter.
 */
package com.obdetro.maintainpadcontractor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Add.AddWorkOrderActivity;
import com.obdetro.maintainpadcontractor.model.WorkOrder;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.List;

/**
 * Repair history of one asset: its work orders in the work order row layout. A row opens the work
 * order for editing, as the work order list does.
 */
public class AdapterAssetsRepairHistory extends RecyclerView.Adapter<AdapterAssetsRepairHistory.MyViewHolder> {

    private Activity context;
    private List<WorkOrder> workOrders;

    public AdapterAssetsRepairHistory(Activity context, List<WorkOrder> workOrders) {
        this.context = context;
        this.workOrders = workOrders;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_request, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Holders are never recycled, so each bound position keeps its own views; a row whose
        // title is null keeps the layout's default text instead of a title left over from another
        // order.
        holder.setIsRecyclable(false);
        WorkOrder data = workOrders.get(position);
        if (data.getTitle() != null) {
            if (!data.getTitle().isEmpty()) {
                // Only the first character is upper-cased, e.g. "pump repair" becomes "Pump
                // repair". The isEmpty check keeps substring(0, 1) from throwing on an empty
                // title.
                holder.tvTitle.setText((data.getTitle().substring(0, 1).toUpperCase() +
                        data.getTitle().substring(1)));
            } else {
                holder.tvTitle.setText("");
            }
        }
        holder.tvDate.setText(data.getReq_completion_date());
        holder.tvPriority.setText(data.getPriority());
        if (data.getMaintenance_type() == null || data.getMaintenance_type().isEmpty()) {
            holder.tvArea.setText("N/A");
        } else {
            holder.tvArea.setText(data.getMaintenance_type());
        }

        // The constant is the receiver, so a null priority does not throw and falls through to
        // green, as do Low and any other value; Medium is orange and High red.
        if ("Medium".equalsIgnoreCase(data.getPriority())) {
            holder.tvPriority.setTextColor(Color.parseColor("#f99b1d"));
        } else if ("High".equalsIgnoreCase(data.getPriority())) {
            holder.tvPriority.setTextColor(Color.parseColor("#e50000"));
        } else {
            holder.tvPriority.setTextColor(Color.parseColor("#008000"));
        }

        // data is the order bound to this row, captured when the row is bound, so a click opens
        // that order and sends "Edit Work Order" as the tag.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, AddWorkOrderActivity.class);
            intent.putExtra("workOrderdetail", data);
            intent.putExtra("tag", "Edit Work Order");
            context.startActivity(intent);
        });
        Utilities.getInstance().setImage(context, data.getImage_before(), holder.image);
    }

    @Override
    public int getItemCount() {
        return workOrders.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle, tvArea, tvPriority, tvDate;
        ImageView image;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.workTitle);
            tvArea = itemView.findViewById(R.id.area_of_maintenance);
            tvPriority = itemView.findViewById(R.id.priority);
            tvDate = itemView.findViewById(R.id.date);
            image = itemView.findViewById(R.id.workImage);
        }
    }
}
