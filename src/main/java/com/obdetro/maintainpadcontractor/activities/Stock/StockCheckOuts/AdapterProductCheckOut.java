/*
 * Binds the products picked for a stock check-out to rows, each with a name, an image, a quantity
 * field and a remove button. addAllOld keeps the caller's list object rather than a copy, so
 * AddStockCheckOut and this adapter share one list and its Product objects, and quantity edits are
 * written straight into those objects. Each ViewHolder owns one TextWatcher. The watcher is told
 * its row on every bind, checks typed amounts against the stock table and ignores text set during
 * binding through the isBinding flag. The cross button reports removals to the activity, which
 * deletes them from the shared list.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StockCheckOuts;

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

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.stock.Product;
import com.obdetro.maintainpadcontractor.model.stock.StockProduct;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AdapterProductCheckOut extends RecyclerView.Adapter<AdapterProductCheckOut.ViewHolder> {
    Product product;
    private boolean isEditable = true, isProduct = true;
    private boolean isBinding;
    private List<Product> mList;
    private Context context;
    private AddStockCheckOut mListener;

    public AdapterProductCheckOut(Context context, AddStockCheckOut mListener) {
        this.context = context;
        this.mListener = mListener;
        mList = new ArrayList<>();
    }

    public void addToList(Product product) {
        mList.add(product);
        notifyDataSetChanged();
    }

    /**
     * Keeps the passed list itself, so later changes the caller makes to it show up here once
     * notified.
     */
    public void addAllOld(List<Product> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public List<Product> getList() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_checkout_product, parent, false), new MyCustomEditTextListener());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        product = mList.get(position);

        if (product.getTitle() != null)
            holder.tvName.setText(product.getTitle());

        // Copied to a final local because the product field is overwritten by the next bind before
        // any click can happen.
        final Product clickedProduct = product;
        holder.crossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onClickCross(clickedProduct);
            }
        });

        holder.crossButton.setEnabled(isEditable);

        if (product.getImage() != null)
            Utilities.getInstance().setImage(context, product.getImage(), holder.image);

        // Read-only rows lose their watcher, so set text never reaches mList. Editable rows point
        // the holder's watcher at its current row, because holders are reused across positions.
        if (!isEditable) {
            holder.tvQty.removeTextChangedListener(holder.myCustomEditTextListener);
        } else {
            holder.myCustomEditTextListener.updatePosition(holder.getAdapterPosition());
        }

        // Raising isBinding around setText makes onTextChanged return early, so the stored
        // quantity is not re-checked or rewritten as if the user had typed it.
        isBinding = true;
        holder.tvQty.setText(product.getInventory_qty());
        isBinding = false;
        holder.tvQty.setEnabled(isEditable);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView tvName;
        EditText tvQty;
        ImageView crossButton;
        public MyCustomEditTextListener myCustomEditTextListener;


        ViewHolder(View itemLayoutView, MyCustomEditTextListener myCustomEditTextListener) {
            super(itemLayoutView);
            image = (ImageView) itemLayoutView.findViewById(R.id.image);
            tvName = (TextView) itemLayoutView.findViewById(R.id.tv_name);
            tvQty = (EditText) itemLayoutView.findViewById(R.id.tvQty);
            crossButton = (ImageView) itemLayoutView.findViewById(R.id.crossButton);
            this.myCustomEditTextListener = myCustomEditTextListener;
            tvQty.addTextChangedListener(this.myCustomEditTextListener);
        }

    }

    /**
     * Sets isEditable to the given value, so passing false makes rows read-only. The flag is read
     * only during binding, so it must be set before the rows bind.
     */
    public void setEditableFalse(Boolean b) {
        isEditable = b;
    }

    /**
     * Created once per ViewHolder in onCreateViewHolder, so its position must be refreshed on
     * every bind to write to the right list entry.
     */
    private class MyCustomEditTextListener implements TextWatcher {
        private int position;
        private String qty_total;
        private TextView textView;


        public void updatePosition(int position) {
            this.position = position;
            this.qty_total = qty_total;
            this.textView = textView;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Runs on every keystroke, looking up stock by product id each time; the setText during
         * binding is ignored. Empty text is stored as empty. A value above qty_in_hand is not stored;
         * the toast is shown and the rebind puts back the last accepted value. For example, with 5
         * in hand, typing 7 restores "1".
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (isBinding) return;
            StockProduct stockPrduct = AppDB.getInstance().stockProductsDao().getStockPrduct(mList.get(position).getId());

            if (!s.toString().equals("")) {
                // BigDecimal compares the typed text with the stock level as numbers, so a
                // fractional entry such as 2.5 against 2 in hand is caught as too large.
                if (new BigDecimal(stockPrduct.getQty_in_hand()).compareTo(new BigDecimal(s.toString())) < 0){
                    Toast.makeText(context, "Product quantity cannot be greater than Stock quantity", Toast.LENGTH_LONG).show();
                    AdapterProductCheckOut.this.notifyDataSetChanged();
                }else {
                    mList.get(position).setInventory_qty(s.toString());
                }
            } else {
                mList.get(position).setInventory_qty(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Implemented by AddStockCheckOut. The adapter's mListener field is typed as that activity
     * rather than as this interface.
     */
    public interface ClickListenerProduct {
        void onClickCross(Product product);
    }
}
