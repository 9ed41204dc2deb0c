/*
 * Shows key check-in and check-out log entries, reversing the given list in place at construction
 * and keeping a copy in tempKeys for filter to search. Each row shows IN in green for status "0"
 * and OUT in red for any other status. The static KeyLogs.isAllSelect flag chooses whether both
 * the check-out and check-in dates are shown or only the one that matches the entry's status.
 */
package com.obdetro.maintainpadcontractor.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.KeysManagement.KeyLogs;
import com.obdetro.maintainpadcontractor.model.KeyLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KeyLogAdapter extends RecyclerView.Adapter<KeyLogAdapter.MyViewHolder> {

    private List<KeyLog> keysList;
    private List<KeyLog> tempKeys;

    /**
     * The list must be non-null, since it is reversed here and sized in getItemCount; it stays the
     * displayed list, and filter clears and refills it.
     */
    public KeyLogAdapter(List<KeyLog> keysList) {
        this.keysList = keysList;
        Collections.reverse(keysList);
        tempKeys = new ArrayList<>();
        tempKeys.addAll(keysList);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_key_log, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        holder.setIsRecyclable(false);

        KeyLog key = keysList.get(i);

        holder.tvKeyId.setText(key.getKeyid());
        holder.tvAddress.setText(key.getPropertyAddress());
        holder.tvTakenDate.setText(key.getCheckedOutDate());
        holder.tvTakenDateIN.setText(key.getCheckedInDate());
        holder.tvKeyTaker.setText(key.getCheckedOutTo());
        holder.tvKeyReturnTo.setText(key.getCheckedInOutBy());
        holder.txtExceptedReturnDate.setText(key.getReturn_by_date());

        // isAllSelect is read at bind time, so rows already bound keep their date visibility until
        // they are bound again, for example after notifyDataSetChanged.
        if (KeyLogs.isAllSelect) {
            holder.tvTakenDate.setVisibility(View.VISIBLE);
            holder.tvTakenDateIN.setVisibility(View.VISIBLE);
            // getStatus must be non-null here. Both date views are made visible in this mode
            // because the other mode may have hidden one of them on an earlier bind.
            if (key.getStatus().equals("0")) {
                holder.tvStatus.setText("IN");
                holder.tvStatus.setTextColor(Color.parseColor("#008000"));
            } else {
                holder.tvStatus.setText("OUT");
                holder.tvStatus.setTextColor(Color.parseColor("#FF0000"));
            }
        } else {
            // With isAllSelect off, an IN entry ("0") hides the check-out date and an OUT entry
            // hides the check-in date; each branch sets both views because the holder may already
            // carry settings from a previous bind.
            if (key.getStatus().equals("0")) {
                holder.tvTakenDate.setVisibility(View.GONE);
                holder.tvTakenDateIN.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("IN");
                holder.tvStatus.setTextColor(Color.parseColor("#008000"));
            } else {
                holder.tvTakenDate.setVisibility(View.VISIBLE);
                holder.tvTakenDateIN.setVisibility(View.GONE);
                holder.tvStatus.setText("OUT");
                holder.tvStatus.setTextColor(Color.parseColor("#FF0000"));
            }
        }



    }

    @Override
    public int getItemCount() {
        return keysList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvKeyId, tvAddress, tvStatus, tvTakenDate, tvTakenDateIN, tvKeyTaker, tvKeyReturnTo,txtExceptedReturnDate;


        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tvKeyId = itemView.findViewById(R.id.tv_key_id);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvTakenDate = itemView.findViewById(R.id.tv_taken_date);
            tvTakenDateIN = itemView.findViewById(R.id.tv_taken_date_in);
            tvKeyTaker = itemView.findViewById(R.id.tv_key_taker);
            tvKeyReturnTo = itemView.findViewById(R.id.tv_key_return_to);
            txtExceptedReturnDate = itemView.findViewById(R.id.txtExceptedReturnDate);

        }
    }

    public void filter(CharSequence constraint) {

        List<KeyLog> subData = new ArrayList<>();

        if (!TextUtils.isEmpty(constraint)) {
            for (KeyLog keyLog : tempKeys) {

                // These four getters are not null-checked, so each must be non-null for every log
                // once a non-empty constraint is given; a later getter runs only when the earlier
                // ones miss. For example, "jo" keeps a log whose collector is "John", because
                // "john" contains "jo".
                if (keyLog.getCollector().toLowerCase().contains(constraint)
                        || keyLog.getCheckOut().toLowerCase().contains(constraint)
                        || keyLog.getCheckedInOutBy().toLowerCase().contains(constraint)
                        || keyLog.getCheckedOutTo().toLowerCase().contains(constraint)) {
                    subData.add(keyLog);
                }
            }
        } else {
            // An empty or null constraint restores all entries in their reversed order.
            subData.addAll(tempKeys);
        }

        keysList.clear();
        keysList.addAll(subData);
        notifyDataSetChanged();
        subData.clear();
    }

}
