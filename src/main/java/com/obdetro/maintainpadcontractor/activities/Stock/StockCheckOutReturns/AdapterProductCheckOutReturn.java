/*
 * Shows the products of a stock check-out return in a RecyclerView, one row per product with its
 * image, title and an editable quantity. addAllOld hands in two lists: the rows to edit, and the
 * check-out's products, which act as the per-product ceiling on what may be returned. Each row's
 * quantity field has its own TextWatcher, and its position is refreshed on every bind so that
 * typed text is written back into the matching Product of the row list. A typed value above the
 * check-out quantity is refused with a toast and a full rebind, which puts the stored quantity
 * back into the field.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StockCheckOutReturns;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.stock.Product;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AdapterProductCheckOutReturn extends RecyclerView.Adapter<AdapterProductCheckOutReturn.ViewHolder> {
    private List<Product> mList;
    /**
     * Ceiling list read only by getquantility to find the check-out quantity for each product id;
     * it is set by addAllOld and is null until then.
     */
    private List<Product> CheckOutProducts;
    /**
     * Holds the product from the most recent bind and is overwritten on every onBindViewHolder
     * call.
     */
    Product product;
    private ClickListenerProduct mListener;
    private Context context;
    /**
     * When false, rows disable their remove button and quantity field. The flag is read at bind
     * time, so set it before rows bind or rebind them afterwards.
     */
    private boolean isEditable=true;
    private boolean isProduct=true;

    public interface ClickListenerProduct {
        void onClickCross(Product product);
    }

    public AdapterProductCheckOutReturn(Context context, ClickListenerProduct mListener) {
        this.context = context;
        this.mListener = mListener;
        mList = new ArrayList<>();
    }

    public void addToList(Product product) {
        mList.add(product); notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object itself, not a copy, so quantities typed in the rows change
     * the caller's Product objects directly.
     */
    public void addAllOld(List<Product> products, List<Product> CheckOutProducts) {
        this.mList = products;
        notifyDataSetChanged();
        this.CheckOutProducts = CheckOutProducts;
    }

    public List<Product> getList() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkout_product, parent, false);
        // Each holder gets its own TextWatcher, created once and reused every time that holder is
        // rebound.
        return new ViewHolder(view, new MyCustomEditTextListener());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        product = mList.get(position);

        if (product.getTitle() != null) {
            holder.tvName.setText(product.getTitle());
        }
        // Removing a row drops it from mList and rebinds all rows; mListener.onClickCross is not
        // called on this path.
        holder.crossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mList.remove(position);
                notifyDataSetChanged();
            }
        });
        holder.crossButton.setEnabled(isEditable);

        if (product.getImage() != null) {
            Utilities.getInstance().setImage(context, product.getImage(), holder.image);
        }
        // The watcher must learn this row's position before the setText below, because setText
        // fires onTextChanged and the watcher writes into mList at that position.
        holder.myCustomEditTextListener.updatePosition(holder.getAdapterPosition());
        holder.tvQty.setText(product.getInventory_qty());
        holder.tvQty.setEnabled(isEditable);
    }

    @Override
    public int getItemCount() {
        if (mList == null) return 0;
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image ;
        ImageView crossButton;
        TextView tvName;
        EditText tvQty;
        public MyCustomEditTextListener myCustomEditTextListener;


        ViewHolder(View view,MyCustomEditTextListener myCustomEditTextListener) {
            super(view);
            image = view.findViewById(R.id.image);
            tvName = view.findViewById(R.id.tv_name);
            tvQty = view.findViewById(R.id.tvQty);
            crossButton = view.findViewById(R.id.crossButton);
            this.myCustomEditTextListener=myCustomEditTextListener;
            tvQty.addTextChangedListener(myCustomEditTextListener);
        }
    }
    /**
     * Scans CheckOutProducts for the id and returns its quantity, or 0 if the quantity is an empty
     * string or the id is absent; for example, a check-out line holding "5" gives 5.
     */
    int getquantility(String productId){

        for (Product product : CheckOutProducts) {
            if(product.getId().equals(productId)){
                int qty=0;
                if(!product.getInventory_qty().equals("")){
                    qty= Integer.parseInt(product.getInventory_qty());
                }
                return qty;
            }
        }
        return 0;
    }
    private class MyCustomEditTextListener implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // no op
        }

        /**
         * Fires on each keystroke and also on the setText in onBindViewHolder.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text skips the limit check and is stored as "", which the save step treats as
            // nothing to return.
            if(!s.toString().equals("")) {
                // Compares as BigDecimal. For example, with a check-out quantity of 5 and "6"
                // typed, 5 compared to 6 is below 0, so the toast shows and nothing is stored.
                if (new BigDecimal(getquantility(mList.get(position).getId())).compareTo(new BigDecimal(s.toString())) < 0) {
                    Toast.makeText(context, "Return quantity cannot be greater than checkout quantity", Toast.LENGTH_LONG).show();
                    // The rebind sets the field back to the last stored quantity, whose setText
                    // passes the check.
                    notifyDataSetChanged();
                    return;
                }
            }
                mList.get(position).setInventory_qty(s.toString());
            }


        @Override
        public void afterTextChanged(Editable s) {
            // no op
        }
    }
    /**
     * Pass false to lock all rows when an existing return is only being viewed.
     */
    public void setEditableFalse(Boolean b) {
        isEditable = b;
    }

}
