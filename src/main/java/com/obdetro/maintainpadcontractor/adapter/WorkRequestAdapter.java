/*
 * Lists WorkRequest objects in a RecyclerView using the item_work_request layout, with a search
 * filter and a tap callback. The constructor reverses the caller's list in place, keeps it as the
 * displayed list, and copies it as the fixed source that filter rebuilds from. onBindViewHolder
 * fills in the title, maintenance type, completion date and priority, colours the priority, and
 * loads the before image through Utilities. A tap reads the holder's current position from the
 * displayed list, so after a filter the listener gets the request shown on that row.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.WorkRequest;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WorkRequestAdapter extends RecyclerView.Adapter<WorkRequestAdapter.MyViewHolder> {

    /**
     * This is the same object the caller passed in, so filter clears and refills the caller's list
     * as well.
     */
    private List<WorkRequest> workRequests;
    private Context context;
/**
 * Holds the full reversed set of requests; filter only reads from it.
 */
private List<WorkRequest> orginalData;
    private WorkItemClickListener clickListener;

    public WorkRequestAdapter(Context context, List<WorkRequest> workRequests, WorkItemClickListener clickListener) {
        this.context = context;
        this.workRequests = workRequests;

        // Reverse the incoming order
        Collections.reverse(workRequests);
        orginalData = new ArrayList<>();
        orginalData.addAll(workRequests);
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_work_request,parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The holder is kept out of the recycle pool, so the priority colour and any view left
        // unset below never show data from another request.
        holder.setIsRecyclable(false);
        WorkRequest data = workRequests.get(position);
        // Only the first letter is upper-cased: "leaking tap" shows as "Leaking tap". A null title
        // skips both branches and leaves the view as it was inflated.
        if (data.getTitle() != null) {
            if (!data.getTitle().isEmpty()) {
                holder.tvTitle.setText((data.getTitle().substring(0, 1).toUpperCase() +
                        data.getTitle().substring(1)));
            } else {
                holder.tvTitle.setText("");
            }
        }
        // Here a null maintenance type leaves the view untouched and only an empty one shows
        // "N/A"; WorkOrderAdapter treats both as "N/A".
        if (data.getMaintenance_type() != null) {
            if (data.getMaintenance_type().isEmpty()) {
                holder.tvArea.setText("N/A");
            } else {
                holder.tvArea.setText(data.getMaintenance_type());
            }
        }

        // A null completion date is cleared to empty text.
        if (data.getReq_completion_date() != null) {
            holder.tvDate.setText(data.getReq_completion_date());
        } else {
            holder.tvDate.setText("");
        }

        holder.tvPriority.setText(data.getPriority());

        // Because "Medium" and "High" are the receivers, a null priority does not throw and falls
        // through to the third colour, along with any other value; matching ignores letter case.
        if ("Medium".equalsIgnoreCase(data.getPriority())){
            holder.tvPriority.setTextColor(Color.parseColor("#f99b1d"));
        } else if ("High".equalsIgnoreCase(data.getPriority())){
            holder.tvPriority.setTextColor(Color.parseColor("#e50000"));

        } else {
            holder.tvPriority.setTextColor(Color.parseColor("#008000"));

        }
        // The listener is set on bind; an unbound holder's listener stays null and its taps are
        // ignored.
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
        // A request matches when its title, priority, completion date or maintenance type, each
        // lowercased, contains the query exactly as given. Null fields are skipped, and an empty
        // or null query restores every request.
        List<WorkRequest> list  = new ArrayList<>();
        if (!(TextUtils.isEmpty(charSequence))){
            for (WorkRequest categories : orginalData) {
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
        // The list is refilled in place so that getItemCount, onBindViewHolder and the holder's
        // onClick all read the filtered contents from the same object.
        workRequests.clear();
        workRequests.addAll(list);
        notifyDataSetChanged();
        list.clear();

    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle, tvArea, tvPriority, tvDate;
        private WorkItemClickListener clickListener;
        public ImageView image;
        MyViewHolder(@NonNull View itemView) {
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
            // NO_POSITION comes back while the row's position is unknown, for example during the
            // relayout after notifyDataSetChanged. Checking for it keeps get from being called
            // with -1.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                clickListener.onWorkItemClick(workRequests.get(getAdapterPosition()));
        }



    }

    public interface WorkItemClickListener{
        void onWorkItemClick(WorkRequest request);
    }

}
