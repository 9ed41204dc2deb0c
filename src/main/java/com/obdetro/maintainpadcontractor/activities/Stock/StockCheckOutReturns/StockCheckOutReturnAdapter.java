/*
 * Lists stock check-out returns in a RecyclerView, showing each one's CKOR id, the CKO id of its
 * check-out, the return date and an item count. The constructor reverses the caller's list in
 * place, so rows appear in reverse of the order given and the caller's list is reordered too. A
 * tap on a row passes the return at that position to the WorkItemClickListener.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StockCheckOutReturns;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckoutReturn;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.Collections;
import java.util.List;

public class StockCheckOutReturnAdapter extends RecyclerView.Adapter<StockCheckOutReturnAdapter.MyViewHolder> {

    private List<StockCheckoutReturn> workRequests;
    private WorkItemClickListener clickListener;
    private Context context;


    public StockCheckOutReturnAdapter(Context context, List<StockCheckoutReturn> workRequests, WorkItemClickListener clickListener) {
        this.context = context;
        this.workRequests = workRequests;
        // Collections.reverse works in place on the passed list, not on a copy.
        Collections.reverse(this.workRequests);
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_request, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // setIsRecyclable(false) keeps each holder out of the recycle pool, so holders are not
        // reused for other rows.
        holder.setIsRecyclable(false);
        StockCheckoutReturn workRequest=workRequests.get(position);

        // A missing or empty server id shows a blank title rather than "CKOR-null" or "CKOR-".
        if (workRequest.getId() != null && !workRequest.getId().equals("")) {
            holder.tvTitle.setText( "CKOR-"+workRequest.getId());
        } else {
            holder.tvTitle.setText( "");
        }
        holder.extraData.setText("CKO-"+workRequest.getCheck_out_id());
        // The shared row layout's priority field is hidden but still takes up its space.
        holder.tvPriority.setVisibility(View.INVISIBLE);
        holder.tvDate.setText(Utilities.getInstance().getRawtoUk(workRequest.getCheck_out_return_date_time()));
        if (workRequest.getProducts()!= null) {
            // The plural is used only above 1, so 0 or 1 gives "item" and 3 gives "3 items".
            holder.tvArea.setText(workRequest.getProducts().size()>1?workRequest.getProducts().size()+" items":workRequest.getProducts().size()+" item");
        } else {
            holder.tvArea.setText("0 item");
        }

        // The listener reaches the holder only through binding; onClick checks it for null before
        // use.
        holder.clickListener = clickListener;

    }

    @Override
    public int getItemCount() {
        if (workRequests != null) return workRequests.size();
        return 0;
    }

    public interface WorkItemClickListener {
        void onWorkItemClick(StockCheckoutReturn workRequest);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle;
        TextView extraData;
        TextView tvArea;
        TextView tvPriority;
        TextView tvDate;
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
            // getAdapterPosition gives the holder's current position, so the return looked up
            // matches the row at the moment of the tap.
            if (clickListener != null)
                clickListener.onWorkItemClick(workRequests.get(getAdapterPosition()));
        }
    }
}
