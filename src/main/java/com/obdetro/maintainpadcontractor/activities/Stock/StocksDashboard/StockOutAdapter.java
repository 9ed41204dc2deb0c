/*
 * Shows low-stock products as rows, each with a PRD-prefixed id, title, image and quantity in
 * hand. The constructor reverses the caller's list in place and copies it into tempData, which is
 * what rows are bound from. data keeps the full list so filter can narrow tempData and later
 * restore it.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StocksDashboard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.stock.StockProduct;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StockOutAdapter extends RecyclerView.Adapter<StockOutAdapter.MyViewHolder> {
    private List<StockProduct> workRequests;
    private WorkItemClickListener clickListener;
    private Context context;

    /**
     * Rows currently shown; starts as a copy of data and is replaced by filter.
     */
    private List<StockProduct> tempData = new ArrayList<>();
    private List<StockProduct> data;

    public StockOutAdapter(Context context, List<StockProduct> data, WorkItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;

        this.data = data;
        // Reverses the caller's list itself, not a copy, so the caller sees the new order too.
        Collections.reverse(this.data);
        this.tempData.addAll(this.data);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_out, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Holders are never recycled, so each row keeps the views bound here.
        holder.setIsRecyclable(false);

        StockProduct workRequest = tempData.get(position);
        holder.img_task.setVisibility(View.GONE);
        holder.tvArea.setTextSize(14);
        holder.tvDate.setText("");
        // The reorder button is hidden on every row; its listener below still forwards this row's
        // product to clickListener.
        holder.btnReorder.setVisibility(View.GONE);

        holder.btnReorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onWorkItemClick(workRequest);
            }
        });

        if (workRequest.getId()!=null && !workRequest.getId().equals("")) {
            // For example, id "12" shows as "PRD-12"; a null or empty id leaves the title blank.
            holder.tvTitle.setText("PRD-" + workRequest.getId());
        } else {
            holder.tvTitle.setText("");
        }
        holder.tvArea.setText(workRequest.getTitle());

        if (workRequest.getImage() != null && !workRequest.getImage().equals("")) {
            Utilities.getInstance().setImage(context, workRequest.getImage(), holder.image);
        }

        if (workRequest.getQty_in_hand() != null && !workRequest.getQty_in_hand().equals("")) {
            holder.tvPriority.setText(workRequest.getQty_in_hand());
        } else {
            // A missing or empty quantity shows as 0.
            holder.tvPriority.setText("0");
        }
        holder.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        if (tempData != null)
            return tempData.size();
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle, tvArea, tvPriority, tvDate;
        public ImageView image,img_task;
        public ImageView dateIcon;
        private WorkItemClickListener clickListener;
        Button btnReorder;

        MyViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.workTitle);
            tvArea = view.findViewById(R.id.area_of_maintenance);
            tvPriority = view.findViewById(R.id.priority);
            tvDate = view.findViewById(R.id.date);
            dateIcon = view.findViewById(R.id.dateIcon);
            img_task = view.findViewById(R.id.img_task);
            image = view.findViewById(R.id.workImage);
            btnReorder = view.findViewById(R.id.btn_reorder);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    public interface WorkItemClickListener {
        void onWorkItemClick(StockProduct product);
    }

    /**
     * A non-empty query keeps products with a non-null title whose lower-cased title contains the
     * query as given, so title "Bolt" matches "bo" but not "Bo". An empty or null query shows data
     * itself again, and each call refreshes the whole list.
     */
    public void filter(CharSequence charSequence) {
        List<StockProduct> products = new ArrayList<>();
        if (!TextUtils.isEmpty(charSequence)) {
            for (StockProduct text : data) {
                if (text.getTitle() != null)
                if (text.getTitle()!="" && text.getTitle().toLowerCase().contains(charSequence)) {
                    products.add(text);
                }
            }
            tempData = products;
            notifyDataSetChanged();
        } else {
            tempData = data;
            notifyDataSetChanged();
        }
    }
}
