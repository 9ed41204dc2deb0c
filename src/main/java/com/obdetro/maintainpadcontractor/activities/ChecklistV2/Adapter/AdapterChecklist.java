/*
 * Shows a list of checklist sections, each a header row with a title and an expand icon above a
 * nested list of that section's questions. Tapping a header flips the section's isExpand flag and
 * rebinds every row, which shows or hides the nested list. Each bind builds an AdapterQuestions
 * for the section's questions. Question taps from that adapter go to the listener set through
 * setOnClickListener, together with the section's index.
 */
package com.obdetro.maintainpadcontractor.activities.ChecklistV2.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.Checklist.MDSession;

import java.util.List;

public class AdapterChecklist extends RecyclerView.Adapter<AdapterChecklist.ChecklistSection> {
    List<MDSession> data;
    OnClickListener listener;
    Context context;
    RecyclerView recyclerView;

    public AdapterChecklist(List<MDSession> data, Context context, RecyclerView recyclerView) {
        this.data = data;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ChecklistSection onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section, parent, false);
        return new ChecklistSection(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ChecklistSection holder, int position) {
        // The expanded state is kept on the MDSession model rather than on the holder, so it
        // survives view recycling.
        holder.txtSessionTitle.setText(data.get(position).getName());
        holder.layoutSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.get(position).isExpand = !data.get(position).isExpand;
                // Rebinding every row redraws the tapped section's icon and nested-list visibility
                // from its flipped flag.
                notifyDataSetChanged();
            }
        });
        // Expanded sections show ic_expand_more and the question list. Collapsed sections hide the
        // list with GONE, so it takes no space, and show ic_expand_less.
        if (data.get(position).isExpand) {
            holder.isExpand.setBackgroundResource(R.drawable.ic_expand_more_white);
            holder.recyclerViewQuestion.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerViewQuestion.setVisibility(View.GONE);
            holder.isExpand.setBackgroundResource(R.drawable.ic_expand_less_white);
        }
        // A new question adapter is built on every bind, including each rebind caused by a header
        // tap. The section position is passed in as the section index.
        AdapterQuestions adapterQuestions = new AdapterQuestions(data.get(position).getQuestions(), context, position);
        holder.recyclerViewQuestion.setAdapter(adapterQuestions);
        // Keeps up to 10 off-screen question rows cached in the nested list before they are
        // recycled.
        holder.recyclerViewQuestion.setItemViewCacheSize(10);
        adapterQuestions.setOnClickListener(new AdapterQuestions.OnClickListener() {
            @Override
            public void onClick(int questionPosition) {
                // Combines the section index captured at bind time with the tapped question index.
                // This relies on a listener having been set through setOnClickListener.
                listener.onClick(position, questionPosition);
            }
        });


    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnClickListener {
        void onClick(int sectionPosition, int questionPosition);
    }

    /**
     * Inner, non-static holder, so it can use the adapter's context to give each nested list a
     * vertical LinearLayoutManager once, at creation.
     */
    class ChecklistSection extends RecyclerView.ViewHolder {
        TextView txtSessionTitle;
        ImageView isExpand;
        RecyclerView recyclerViewQuestion;
        LinearLayout layoutSection;

        ChecklistSection(@NonNull View itemView) {
            super(itemView);
            txtSessionTitle = itemView.findViewById(R.id.txtSessionTitle);
            isExpand = itemView.findViewById(R.id.isExpand);
            layoutSection = itemView.findViewById(R.id.layoutSection);
            recyclerViewQuestion = itemView.findViewById(R.id.recyclerView);
            recyclerViewQuestion.setLayoutManager(new LinearLayoutManager(context));
        }
    }

}
