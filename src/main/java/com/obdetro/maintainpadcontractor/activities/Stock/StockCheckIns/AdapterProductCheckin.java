/*
 * Holds the products of a stock check-in and lets the user type the quantity received for each
 * row. Rows come from addToList one at a time, or from addAllOld, which swaps in a whole list.
 * getList hands back that same list so the caller can read the typed quantities. Each ViewHolder
 * owns its own TextWatcher. Binding points that watcher at the row's position and ordered quantity
 * and then sets the field text. Every later edit is checked against the ordered quantity before it
 * is written into that row's CheckInProduct.
 */
package com.obdetro.maintainpadcontractor.activities.Stock.StockCheckIns;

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

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.stock.CheckInProduct;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AdapterProductCheckin extends RecyclerView.Adapter<AdapterProductCheckin.ViewHolder> {
    /**
     * Starts empty. addAllOld replaces it wholesale, and the watchers edit its items in place.
     */
    private List<CheckInProduct> mList;
    private Context context;
    private boolean isEditable = true;
    /**
     * Used only to post change notifications.
     */
    private RecyclerView recyclerView;
    private boolean isProduct = true;

    private AddStockCheckInsActivity mListener;

    public AdapterProductCheckin(Context context, AddStockCheckInsActivity mListener, RecyclerView recyclerView) {
        this.context = context;
        this.mListener = mListener;
        mList = new ArrayList<>();
        this.recyclerView = recyclerView;
    }

    public void addToList(CheckInProduct productDetails) {
        mList.add(productDetails);
        // The notification is posted rather than called, so the redraw runs later on the main
        // thread, outside any layout pass that is in progress.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    public void addAllOld(List<CheckInProduct> listNew) {
        // Keeps the given list object itself, so later edits write into the caller's list.
        mList = listNew;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    public List<CheckInProduct> getList() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int ViewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_checkin_product, viewGroup, false);
        // Each holder gets a new watcher, so each EditText writes to whatever row its holder is
        // currently bound to.
        return new ViewHolder(v, new MyCustomEditTextListener());
    }

    public interface ClickListenerProduct {
        void onClickCross(CheckInProduct checkProduct);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final CheckInProduct checkProduct = mList.get(position);
        // A null title leaves the name view unchanged.
        if (checkProduct.getTitle() != null) {
            viewHolder.tvName.setText(checkProduct.getTitle());
        }

        int totalQty = 0;
        try {
            if (checkProduct.getChecked_in_qty() != null) {
                totalQty = Integer.parseInt(checkProduct.getChecked_in_qty());
            }
        } catch (Exception e) {

        }

        try {
            // Shows the ordered quantity; this text is also the limit passed to the watcher below.
            viewHolder.total_qty.setText(checkProduct.getPo_qty());
        } catch (Exception e) {

        }

        if (checkProduct.getImage() != null) {
            Utilities.getInstance().setImage(context, checkProduct.getImage(), viewHolder.image);
        }


        // Update the ViewHolder with the new position
        viewHolder.myCustomEditTextListener.updatePosition(viewHolder.getAdapterPosition(), viewHolder.total_qty.getText().toString(), viewHolder.tvQty);
        // setText fires the watcher, so updatePosition must run first, or the quantity would be
        // stored into the row the holder showed before. A null inventory quantity clears the field
        // and stores an empty string.
        viewHolder.tvQty.setText(checkProduct.getInventory_qty());
        // The flag is read at bind time, so a change through setEditableFalse reaches a row only
        // when that row is next bound.
        viewHolder.tvQty.setEnabled(isEditable);
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    /**
     * Stores the given value as the editable flag. Rows pick it up when they are next bound.
     */
    public void setEditableFalse(Boolean bool) {
        isEditable = bool;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, total_qty;
        EditText tvQty;
        ImageView image;
        public MyCustomEditTextListener myCustomEditTextListener;

        ViewHolder(View itemView, MyCustomEditTextListener myCustomEditTextListener) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvQty = (EditText) itemView.findViewById(R.id.tvQty);
            total_qty = (TextView) itemView.findViewById(R.id.total_qty);
            this.myCustomEditTextListener = myCustomEditTextListener;
            tvQty.addTextChangedListener(myCustomEditTextListener);
        }
    }

    /**
     * Each ViewHolder has one watcher, and updatePosition refreshes its position, ordered-quantity
     * text and field on each bind.
     */
    private class MyCustomEditTextListener implements TextWatcher {
        private int position;

        private TextView textView;
        private String qty_total;

        public void updatePosition(int position, String qty_total, TextView textView) {
            this.position = position;
            this.qty_total = qty_total;
            this.textView = textView;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both values are compared as numbers. With 10 ordered, typing 12 shows the
            // message and keeps the stored quantity. Typing 8 stores "8", and clearing the field
            // stores an empty string.
            boolean overOrdered = false;
            try {
                overOrdered = !s.toString().equals("") && new BigDecimal(qty_total).compareTo(new BigDecimal(s.toString())) < 0;
            } catch (NumberFormatException e) {
                // A missing or unreadable quantity gives no limit to check against.
            }
            // When the typed value is over the limit, the field still shows it but the row keeps
            // its previous quantity.
            if (overOrdered) {
                Toast.makeText(context, "Quantity received cannot be greater than ordered quantity", Toast.LENGTH_SHORT).show();
            } else {
                (mList.get(position)).setInventory_qty(s.toString());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s,
                                      int start, int count, int after) {
// no op
        }

        @Override
        public void afterTextChanged(Editable s) {
// no op
        }
    }
}
