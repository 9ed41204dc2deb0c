/*
 * Lists quick notes with title, status, priority and creation date, colouring the priority by
 * level. The constructor reverses the given list in place, keeps it as the displayed list and
 * copies it into tempQuickNotes, which filter searches to refill the displayed list. Row taps
 * reach the QuickNoteItemClickListener through the listener each holder receives when bound. They
 * pass the note at the tapped position in the current list, which may be filtered.
 */
package com.obdetro.maintainpadcontractor.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.QuickNote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuickNoteAdapter extends RecyclerView.Adapter<QuickNoteAdapter.QuickNoteViewHolder> {

    private List<QuickNote> quickNotes;
    private List<QuickNote> tempQuickNotes;
    private QuickNoteItemClickListener clickListener;

    public QuickNoteAdapter(List<QuickNote> quickNotes, QuickNoteItemClickListener clickListener) {
        this.quickNotes = quickNotes;
        tempQuickNotes = new ArrayList<>();
        Collections.reverse(quickNotes);
        tempQuickNotes.addAll(quickNotes);
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public QuickNoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_note, parent, false);
        return new QuickNoteViewHolder(view);
    }

    /**
     * Callback for a tapped row, given the note shown at that position.
     */
    public interface QuickNoteItemClickListener {
        public void onQuickNoteItemClick(QuickNote quickNote);

    }

    class QuickNoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvTitle, tvPriority, tvDate;
        TextView tvStauts;

        QuickNoteItemClickListener clickListener;

        QuickNoteViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPriority = itemView.findViewById(R.id.tv_priority);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvStauts = itemView.findViewById(R.id.txt_status);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Ignores the tap before the first bind sets the listener, or when the holder has no
            // adapter position, which RecyclerView reports while layout changes are pending.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onQuickNoteItemClick(quickNotes.get(getAdapterPosition()));
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull QuickNoteViewHolder holder, int position) {

        holder.setIsRecyclable(false);
        QuickNote note = quickNotes.get(position);

        // Concatenating "" turns each value into a String for setText; the title set here is
        // replaced below when it is non-null.
        holder.tvStauts.setText(note.getStatus() + "");
        holder.tvTitle.setText(note.getTitle() + "");
        holder.tvPriority.setText(note.getPriority() + "");
        holder.tvDate.setText(note.getCreatedOn() + "");

        // Upper-cases the first letter only, so "call plumber" becomes "Call plumber"; an empty
        // title is set to "" before substring could be reached.
        if (note.getTitle() != null) {
            if (!note.getTitle().isEmpty()) {
                holder.tvTitle.setText(note.getTitle().substring(0, 1).toUpperCase() + note.getTitle().substring(1));
            } else {
                holder.tvTitle.setText("");
            }
        }

        // equalsIgnoreCase is called on the literal, so a null priority is allowed. Medium and
        // High in any case get their own colours, and any other value, null included, gets
        // #008000.
        if ("Medium".equalsIgnoreCase(note.getPriority())) {
            holder.tvPriority.setTextColor(Color.parseColor("#f99b1d"));
        } else if ("High".equalsIgnoreCase(note.getPriority())) {
            holder.tvPriority.setTextColor(Color.parseColor("#e50000"));
        } else {
            holder.tvPriority.setTextColor(Color.parseColor("#008000"));
        }

        // Set on every bind so that the holder's onClick has a listener to call.
        holder.clickListener = clickListener;

    }

    @Override
    public int getItemCount() {
        return quickNotes.size();
    }

    public void filter(CharSequence constraint) {

        List<QuickNote> subData = new ArrayList<>();

        // Each non-null field is lowercased and checked for the constraint as passed; an empty or
        // null constraint restores every note in reversed order.
        if (!TextUtils.isEmpty(constraint)) {

            for (QuickNote quickNote : tempQuickNotes) {
                if ((quickNote.getTitle() != null && quickNote.getTitle().toLowerCase().contains(constraint))
                        || (quickNote.getStatus() != null && quickNote.getStatus().toLowerCase().contains(constraint))
                        || (quickNote.getPriority() != null && quickNote.getPriority().toLowerCase().contains(constraint))
                        || (quickNote.getCreatedOn() != null && quickNote.getCreatedOn().toLowerCase().contains(constraint))) {
                    subData.add(quickNote);
                }
            }

        } else {
            subData.addAll(tempQuickNotes);
        }

        quickNotes.clear();
        quickNotes.addAll(subData);
        notifyDataSetChanged();
        subData.clear();
    }

}
