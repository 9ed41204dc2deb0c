/*
 * Shows each checklist section as a row with its name and a status label. The label reads
 * "Completed" when isAllQuestionAnswer is set and "Not Completed" otherwise, and it is red when
 * isRequired is set and white otherwise. Tapping a row passes its position and the section's
 * question list to the OnClickListener, which the caller must register through setOnClickListener
 * before the first tap.
 */
package com.obdetro.maintainpadcontractor.activities.CheckList.Section;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.Checklist.MDQuestion;
import com.obdetro.maintainpadcontractor.model.Checklist.MDSession;

import java.util.List;

public class AdapterCheckListSection extends RecyclerView.Adapter<AdapterCheckListSection.ChecklistSection> {
    List<MDSession> data;
    Context context;
    OnClickListener listener;

    public AdapterCheckListSection(List<MDSession> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public interface OnClickListener {
        void onClick(int position, List<MDQuestion> questions);
    }

    @Override
    public ChecklistSection onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_check_list_session, parent, false);
        return new ChecklistSection(view);
    }

    @Override
    public void onBindViewHolder(final ChecklistSection holder, final int position) {

        holder.txtSessionTitle.setText(data.get(position).getName());

        // The text and the colour come from two independent flags: isAllQuestionAnswer false with
        // isRequired true shows a red "Not Completed", and both true shows a red "Completed".
        if (data.get(position).isAllQuestionAnswer) {
            holder.txtStatus.setText("Completed");
        } else {
            holder.txtStatus.setText("Not Completed");
        }

        if (data.get(position).isRequired) {
            holder.txtStatus.setTextColor(Color.RED);
        } else {
            holder.txtStatus.setTextColor(Color.WHITE);
        }

        // The whole sectionClick layout is the tap target, and the position reported is the one
        // captured at bind time.
        holder.sectionClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onClick(position, data.get(position).getQuestions());


            }
        });
    }

    @Override
    public int getItemCount() {


        return data.size();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Caches the view lookups once per inflated row so that binding only sets text, colour and the
     * click listener.
     */
    class ChecklistSection extends RecyclerView.ViewHolder {
        TextView txtSessionTitle, txtStatus;
        ImageView isExpand;
        LinearLayout sectionClick;

        ChecklistSection(View itemView) {
            super(itemView);
            this.txtSessionTitle = itemView.findViewById(R.id.txtSessionTitle);
            this.isExpand = itemView.findViewById(R.id.isExpand);
            this.sectionClick = itemView.findViewById(R.id.sectionClick);
            this.txtStatus = itemView.findViewById(R.id.txtStatus);
        }
    }
}
