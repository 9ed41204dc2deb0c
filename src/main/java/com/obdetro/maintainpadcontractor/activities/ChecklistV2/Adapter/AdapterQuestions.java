/*
 * Shows each question of one checklist section as a row and picks the answer widget from the
 * question's answer type: option lists, a text or number field, a searchable dropdown, a date
 * picker or a photo. Stored answers are read as a JSON list of strings, and each change is written
 * back to the shared question objects as a one-element list, then
 * ChecklistTabs.checklistTabs.saveCheckList() is called. Comments, attachments, actions and child
 * questions open other screens, which get this section's index and the question's position. A
 * photo tap goes to the OnClickListener given through setOnClickListener, so that must be set
 * before any photo row can be tapped.
 */
package com.obdetro.maintainpadcontractor.activities.ChecklistV2.Adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.ChecklistV2.Attachments.QuestionAttachments;
import com.obdetro.maintainpadcontractor.activities.ChecklistV2.ChecklistTabs;
import com.obdetro.maintainpadcontractor.activities.ChecklistV2.ChildQuestion.ChecklistChildQuestions;
import com.obdetro.maintainpadcontractor.model.Checklist.EnumCheckListAnswer;
import com.obdetro.maintainpadcontractor.model.Checklist.MDOptions;
import com.obdetro.maintainpadcontractor.model.Checklist.MDQuestion;
import com.obdetro.maintainpadcontractor.model.DropDown;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * RecyclerView adapter for one section's questions. Each row reads its question from data, and the
 * row's handlers also write the answer back into it.
 */
public class AdapterQuestions extends RecyclerView.Adapter<AdapterQuestions.ChecklistSection> {
    /**
     * Questions of this section in display order. The row position doubles as the question index
     * passed to other screens and tagged onto dropdown entries.
     */
    List<MDQuestion> data;
    Context context;
    /**
     * Gets photo-row taps. Only photo rows call it, so it stays unused for sections with no photo
     * questions.
     */
    OnClickListener listener;
    /**
     * Index of this section, added to every launched screen's intent next to the question
     * position. The -1 default is replaced by the constructor.
     */
    int sectionPosition = -1;

    /**
     * Holds the given list itself, not a copy, so answers set by rows and watchers change the
     * caller's question objects that saveCheckList later persists.
     */
    public AdapterQuestions(List<MDQuestion> data, Context context, int sectionPosition) {
        this.data = data;
        this.context = context;
        this.sectionPosition = sectionPosition;
    }

