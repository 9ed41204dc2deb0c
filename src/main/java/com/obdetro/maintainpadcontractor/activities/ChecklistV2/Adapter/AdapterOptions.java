/*
 * Shows the answer options of one checklist question in one of three styles, chosen by the
 * question's answer type: radio buttons, checkboxes, or coloured text tiles. The constructor sets
 * each option's select flag from the question's stored answer, which is a JSON array of option
 * texts. Every user tap rebuilds that array from the select flags, writes it back to the question,
 * rebinds the rows and calls ChecklistTabs.checklistTabs.saveCheckList(). Choosing an option that
 * has child questions opens ChecklistChildQuestions with the indices and the question. A created
 * work order or a non-editable question disables the inputs.
 */
package com.obdetro.maintainpadcontractor.activities.ChecklistV2.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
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
import com.obdetro.maintainpadcontractor.activities.ChecklistV2.ChildQuestion.ChecklistChildQuestions;
import com.obdetro.maintainpadcontractor.model.Checklist.EnumCheckListAnswer;
import com.obdetro.maintainpadcontractor.model.Checklist.MDOptions;
import com.obdetro.maintainpadcontractor.model.Checklist.MDQuestion;

import java.util.ArrayList;
import java.util.List;

public class AdapterOptions extends RecyclerView.Adapter<AdapterOptions.ChecklistSection> {
    List<MDOptions> data;
    OnClickListener listener;
    Context context;
    /**
     * Indices of the owning section and question. They are only passed on to the child-question
     * screen.
     */
    int section,questionPosition;
    MDQuestion question;

    public AdapterOptions(Context context, MDQuestion question ,int section,int questionPosition) {
        this.context = context;
        this.section=section;
        this.questionPosition=questionPosition;
        List<MDOptions> datanew= question.getOptions();
        // Radio type: only the first stored text counts. The option whose text matches it,
        // ignoring case, is selected and every other option is cleared. Example: answer ["yes"]
        // with options Yes and No sets Yes true and No false.
        if (EnumCheckListAnswer.getInstance().radio.equalsIgnoreCase(question.getAnswer_type())){
            // A null or empty answer leaves the options' select flags as they arrive.
            if (question.getAnswer()!=null&&!question.getAnswer().equalsIgnoreCase("")){
                List<String> list=new Gson().fromJson(question.getAnswer(), new TypeToken<ArrayList<String>>() {}.getType());
                if (list.size()>0){
                    for (int m=0;m< datanew.size();m++){
                        if (list.get(0).equalsIgnoreCase(datanew.get(m).getOption_text()))
                            datanew.get(m).setSelect(true);
                        else
                            datanew.get(m).setSelect(false);
                    }

                }
            }
        }else {

            // Any other type: each stored text selects every option whose text matches it. Options
            // not in the answer keep their current flag, because this loop never clears one.
            // Example: ["A","C"] with options A, B and C sets A and C, and leaves B unchanged.
            if (question.getAnswer()!=null&&!question.getAnswer().equalsIgnoreCase("")){
                List<String> list=new Gson().fromJson(question.getAnswer(), new TypeToken<ArrayList<String>>() {}.getType());
                if (list.size()>0){
                    for (int i=0;i<list.size(); i++){
                        for (int j=0;j< datanew.size();j++){
                            if (list.get(i).equalsIgnoreCase(datanew.get(j).getOption_text()))
                                datanew.get(j).setSelect(true);
                        }
                    }
                }
            }

        }
        this.data = datanew;
        this.question = question;
    }

