/*
 * Lists quotes with title, property, maintenance type, estimated date and an optional image. The
 * list passed to the constructor is kept in its given order as the displayed list, with a copy in
 * tempQuotes that filter searches to refill it. Row taps call QuoteItemClickListener with the
 * quote at the tapped position of the current list.
 */
package com.obdetro.maintainpadcontractor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.Quote;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class QuoteAdapter extends RecyclerView.Adapter<QuoteAdapter.MyViewHolder> {

    private Context context;

    private List<Quote> quotes;
    private List<Quote> tempQuotes;
    private QuoteItemClickListener clickListener;

    public QuoteAdapter(Context context, List<Quote> quotes, QuoteItemClickListener clickListener) {
        this.context = context;
        this.quotes = quotes;
        tempQuotes = new ArrayList<>();
        tempQuotes.addAll(quotes);
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quote, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        // Holders here stay recyclable, so every view is set again on each bind.
        Quote quote = quotes.get(i);

        holder.tvTitle.setText(quote.getTitle());
        holder.tvSite.setText(quote.getProperty());
        holder.tvIssue.setText(quote.getMaintenanceType());

        holder.tvDate.setText(Utilities.getInstance().getDateString(quote.getEstimatedDate()));


        // When there is no image, Glide.clear cancels any Glide load into the view and drops its
        // image, so a reused holder shows no picture from an earlier quote.
        if (!TextUtils.isEmpty(quote.getImage())) {
            Utilities.getInstance().setImage(context, quote.getImage(), holder.image);
        } else {
            Glide.with(context).clear(holder.image);
        }

        // The holder reads this listener in onClick, so a tap before the first bind is ignored.
        holder.clickListener = clickListener;

    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    public interface QuoteItemClickListener {
        public void onQuoteItemClick(Quote quote);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvTitle, tvSite, tvIssue, tvDate;
        ImageView image;

        QuoteItemClickListener clickListener;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.quotetitle);
            tvSite = itemView.findViewById(R.id.siteName);
            tvIssue = itemView.findViewById(R.id.issueType);
            tvDate = itemView.findViewById(R.id.date);
            image = itemView.findViewById(R.id.quoteImage);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Looks up the quote by the holder's current adapter position, so after filter the
            // tapped row maps into the filtered list.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onQuoteItemClick(quotes.get(getAdapterPosition()));
            }
        }
    }


    public void filter(CharSequence constraint) {

        List<Quote> subData = new ArrayList<>();

        if (!TextUtils.isEmpty(constraint)) {


            for (Quote quote : tempQuotes) {
                // Only the title is searched, lowercased, against the constraint as passed;
                // getTitle must be non-null for each quote once the constraint is non-empty.
                if (quote.getTitle().toLowerCase().contains(constraint)) {
                    subData.add(quote);
                }
            }

        } else {
            subData.addAll(tempQuotes);
        }

        // quotes is the constructor's list, so the caller's list is changed to the matches too.
        quotes.clear();
        quotes.addAll(subData);
        notifyDataSetChanged();
        subData.clear();
    }
}
