/*
 * Shows the products chosen for a stock request, each with an editable quantity and a remove
 * button. Each ViewHolder owns a TextWatcher that writes typed quantities straight back into the
 * Product objects, so getList returns the edited quantities without a separate collection step.
 * onBindViewHolder tells that watcher which position it now serves, and the remove button hands
 * the product to the ClickListenerProduct, which decides how the list changes. The isEditable flag
 * disables both the quantity field and the remove button for read-only requests.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StockRequest;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.stock.Product;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class AdapterProductRequest extends RecyclerView.Adapter<AdapterProductRequest.ViewHolder> {
    private List<Product> mList;

    private Context context;
    private ClickListenerProduct mListener;
    private boolean isEditable = true;
    private boolean isProduct = true;

    /* Listener notified when a product is removed from the request */
    public interface ClickListenerProduct {
        public void onClickCross(Product product);
    }

    /**
     * The first context is used only to load product images; the second is the activity that
     * receives remove clicks.
     */
    public AdapterProductRequest(Context context, AddStockRequestActivity _context) {
        this.context = context;
        mListener = _context;
        mList = new ArrayList<>();
    }

    public void addToList(Product product) {
        mList.add(product);
        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list itself, so the activity and this adapter then share one list, and
     * quantity edits made here appear in the caller's list too.
     */
    public void addAllOld(List<Product> list) {
        mList = list;
        notifyDataSetChanged();

    }

    /**
     * Returns the live list, including any quantities typed into the rows.
     */
    public List<Product> getList() {

        return mList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_request_product, parent, false);
        return new ViewHolder(view, new MyCustomEditTextListener());

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Product product = mList.get(position);
        if (product.getTitle() != null) {
            holder.tvName.setText(product.getTitle());
        }
        if (product.getImage() != null) {
            Utilities.getInstance().setImage(context, product.getImage(), holder.image);
        }
        // The watcher's position must be updated before the setText below, because setText fires
        // onTextChanged; if a row recycled from position 3 were bound to position 0 first, product
        // 0's quantity would be written into product 3.
        holder.myCustomEditTextListener.updatePosition(holder.getAdapterPosition());
        holder.tvQty.setText(product.getInventory_qty());
        // The flag is read only at bind time; setEditableFalse does not redraw, so it affects rows
        // bound after it is called.
        holder.tvQty.setEnabled(isEditable);
        holder.crossButton.setEnabled(isEditable);


        holder.crossButton.setOnClickListener(v -> {
            if (mListener != null)
                mListener.onClickCross(product);

        });
    }

    /**
     * Sets isEditable to whatever value is passed; AddStockRequestActivity passes false to lock
     * the rows.
     */
    public void setEditableFalse(Boolean b) {
        this.isEditable = b;
    }

    /**
     * One instance per ViewHolder, created in onCreateViewHolder; it holds the adapter position
     * the holder currently shows and copies each text change into that product's inventory_qty.
     */
    private class MyCustomEditTextListener implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // Stores the text as typed, so an empty field stores an empty quantity string.
            mList.get(position).setInventory_qty(sequence.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image, crossButton;
        TextView tvName;
        EditText tvQty;
        public MyCustomEditTextListener myCustomEditTextListener;

        ViewHolder(View itemView, MyCustomEditTextListener myCustomEditTextListener) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tvName = itemView.findViewById(R.id.tv_name);
            tvQty = itemView.findViewById(R.id.tvQty);
            crossButton = itemView.findViewById(R.id.crossButton);
            this.myCustomEditTextListener = myCustomEditTextListener;
            // The watcher is attached once here and reused for every bind, so only its position
            // changes afterwards.
            tvQty.addTextChangedListener(myCustomEditTextListener);


        }
    }
}