    /**
     * Must be set before a photo row is tapped, because that tap calls the listener directly.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ChecklistSection onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each new holder gets its own text watcher. It is attached once in the holder
        // constructor, and binding only moves its position.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_question, viewGroup, false);
        return new ChecklistSection(view, new MyCustomEditTextListener());
    }

    @Override
    public void onBindViewHolder(ChecklistSection holder, final int position) {
        holder.txtQuestion.setText(data.get(position).getText());
        holder.txtQuestionHelp.setText(data.get(position).getHelp_text());
        // An empty help text hides the help line, so rows without help take no extra space.
        if (data.get(position).getHelp_text().equalsIgnoreCase(""))
            holder.txtQuestionHelp.setVisibility(View.GONE);
        else
            holder.txtQuestionHelp.setVisibility(View.VISIBLE);
        // Mandatory is a string flag. Only "1" shows the Required* label, and any other value
        // hides it.
        if (data.get(position).getMandatory().equalsIgnoreCase("1")) {
            holder.txtRequired.setText("Required*");
            holder.txtRequired.setVisibility(View.VISIBLE);
        } else {
            holder.txtRequired.setText("");
            holder.txtRequired.setVisibility(View.GONE);
        }
        String notes = "";

        // Work order flag "1" locks the edit widgets and starts the notes. Trace: with a work
        // order and a non-editable question, both notes are joined. With a work order and an
        // editable question, only the first note stays, because the later else-if is skipped. With
        // no work order and a non-editable question, the widgets are enabled here, then disabled
        // again below.
        if (data.get(position).getIs_workorder_created().equalsIgnoreCase("1")) {
            holder.editText.setEnabled(false);
            holder.txtDate.setEnabled(false);
            holder.imageView.setEnabled(false);
            notes += "This response can only be changed by the Admin because a related work order or a notification is generated already.\n\n";
        } else {
            holder.editText.setEnabled(true);
            holder.dropdownText.setEnabled(true);
            holder.txtDate.setEnabled(true);
            holder.imageView.setEnabled(true);
        }
        // An editable question without a work order is unlocked and clears the notes set above
        if (!data.get(position).isIs_question_editable()) {
            holder.editText.setEnabled(false);
            holder.txtDate.setEnabled(false);
            holder.imageView.setEnabled(false);
            notes += "This response is already saved in the system and can only be changed by the Admin.";
        } else if (!data.get(position).getIs_workorder_created().equalsIgnoreCase("1")) {
            holder.editText.setEnabled(true);
            holder.dropdownText.setEnabled(true);
            holder.txtDate.setEnabled(true);
            holder.imageView.setEnabled(true);
            notes = "";
        }

        // Notes are shown now but may be replaced further down when the answer type is unknown.
        holder.txtNotes.setText(notes);
        // Holders are recycled, so every answer widget is hidden first. Without this, a row that
        // last showed a date question would keep its date next to the new widget.
        holder.rvAnswer.setVisibility(View.GONE);
        holder.editText.setVisibility(View.GONE);
        holder.dropdownText.setVisibility(View.GONE);
        holder.txtDate.setVisibility(View.GONE);
        holder.imageView.setVisibility(View.GONE);

        String answerType = data.get(position).getAnswer_type();
        // Choice-style types list their options through AdapterOptions. It gets both section and
        // question positions so it can update the same question.
        if (EnumCheckListAnswer.getInstance().simplePassFail.equalsIgnoreCase(answerType) ||
                EnumCheckListAnswer.getInstance().pass_fail.equalsIgnoreCase(answerType) ||
                EnumCheckListAnswer.getInstance().radio.equalsIgnoreCase(answerType) ||
                EnumCheckListAnswer.getInstance().radio_yes_no.equalsIgnoreCase(answerType) ||
                EnumCheckListAnswer.getInstance().radio_yes_no_with_no_single.equalsIgnoreCase(answerType) ||
                EnumCheckListAnswer.getInstance().radio_yes_no_with_yes_single.equalsIgnoreCase(answerType) ||
                EnumCheckListAnswer.getInstance().radio_yes_no_with_yes_multi.equalsIgnoreCase(answerType)) {
            holder.rvAnswer.setVisibility(View.VISIBLE);
            AdapterOptions adapterOptions = new AdapterOptions(context, data.get(position), sectionPosition, position);
            holder.rvAnswer.setAdapter(adapterOptions);
        } else if (EnumCheckListAnswer.getInstance().checkbox.equalsIgnoreCase(answerType)) {
            holder.rvAnswer.setVisibility(View.VISIBLE);
            AdapterOptions adapterOptions = new AdapterOptions(context, data.get(position), sectionPosition, position);
            holder.rvAnswer.setAdapter(adapterOptions);
        } else if (EnumCheckListAnswer.getInstance().single_line_text.equalsIgnoreCase(answerType) ||
                EnumCheckListAnswer.getInstance().multi_line_text.equalsIgnoreCase(answerType)) {
            holder.editText.setVisibility(View.VISIBLE);
            // The position must be updated before setText, because the attached watcher fires on
            // setText. That call stores the shown text back as a one-element JSON list and calls
            // saveCheckList, so an empty answer becomes [""]. setInputType sets the text again, so
            // it comes after the row shows its own answer.
            holder.myCustomEditTextListener.updatePosition(holder.getAdapterPosition());
            // The answer is a JSON array of strings, and only its first element is shown. For
            // example, "[\"Leak\"]" shows Leak, while a null answer, "", "[]" or "[\"\"]" all show
            // the empty field with the hint.
            if (data.get(position).getAnswer() != null && !data.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> selectSingleLineList = new Gson().fromJson(data.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());
                if (selectSingleLineList.size() > 0 && !selectSingleLineList.get(0).equalsIgnoreCase("")) {
                    holder.editText.setText(selectSingleLineList.get(0));
                } else {
                    holder.editText.setText("");
                    holder.editText.setHint("Your answer");
                }
            } else {
                holder.editText.setText("");
                holder.editText.setHint("Your answer");
            }
            // Allows several lines with sentence capitals for both single-line and multi-line text
            // types.
            holder.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        } else if (EnumCheckListAnswer.getInstance().number.equalsIgnoreCase(answerType)
                || EnumCheckListAnswer.getInstance().phone.equalsIgnoreCase(answerType)
                || EnumCheckListAnswer.getInstance().temperature.equalsIgnoreCase(answerType)) {
            holder.editText.setVisibility(View.VISIBLE);
            // As with text rows, the watcher must point at this row before setText below fires it.
            holder.myCustomEditTextListener.updatePosition(holder.getAdapterPosition());
            if (data.get(position).getAnswer() != null && !data.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> selectNumberList = new Gson().fromJson(data.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());
                if (selectNumberList.size() > 0 && !selectNumberList.get(0).equalsIgnoreCase("")) {
                    holder.editText.setText(selectNumberList.get(0));
                } else {
                    holder.editText.setText("");
                    holder.editText.setHint("Your answer");
                }
            } else {
                holder.editText.setText("");
                holder.editText.setHint("Your answer");
            }
            // Phone gets a phone keypad. Temperature allows a sign and decimals, so -3.5 can be
            // typed. Number accepts whole digits only.
            holder.editText.setInputType(EnumCheckListAnswer.getInstance().phone.equalsIgnoreCase(answerType) ? InputType.TYPE_CLASS_PHONE
                    : EnumCheckListAnswer.getInstance().temperature.equalsIgnoreCase(answerType)
                    ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL
                    : InputType.TYPE_CLASS_NUMBER);
        } else if (EnumCheckListAnswer.getInstance().select.equalsIgnoreCase(answerType)) {
            holder.dropdownText.setVisibility(View.VISIBLE);
            // Option texts are collected in option order, so a picked text's index in this list is
            // also its index in getOptions().
            List<MDOptions> data1 = data.get(position).getOptions();
            List<String> selectDropDown = new ArrayList<>();
            for (MDOptions md : data1) {
                selectDropDown.add(md.getOption_text());
            }
            holder.dropdownText.setHint("Select option");
            if (data.get(position).getAnswer() != null && !data.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> selectSingleLineList = new Gson().fromJson(data.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());
                // A non-empty list shows its first element even when that element is empty, unlike
                // the text rows, which show the hint in that case.
                if (selectSingleLineList.size() > 0) {
                    holder.dropdownText.setText(selectSingleLineList.get(0));
                } else {
                    holder.dropdownText.setHint("Select option");
                }
            } else {
                holder.dropdownText.setHint("Select option");
            }
            // A tap waits 100 ms on a new thread and then builds and shows the search dialog on
            // the UI thread through ThreadUtils.runOnUiThread.
            holder.dropdownText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Entries come from createSampleData, so each one carries this
                                    // row's position as its id.
                                    SimpleSearchDialogCompat simpleSearchDialogCompat = new SimpleSearchDialogCompat(context, "Select Option",
                                            "Search ", null, createSampleData(selectDropDown, position),
                                            new SearchResultListener<DropDown>() {
                                                @Override
                                                public void onSelected(BaseSearchDialogCompat dialog,
                                                                       DropDown item, int position1) {
                                                    // The index given by the dialog is replaced by the
                                                    // picked text's index in the full option list. If
                                                    // two options share a text, the first one wins.
                                                    position1 = selectDropDown.indexOf(item.getName());
                                                    // For an editable question, the picked text becomes
                                                    // the answer and only the picked option stays
                                                    // selected. Child questions open if that option has
                                                    // any.
                                                    if (data.get(position).isIs_question_editable()) {
                                                        holder.dropdownText.setText(item.getName());
                                                        List<String> answer = new ArrayList<>();
                                                        answer.add(holder.dropdownText.getText().toString());

                                                        // item.getId() holds this row's question position as
                                                        // built by createSampleData, so it addresses the
                                                        // same question as data.get(position). position1 is
                                                        // the option index found from the picked text.
                                                        for (MDOptions option : data.get(Integer.parseInt(item.getId())).getOptions())
                                                            option.setSelect(false);
                                                        data.get(Integer.parseInt(item.getId())).getOptions().get(position1).setSelect(true);
                                                        Gson gson = new Gson();
                                                        data.get(Integer.parseInt(item.getId())).setAnswer(gson.toJson(answer));
                                                        // Opens the child-question screen only when the
                                                        // picked option has at least one child question. It
                                                        // passes the positions and the question itself.
                                                        if (data.get(position).getOptions().get(position1).getChild_questions().size() > 0) {
                                                            Intent intent = new Intent(context, ChecklistChildQuestions.class);
                                                            intent.putExtra("sectionPosition", sectionPosition);
                                                            intent.putExtra("questionPosition", position);
                                                            intent.putExtra("optionPosition", position1);
                                                            intent.putExtra("data", data.get(position));
                                                            context.startActivity(intent);
                                                        }
                                                    } else {
                                                        // For a locked question, picking the answer already
                                                        // shown still opens its child questions. Any other
                                                        // pick only shows a toast, and the answer stays as
                                                        // it was.
                                                        if (holder.dropdownText.getText().toString().equalsIgnoreCase(item.getName())) {
                                                            if (data.get(position).getOptions().get(position1).getChild_questions().size() > 0) {
                                                                Intent intent = new Intent(context, ChecklistChildQuestions.class);
                                                                intent.putExtra("sectionPosition", sectionPosition);
                                                                intent.putExtra("questionPosition", position);
                                                                intent.putExtra("optionPosition", position1);
                                                                intent.putExtra("data", data.get(position));
                                                                context.startActivity(intent);
                                                            }
                                                        } else {
                                                            Toast.makeText(context, "This response is already saved in the system and can " +
                                                                    "only be changed by the Admin.", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                    // Saving runs after every pick, in both branches,
                                                    // even when a locked question was left unchanged.
                                                    ChecklistTabs.checklistTabs.saveCheckList();
                                                    dialog.dismiss();
                                                }
                                            });
                                    simpleSearchDialogCompat.show();
                                    simpleSearchDialogCompat.setCanceledOnTouchOutside(false);
                                }
                            });
                        }
                    }).start();
                }

            });
        } else if (EnumCheckListAnswer.getInstance().date.equalsIgnoreCase(answerType)) {
            holder.txtDate.setVisibility(View.VISIBLE);
            // A stored first element is shown as the date. A missing, empty or blank answer shows
            // the Select date placeholder.
            List<String> selectDateList = new ArrayList<>();
            if (data.get(position).getAnswer() != null && !data.get(position).getAnswer().equalsIgnoreCase("")) {
                selectDateList = new Gson().fromJson(data.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());
                if (selectDateList.size() > 0 && !selectDateList.get(0).equalsIgnoreCase("")) {
                    holder.txtDate.setText(selectDateList.get(0));
                } else {
                    holder.txtDate.setText("Select date");
                }
            } else {
                selectDateList.add("Select date");
                holder.txtDate.setText(selectDateList.get(0));
            }
            holder.txtDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker opens on today's date from a fresh Calendar, not on the stored
                    // answer.
                    final Calendar myCalendar = Calendar.getInstance();
                    DatePickerDialog.OnDateSetListener date = (view, year, month, day) -> {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, month);
                        myCalendar.set(Calendar.DAY_OF_MONTH, day);
                        // The picked day is formatted with Utilities.ukDateFormatter, and that
                        // formatted text is saved as the one-element answer list.
                        holder.txtDate.setText("" + Utilities.ukDateFormatter.format(myCalendar.getTime()));
                        List<String> answer = new ArrayList<>();
                        answer.add(holder.txtDate.getText().toString());
                        data.get(position).setAnswer(new Gson().toJson(answer));
                        ChecklistTabs.checklistTabs.saveCheckList();
                    };

                    new DatePickerDialog(context, date, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            });
        } else if (EnumCheckListAnswer.getInstance().photo.equalsIgnoreCase(answerType)) {
            holder.imageView.setVisibility(View.VISIBLE);
            // Both an empty answer and "[]" mean no photo. Any other answer string is passed whole
            // to setImage.
            if (data.get(position).getAnswer() != null && !data.get(position).getAnswer().equalsIgnoreCase("")
                    && !data.get(position).getAnswer().equalsIgnoreCase("[]")) {
                Utilities.getInstance().setImage(context, data.get(position).getAnswer(), holder.imageView);
            } else {
                // Clearing the drawable stops a recycled row from still showing the previous
                // question's photo behind the placeholder.
                holder.imageView.setImageDrawable(null);
                holder.imageView.setBackgroundResource(R.drawable.img_placeholder);
            }
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the bind-time question position. The listener decides how a photo is
                    // taken or shown.
                    listener.onClick(position);
                }
            });

        } else {
            // An unknown answer type replaces any lock notes with this message, and no answer
            // widget stays visible.
            notes = "Answer type against this question is not selected\nNext step: Please select answer type against this question from crm";
            holder.txtNotes.setText(notes);
        }

        // Notes show only when some branch above left text in them.
        if (notes.equalsIgnoreCase("")) {
            holder.txtNotes.setVisibility(View.GONE);
        } else {
            holder.txtNotes.setVisibility(View.VISIBLE);
        }
        // The notes, image and action layouts open the same attachments screen. Only the type
        // extra differs: COMMENTS, ATTACHMENTS or ACTIONS.
        holder.layoutNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuestionAttachments.class);
                intent.putExtra("type", Helper.COMMENTS);
                intent.putExtra("sectionPosition", sectionPosition);
                intent.putExtra("questionPosition", position);
                context.startActivity(intent);
            }
        });
        holder.layoutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuestionAttachments.class);
                intent.putExtra("type", Helper.ATTACHMENTS);
                intent.putExtra("sectionPosition", sectionPosition);
                intent.putExtra("questionPosition", position);
                context.startActivity(intent);
            }
        });
        holder.layoutAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuestionAttachments.class);
                intent.putExtra("type", Helper.ACTIONS);
                intent.putExtra("sectionPosition", sectionPosition);
                intent.putExtra("questionPosition", position);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Makes one DropDown per option text, each with this row's position as its id. For example,
     * options A and B at position 4 give ("A","4") and ("B","4"). A null list gives an empty list.
     */
    private ArrayList<DropDown> createSampleData(List<String> dataList, int position) {
        ArrayList<DropDown> range = new ArrayList<>();
        if (dataList != null) {
            for (String s : dataList) {
                DropDown dropDown = new DropDown(s, position + "");
                range.add(dropDown);
            }
        }
        return range;
    }

