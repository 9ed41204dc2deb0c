/*
 * Shows a list of stock requests as RecyclerView rows, with one row per StockRequest. The
 * constructor reverses the caller's list in place, so positions and clicks both refer to the
 * reversed order. Each bind fills in the title, location, date, item count and a colour-coded
 * status. A tap on a row goes from the holder to the shared WorkItemClickListener, which receives
 * the StockRequest at the row's current position.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StockRequest;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.stock.StockRequest;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.Collections;
import java.util.List;

public class StockRequestAdapter extends RecyclerView.Adapter<StockRequestAdapter.MyViewHolder> {

    private List<StockRequest> workRequests;
    private Context context;
    private WorkItemClickListener clickListener;

    public StockRequestAdapter(Context mContext, List<StockRequest> mWorkRequests, WorkItemClickListener clickListener) {
        this.context = mContext;
        this.workRequests = mWorkRequests;
        // This reverses the caller's own list object, so the caller sees the new order too, e.g.
        // [A, B, C] shows C, B, A and a tap on row 0 reports C.
        Collections.reverse(workRequests);
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stock_request, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Each holder is marked non-recyclable, so RecyclerView does not reuse it for another
        // position once it scrolls away.
        holder.setIsRecyclable( false);

        StockRequest workRequest = workRequests.get(position);

        // The title is "STR-" plus the id, e.g. id "42" gives "STR-42"; a null or empty id leaves
        // the title blank.
        if (workRequest.getId() != null && !workRequest.getId().equals("")) {
            holder.tvTitle.setText("STR-"+workRequest.getId());
        }else {
            holder.tvTitle.setText("");
        }

        holder.extraData.setText(workRequest.getLocation());
        holder.tvDate.setText(Utilities.getInstance().getRawtoUk(workRequest.getRequest_date_time()));

        if (workRequest.getProducts()!= null ) {
            // The label is plural only when the count is above one: 3 products give "3 items", 1
            // gives "1 item", and an empty list gives "0 item", the same text as a null list.
            holder.tvArea.setText(workRequest.getProducts().size()>1 ? workRequest.getProducts().size() + " items" : workRequest.getProducts().size() + " item");
        }else {
            holder.tvArea.setText("0 item");
        }
        if (workRequest.getRequest_status() != null ) {
            holder.tvPriority.setText(workRequest.getRequest_status());
            // Status matching ignores case. "Ordered" and "Close" share one colour, "Open" gets
            // its own, and any other status gets a third.
            if (workRequest.getRequest_status().equalsIgnoreCase("Open")) {
                holder.tvPriority.setTextColor(Color.parseColor("#f99b1d"));
            }
            else if (workRequest.getRequest_status().equalsIgnoreCase("Ordered")) {
                holder.tvPriority.setTextColor(Color.parseColor("#e50000"));
            }
            else if (workRequest.getRequest_status().equalsIgnoreCase("Close")) {
                holder.tvPriority.setTextColor(Color.parseColor("#e50000"));
            }
            else {
                holder.tvPriority.setTextColor(Color.parseColor("#008000"));
            }
        }
        else {
            // A null status shows the literal text "null" and leaves the layout's text colour
            // unchanged.
            holder.tvPriority.setText("null");
        }


        // The listener is copied into the holder on every bind, and onClick checks it for null
        // before use.
        holder.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        if (workRequests != null) {
            return workRequests.size();
        }
        return 0;
    }

    public interface WorkItemClickListener {
        void onWorkItemClick(StockRequest workRequest);
    }

    /**
     * The holder looks up its child views once, and registers itself as the click handler for the
     * whole row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle, tvArea, tvPriority, tvDate, extraData;
        public ImageView image;
        private WorkItemClickListener clickListener;

        MyViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.workTitle);
            tvArea = (TextView) view.findViewById(R.id.area_of_maintenance);
            tvPriority = (TextView) view.findViewById(R.id.priority);
            tvDate = (TextView) view.findViewById(R.id.date);
            extraData = (TextView) view.findViewById(R.id.extraData);
            image = (ImageView) view.findViewById(R.id.workImage);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // The current adapter position is looked up in workRequests, which is the reversed
                // list held by this adapter.
                clickListener.onWorkItemClick(workRequests.get(getAdapterPosition()));
            }
        }

    }

}
