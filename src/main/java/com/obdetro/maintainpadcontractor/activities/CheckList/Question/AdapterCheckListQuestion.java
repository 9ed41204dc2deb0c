/*
 * Lists the questions of one checklist section as cards, each showing the question text, optional
 * help text, a complete or not-complete icon and a background marker chosen by isAnswer().
 * Completion is read from the stored answer string, which for non-photo questions is parsed with
 * Gson as a JSON array of strings. Tapping a card hands its position and MDQuestion to the
 * OnClickListner, which must be set before the first tap.
 */
package com.obdetro.maintainpadcontractor.activities.CheckList.Question;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.Checklist.EnumCheckListAnswer;
import com.obdetro.maintainpadcontractor.model.Checklist.MDQuestion;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AdapterCheckListQuestion extends RecyclerView.Adapter<AdapterCheckListQuestion.ChecklistQuestion> {
    List<MDQuestion> data;
    Context context;
    OnClickListner listener;

    public AdapterCheckListQuestion(List<MDQuestion> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public interface OnClickListner {
        void onClick(int position, MDQuestion question);
    }

    public void setOnClickListner(OnClickListner listener) {
        this.listener = listener;
    }

    @Override
    public ChecklistQuestion onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_check_list_question, parent, false);
        return new ChecklistQuestion(view);
    }

    @Override
    public void onBindViewHolder(final ChecklistQuestion holder, final int position) {
        holder.txtQuestion.setText(data.get(position).getText());

        // Help text is shown only when it is non-null and non-empty; otherwise it is hidden and
        // cleared, so a recycled holder shows no stale text.
        if (data.get(position).getHelp_text() != null && !data.get(position).getHelp_text().equalsIgnoreCase("")) {
            holder.txtQuestionHelp.setText(data.get(position).getHelp_text());
            holder.txtQuestionHelp.setVisibility(View.VISIBLE);
        } else {
            holder.txtQuestionHelp.setVisibility(View.GONE);
            holder.txtQuestionHelp.setText("");
        }

        // Photo answers are judged as raw strings: anything other than null, "" or "[]" counts as
        // complete.
        if (EnumCheckListAnswer.getInstance().photo.equalsIgnoreCase(data.get(position).getAnswer_type())) {
            if (data.get(position).getAnswer() != null && !data.get(position).getAnswer().equalsIgnoreCase("") && !data.get(position).getAnswer().equalsIgnoreCase("[]")) {
                holder.imgStatus.setImageResource(R.drawable.ic_complete);
            } else {
                holder.imgStatus.setImageResource(R.drawable.ic_not_complete);
            }
        } else {
            // Other answers are parsed as a JSON string array and judged by the first element:
            // ["Yes"] is complete, while [""] or [] is not. An answer that is not valid JSON makes
            // Gson throw JsonSyntaxException.
            if (data.get(position).getAnswer() != null && !data.get(position).getAnswer().equalsIgnoreCase("")) {
                Type listType = new TypeToken<ArrayList<String>>() {
                }.getType();
                List<String> answer = (List<String>) new Gson().fromJson(data.get(position).getAnswer(), listType);
                if (answer != null && answer.size() > 0 && !answer.get(0).equalsIgnoreCase("") && !answer.get(0).equalsIgnoreCase("[]")) {
                    holder.imgStatus.setImageResource(R.drawable.ic_complete);
                } else {
                    holder.imgStatus.setImageResource(R.drawable.ic_not_complete);
                }
            } else {
                holder.imgStatus.setImageResource(R.drawable.ic_not_complete);
            }
        }

        // When isAnswer() is true the row gets the is_required background, the same drawable the
        // option adapter uses for options whose follow-ups are required.
        if (data.get(position).isAnswer()) {
            holder.isRequired.setBackgroundResource(R.drawable.is_required);
        } else {
            holder.isRequired.setBackgroundResource(R.drawable.is_answer_question);
        }

        // Reports the position captured at bind time together with that row's question object.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(position, data.get(position));
            }
        });


    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the view lookups once per inflated card.
     */
    class ChecklistQuestion extends RecyclerView.ViewHolder {
        TextView txtQuestion, txtQuestionHelp;
        LinearLayout isRequired;
        CardView cardView;
        ImageView imgStatus;

        ChecklistQuestion(View itemView) {
            super(itemView);
            this.txtQuestion = itemView.findViewById(R.id.txtQuestion);
            this.txtQuestionHelp = itemView.findViewById(R.id.txtQuestionHelp);
            this.isRequired = itemView.findViewById(R.id.isRequired);
            this.cardView = itemView.findViewById(R.id.cardView);
            this.imgStatus = itemView.findViewById(R.id.imgStatus);
        }
    }
}
