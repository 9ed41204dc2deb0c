/*
 * Lists WorkOrder objects in a RecyclerView using the item_work_request layout, with a text filter
 * and a tap callback. The constructor reverses the caller's list in place, uses it as the
 * displayed list, and copies it as the unchanging source for filter. onBindViewHolder fills in the
 * title, completion date, priority and maintenance type, colours the priority, and loads the
 * before image through Utilities. A tap looks up the holder's current position in the displayed
 * list, so after filtering the listener receives the order shown on the filtered row.
 */
package com.obdetro.maintainpadcontractor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.WorkOrder;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WorkOrderAdapter extends RecyclerView.Adapter<WorkOrderAdapter.MyViewHolder>{
    /**
     * This is the list object passed to the constructor, so filter also changes the caller's list.
     */
    private List<WorkOrder> workRequests;
    private WorkItemClickListener clickListener;
    private Context context;
    private List<WorkOrder> orginalData;

    public WorkOrderAdapter(Context context, List<WorkOrder> workRequests, WorkItemClickListener clickListener) {
        this.context = context;
        this.workRequests = workRequests;

        // Reverse the incoming order
        Collections.reverse(workRequests);
        orginalData = new ArrayList<>();
        orginalData.clear();
        orginalData.addAll(workRequests);
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_work_request,parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Keeping this holder out of the recycle pool means the priority colour set below stays
        // with this order's row.
        holder.setIsRecyclable(false);
        WorkOrder data = workRequests.get(position);
        // Only the first letter is upper-cased, e.g. "boiler service" becomes "Boiler service". A
        // null title leaves the view as it was inflated.
        if (data.getTitle() != null) {
            if (!data.getTitle().isEmpty()) {
                holder.tvTitle.setText((data.getTitle().substring(0, 1).toUpperCase() +
                        data.getTitle().substring(1)));
            } else {
                holder.tvTitle.setText("");
            }
        }
        holder.tvDate.setText(data.getReq_completion_date());
        holder.tvPriority.setText(data.getPriority());
        // A maintenance type that is null or empty shows as "N/A".
        if (data.getMaintenance_type() == null || data.getMaintenance_type().isEmpty()) {
            holder.tvArea.setText("N/A");
        } else {
            holder.tvArea.setText(data.getMaintenance_type());
        }

        // The literal comes first, so a null priority compares false and gets the third colour.
        // Any priority other than Medium or High, in any letter case, gets it too.
        if ("Medium".equalsIgnoreCase(data.getPriority())){
            holder.tvPriority.setTextColor(Color.parseColor("#f99b1d"));
        } else if ("High".equalsIgnoreCase(data.getPriority())){
            holder.tvPriority.setTextColor(Color.parseColor("#e50000"));

        } else {
            holder.tvPriority.setTextColor(Color.parseColor("#008000"));

        }
        // The listener is set on each bind; until then the holder's listener is null and taps do
        // nothing.
        holder.clickListener = clickListener;
        Utilities.getInstance().setImage(context, data.getImage_before(), holder.image);
    }

    @Override
    public int getItemCount() {
        if (workRequests != null) {
            return workRequests.size();
        } else {
            return 0;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void filter(CharSequence charSequence){
        // An order matches when its title, priority, completion date or maintenance type, each
        // lowercased, contains the query exactly as given. Null fields are skipped, and an empty
        // or null query restores every order.
        List<WorkOrder> list  = new ArrayList<>();
        if (!(TextUtils.isEmpty(charSequence))){
            for (WorkOrder categories : orginalData) {
                if ((categories.getTitle() != null && categories.getTitle().toLowerCase().contains(charSequence))
                        || (categories.getPriority() != null && categories.getPriority().toLowerCase().contains(charSequence))
                        || (categories.getReq_completion_date() != null && categories.getReq_completion_date().toLowerCase().contains(charSequence))
                        || (categories.getMaintenance_type() != null && categories.getMaintenance_type().toLowerCase().contains(charSequence))

                ) {
                    list.add(categories);
                }
            }
        }else{
            list.addAll(orginalData);
        }
        // The displayed list is refilled in place, so getItemCount, onBindViewHolder and the
        // holder's onClick all see the filtered contents.
        workRequests.clear();
        workRequests.addAll(list);
        notifyDataSetChanged();
        list.clear();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView tvTitle, tvArea, tvPriority, tvDate;
        private WorkItemClickListener clickListener;
        public ImageView image;

        MyViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.workTitle);
            tvArea = itemView.findViewById(R.id.area_of_maintenance);
            tvPriority = itemView.findViewById(R.id.priority);
            tvDate = itemView.findViewById(R.id.date);
            image = itemView.findViewById(R.id.workImage);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View itemView) {
            // getAdapterPosition returns NO_POSITION while the row's position is unknown, for
            // example right after notifyDataSetChanged. The check stops get from being called with
            // -1.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                clickListener.onWorkItemClick(workRequests.get(getAdapterPosition()));
        }
    }

    public interface WorkItemClickListener{
        void onWorkItemClick(WorkOrder order);
    }

}
