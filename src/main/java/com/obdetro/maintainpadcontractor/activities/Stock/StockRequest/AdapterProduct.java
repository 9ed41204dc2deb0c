/*
 * Lists stock products as pickable rows for the product-picker dialog in AddStockRequestActivity.
 * The constructor copies the starting list, and setList swaps in another list (such as a search
 * result) and redraws. Each bound row reports its product to the ClickListener when either its
 * pick button or the row itself is tapped.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StockRequest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.stock.StockProduct;

import java.util.ArrayList;
import java.util.List;

public class AdapterProduct extends RecyclerView.Adapter<AdapterProduct.ViewHolder> {
    private List<StockProduct> mList = new ArrayList<>();

    private ClickListener mListener;

    /* Listener notified when a product is picked */
    public interface ClickListener {
        public void onClick(StockProduct product);

    }

    /**
     * Copies the given items into this adapter's own list, so later changes to the caller's list
     * do not show here until setList is called.
     */
    public AdapterProduct(List<StockProduct> list, AddStockRequestActivity context) {
        mList.addAll(list);
        mListener = context;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes to it are
     * seen on the next redraw.
     */
    public void setList(List<StockProduct> list) {
        mList = list;
        this.notifyDataSetChanged();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_product, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final StockProduct product = mList.get(position);

        // A null title leaves the row's text as it was set by an earlier bind of the recycled
        // view.
        if (product.getTitle() != null) {
            holder.tvName.setText(product.getTitle());
        }


        // The pick button and the whole row send the same product to the listener; with no
        // listener set, taps do nothing.
        holder.pick_button.setOnClickListener(v -> {
            if (mListener != null)
                mListener.onClick(product);
        });
        holder.linearLayout.setOnClickListener(v -> {
            if (mListener != null)
                mListener.onClick(product);
        });
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        Button pick_button;
        LinearLayout linearLayout;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            pick_button = itemView.findViewById(R.id.pick_button);
            linearLayout = itemView.findViewById(R.id.linearLayout);
        }
    }
}
