/*
 * Binds each answer option of one checklist question as either a radio button or a checkbox, and
 * keeps the select flags in the shared MDOptions list in step with the user's taps. Every change
 * is reported through OnValueChangeListener with the question's position and the whole option
 * list, so the caller must call setOnValueChangeListener before any option can be tapped.
 * Selecting an option, or tapping its icon, opens the ChildQuestion screen when that option has
 * follow-up questions. Editing is locked when the work-order flag is "1" or when the question is
 * not editable.
 */
package com.obdetro.maintainpadcontractor.activities.CheckList.Question;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.CheckList.ChildQuestion.ChildQuestion;
import com.obdetro.maintainpadcontractor.model.Checklist.MDOptions;

import java.util.List;

public class AdapterCheckListAnswer extends RecyclerView.Adapter<AdapterCheckListAnswer.ChecklistAnswer> {
    List<MDOptions> data;
    boolean isRadio;
    OnValueChangeListener listener;
    /**
     * Index of the owning question in the caller's list; it is passed back unchanged to the
     * listener and to ChildQuestion so the caller can tell which question changed.
     */
    int questionPosition;
    Context context;
    /**
     * Compared case-insensitively with "1"; null counts as not created.
     */
    String isWorkOrderCreated;
    boolean isQuestionEditable;

    public AdapterCheckListAnswer(List<MDOptions> data, boolean isRadio, int questionPosition, Context context, String isWorkOrderCreated, boolean isQuestionEditable) {
        this.data = data;
        this.isRadio = isRadio;
        this.questionPosition = questionPosition;
        this.context = context;
        this.isWorkOrderCreated = isWorkOrderCreated;
        this.isQuestionEditable = isQuestionEditable;
    }

    @Override
    public ChecklistAnswer onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_check_list_answer, parent, false);
        return new ChecklistAnswer(view);
    }

    @Override
    public void onBindViewHolder(final ChecklistAnswer holder, final int position) {

        // Both controls are hidden first because holders are recycled; only the one matching
        // isRadio is shown again.
        holder.radioButton.setVisibility(View.GONE);
        holder.checkBox.setVisibility(View.GONE);

        if (isRadio) {
            holder.radioButton.setVisibility(View.VISIBLE);
            holder.radioButton.setText(data.get(position).getOption_text());

            if (data.get(position).isSelect()) {
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setChecked(false);
            }
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setText(data.get(position).getOption_text());
            // The old listener is cleared before setChecked so that restoring a recycled
            // checkbox's state doesn't fire the previous row's listener and flip another option's
            // select flag.
            holder.checkBox.setOnCheckedChangeListener(null);

            if (data.get(position).isSelect()) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        }

        // Both controls get a background even though one is hidden, so a recycled holder never
        // keeps the previous row's marker.
        if (data.get(position).isChildAnswerRequired()) {
            holder.checkBox.setBackgroundResource(R.drawable.is_required);
            holder.radioButton.setBackgroundResource(R.drawable.is_required);
        } else {
            holder.checkBox.setBackgroundResource(R.drawable.is_answer_question);
            holder.radioButton.setBackgroundResource(R.drawable.is_answer_question);
        }

        if (isWorkOrderCreated != null && isWorkOrderCreated.equalsIgnoreCase("1")) {
            holder.radioButton.setEnabled(false);
            holder.checkBox.setEnabled(false);
        } else {
            holder.radioButton.setEnabled(true);
            holder.checkBox.setEnabled(true);
        }

        // Together with the block above, a control ends up enabled only when the question is
        // editable and the flag is not "1". For example, editable with flag "1" stays disabled,
        // not editable with flag null is disabled, and editable with flag "0" is enabled.
        if (isQuestionEditable == false) {
            holder.radioButton.setEnabled(false);
            holder.checkBox.setEnabled(false);
        } else if (isWorkOrderCreated == null || !isWorkOrderCreated.equalsIgnoreCase("1")) {
            holder.radioButton.setEnabled(true);
            holder.checkBox.setEnabled(true);
        }

        // Radio rows use a click listener rather than a checked-change listener, and a click makes
        // this option the only selected one in the list. For example, tapping position 2 of 4
        // leaves the flags false, false, true, false.
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < data.size(); i++) {
                    if (position == i) {
                        data.get(i).setSelect(true);
                    } else {
                        data.get(i).setSelect(false);
                    }
                }

                listener.onValueChange(questionPosition, data);
                childQuestion(position);
            }
        });

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checkbox rows allow several selections at once; unchecking only clears this
                // option's flag and notifies, without opening follow-ups.
                if (isChecked) {
                    data.get(position).setSelect(true);
                    listener.onValueChange(questionPosition, data);
                    childQuestion(position);
                } else {
                    data.get(position).setSelect(false);
                    listener.onValueChange(questionPosition, data);
                }


            }
        });


        // The follow-up icon shows only for options with at least one child question.
        if (data.get(position).getChild_questions().size() > 0) {
            holder.imgChildQuestion.setVisibility(View.VISIBLE);
        } else {
            holder.imgChildQuestion.setVisibility(View.GONE);
        }

        holder.imgChildQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childQuestion(position);
            }
        });

    }

    /**
     * Does nothing when the option has no follow-ups; otherwise both positions are sent as
     * strings, so question 3 and option 1 give the extras "3" and "1".
     */
    void childQuestion(int position) {
        if (data.get(position).getChild_questions().size() > 0) {
            Intent intent = new Intent(context, ChildQuestion.class);
            intent.putExtra("tag", "Follow-up Questions");
            intent.putExtra("questionPosition", "" + questionPosition);
            intent.putExtra("childQuestionPosition", "" + position);
            context.startActivity(intent);
        }
    }

    /**
     * Receives the owning question's index and the same list instance the adapter mutates, so the
     * callee sees the updated select flags.
     */
    public interface OnValueChangeListener {
        void onValueChange(int questionPosition, List<MDOptions> data);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up both controls once per inflated row; onBindViewHolder decides which one is visible.
     */
    class ChecklistAnswer extends RecyclerView.ViewHolder {

        RadioButton radioButton;
        CheckBox checkBox;
        ImageView imgChildQuestion;

        ChecklistAnswer(View itemView) {
            super(itemView);

            this.radioButton = itemView.findViewById(R.id.radioButton);
            this.checkBox = itemView.findViewById(R.id.checkBox);
            this.imgChildQuestion = itemView.findViewById(R.id.imgChildQuestion);
        }
    }
}
