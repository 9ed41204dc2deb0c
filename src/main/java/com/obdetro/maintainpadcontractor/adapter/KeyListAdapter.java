/*
 * Lists keys in a RecyclerView with their location, property address, a status button, and a name
 * and date that depend on whether the key is in or out. setKeys reverses the caller's list in
 * place, keeps it as the displayed list and copies it into tempKeys, which filter searches to
 * refill the displayed list. Tapping the status button opens the check-out screen for an IN key or
 * the check-in screen for an OUT key, and tapping the row opens the key detail screen.
 */
package com.obdetro.maintainpadcontractor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.KeysManagement.KeyCheckIn;
import com.obdetro.maintainpadcontractor.activities.KeysManagement.KeyCheckOut;
import com.obdetro.maintainpadcontractor.activities.KeysManagement.KeyDetail;
import com.obdetro.maintainpadcontractor.model.Key;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KeyListAdapter extends RecyclerView.Adapter<KeyListAdapter.MyViewHolder> {
    private List<Key> keys;

    private Context context;

    /**
     * Full copy of the reversed list; filter searches this so an earlier filter does not shrink
     * later results.
     */
    private List<Key> tempKeys;

    public KeyListAdapter(Context context) {
        this.context = context;
        tempKeys = new ArrayList<>();
    }

    /**
     * Must be called before filter, which clears keys. Each call reverses the list passed in, so
     * passing the same list twice puts it back in its first order.
     */
    public void setKeys(List<Key> keys) {
        this.keys = keys;
        // Newest first; the backup copy keeps the same order for filtering
        Collections.reverse(keys);
        tempKeys.clear();
        tempKeys.addAll(keys);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_key, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        holder.setIsRecyclable(false);
        Key key = keys.get(i);

        // created_on is only the default date; the OUT and IN branches below replace it, so only
        // keys with some other status keep it.
        if (key.getCreated_on() != null) {
            holder.tvDate.setText(key.getCreated_on());
        }
        // The button names the next action rather than the current state: an OUT key shows
        // "Check-IN", and every other status, null included, shows "Check-OUT".
        if ("OUT".equals(key.getKeyStatus())) {
            holder.tvStatus.setText("Check-IN");
        } else {
            holder.tvStatus.setText("Check-OUT");
        }
        holder.tvKeyLocation.setText(key.getKeyLocation());
        holder.tvProperty.setText(key.getPropertyAddress());

        // An OUT key shows who has it and its return-by date on a green button; an IN key shows
        // the check-in date and who handled it on a red button. Any other status leaves the name
        // text and the button background unchanged.
        if ("OUT".equals(key.getKeyStatus())) {
            holder.tvStatus.setBackgroundResource(R.drawable.ic_green);
            holder.nameTV.setText(key.getCheckedOutTo() != null && !key.getCheckedOutTo().equals("") ? key.getCheckedOutTo() : "");
            holder.tvDate.setText(key.getReturnByDate() != null && !key.getReturnByDate().equals("") ? key.getReturnByDate() : "");
        } else if ("IN".equals(key.getKeyStatus())) {
            holder.tvStatus.setBackgroundResource(R.drawable.ic_red);
            holder.tvDate.setText(key.getCheckedInDate() != null && !key.getCheckedInDate().isEmpty() ? key.getCheckedInDate() : key.getCheckedInDate());
            holder.nameTV.setText(key.getCheckedInOutBy() != null && !key.getCheckedInOutBy().equals("") ? key.getCheckedInOutBy() : "");
        }
        holder.tvStatus.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("keyDetail", key);
            // A null or unrecognised status does nothing on tap.
            if (key.getKeyStatus() != null) {
                if (key.getKeyStatus().equals("IN")) {
                    Intent intent = new Intent(context, KeyCheckOut.class);
                    intent.putExtra("keyDetail", key);
                    context.startActivity(intent);
                } else if (key.getKeyStatus().equals("OUT")) {
                    Intent intent = new Intent(context, KeyCheckIn.class);
                    intent.putExtra("keyDetail", key);
                    context.startActivity(intent);
                }
            }

        });

        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, KeyDetail.class);
            intent.putExtra("keyDetail", key);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setKeys supplies a list.
        if (keys != null) {
            return keys.size();
        }
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate, tvStatus, tvProperty, tvKeyLocation, nameTV;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.dateTime);
            tvStatus = itemView.findViewById(R.id.status);
            tvProperty = itemView.findViewById(R.id.property);
            tvKeyLocation = itemView.findViewById(R.id.propertyName);
            nameTV = itemView.findViewById(R.id.nameTV);
        }
    }


    public void filter(CharSequence constraint) {
        List<Key> subData = new ArrayList<>();
        // Matches the constraint against five lowercased, non-null text fields, including property
        // name, which the row does not display; dates are not searched. The constraint itself is
        // not lowercased, so "main st" matches an address "Main St" but "Main" does not.
        if (!TextUtils.isEmpty(constraint)) {

            for (Key key : tempKeys) {
                if ((key.getPropertyAddress() != null && key.getPropertyAddress().toLowerCase().contains(constraint))
                        || (key.getPropertyName() != null && key.getPropertyName().toLowerCase().contains(constraint))
                        || (key.getKeyLocation() != null && key.getKeyLocation().toLowerCase().contains(constraint))
                        || (key.getCheckedOutTo() != null && key.getCheckedOutTo().toLowerCase().contains(constraint))
                        || (key.getCheckedInOutBy() != null && key.getCheckedInOutBy().toLowerCase().contains(constraint))
                ) {
                    subData.add(key);
                }
            }
        } else {
            subData.addAll(tempKeys);
        }

        // keys is the same list object given to setKeys, so the caller's list now holds only the
        // matches.
        keys.clear();
        keys.addAll(subData);
        notifyDataSetChanged();
        subData.clear();
    }

}