    @NonNull
    @Override
    public ChecklistSection onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_list_answer, parent, false);
        return new ChecklistSection(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ChecklistSection holder, int position) {
        // Holders are recycled, so all three input views are hidden first. Only the one that
        // matches the answer type is then shown.
        holder.radioButton.setVisibility(View.GONE);
        holder.checkBox.setVisibility(View.GONE);
        holder.txtAnswer.setVisibility(View.GONE);
        if (EnumCheckListAnswer.getInstance().radio.equalsIgnoreCase(question.getAnswer_type())) {
            holder.radioButton.setText(data.get(position).getOption_text());
            holder.radioButton.setVisibility(View.VISIBLE);
            if (data.get(position).isSelect()) {
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setChecked(false);
            }
        } else if (EnumCheckListAnswer.getInstance().checkbox.equalsIgnoreCase(question.getAnswer_type())) {
            holder.checkBox.setText(data.get(position).getOption_text());
            holder.checkBox.setVisibility(View.VISIBLE);
            // Removes the previous listener before setChecked. Otherwise setting the bound state
            // would fire an old handler, which would rewrite the answer and save it again.
            holder.checkBox.setOnCheckedChangeListener(null);
            if (data.get(position).isSelect()) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        } else {
            // Any answer type other than radio or checkbox is drawn as a text tile.
            holder.txtAnswer.setText(data.get(position).getOption_text());
            holder.txtAnswer.setVisibility(View.VISIBLE);
            // A selected Pass or Yes tile turns green, Fail or No turns red, and N/A turns gray,
            // all with white text. Unselected tiles, or selected ones with any other text, use the
            // default option background and text colour.
            if (data.get(position).isSelect() && (data.get(position).getOption_text().equalsIgnoreCase("Pass") || data.get(position).getOption_text().equalsIgnoreCase("Yes"))) {
                holder.txtAnswer.setTextColor(context.getResources().getColor(R.color.white));
                holder.layoutMain.setBackgroundResource(R.drawable.bg_checklist_green);
            } else  if (data.get(position).isSelect() && (data.get(position).getOption_text().equalsIgnoreCase("Fail")|| data.get(position).getOption_text().equalsIgnoreCase("No"))) {
                holder.txtAnswer.setTextColor(context.getResources().getColor(R.color.white));
                holder.layoutMain.setBackgroundResource(R.drawable.bg_checklist_red);
            }else  if (data.get(position).isSelect() && data.get(position).getOption_text().equalsIgnoreCase("N/A")) {
                holder.txtAnswer.setTextColor(context.getResources().getColor(R.color.white));
                holder.layoutMain.setBackgroundResource(R.drawable.bg_checklist_gray);
            } else {
                holder.txtAnswer.setTextColor(context.getResources().getColor(R.color.ic_text_color));
                holder.layoutMain.setBackgroundResource(R.drawable.bg_checklist_option);
            }
        }
        if (data.get(position).getChild_questions().size() > 0) {
            holder.imgChildQuestion.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the icon's space in the row.
            holder.imgChildQuestion.setVisibility(View.INVISIBLE);
        }
        holder.imgChildQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the icon opens child questions whether or not the option is selected.
                // childQuestion checks that the option has any.
                childQuestion(position);
            }
        });
        // A work-order flag of "1" disables the radio button, the checkbox and the tile.
        if (question.getIs_workorder_created() != null && question.getIs_workorder_created().equalsIgnoreCase("1")) {
            holder.radioButton.setEnabled(false);
            holder.checkBox.setEnabled(false);
            holder.layoutMain.setClickable(false);
            holder.layoutMain.setEnabled(false);
        } else {
            holder.radioButton.setEnabled(true);
            holder.checkBox.setEnabled(true);
            holder.layoutMain.setClickable(true);
            holder.layoutMain.setEnabled(true);
        }
        // A non-editable question is always locked. An editable one is re-enabled only when no
        // work order exists, so either condition alone keeps the row locked.
        if (!question.isIs_question_editable()){
            holder.radioButton.setEnabled(false);
            holder.checkBox.setEnabled(false);
            holder.layoutMain.setClickable(false);
            holder.layoutMain.setEnabled(false);
        }else if (question.getIs_workorder_created() == null || !question.getIs_workorder_created().equalsIgnoreCase("1")) {
            holder.radioButton.setEnabled(true);
            holder.checkBox.setEnabled(true);
            holder.layoutMain.setClickable(true);
            holder.layoutMain.setEnabled(true);
        }
        // Radio tap is a single choice: it selects the tapped option and clears all others. The
        // answer therefore becomes a one-element array, for example ["No"] after tapping No in
        // Yes/No.
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    List answServer= new ArrayList();
                    for (int i = 0; i < data.size(); i++) {
                        if (position == i)
                            data.get(i).setSelect(true);
                        else
                            data.get(i).setSelect(false);
                        if (data.get(i).isSelect())
                            answServer.add(data.get(i).getOption_text());
                    }
                question.setAnswer(new Gson().toJson(answServer));
                    // After the loop the tapped option is always selected. This opens its child
                    // questions if it has any.
                    if (data.get(position).isSelect()) {
                        childQuestion(position);
                    }
                    notifyDataSetChanged();
                // Saving goes through the static ChecklistTabs.checklistTabs instance, so that
                // screen must exist while these options are shown.
                ChecklistTabs.checklistTabs.saveCheckList();
            }
        });
        // A checkbox change toggles only this option. The answer then lists every selected
        // option's text in list order, for example ["A","C"] when A and C are checked.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    data.get(position).setSelect(true);
                    childQuestion(position);
                } else {
                    data.get(position).setSelect(false);
                }
                List answServer= new ArrayList();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelect())
                        answServer.add(data.get(i).getOption_text());
                }
                question.setAnswer(new Gson().toJson(answServer));
                // The rebind this triggers is why setOnCheckedChangeListener(null) runs before
                // setChecked in onBindViewHolder.
                notifyDataSetChanged();
                ChecklistTabs.checklistTabs.saveCheckList();
            }
        });
        // A tile tap works like a radio tap: the tapped option becomes the only selection.
        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List answServer= new ArrayList();
                for (int i = 0; i < data.size(); i++) {
                    if (position == i)
                        data.get(i).setSelect(true);
                    else
                        data.get(i).setSelect(false);
                    if (data.get(i).isSelect())
                        answServer.add(data.get(i).getOption_text());
                }
                question.setAnswer(new Gson().toJson(answServer));
                notifyDataSetChanged();
                if (data.get(position).isSelect()) {
                    childQuestion(position);
                }
                ChecklistTabs.checklistTabs.saveCheckList();
            }
        });
    }

    /**
     * Starts ChecklistChildQuestions only when the option has at least one child question. Passing
     * the question through putExtra requires MDQuestion to be Serializable or Parcelable.
     */
    void childQuestion(int optionPosition) {
        Log.e("Testing","testing syning");
    if(data.get(optionPosition).getChild_questions().size()>0){
        Intent intent=new Intent(context, ChecklistChildQuestions.class);
        intent.putExtra("sectionPosition",section);
        intent.putExtra("questionPosition",questionPosition);
        intent.putExtra("optionPosition",optionPosition);
        intent.putExtra("data",question);
        context.startActivity(intent);
    }
    }
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnClickListener {
        void onClick(int option_position, List<MDQuestion> child_questions);
    }

    /**
     * Holds the three input views, the child-question icon and the tile layout that the click
     * listeners attach to.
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
            imgChildQuestion = itemView.findViewById(R.id.imgChildQuestion);
            txtAnswer = itemView.findViewById(R.id.txtAnswer);
            layoutMain = itemView.findViewById(R.id.layoutMain);
        }
    }
}
