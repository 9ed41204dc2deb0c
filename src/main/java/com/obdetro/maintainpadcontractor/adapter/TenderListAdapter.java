/*
 * Lists Tender objects in a RecyclerView using the item_tender layout and lets the user narrow
 * them with a search string. The constructor reverses the caller's list in place and uses that
 * same list as the displayed list. It also copies the list into a second list that filtering reads
 * from and never changes. filter rebuilds the displayed list from that copy and refreshes the
 * view. Tapping a row opens TenderDetail for that tender with request code 100, so the result
 * comes back to the hosting Activity.
 */
package com.obdetro.maintainpadcontractor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.DetailScreen.TenderDetail;
import com.obdetro.maintainpadcontractor.model.Tender;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TenderListAdapter extends RecyclerView.Adapter<TenderListAdapter.MyViewHolder> {

    /**
     * This is the same object as the constructor's argument, so filter also clears and refills the
     * caller's list.
     */
    private List<Tender> mList;
    private Activity context;
/**
 * Holds the full reversed set of tenders; filter reads it but never writes to it.
 */
private List<Tender> orginalData;
    public TenderListAdapter(Activity context, List<Tender> tenders) {
        this.context = context;
        // Reverse the incoming order
        Collections.reverse(tenders);

        mList = tenders;
        orginalData = new ArrayList<>();
        orginalData.addAll(mList);
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tender, parent, false);

        return new MyViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Keeping the holder out of the recycle pool stops a hidden price or a changed date colour
        // set here from carrying over to a row later bound for another tender.
        holder.setIsRecyclable(false);

        holder.tvTitle.setText(mList.get(position).getTitle());
        // Only the first letter is upper-cased, so "roof leak" shows as "Roof leak". A null title
        // keeps whatever the setText call above produced.
        if (mList.get(position).getTitle() != null) {
            if (!mList.get(position).getTitle().isEmpty()) {
                holder.tvTitle.setText((mList.get(position).getTitle().substring(0, 1).toUpperCase() +
                        mList.get(position).getTitle().substring(1)));
            } else {
                holder.tvTitle.setText("");
            }
        }


        // Status "1" shows the calendar icon and uses availability for the date line. Any other
        // status hides the icon and shows the price and "Ended" in its own colour.
        if (mList.get(position).getStatus().equals("1")) {
            holder.imgCalender.setVisibility(View.VISIBLE);
            // If availability is null for a status "1" tender, neither the price nor the date line
            // is set here.
            if (mList.get(position).getAvailability() != null) {
                // An empty availability hides the price and shows the creation date in its place.
                if (mList.get(position).getAvailability().equals("")) {
                    holder.tvPrice.setVisibility(View.GONE);

                    holder.tvDateStatus.setText(mList.get(position).getCreated_on());
                } else {
                    // The price gets a pound sign in front, so "250" shows as £250.
                    holder.tvPrice.setText("\u00A3" + mList.get(position).getPrice());

                    holder.tvDateStatus.setText(mList.get(position).getAvailability());
                }
            }
        } else {
            holder.imgCalender.setVisibility(View.GONE);

            holder.tvPrice.setText("\u00A3" + mList.get(position).getPrice());

            holder.tvDateStatus.setText("Ended");
            holder.tvDateStatus.setTextColor(Color.parseColor("#008000"));

        }
        // A null count shows as "0 Tenders"; otherwise the count string comes before the word, as
        // in "3 Tenders".
        if (mList.get(position).getNo_of_tenders() != null) {
            holder.tvTotalTender.setText(mList.get(position).getNo_of_tenders() + " Tenders");
        } else {
            holder.tvTotalTender.setText("0 Tenders");
        }


        // The tender is put in the extras as a Parcelable under "tenderDetail". Request code 100
        // lets the Activity pick out this result in onActivityResult.
        holder.itemView.setOnClickListener(v -> {
            Tender tender = mList.get(position);
            Bundle b = new Bundle();
            b.putParcelable("tenderDetail", tender);
            Intent intent = new Intent(context, TenderDetail.class);
            intent.putExtras(b);
            context.startActivityForResult(intent, 100);
        });

        Utilities.getInstance().setImage(context, mList.get(position).getImage_before(), holder.imgMain);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void filter(CharSequence charSequence){
        // A tender matches when its title, tender count, price or creation date, each lowercased,
        // contains the query exactly as given. Null fields are skipped. An empty or null query
        // restores every tender from the copy.
        List<Tender> list  = new ArrayList<>();
        if (!(TextUtils.isEmpty(charSequence))){
            for (Tender categories : orginalData) {
                if ((categories.getTitle() != null && categories.getTitle().toLowerCase().contains(charSequence))
                        || (categories.getNo_of_tenders() != null && categories.getNo_of_tenders().toLowerCase().contains(charSequence))
                        || (categories.getPrice() != null && categories.getPrice().toLowerCase().contains(charSequence))
                        || (categories.getCreated_on() != null && categories.getCreated_on().toLowerCase().contains(charSequence))
                ) {
                    list.add(categories);
                }
            }
        }else{
            list.addAll(orginalData);
        }
        // Clearing and refilling keeps the same list object, which is the one getItemCount and
        // onBindViewHolder read.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
        // Clearing the temporary list afterwards leaves the displayed list intact, because addAll
        // already copied the references.
        list.clear();

    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty list give zero rows.
        if(mList != null && mList.size() > 0)
            return mList.size();
        else
            return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle, tvDateStatus, tvTotalTender, tvPrice;
        ImageView imgMain, imgCalender;


        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            imgMain = itemView.findViewById(R.id.image_main);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvDateStatus = itemView.findViewById(R.id.tv_date_status);
            tvTotalTender = itemView.findViewById(R.id.total_tender);
            imgCalender = itemView.findViewById(R.id.img_calender);
        }

    }

}
