/*
 * Binds a list of child checklist questions to recycled rows, each showing one answer control
 * picked by the question's answer type: an option list, a text or number field, a searchable
 * dropdown, a date picker or a photo. Answers are written back into the shared MDQuestion list as
 * JSON arrays of strings, and every edit calls ChecklistTabs.checklistTabs.saveCheckList() so the
 * whole checklist is saved at once. Text edits go through one TextWatcher per holder, which must
 * be told the row's position before any text is set. Photo taps go to the listener given through
 * setOnClickListener, and the notes, attachments and actions areas open ChildQuestionAttachments
 * with a type and the question's position.
 */
package com.obdetro.maintainpadcontractor.activities.ChecklistV2.ChildQuestion;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.ChecklistV2.ChecklistTabs;
import com.obdetro.maintainpadcontractor.model.Checklist.EnumCheckListAnswer;
import com.obdetro.maintainpadcontractor.model.Checklist.MDCheckListAnsOption;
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

public class AdaptetChecklistChildQuestions extends RecyclerView.Adapter<AdaptetChecklistChildQuestions.ChecklistSection> {

    /**
     * Shared question list, changed in place through setAnswer; positions in it are what the
     * dropdown, the date picker, the watcher and the attachment screens use to find a question.
     */
    List<MDQuestion> data;
    /**
     * Used for dialogs, intents and the nested option adapters, and by each holder for its answer
     * list's layout manager.
     */
    Context context;

