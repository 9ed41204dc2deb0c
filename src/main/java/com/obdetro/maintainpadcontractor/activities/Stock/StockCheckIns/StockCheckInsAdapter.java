/*
 * Binds stock check-ins to item_stock_request rows showing the id label, the delivery contact, a
 * colored status, the UK-formatted date and an item count. Row taps go through
 * WorkItemClickListener with the StockCheckin at the tapped position. The constructor keeps the
 * caller's list and reverses it in place, so positions and the click lookups that use them follow
 * the reversed order.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StockCheckIns;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckin;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.Collections;
import java.util.List;

public class StockCheckInsAdapter extends RecyclerView.Adapter<StockCheckInsAdapter.MyViewHolder> {

    private List<StockCheckin> workRequests;
    private Context context;
    private WorkItemClickListener clickListener;


    public StockCheckInsAdapter(Context mContext, List<StockCheckin> workRequestList, WorkItemClickListener clickListener) {
        this.context = mContext;
        this.workRequests = workRequestList;
        // Collections.reverse reorders the given list itself, so the caller's list is reversed
        // too.
        Collections.reverse(workRequests);
        this.clickListener = clickListener;
    }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stock_request, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Holders are never reused, so a color set for one row's status cannot carry over to
        // another row.
        holder.setIsRecyclable(false);
        StockCheckin stockCheckin = workRequests.get(position);

        if (stockCheckin.getId() != null && !stockCheckin.getId().equals(""))
            holder.tvTitle.setText("CKI-"+stockCheckin.getId());
        else
            holder.tvTitle.setText("");
        holder.extraData.setText(stockCheckin.getDelivery_contact());
        // Pending and null statuses keep the layout's text color; only the three values that
        // AddStockCheckInsActivity.SaveData writes get colors.
        if (stockCheckin.getCheck_in_status() != null && !stockCheckin.getCheck_in_status().equalsIgnoreCase("Pending")) {
            if (stockCheckin.getCheck_in_status().equalsIgnoreCase(AddStockCheckInsActivity.NOT_DELIVERED))
                holder.tvPriority.setTextColor(Color.parseColor("#E5654B"));

            else if (stockCheckin.getCheck_in_status().equalsIgnoreCase(AddStockCheckInsActivity.PART_DELIVERED))
                holder.tvPriority.setTextColor(Color.parseColor("#FCAC62"));

            else if (stockCheckin.getCheck_in_status().equalsIgnoreCase(AddStockCheckInsActivity.DELIVERED)) {
                holder.tvPriority.setTextColor(Color.parseColor("#11DC2A"));
            }
        }

        // A null status is shown as "Pending".
        holder.tvPriority.setText((stockCheckin.getCheck_in_status() != null) ? stockCheckin.getCheck_in_status() : "Pending");
        holder.tvDate.setText(Utilities.getInstance().getRawtoUk(stockCheckin.getCheck_in_date_time()));

        // One line gives "1 item" and two give "2 items"; an empty list gives "0 item".
        if (stockCheckin.getProducts() != null)
            holder.tvArea.setText((stockCheckin.getProducts().size() > 1) ? stockCheckin.getProducts().size() + " items" : stockCheckin.getProducts().size() + " item");
        else
            holder.tvArea.setText("0 item");


        // The listener is handed to the holder on bind, so a click on a holder that was never
        // bound does nothing.
        holder.clickListener = clickListener;
    }



    @Override
    public int getItemCount() {
        if (workRequests != null)
            return workRequests.size();
        return 0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle, tvArea, tvPriority, tvDate, extraData;
        public ImageView image;
        private WorkItemClickListener clickListener;

        MyViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.workTitle);
            tvArea = view.findViewById(R.id.area_of_maintenance);
            tvPriority = view.findViewById(R.id.priority);
            tvDate = view.findViewById(R.id.date);
            extraData = view.findViewById(R.id.extraData);
            image = view.findViewById(R.id.workImage);
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // getAdapterPosition gives the holder's current position, so the lookup returns
                // the tapped row's item.
                clickListener.onWorkItemClick(workRequests.get(getAdapterPosition()));
            }
        }
    }

    public interface WorkItemClickListener {
        void onWorkItemClick(StockCheckin calendarObj);
    }
}