    @Override
    public int getItemCount() {
        // One row per question in the shared list.
        return data.size();
    }

    /**
     * Holds a row's views, looked up once when the row is created, and the row's own text watcher.
     */
    class ChecklistSection extends RecyclerView.ViewHolder {
        TextView txtQuestion;
        TextView txtQuestionHelp;
        TextView txtRequired;
        TextView txtNotes;
        TextView txtDate;
        TextView dropdownText;

        LinearLayout layoutRequired;
        LinearLayout layoutNotes;
        LinearLayout layoutImage;
        LinearLayout layoutAction;

        ImageView imageView;

        RecyclerView rvAnswer;

        EditText editText;

        public MyCustomEditTextListener myCustomEditTextListener;

        ChecklistSection(View itemView, MyCustomEditTextListener myCustomEditTextListener) {
            super(itemView);
            txtQuestion = itemView.findViewById(R.id.txtQuestion);
            txtQuestionHelp = itemView.findViewById(R.id.txtQuestionHelp);
            txtRequired = itemView.findViewById(R.id.txtRequired);
            txtNotes = itemView.findViewById(R.id.txtNotes);
            txtDate = itemView.findViewById(R.id.txtDate);
            dropdownText = itemView.findViewById(R.id.dropdownText);
            layoutRequired = itemView.findViewById(R.id.layoutRequired);
            layoutNotes = itemView.findViewById(R.id.layoutNotes);
            layoutImage = itemView.findViewById(R.id.layoutImage);
            layoutAction = itemView.findViewById(R.id.layoutAction);
            imageView = itemView.findViewById(R.id.imageView);
            editText = itemView.findViewById(R.id.editText);
            this.myCustomEditTextListener = myCustomEditTextListener;
            // The watcher is attached only here, once per holder, so rebinding a recycled row
            // never stacks watchers.
            editText.addTextChangedListener(myCustomEditTextListener);
            rvAnswer = itemView.findViewById(R.id.rvAnswer);
            // Option rows use a vertical LinearLayoutManager built from the adapter's context.
            rvAnswer.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * Writes the text field's contents into the question at its current position. The position
     * starts at 0 until updatePosition is called during bind.
     */
    private class MyCustomEditTextListener implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // no op
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            List<String> answer = new ArrayList<>();
            answer.add(s.toString());
            // Runs on every change, so typing "ab" saves ["a"] and then ["ab"]. A setText during
            // bind also rewrites and saves that row's answer.
            data.get(position).setAnswer(new Gson().toJson(answer));
            ChecklistTabs.checklistTabs.saveCheckList();
        }
    }

    /**
     * Callback for photo-row taps. It gets the question's position in this section.
     */
    public interface OnClickListener {
        void onClick(int position);
    }
}
