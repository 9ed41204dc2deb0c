/*
 * Binds checklist questions to cards. Each row shows the question text, optional help text, a
 * completed or not-completed icon derived from the stored answer, and a marker background chosen
 * by isAnswer(). A tap on a card is forwarded with its position and question to the OnClickListner
 * set through setOnClickListner, so that must be set before any card can be tapped. The list is
 * kept by reference, so later changes to it show only after the owner notifies the adapter.
 */
package com.obdetro.maintainpadcontractor.activities.CheckList.ChildQuestion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.Checklist.EnumCheckListAnswer;
import com.obdetro.maintainpadcontractor.model.Checklist.MDQuestion;

import java.util.ArrayList;
import java.util.List;

public class AdapterChildQuestion extends RecyclerView.Adapter<AdapterChildQuestion.ChecklistQuestion> {
    List<MDQuestion> data;
    Context context;

    /**
     * Receives the adapter position and the question bound at that position.
     */
    public interface OnClickListner {
        void onClick(int Position, MDQuestion question);
    }

    AdapterChildQuestion.OnClickListner listener;

    public AdapterChildQuestion(List<MDQuestion> data, Context context) {
        this.data = data;
        this.context = context;

    }

    public void setOnClickListner(OnClickListner listner) {
        this.listener = listner;
    }

    @NonNull
    @Override
    public ChecklistQuestion onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_list_question, parent, false);
        return new ChecklistQuestion(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChecklistQuestion holder, int position) {
        holder.txtQuestion.setText(data.get(position).getText());
        // Help text is shown only when it is non-null and non-empty. Otherwise the view is hidden
        // and cleared, so a recycled row shows no stale text.
        if (data.get(position).getHelp_text() != null && !data.get(position).getHelp_text().equalsIgnoreCase("")) {
            holder.txtQuestionHelp.setText(data.get(position).getHelp_text());
            holder.txtQuestionHelp.setVisibility(View.VISIBLE);
        } else {
            holder.txtQuestionHelp.setVisibility(View.GONE);
            holder.txtQuestionHelp.setText("");
        }

        // Photo answers are checked as raw strings: null, empty or the literal "[]" counts as not
        // complete, and any other text counts as complete.
        if (EnumCheckListAnswer.getInstance().photo.equalsIgnoreCase(data.get(position).getAnswer_type())) {
            if (data.get(position).getAnswer() != null && !data.get(position).getAnswer().equalsIgnoreCase("") && !data.get(position).getAnswer().equalsIgnoreCase("[]")) {
                holder.imgStatus.setImageResource(R.drawable.ic_complete);
            }else {
                holder.imgStatus.setImageResource(R.drawable.ic_not_complete);
            }
        }
        else {
            if (data.get(position).getAnswer() != null && !data.get(position).getAnswer().equalsIgnoreCase("")) {
                // Other answer types are stored as a JSON array of strings, and only the first
                // element decides completion. For example, ["Yes"] is complete, while [""] and []
                // are not. Text that Gson cannot read as a string array makes this method throw
                // Gson's exception.
                List<String> arrayAnswer = new Gson().fromJson(data.get(position).getAnswer(), new TypeToken<ArrayList<String>>(){}.getType());
                if (arrayAnswer != null && arrayAnswer.size() > 0 && !arrayAnswer.get(0).equalsIgnoreCase("") && !arrayAnswer.get(0).equalsIgnoreCase("[]") ) {
                    holder.imgStatus.setImageResource(R.drawable.ic_complete);
                } else {
                    holder.imgStatus.setImageResource(R.drawable.ic_not_complete);
                }
            } else {
                holder.imgStatus.setImageResource(R.drawable.ic_not_complete);
            }
        }

        // Both branches set a background, so a recycled row never keeps another question's marker.
        if (data.get(position).isAnswer()) {
            holder.isRequired.setBackgroundResource(R.drawable.is_required);
        } else {
            holder.isRequired.setBackgroundResource(R.drawable.is_answer_question);
        }
        // The click listener captures the position from this bind. It is replaced on every bind,
        // so a recycled card reports the row it currently shows.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(position, data.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size()  ;
    }

    /**
     * Holds the row views found in item_check_list_question, so binding does not look them up
     * again.
     */
    class ChecklistQuestion extends RecyclerView.ViewHolder {

        TextView txtQuestion, txtQuestionHelp;
        LinearLayout isRequired;
        CardView cardView;
        ImageView imgStatus;

        ChecklistQuestion(View view) {
            super(view);
            txtQuestion = view.findViewById(R.id.txtQuestion);
            txtQuestionHelp = view.findViewById(R.id.txtQuestionHelp);
            isRequired = view.findViewById(R.id.isRequired);
            cardView = view.findViewById(R.id.cardView);
            imgStatus = view.findViewById(R.id.imgStatus);
        }
    }

}
