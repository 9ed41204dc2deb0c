/*
 * Lists the answer options of one checklist question as either radio buttons or check boxes;
 * isRadio makes that choice once for the whole adapter. A click changes the isSelect flags on the
 * shared option objects. It then reports the question's position and the full option list through
 * OnValueChangeListener, which must be set with setOnValueChangeListener before the user can
 * interact. Binding only reflects those flags, and the adapter itself never calls notify after a
 * change. isQuestionEditable enables or disables both controls on every row.
 */
package com.obdetro.maintainpadcontractor.activities.CheckList.ChildQuestion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.Checklist.MDCheckListAnsOption;

import java.util.List;

public class AdapterChildQuestionAnswer extends RecyclerView.Adapter<AdapterChildQuestionAnswer.ChecklistAnswer> {
    List<MDCheckListAnsOption> data;
    boolean isRadio, isQuestionEditable;

    public interface OnValueChangeListener {
        void onValueChange(int questionPosition, List<MDCheckListAnsOption> list);
    }

    int questionPosition;
    OnValueChangeListener listener;

    public AdapterChildQuestionAnswer(List<MDCheckListAnsOption> data, boolean isRadio, int questionPosition, boolean isQuestionEditable) {
        this.data = data;
        this.isRadio = isRadio;
        this.questionPosition = questionPosition;
        this.isQuestionEditable = isQuestionEditable;
    }

    @NonNull
    @Override
    public ChecklistAnswer onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_list_answer, parent, false);
        return new ChecklistAnswer(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChecklistAnswer holder, int position) {
        // Each row layout holds one control of each kind, so both start hidden and only the one
        // that matches isRadio is shown.
        holder.radioButton.setVisibility(View.GONE);
        holder.checkBox.setVisibility(View.GONE);
        if (isRadio) {
            holder.radioButton.setVisibility(View.VISIBLE);
            holder.radioButton.setText(data.get(position).option_text);
            if (data.get(position).isSelect) {
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setChecked(false);
            }
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setText(data.get(position).option_text);
            // The old listener is removed before setChecked, so restoring the stored state on a
            // recycled row does not fire the toggle below and flip isSelect.
            holder.checkBox.setOnCheckedChangeListener(null);
            if (data.get(position).isSelect) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        }

        // Example: with three options and the second one clicked (position 1), the flags become
        // false, true, false.
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // single choice: only the clicked option stays selected
                for (int i = 0; i < data.size(); i++) {
                    if (position == i) {
                        data.get(i).isSelect = true;
                    } else {
                        data.get(i).isSelect = false;
                    }
                }
                // The listener receives the whole list. Other radio buttons only show the new
                // state once the owner rebinds them.
                listener.onValueChange(questionPosition, data);

            }
        });

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Flips the stored flag instead of copying isChecked. The flag and the box stay in
                // step because binding detaches this listener while it restores the checked state.
                data.get(position).isSelect = !data.get(position).isSelect;
                listener.onValueChange(questionPosition, data);
            }

        });
        // Both branches set the enabled state, so a recycled row does not keep the setting from
        // its previous bind.
        if (!isQuestionEditable) {
            holder.radioButton.setEnabled(false);
            holder.checkBox.setEnabled(false);
        }else{
            holder.radioButton.setEnabled(true);
            holder.checkBox.setEnabled(true);
        }
        // The child-question icon in the shared row layout is hidden on every row in this list.
        holder.imgChildQuestion.setVisibility(View.GONE);
    }

    public void setOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
        this.listener = onValueChangeListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the row's radio button, check box and child-question icon, found once in
     * item_check_list_answer.
     */
    class ChecklistAnswer extends RecyclerView.ViewHolder {
        RadioButton radioButton;
        CheckBox checkBox;
        ImageView imgChildQuestion;

        ChecklistAnswer(View view) {
            super(view);
            radioButton = view.findViewById(R.id.radioButton);
            checkBox = view.findViewById(R.id.checkBox);
            imgChildQuestion = view.findViewById(R.id.imgChildQuestion);
        }

    }
}