    public AdaptetChecklistChildQuestions(List<MDQuestion> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ChecklistSection onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, parent, false);
        // Each holder gets its own watcher, so text typed in one row cannot be written through
        // another row's position.
        return new ChecklistSection(view, new MyCustomEditTextListener());
    }

    @Override
    public void onBindViewHolder(ChecklistSection holder, final int position) {

        holder.txtQuestion.setText(data.get(position).getText());

        // Help text is hidden when empty so a blank line takes no space.
        holder.txtQuestionHelp.setText(data.get(position).getHelp_text());
        if (data.get(position).getHelp_text().equalsIgnoreCase("")) {
            holder.txtQuestionHelp.setVisibility(View.GONE);
        } else {
            holder.txtQuestionHelp.setVisibility(View.VISIBLE);
        }

        // Only a mandatory value of "1" shows the Required label; every other value hides it.
        if (data.get(position).getMandatory().equalsIgnoreCase("1")) {
            holder.txtRequired.setText("Required*");
            holder.txtRequired.setVisibility(View.VISIBLE);
        } else {
            holder.txtRequired.setText("");
            holder.txtRequired.setVisibility(View.GONE);
        }

        // Notes build up across the lock checks below; the final text also decides whether
        // txtNotes is shown at the end.
        String notesForChildQue = "";

        if (data.get(position).getIs_workorder_created().equalsIgnoreCase("1")) {
            holder.editText.setEnabled(false);
            holder.dropdownText.setEnabled(false);
            holder.txtDate.setEnabled(false);
            holder.imageView.setEnabled(false);
            notesForChildQue = notesForChildQue + "This response can only be changed by the Admin because a related work order or a notification is generated already.\n\n";
        } else {
            holder.editText.setEnabled(true);
            holder.dropdownText.setEnabled(true);
            holder.txtDate.setEnabled(true);
            holder.imageView.setEnabled(true);
        }

        // This check runs after the work-order check. An editable question without a work order
        // has every control re-enabled and the notes cleared.
        if (!data.get(position).isIs_question_editable()) {
            holder.editText.setEnabled(false);
            holder.dropdownText.setEnabled(false);
            holder.txtDate.setEnabled(false);
            holder.imageView.setEnabled(false);
            notesForChildQue = notesForChildQue + "This response is already saved in the system and can only be changed by the Admin.";
        } else if (!data.get(position).getIs_workorder_created().equalsIgnoreCase("1")) {
            holder.editText.setEnabled(true);
            holder.dropdownText.setEnabled(true);
            holder.txtDate.setEnabled(true);
            holder.imageView.setEnabled(true);
            notesForChildQue = "";
        }

        holder.txtNotes.setText(notesForChildQue);


        // Every control is hidden first because a recycled holder may still show the control of
        // the question it held before; only the branch for this answer type makes one visible
        // again.
        holder.rvAnswer.setVisibility(View.GONE);
        holder.editText.setVisibility(View.GONE);
        holder.dropdownText.setVisibility(View.GONE);
        holder.txtDate.setVisibility(View.GONE);
        holder.imageView.setVisibility(View.GONE);

        String ansType = data.get(position).getAnswer_type();

        // All the radio and pass/fail types share one nested adapter, which gets the whole
        // question so it can read its options and write the answer itself.
        if (EnumCheckListAnswer.getInstance().simplePassFail.equalsIgnoreCase(ansType) || EnumCheckListAnswer.getInstance().pass_fail.equalsIgnoreCase(ansType)
                || EnumCheckListAnswer.getInstance().radio.equalsIgnoreCase(ansType) ||
                EnumCheckListAnswer.getInstance().radio_yes_no.equalsIgnoreCase(ansType) ||

                EnumCheckListAnswer.getInstance().radio_yes_no_with_no_single.equalsIgnoreCase(ansType)
                || EnumCheckListAnswer.getInstance().radio_yes_no_with_yes_single.equalsIgnoreCase(ansType)
                || EnumCheckListAnswer.getInstance().radio_yes_no_with_yes_multi.equalsIgnoreCase(ansType)

        ) {

            holder.rvAnswer.setVisibility(View.VISIBLE);
            AdapterChecklistChildOptions adapter = new AdapterChecklistChildOptions(context, data.get(position));
            holder.rvAnswer.setAdapter(adapter);
        } else if (EnumCheckListAnswer.getInstance().checkbox.equalsIgnoreCase(ansType)) {
            holder.rvAnswer.setVisibility(View.VISIBLE);
            AdapterChecklistChildOptions adapter = new AdapterChecklistChildOptions(context, data.get(position));
            holder.rvAnswer.setAdapter(adapter);
        } else if (EnumCheckListAnswer.getInstance().single_line_text.equalsIgnoreCase(ansType)
                || EnumCheckListAnswer.getInstance().multi_line_text.equalsIgnoreCase(ansType)) {

            holder.editText.setVisibility(View.VISIBLE);

            // The setText calls below fire afterTextChanged on this holder's watcher, which writes
            // the answer back and saves the checklist. The position has to be updated first so
            // that write lands on this question and not on the one the recycled holder showed
            // before. setInputType sets the text again, so it comes after the row shows its own
            // answer.
            holder.myCustomEditTextListener.updatePosition(holder.getAdapterPosition());

            if (data.get(position).getAnswer() != null
                    && !data.get(position).getAnswer().equalsIgnoreCase("")) {
                // Stored answers are JSON arrays of strings and only the first element is shown;
                // for example ["Leak found"] shows "Leak found", while [""] or [] clears the field
                // and shows the hint.
                List<String> text = new Gson().fromJson(data.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {}.getType());

                if (text.size() > 0) {
                    if (text.get(0).equalsIgnoreCase("")) {
                        holder.editText.setText("");
                        holder.editText.setHint("Your answer");
                    } else {
                        holder.editText.setText(text.get(0));
                    }
                } else {
                    holder.editText.setText("");
                    holder.editText.setHint("Your answer");
                }
            } else {
                holder.editText.setText("");
                holder.editText.setHint("Your answer");
            }
            // Caps-sentence and multi-line flags apply to both single-line and multi-line text
            // questions.
            holder.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

        } else if (EnumCheckListAnswer.getInstance().number.equalsIgnoreCase(ansType)
                || EnumCheckListAnswer.getInstance().phone.equalsIgnoreCase(ansType)
                || EnumCheckListAnswer.getInstance().temperature.equalsIgnoreCase(ansType)
        ) {

            holder.editText.setVisibility(View.VISIBLE);
            // Same ordering rule as the text branch: the watcher must point at this question
            // before setText runs.
            holder.myCustomEditTextListener.updatePosition(holder.getAdapterPosition());


            if (data.get(position).getAnswer() != null
                    && !data.get(position).getAnswer().equalsIgnoreCase("")) {
                // Parsed the same way as text answers; for example ["42"] shows 42.
                List<String> text = new Gson().fromJson(data.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {}.getType());
                if (text.size() > 0) {

                    if (text.get(0).equalsIgnoreCase("")) {
                        holder.editText.setText("");
                        holder.editText.setHint("Your answer");
                    } else {
                        holder.editText.setText(text.get(0));
                    }
                } else {
                    holder.editText.setText("");
                    holder.editText.setHint("Your answer");
                }
            } else {
                holder.editText.setText("");
                holder.editText.setHint("Your answer");
            }
            // Number accepts digits only, phone uses the phone keyboard, and temperature also
            // accepts a sign and a decimal point.
            holder.editText.setInputType(EnumCheckListAnswer.getInstance().phone.equalsIgnoreCase(ansType) ? InputType.TYPE_CLASS_PHONE
                    : EnumCheckListAnswer.getInstance().temperature.equalsIgnoreCase(ansType)
                    ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL
                    : InputType.TYPE_CLASS_NUMBER);


        } else if (EnumCheckListAnswer.getInstance().select.equalsIgnoreCase(ansType)) {

            holder.dropdownText.setVisibility(View.VISIBLE);

            // child_options holds a JSON array of option objects; a null or empty value leaves
            // only the placeholder entry.
            List<MDCheckListAnsOption> options = new ArrayList<>();
            if (data.get(position).getChild_options() != null && !data.get(position).getChild_options().equalsIgnoreCase("")) {
                options = new Gson().fromJson(data.get(position).getChild_options(), new TypeToken<ArrayList<MDCheckListAnsOption>>() {
                }.getType());
            } else {
                options = new ArrayList<>();
            }

            // Index 0 is always the "Select option" placeholder, followed by each option_text in
            // stored order; for options A and B the list is Select option, A, B.
            List<String> dataFinal = new ArrayList<>();
            dataFinal.add("Select option");
            for (MDCheckListAnsOption item : options) {
                dataFinal.add(item.option_text);
            }


            // Shows the first stored element; an empty array or no answer falls back to the
            // placeholder text.
            if (data.get(position).getAnswer() != null && !data.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> text = new Gson().fromJson(data.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {}.getType());
                if (text.size() > 0) {
                    holder.dropdownText.setText(text.get(0));
                } else {
                    holder.dropdownText.setText("Select option");
                }
            } else {
                holder.dropdownText.setText("Select option");
            }

            // The click listener is replaced on every bind, so it always uses this bind's
            // position, option list and holder.
            holder.dropdownText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The dialog opens about 100 ms after the tap, from a background thread that
                    // then hands back to the UI thread to build and show it.
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                Thread.sleep(100L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            ThreadUtils.runOnUiThread(new Runnable() {

                                public void run() {

                                    // Each entry carries the question position as its id, since
                                    // the position passed to onSelected below is the entry's index
                                    // in the dialog and not the question's.
                                    SimpleSearchDialogCompat dialog = new SimpleSearchDialogCompat(context, "Select Option",
                                            "Search ", null, createSampleData(dataFinal, position),
                                            new SearchResultListener<DropDown>() {
                                                @Override
                                                public void onSelected(BaseSearchDialogCompat dialog, DropDown item, int position) {

                                                    holder.dropdownText.setText(item.getName());

                                                    List<String> array = new ArrayList<>();
                                                    array.add(holder.dropdownText.getText().toString());
                                                    // The id is parsed back to find the question; for
                                                    // question 3 every entry has id "3". Picking the
                                                    // placeholder stores an empty answer instead of
                                                    // ["Select option"].
                                                    data.get(Integer.parseInt(item.getId())).setAnswer("Select option".equals(item.getName()) ? "" : new Gson().toJson(array));
                                                    ChecklistTabs.checklistTabs.saveCheckList();
                                                    dialog.dismiss();
                                                }
                                            });

                                    dialog.show();
                                    // A tap outside the dialog does not close it, so it closes
                                    // only when an entry is picked or by the system back action.
                                    dialog.setCanceledOnTouchOutside(false);


                                }
                            });

                        }
                    }).start();
                }
            });

        } else if (EnumCheckListAnswer.getInstance().date.equalsIgnoreCase(ansType)) {

            holder.txtDate.setVisibility(View.VISIBLE);

            // Date answers use the same one-element array layout; an empty first element or no
            // answer shows "Select date".
            List<String> text = new ArrayList<>();
            if (data.get(position).getAnswer() != null && !data.get(position).getAnswer().equalsIgnoreCase("")) {
                text = new Gson().fromJson(data.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {}.getType());
                if (text.size() > 0) {
                    if (text.get(0).equalsIgnoreCase("")) {
                        holder.txtDate.setText("Select date");
                    } else {
                        holder.txtDate.setText(text.get(0));
                    }
                } else {
                    holder.txtDate.setText("Select date");
                }
            } else {
                text = new ArrayList<>();
                text.add("Select date");
                holder.txtDate.setText(text.get(0));
            }

            holder.txtDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The picker always starts on today's date, not on the stored answer.
                    Calendar myCalendar = Calendar.getInstance();
                    DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {

                        // Only the date part is set; the time of day from getInstance stays but is
                        // not shown by the formatter output used here.
                        myCalendar.set(year, monthOfYear, dayOfMonth);

                        holder.txtDate.setText(Utilities.ukDateFormatter.format(myCalendar.getTime()));
                        List<String> array = new ArrayList<>();
                        array.add(holder.txtDate.getText().toString());
                        // The formatted date is stored as a one-element array, for example
                        // ["05/03/2024"], and the checklist is saved at once.
                        data.get(position).setAnswer(new Gson().toJson(array));
                        ChecklistTabs.checklistTabs.saveCheckList();
                    };

                    new DatePickerDialog(context, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH)).show();

                }
            });

        } else if (EnumCheckListAnswer.getInstance().photo.equalsIgnoreCase(ansType)) {
            holder.imageView.setVisibility(View.VISIBLE);

            // "[]" counts as no photo as well, and the whole answer string is passed to setImage
            // to load.
            if (data.get(position).getAnswer() != null && !data.get(position).getAnswer().equalsIgnoreCase("") && !data.get(position).getAnswer().equalsIgnoreCase("[]")) {
                Utilities.getInstance().setImage(context, data.get(position).getAnswer(), holder.imageView);
            } else {
                // The old bitmap is cleared so a recycled row does not keep the previous
                // question's photo over the placeholder.
                holder.imageView.setImageDrawable(null);
                holder.imageView.setBackgroundResource(R.drawable.img_placeholder);
            }

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bind-time position is handed to the outside listener, which handles
                    // taking or choosing the photo.
                    listener.onClick(position);
                }
            });
        } else {
            // An unknown answer type replaces any lock notes with this message, so only it is
            // shown.
            notesForChildQue = "Answer type against this question is not selected\n" +
                    "Next step: Please select answer type against this question from crm";
            holder.txtNotes.setText(notesForChildQue);
        }

        // Notes are shown only when one of the checks above left text behind.
        if (notesForChildQue.equalsIgnoreCase("")) {
            holder.txtNotes.setVisibility(View.GONE);
        } else {
            holder.txtNotes.setVisibility(View.VISIBLE);
        }

        holder.layoutNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The extras tell the attachments screen which tab to open and which question in
                // the list it refers to.
                Intent intent = new Intent(context, ChildQuestionAttachments.class);
                intent.putExtra("type", Helper.COMMENTS);
                intent.putExtra("questionPosition", position);
                context.startActivity(intent);
            }
        });

        holder.layoutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ChildQuestionAttachments.class);
                intent.putExtra("type", Helper.ATTACHMENTS);
                intent.putExtra("questionPosition", position);
                context.startActivity(intent);
            }
        });

        holder.layoutAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ChildQuestionAttachments.class);
                intent.putExtra("type", Helper.ACTIONS);
                intent.putExtra("questionPosition", position);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Receives photo taps; set by the screen that owns this adapter through setOnClickListener.
     */
    OnClickListener listener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up every child view once per inflated row; binding then only changes text, visibility
     * and listeners.
     */
    class ChecklistSection extends RecyclerView.ViewHolder {
        TextView txtQuestion, txtQuestionHelp, txtRequired, txtNotes, txtDate, dropdownText;
        RecyclerView rvAnswer;
        EditText editText;
        ImageView imageView;
        LinearLayout layoutRequired, layoutNotes, layoutImage, layoutAction;

        public MyCustomEditTextListener myCustomEditTextListener;

        ChecklistSection(View view, MyCustomEditTextListener myCustomEditTextListener) {
            super(view);
            txtQuestion = view.findViewById(R.id.txtQuestion);
            txtQuestionHelp = view.findViewById(R.id.txtQuestionHelp);
            txtRequired = view.findViewById(R.id.txtRequired);
            txtNotes = view.findViewById(R.id.txtNotes);
            txtDate = view.findViewById(R.id.txtDate);

            dropdownText = view.findViewById(R.id.dropdownText);

            layoutRequired = view.findViewById(R.id.layoutRequired);
            layoutNotes = view.findViewById(R.id.layoutNotes);
            layoutImage = view.findViewById(R.id.layoutImage);
            layoutAction = view.findViewById(R.id.layoutAction);

            imageView = view.findViewById(R.id.imageView);
            editText = view.findViewById(R.id.editText);
            this.myCustomEditTextListener = myCustomEditTextListener;
            // The watcher is attached once here, not in onBindViewHolder, so rebinding never
            // stacks extra watchers on the same field.
            editText.addTextChangedListener(this.myCustomEditTextListener);

            rvAnswer = view.findViewById(R.id.rvAnswer);
            // Uses the outer adapter's context, which is why this holder is an inner class and not
            // a static one.
            rvAnswer.setLayoutManager(new LinearLayoutManager(context));

        }

    }

    /**
     * Callback for a photo tap, given the position of the tapped question.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    /**
     * Wraps each label as a DropDown with the question position as its id; a null list gives an
     * empty result.
     */
    private ArrayList<DropDown> createSampleData(List<String> arrayList, final int position) {

        ArrayList<DropDown> items = new ArrayList<>();
        if (arrayList != null) {
            for (String item : arrayList) {
                items.add(new DropDown(item, position + ""));
            }
        }
        return items;
    }

    /**
     * Writes field text back to whichever question position it was last given; the position stays
     * 0 until updatePosition is called.
     */
    private class MyCustomEditTextListener implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void afterTextChanged(Editable s) {
            List<String> array = new ArrayList<>();
            array.add(s.toString());
            data.get(position).setAnswer(new Gson().toJson(array));
            ChecklistTabs.checklistTabs.saveCheckList();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // no op
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // no op
        }
    }

}
