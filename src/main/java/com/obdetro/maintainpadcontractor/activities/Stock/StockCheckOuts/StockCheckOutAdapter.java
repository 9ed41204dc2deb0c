/*
 * Lists saved stock check-outs as rows showing the "CKO-" id, the check-out date and an item
 * count, and hands a tapped row's record to a WorkItemClickListener. The constructor reverses the
 * list it is given in place, so the caller's list is reordered too; for example, [A, B, C] is
 * shown as C, B, A. Each holder receives the listener on bind and looks up its record by adapter
 * position when clicked.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StockCheckOuts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckout;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.Collections;
import java.util.List;

public class StockCheckOutAdapter extends RecyclerView.Adapter<StockCheckOutAdapter.MyViewHolder> {
    private List<StockCheckout> workRequests;
    private Context context;
    private StockCheckOutAdapter.WorkItemClickListener clickListener;

    public StockCheckOutAdapter(Context context, List<StockCheckout> workRequests, StockCheckOutAdapter.WorkItemClickListener clickListener) {
        this.context = context;
        this.workRequests = workRequests;
        Collections.reverse(workRequests);
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stock_request, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Holders are marked non-recyclable, so each row keeps its own holder rather than being
        // reused for another record.
        holder.setIsRecyclable(false);
        StockCheckout stockCheckout = workRequests.get(position);
        // A null or empty id gives an empty title rather than a bare "CKO-".
        if (stockCheckout.getGlobal_id() != null && !stockCheckout.getGlobal_id().equals(""))
            holder.tvTitle.setText("CKO-" + stockCheckout.getGlobal_id());
        else
            holder.tvTitle.setText("");

        // The layout's extra-data and priority fields are blanked and hidden, because this adapter
        // has nothing to show in them.
        holder.extraData.setText("");
        holder.tvPriority.setVisibility(View.INVISIBLE);
        holder.tvDate.setText(Utilities.getInstance().getRawtoUk(stockCheckout.getCheck_out_date_time()));
        if (stockCheckout.getProducts() != null) {
            // Only counts above 1 take the plural: 0 gives "0 item", 1 gives "1 item" and 3 gives
            // "3 items". A null product list also shows "0 item".
            holder.tvArea.setText(stockCheckout.getProducts().size() > 1 ? stockCheckout.getProducts().size() + " items" : stockCheckout.getProducts().size() + " item");
        } else {
            holder.tvArea.setText("0 item");
        }

        holder.clickListener = clickListener;

    }

    @Override
    public int getItemCount() {
        return workRequests != null ? workRequests.size() : 0;
    }

    public interface WorkItemClickListener {
        void onWorkItemClick(StockCheckout stockCheckout);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle, tvArea, tvPriority, tvDate, extraData;
        public ImageView image;

        private WorkItemClickListener clickListener;

        MyViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            tvTitle = itemLayoutView.findViewById(R.id.workTitle);
            tvArea = itemLayoutView.findViewById(R.id.area_of_maintenance);
            tvPriority = itemLayoutView.findViewById(R.id.priority);
            tvDate = itemLayoutView.findViewById(R.id.date);
            extraData = itemLayoutView.findViewById(R.id.extraData);
            image = itemLayoutView.findViewById(R.id.workImage);
            itemLayoutView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // getAdapterPosition gives the row's current position, so the record read matches
                // what the list holds at click time.
                clickListener.onWorkItemClick(workRequests.get(getAdapterPosition()));
            }
        }

    }
}
