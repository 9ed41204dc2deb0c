/*
 * Shows the answer choices of a checklist child question as a RecyclerView list and writes user
 * picks back into the question. The constructor decodes the question's JSON option list and marks
 * options whose text appears in its JSON answer array. Binding then draws each row as a radio
 * button, a checkbox or a coloured text tile, depending on the answer type. Each pick rewrites the
 * answer as a JSON string array, refreshes every row and asks the shared ChecklistTabs instance to
 * save. The option list and the question object are shared by all rows and all click handlers.
 */
package com.obdetro.maintainpadcontractor.activities.ChecklistV2.ChildQuestion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.ChecklistV2.ChecklistTabs;
import com.obdetro.maintainpadcontractor.model.Checklist.EnumCheckListAnswer;
import com.obdetro.maintainpadcontractor.model.Checklist.MDCheckListAnsOption;
import com.obdetro.maintainpadcontractor.model.Checklist.MDQuestion;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AdapterChecklistChildOptions extends RecyclerView.Adapter<AdapterChecklistChildOptions.ChecklistSection> {

    Context context;
    /**
     * Options decoded from the question's child_options; each isSelect flag is the live selection
     * that the click handlers change and the answer is rebuilt from.
     */
    List<MDCheckListAnsOption> data;
    MDQuestion question;
    OnClickListener listener;

    /**
     * Options start empty when child_options is null, so the list then shows no rows.
     */
    public AdapterChecklistChildOptions(Context context, MDQuestion question) {
        this.context = context;
        List<MDCheckListAnsOption> arrOptions = new ArrayList<>();
        if(question.getChild_options() != null){
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<MDCheckListAnsOption>>(){}.getType();
            arrOptions = gson.fromJson(question.getChild_options(), type);
        }
        // Radio questions take only the first answer entry and set every option's flag from it;
        // for answer ["Yes"] over options Yes and No, Yes becomes true and No false.
        if(EnumCheckListAnswer.getInstance().radio.equalsIgnoreCase(question.getAnswer_type())){
            if(question.getAnswer() != null && !question.getAnswer().equalsIgnoreCase("")){
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<String>>(){}.getType();
                List<String> arrSelection = gson.fromJson(question.getAnswer(),type);
                // An empty answer array "[]" leaves every flag as decoded from the options.
                if(arrSelection.size() > 0){
                    for(int i=0; i<arrOptions.size(); i++){
                        String selectedOption = arrSelection.get(0);
                        if(selectedOption.equalsIgnoreCase(arrOptions.get(i).option_text)){
                            arrOptions.get(i).isSelect = true;
                        }else{
                            arrOptions.get(i).isSelect = false;
                        }
                    }
                }
            }
        }else {
            if(question.getAnswer() != null && !question.getAnswer().equalsIgnoreCase("")){
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<String>>(){}.getType();
                List<String> arrSelection = gson.fromJson(question.getAnswer(),type);
                if(arrSelection.size() > 0){
                    for(int i=0; i<arrSelection.size(); i++){
                        String selectedOption = arrSelection.get(i);
                        for(int j=0; j<arrOptions.size(); j++){
                            // Matching ignores case, so an answer "yes" still selects an option
                            // "Yes".
                            if(selectedOption.equalsIgnoreCase(arrOptions.get(j).option_text)){
                                arrOptions.get(j).isSelect = true;
                            }
                        }
                    }
                }
            }
        }
        data = arrOptions;
        this.question = question;
    }

    @NonNull
    @Override
    public ChecklistSection onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_list_answer,parent, false);
        return new ChecklistSection(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ChecklistSection holder, int position) {
        // All three widgets are hidden first because rows are recycled; only the one for this
        // answer type is shown again.
        holder.radioButton.setVisibility(View.GONE);
        holder.checkBox.setVisibility(View.GONE);
        holder.txtAnswer.setVisibility(View.GONE);

        if (EnumCheckListAnswer.getInstance().radio.equalsIgnoreCase(question.getAnswer_type())) {

            holder.radioButton.setText(data.get(position).option_text);
            holder.radioButton.setVisibility(View.VISIBLE);

            if (data.get(position).isSelect) {
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setChecked(false);
            }
        } else if (EnumCheckListAnswer.getInstance().checkbox.equalsIgnoreCase(question.getAnswer_type())) {

            holder.checkBox.setText(data.get(position).option_text);
            holder.checkBox.setVisibility(View.VISIBLE);
            // The old listener is removed before setChecked so that restoring a recycled row's
            // state does not fire a handler, which would rewrite the answer and save again for the
            // wrong position.
            holder.checkBox.setOnCheckedChangeListener(null);

            if (data.get(position).isSelect) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        } else {

            holder.txtAnswer.setText(data.get(position).option_text);
            holder.txtAnswer.setVisibility(View.VISIBLE);

            // Pass or Yes gives green, Fail or No gives red, N/A gives gray; any other text, or an
            // unselected option, gets the plain style.
            if (data.get(position).isSelect && (data.get(position).option_text.equalsIgnoreCase("Pass") || data.get(position).option_text.equalsIgnoreCase("Yes"))) {
                holder.txtAnswer.setTextColor(this.context.getResources().getColor(R.color.white));
                holder.layoutMain.setBackgroundResource(R.drawable.bg_checklist_green);
            } else if (data.get(position).isSelect && (data.get(position).option_text.equalsIgnoreCase("Fail") || data.get(position).option_text.equalsIgnoreCase("No"))) {
                holder.txtAnswer.setTextColor(this.context.getResources().getColor(R.color.white));
                holder.layoutMain.setBackgroundResource(R.drawable.bg_checklist_red);
            } else if (data.get(position).isSelect && (data.get(position).option_text.equalsIgnoreCase("N/A"))) {
                holder.txtAnswer.setTextColor(this.context.getResources().getColor(R.color.white));
                holder.layoutMain.setBackgroundResource(R.drawable.bg_checklist_gray);
            } else {
                holder.txtAnswer.setTextColor(this.context.getResources().getColor(R.color.ic_text_color));
                holder.layoutMain.setBackgroundResource(R.drawable.bg_checklist_option);
            }
        }

        holder.imgChildQuestion.setVisibility(View.INVISIBLE);
        // Rows are locked once a work order exists for the question, marked by the string "1".
        if(question.getIs_workorder_created() != null && question.getIs_workorder_created().equalsIgnoreCase("1")){
            holder.radioButton.setEnabled(false);
            holder.checkBox.setEnabled(false);
            holder.layoutMain.setClickable(false);
            holder.layoutMain.setEnabled(false);
        }else{
            holder.radioButton.setEnabled(true);
            holder.checkBox.setEnabled(true);
            holder.layoutMain.setClickable(true);
            holder.layoutMain.setEnabled(true);
        }

        // Now we are checking question_is_editable paramter
        if(!question.isIs_question_editable()){
            holder.radioButton.setEnabled(false);
            holder.checkBox.setEnabled(false);
            holder.layoutMain.setClickable(false);
            holder.layoutMain.setEnabled(false);
        }else if(question.getIs_workorder_created() == null || !question.getIs_workorder_created().equalsIgnoreCase("1")){
            holder.radioButton.setEnabled(true);
            holder.checkBox.setEnabled(true);
            holder.layoutMain.setClickable(true);
            holder.layoutMain.setEnabled(true);
        }

        // Radio clicks are single-choice: only the clicked position stays selected, so clicking
        // the second of [Pass, Fail] stores the answer ["Fail"].
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> select = new ArrayList<>();
                for (int i=0; i<data.size(); i++){
                    if(position == i){
                        data.get(i).isSelect = true;
                    } else {
                        data.get(i).isSelect = false;
                    }
                    if(data.get(i).isSelect){
                        select.add(data.get(i).option_text);
                    }
                }
                Gson gson = new Gson();
                String json = gson.toJson(select);
                question.setAnswer(json);
                // Refreshing all rows is needed because every other row's selection may have
                // changed, not only the clicked one.
                notifyDataSetChanged();
                // Saving goes through a static ChecklistTabs instance, so it must have been set
                // before any option is clicked.
                ChecklistTabs.checklistTabs.saveCheckList();
            }
        });

        // Checkbox changes toggle only this option, then rebuild the answer from every selected
        // option in list order; checking A and C of [A, B, C] stores ["A","C"].
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    data.get(position).isSelect = true;
                } else {
                    data.get(position).isSelect = false;
                }

                List<String> arrSelect = new ArrayList<>();
                for (int i=0; i<data.size(); i++){
                    if(data.get(i).isSelect){
                        arrSelect.add(data.get(i).option_text);
                    }
                }

                Gson gson = new Gson();
                String json = gson.toJson(arrSelect);
                question.setAnswer(json);

                // The rebind this triggers clears each row's listener before setChecked, so the
                // refresh does not fire this handler again.
                notifyDataSetChanged();
                ChecklistTabs.checklistTabs.saveCheckList();
            }
        });

        // Tapping the row container behaves like the radio click: single choice, answer rebuilt,
        // rows refreshed and the checklist saved.
        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> select = new ArrayList<>();
                for (int i=0; i<data.size(); i++){
                    if(position == i){
                        data.get(i).isSelect = true;
                    } else {
                        data.get(i).isSelect = false;
                    }
                    if(data.get(i).isSelect){
                        select.add(data.get(i).option_text);
                    }
                }

                Gson gson = new Gson();
                String json = gson.toJson(select);
                question.setAnswer(json);
                notifyDataSetChanged();
                ChecklistTabs.checklistTabs.saveCheckList();
            }
        });
    }

    /**
     * Stores a callback; the row handlers above do not call it.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // Row count follows the decoded options, not the answer entries.
        return data.size();
    }


    /**
     * Holds the views of one item_check_list_answer row; all widget types exist in each row and
     * binding picks which to show.
     */
    class ChecklistSection extends RecyclerView.ViewHolder {

        RadioButton radioButton;
        CheckBox checkBox;
        ImageView imgChildQuestion;
        TextView txtAnswer;
        LinearLayout layoutMain;

        ChecklistSection(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radioButton);
            checkBox = itemView.findViewById(R.id.checkBox);
            // The child-question icon is found here but binding always makes it invisible.
            imgChildQuestion = itemView.findViewById(R.id.imgChildQuestion);
            txtAnswer = itemView.findViewById(R.id.txtAnswer);
            layoutMain = itemView.findViewById(R.id.layoutMain);
        }
    }


    /**
     * Callback shape for reporting a position with the selected options.
     */
    public interface OnClickListener {
        void onClick(int position, List<MDCheckListAnsOption> selectedOptions );
    }
}
