/*
 * Shows stock products in a RecyclerView in reverse of the order it is given, and narrows the rows
 * to products whose title matches a search. The constructor reverses the caller's list in place
 * and copies it into tempData. Binding, the item count and clicks all read tempData, while filter
 * searches the full data list and points tempData at either the matches or data itself. Each row
 * shows a PRD- code, title, image, quantity in hand and a low-stock warning, and a tap hands the
 * row's product to the StockClickListener.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StockAvailable;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.stock.StockProduct;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StockAvailableAdapter extends RecyclerView.Adapter<StockAvailableAdapter.MyViewHolder> {
    /**
     * The same list object the caller passed, after reversal; filter searches this list.
     */
    private List<StockProduct> data;
    /**
     * Rows currently shown: a copy of data at first, a new list of matches after a non-empty
     * search, and the data list itself after an empty one.
     */
    private List<StockProduct> tempData = new ArrayList<StockProduct>();
    private Context context;
    private StockClickListener clickListener;

    public interface StockClickListener {
        void onStockItemClick(StockProduct stockProduct);
    }

    public StockAvailableAdapter(Context context, List<StockProduct> data, StockClickListener listener) {
        this.context = context;
        this.clickListener = listener;
        this.data = data;
        // Reverses the caller's own list, so the caller sees the new order too. The copy below is
        // taken after the reverse, so for products A, B, C both lists hold C, B, A.
        Collections.reverse(this.data);
        tempData.addAll(data);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stock_available, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse this row's views for
        // another position.
        holder.setIsRecyclable(false);
        // Reads from tempData, so positions match the filtered rows.
        StockProduct workRequest = tempData.get(position);
        holder.img_task.setVisibility(View.GONE);
        holder.tvArea.setTextSize(14);
        // An id of 42 shows PRD-42, and a null or empty id clears the title.
        if (workRequest.getId() != null && !workRequest.getId().equals("")) {
            holder.tvTitle.setText("PRD-" + workRequest.getId());
        } else {
            holder.tvTitle.setText("");
        }

        holder.tvArea.setText(workRequest.getTitle());

        if (workRequest.getImage() != null && !workRequest.getImage().equals("")) {
            Utilities.getInstance().setImage(context, workRequest.getImage(), holder.image);
        }

        // A null or empty quantity shows as 0.
        if (workRequest.getQty_in_hand() != null && !workRequest.getQty_in_hand().equals("")) {
            holder.tvPriority.setText(workRequest.getQty_in_hand());
        } else {
            holder.tvPriority.setText("0");
        }


        // Show a warning when the stock in hand is below the product's threshold level
        if( workRequest.getProduct_threshold_level() != null && !workRequest.getProduct_threshold_level().equals("") && workRequest.getQty_in_hand() != null && !workRequest.getQty_in_hand().equals("")){
           // Both values are parsed as decimal numbers. A threshold of 5 with 3 in hand shows the
           // warning; with 5 in hand it does not. Values that cannot be parsed show no warning.
           try {
               double threshold = Double.parseDouble(workRequest.getProduct_threshold_level());
               double qty = Double.parseDouble(workRequest.getQty_in_hand());
               if(threshold> qty){
                   holder.ic_warning.setVisibility(View.VISIBLE);
               }else {
                   holder.ic_warning.setVisibility(View.GONE);
               }
           } catch (NumberFormatException e) {
               holder.ic_warning.setVisibility(View.GONE);
           }
      }else{
          holder.ic_warning.setVisibility(View.GONE);
      }


        // A View holds one click listener, so this one replaces the listener set in the
        // MyViewHolder constructor. The tap reports the product bound here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onStockItemClick(workRequest);

            }
        });

    }


    @Override
    public int getItemCount() {
        if (tempData != null)
            return tempData.size();
        return 0;

    }


    /**
     * Looks up the row's views once. Its own onClick reads the product from tempData at the
     * current adapter position and ignores taps while the position is NO_POSITION.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle, tvArea;
        public ImageView img_task, ic_warning;
        TextView tvPriority;
        public ImageView image;


        MyViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.workTitle);
            tvArea = (TextView) view.findViewById(R.id.area_of_maintenance);
            tvPriority = (TextView) view.findViewById(R.id.priority);
            img_task = (ImageView) view.findViewById(R.id.img_task);
            ic_warning = (ImageView) view.findViewById(R.id.ic_warning);
            image = (ImageView) view.findViewById(R.id.workImage);
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onStockItemClick(tempData.get(getAdapterPosition()));
            }
        }
    }

    // Filters the list by product title
    public void filter(CharSequence searchText) {

        List<StockProduct> temp = new ArrayList<>();
        // The match is a case-insensitive substring test, so a search of "pipe" keeps "Copper PIPE
        // 15mm". Products with a null title never match, and matches keep the order of data.
        if (!TextUtils.isEmpty(searchText)) {
            for (StockProduct workRequest : data) {
                if (workRequest.getTitle() != null && workRequest.getTitle() != "") {
                    if (workRequest.getTitle().toLowerCase().contains(searchText.toString().toLowerCase())) {
                        temp.add(workRequest);
                    }
                }
            }
            tempData = temp;
            notifyDataSetChanged();

        } else {
            // A null or empty search shows every product again by pointing tempData at data
            // itself, not at a copy.
            tempData = data;
            notifyDataSetChanged();
        }

    }
}
