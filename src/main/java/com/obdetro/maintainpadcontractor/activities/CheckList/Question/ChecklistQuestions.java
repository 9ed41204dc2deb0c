/*
 * Shows the questions of one checklist section and lets the user answer each one in a single
 * reusable dialog. The section index arrives as an intent extra and is kept in the static
 * sectionPosition. populateData takes that section's question list from
 * CheckListSection.checkList, clears its highlight flags and binds it to the list adapter; it runs
 * again on every onResume. Tapping a question calls loadQuestionAnswer, which rebuilds the dialog
 * for that question's answer type and writes every edit straight back into the MDQuestion objects.
 * Photos go through imageDialog, a camera or gallery activity and onActivityResult, which stores
 * the path and reopens the dialog. Submit runs checkValidation, which highlights missing mandatory
 * answers and finishes the activity only when nothing is missing.
 */
package com.obdetro.maintainpadcontractor.activities.CheckList.Question;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.CheckList.ChildQuestion.ChildQuestion;
import com.obdetro.maintainpadcontractor.activities.CheckList.Section.CheckListSection;
import com.obdetro.maintainpadcontractor.model.Checklist.EnumCheckListAnswer;
import com.obdetro.maintainpadcontractor.model.Checklist.MDOptions;
import com.obdetro.maintainpadcontractor.model.Checklist.MDQuestion;
import com.obdetro.maintainpadcontractor.model.Checklist.MDSession;
import com.obdetro.maintainpadcontractor.model.DropDown;
import com.obdetro.maintainpadcontractor.utils.PathUtil;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class ChecklistQuestions extends AppCompatActivity {

    /**
     * Adapter for the main question list. Its notifyDataSetChanged repaints answers and red
     * highlights after validation and after the answer dialog closes.
     */
    AdapterCheckListQuestion adapterCheckListQuestion;
    /**
     * Questions of the current section, filled by populateData. Answers, comments and highlight
     * flags are all written into these objects, and every position passed around this class is an
     * index into this list.
     */
    List<MDQuestion> questions;
    RecyclerView rvQuestion;
    Button btn_submit;
    /**
     * One answer dialog for the whole activity. It is created on first use, and each
     * loadQuestionAnswer call inflates its content view again, so views and listeners from an
     * earlier question do not carry over.
     */
    Dialog dialog;
    /**
     * Target path of the current photo. CaptureImage sets it before launching the camera so
     * onActivityResult can read it back. A gallery pick overwrites it with the resolved file path.
     */
    String imagePathbefore = "";
    /**
     * Request codes for startActivityForResult. onActivityResult tests only for SELECT_FILE and
     * treats any other OK result as a camera capture.
     */
    int REQUEST_CAMERA = 1, SELECT_FILE = 0;
    /**
     * Index into questions of the question waiting for a picked image. -1 means no target, and
     * onActivityResult then ignores the result.
     */
    int imgPosition = -1;
    /**
     * Decides where a picked image goes: false stores it as the question's answer, true appends it
     * to the question's comment attachments.
     */
    boolean isCommentImage = false;

    /**
     * Static, so the value outlives this activity instance and is shared by all instances. -1
     * means no section, and then neither init nor onResume fills the list.
     */
    public static int sectionPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checklist_detail);

        // Pan mode moves the window to keep the focused field visible when the soft keyboard
        // opens, instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        init();
    }

    public void init() {
        rvQuestion = findViewById(R.id.rvQuestion);
        btn_submit = findViewById(R.id.btn_submit);

        Bundle b = getIntent().getExtras();

        // The toolbar title comes from the "tag" extra, with "Checklist" when the extra is absent.
        setTitle(b.getString("tag", "Checklist"));

        // The section index arrives as a String extra and is parsed here, so "2" gives
        // sectionPosition 2. Without the key, the static value left by an earlier instance stays
        // in place, and onResume will still populate the list with it.
        if (b.containsKey("sectionPosition")) {
            sectionPosition = Integer.parseInt(b.getString("sectionPosition", "-1"));

            if (sectionPosition != -1) {
                populateData();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like the back key.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Loads the section's questions and resets every isAnswer and childAnswerRequired flag to
     * false. This clears red highlights from an earlier checkValidation each time the activity
     * resumes, for example after returning from the ChildQuestion screen. onCreate and onResume
     * both reach this method, so a first launch builds the adapter and its listeners twice.
     */
    void populateData() {
        int i = 0;
        // The adapter reports positions in this list, and the dialog and the follow-up screen
        // intent both use those positions as question indices.
        questions = CheckListSection.checkList.getSections().get(sectionPosition).getQuestions();

        // Only flags are reset. Stored answers and option selections are kept.
        for (i = 0; i < questions.size(); i++) {
            questions.get(i).setIsAnswer(false);

            for (int j = 0; j < questions.get(i).getOptions().size(); j++) {
                questions.get(i).getOptions().get(j).setChildAnswerRequired(false);
            }
        }

        adapterCheckListQuestion = new AdapterCheckListQuestion(questions, this);

        rvQuestion.setLayoutManager(new LinearLayoutManager(this));
        rvQuestion.setAdapter(adapterCheckListQuestion);

        adapterCheckListQuestion.setOnClickListner(new AdapterCheckListQuestion.OnClickListner() {
            @Override
            public void onClick(int position, MDQuestion mdQuestion) {
                // The adapter's position is the index into questions that loadQuestionAnswer
                // expects.
                loadQuestionAnswer(position);
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkValidation();
            }
        });
    }

    /**
     * Runs two passes, and isSubmit goes false as soon as any check fails. The first pass covers
     * top-level questions whose mandatory field is "1". The second pass covers follow-up questions
     * under selected options. isAnswer true means the question is highlighted as missing, not that
     * it is answered.
     */
    void checkValidation() {
        boolean isSubmit = true;

        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).getMandatory().equalsIgnoreCase("1")) {
                List<String> val = null;

                // Photo answers are stored by onActivityResult as a raw file path, not as JSON.
                // They are therefore compared as strings, and only "" or "[]" counts as missing.
                if (questions.get(i).getAnswer_type().equalsIgnoreCase(EnumCheckListAnswer.getInstance().photo)) {
                    if (questions.get(i).getAnswer().equalsIgnoreCase("") || questions.get(i).getAnswer().equalsIgnoreCase("[]")) {
                        isSubmit = false;
                        questions.get(i).setIsAnswer(true);
                    } else {
                        questions.get(i).setIsAnswer(false);
                    }
                } else {
                    // Other answer types hold a JSON list of strings, and only the first element
                    // is checked. For example, ["Yes"] passes, while [""] and [] fail. An answer
                    // that Gson parses to null, such as an empty string, also fails.
                    val = new Gson().fromJson(questions.get(i).getAnswer(), new TypeToken<ArrayList<String>>() {
                    }.getType());

                    if (val != null && val.size() > 0) {
                        if (val.get(0).equalsIgnoreCase("") || val.get(0).equalsIgnoreCase("[]")) {
                            isSubmit = false;
                            questions.get(i).setIsAnswer(true);
                        } else {
                            questions.get(i).setIsAnswer(false);
                        }
                    } else {
                        isSubmit = false;
                        questions.get(i).setIsAnswer(true);
                    }
                }
            }
        }

        // Only follow-up questions of options that are currently selected are checked. Children of
        // unselected options never block submission.
        for (int i = 0; i < questions.size(); i++) {
            for (int j = 0; j < questions.get(i).getOptions().size(); j++) {
                List<String> val = null;

                for (int k = 0; k < questions.get(i).getOptions().get(j).getChild_questions().size(); k++) {
                    MDQuestion mdQuestion = questions.get(i).getOptions().get(j).getChild_questions().get(k);

                    // The flag is stored on the option, not on the child question, and it is
                    // written once for each mandatory child. Its final value therefore comes from
                    // the last mandatory child checked, while isSubmit stays false once any child
                    // is missing.
                    if (questions.get(i).getOptions().get(j).isSelect() && mdQuestion.getMandatory().equalsIgnoreCase("1")) {
                        if (mdQuestion.getAnswer_type().equalsIgnoreCase(EnumCheckListAnswer.getInstance().photo)) {
                            if (mdQuestion.getAnswer().equalsIgnoreCase("") || mdQuestion.getAnswer().equalsIgnoreCase("[]")) {
                                questions.get(i).getOptions().get(j).setChildAnswerRequired(true);
                                isSubmit = false;
                            } else {
                                questions.get(i).getOptions().get(j).setChildAnswerRequired(false);
                            }
                        } else {
                            val = new Gson().fromJson(mdQuestion.getAnswer(), new TypeToken<ArrayList<String>>() {
                            }.getType());

                            if (val != null && val.size() > 0) {
                                if (val.get(0).equalsIgnoreCase("") || val.get(0).equalsIgnoreCase("[]")) {
                                    questions.get(i).getOptions().get(j).setChildAnswerRequired(true);
                                    isSubmit = false;
                                } else {
                                    questions.get(i).getOptions().get(j).setChildAnswerRequired(false);
                                }
                            } else {
                                questions.get(i).getOptions().get(j).setChildAnswerRequired(true);
                                isSubmit = false;
                            }
                        }

                        // Logs each checked option as JSON at error level.
                        Log.e("--------------", "Q/A" + new Gson().toJson(questions.get(i).getOptions().get(j)));
                    }
                }
            }
        }

        // Repaints the list so the new highlight flags show, whether or not submission passes.
        adapterCheckListQuestion.notifyDataSetChanged();

        // Finishing the activity is the only action taken on success. The answers already live in
        // the shared question objects.
        if (isSubmit) {
            finish();
        } else {
            Toast.makeText(ChecklistQuestions.this, "Please fill the mandatory fields (highlighted in red", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Offers camera, gallery or cancel. Callers must set imgPosition and isCommentImage first,
     * because onActivityResult reads them when the picked image comes back. Choices are matched by
     * their label text, so the labels and the comparisons must stay identical.
     */
    public void imageDialog() {
        final CharSequence[] items = {"Capture", "Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Please select an option");
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals("Capture")) {
                CaptureImage();
            } else if (items[item].equals("Gallery")) {
                SelectImageFromGallery();
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Launches the camera only if some app can handle the intent and the target file was created.
     * Otherwise nothing happens and the user sees no message.
     */
    public void CaptureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = Utilities.getInstance().createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The path is saved before launch, because the result handler takes the image
                // location from this field and not from the returned intent.
                imagePathbefore = photoFile.getAbsolutePath();
                Uri uri = Uri.fromFile(photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * setType clears the data URI set by the constructor, and setAction then replaces ACTION_PICK.
     * The chooser therefore receives a GET_CONTENT request for any image type.
     */
    public void SelectImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(
                Intent.createChooser(intent, "Select Picture"), SELECT_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The gallery returns a content URI. PathUtil turns it into a file path so both
                // sources store the same kind of value.
                imagePathbefore = PathUtil.getPath(ChecklistQuestions.this, data.getData());

                if (imgPosition != -1) {
                    if (!isCommentImage) {
                        questions.get(imgPosition).setAnswer(imagePathbefore);
                    } else {
                        questions.get(imgPosition).addCommentAttachment(imagePathbefore);
                    }
                    // Dismissing fires the onDismiss listener, which refreshes the main list
                    // before the dialog is rebuilt.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    loadQuestionAnswer(imgPosition);
                }
            } else {
                // Camera result: the image was written to the path chosen in CaptureImage, so data
                // is not read here.
                if (imgPosition != -1) {
                    if (!isCommentImage) {
                        questions.get(imgPosition).setAnswer(imagePathbefore);
                    } else {
                        questions.get(imgPosition).addCommentAttachment(imagePathbefore);
                    }
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    loadQuestionAnswer(imgPosition);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refilling on resume makes the list reflect the question objects as they are when the
        // activity comes back to the front, and clears validation highlights.
        if (sectionPosition != -1) {
            populateData();
        }
    }

    /**
     * Answer text of the dropdown question at the time its dialog was built. When the question is
     * locked, it is compared with the picked item.
     */
    String itemSelect = "";

    @SuppressLint({"SimpleDateFormat", "CheckResult"})
    void loadQuestionAnswer(int position) {
        if (dialog == null)
            dialog = new Dialog(ChecklistQuestions.this, R.style.AlertDialogTheme);

        // Setting the content view again inflates fresh views, so the lookups below never return
        // views that still carry listeners from another question.
        dialog.setContentView(R.layout.dialog_question_answers);

        final Button buttonOk = dialog.findViewById(R.id.btnSubmit);
        final TextView textView = dialog.findViewById(R.id.txtQuestion);
        final TextView textViewHelp = dialog.findViewById(R.id.txtQuestionHelp);
        LinearLayout isRequired = dialog.findViewById(R.id.isRequired);

        RecyclerView rvAnswer = (RecyclerView) dialog.findViewById(R.id.rvAnswer);
        EditText txtAnswerEdt = (EditText) dialog.findViewById(R.id.editText);
        Button txtAnswerBtn = (Button) dialog.findViewById(R.id.button);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.imageView);
        TextView dropdownText = dialog.findViewById(R.id.dropdownText);

        //comment section
        EditText txtComment = (EditText) dialog.findViewById(R.id.txtComment);
        ImageView commentAttachment = (ImageView) dialog.findViewById(R.id.commentAttachment);
        ImageView imageViewComment = (ImageView) dialog.findViewById(R.id.imageViewComment);

        TextView txtNote = (TextView) dialog.findViewById(R.id.txtNote);

        // Every answer widget starts hidden, and each answer-type branch below makes only its own
        // widget visible.
        rvAnswer.setVisibility(View.GONE);
        txtAnswerEdt.setVisibility(View.GONE);
        txtAnswerBtn.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        dropdownText.setVisibility(View.GONE);

        textView.setText(questions.get(position).getText());
        textViewHelp.setText(questions.get(position).getHelp_text());

        txtNote.setVisibility(View.GONE);
        String message = "";

        // Both notes can apply. Their messages add up with a blank line between them, and when
        // neither applies the note stays hidden with empty text.
        if (questions.get(position).getIs_workorder_created().equalsIgnoreCase("1")) {
            txtNote.setVisibility(View.VISIBLE);
            message += "This response can only be changed by the Admin because a related work order or a notification is generated already.";
            message += "\n\n";
        }

        // A non-editable question has its inputs disabled here. The option list adapter receives
        // the same flag through its constructor.
        if (!questions.get(position).isIs_question_editable()) {
            txtAnswerEdt.setEnabled(false);
            txtComment.setEnabled(false);
            txtAnswerBtn.setEnabled(false);
            imageView.setEnabled(false);
            dropdownText.setEnabled(false);

            commentAttachment.setEnabled(false);
            imageViewComment.setEnabled(false);

            txtNote.setVisibility(View.VISIBLE);

            message += "This response is already saved in the system and can only be changed by the Admin.";
        }

        txtNote.setText(message);

        // checkValidation sets isAnswer true for a missing mandatory answer, so true selects the
        // red required background.
        if (questions.get(position).isAnswer()) {
            isRequired.setBackgroundResource(R.drawable.is_required);
        } else {
            isRequired.setBackgroundResource(R.drawable.is_answer_question);
        }

        String answerType = "";

        // A null answer_type stays empty, matches no branch and falls through to the final else.
        if (questions.get(position).getAnswer_type() != null) {
            answerType = questions.get(position).getAnswer_type();
        }

        // In single-choice branches like this one, the first stored answer selects the option
        // whose text matches ignoring case and deselects the rest. For example, stored ["Fail"]
        // with options Pass and Fail selects only Fail. An empty stored list leaves the option
        // flags as they were.
        if (EnumCheckListAnswer.getInstance().simplePassFail.equalsIgnoreCase(answerType)) {
            List<MDOptions> options = questions.get(position).getOptions();

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> answers = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());

                if (answers.size() > 0) {
                    for (int i = 0; i < options.size(); i++) {
                        if (answers.get(0).equalsIgnoreCase(options.get(i).getOption_text())) {
                            options.get(i).setSelect(true);
                        } else {
                            options.get(i).setSelect(false);
                        }
                    }
                }
            }

            // The second argument is true in every option branch except checkbox, which passes
            // false.
            AdapterCheckListAnswer adapterCheckListQuestion = new AdapterCheckListAnswer(options, true, position, ChecklistQuestions.this, questions.get(position).getIs_workorder_created(), questions.get(position).isIs_question_editable());

            rvAnswer.setLayoutManager(new LinearLayoutManager(this));
            rvAnswer.setAdapter(adapterCheckListQuestion);

            adapterCheckListQuestion.setOnValueChangeListener(new AdapterCheckListAnswer.OnValueChangeListener() {
                @Override
                public void onValueChange(int position, List<MDOptions> mdOptions) {
                    List<String> answers = new ArrayList<>();

                    for (MDOptions option : mdOptions) {
                        if (option.isSelect()) {
                            answers.add(option.getOption_text());
                        }
                    }

                    questions.get(position).setAnswer(new Gson().toJson(answers));
                    adapterCheckListQuestion.notifyDataSetChanged();
                }
            });

            rvAnswer.setVisibility(View.VISIBLE);
        } else if (EnumCheckListAnswer.getInstance().pass_fail.equalsIgnoreCase(answerType)) {
            List<MDOptions> options = questions.get(position).getOptions();

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> answers = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());

                if (answers.size() > 0) {
                    for (int i = 0; i < options.size(); i++) {
                        if (answers.get(0).equalsIgnoreCase(options.get(i).getOption_text())) {
                            options.get(i).setSelect(true);
                        } else {
                            options.get(i).setSelect(false);
                        }
                    }
                }
            }

            AdapterCheckListAnswer adapterCheckListQuestion = new AdapterCheckListAnswer(options, true, position, ChecklistQuestions.this, questions.get(position).getIs_workorder_created(), questions.get(position).isIs_question_editable());

            rvAnswer.setLayoutManager(new LinearLayoutManager(this));
            rvAnswer.setAdapter(adapterCheckListQuestion);

            adapterCheckListQuestion.setOnValueChangeListener(new AdapterCheckListAnswer.OnValueChangeListener() {
                @Override
                public void onValueChange(int position, List<MDOptions> mdOptions) {
                    List<String> answers = new ArrayList<>();

                    for (MDOptions option : mdOptions) {
                        if (option.isSelect()) {
                            answers.add(option.getOption_text());
                        }
                    }

                    questions.get(position).setAnswer(new Gson().toJson(answers));
                    adapterCheckListQuestion.notifyDataSetChanged();
                }
            });

            rvAnswer.setVisibility(View.VISIBLE);
        } else if (EnumCheckListAnswer.getInstance().single_line_text.equalsIgnoreCase(answerType)) {
            txtAnswerEdt.setVisibility(View.VISIBLE);
            txtAnswerEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> answers = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());

                if (answers.size() > 0 && !answers.get(0).equalsIgnoreCase("")) {
                    txtAnswerEdt.setText(answers.get(0));
                } else {
                    txtAnswerEdt.setText("");
                    txtAnswerEdt.setHint("Your answer");
                }
            } else {
                txtAnswerEdt.setText("");
                txtAnswerEdt.setHint("Your answer");
            }

            // The watcher is added after the prefill setText, so restoring the stored text does
            // not write it back.
            txtAnswerEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    List<String> answers = new ArrayList<>();
                    answers.add(s.toString());
                    questions.get(position).setAnswer(new Gson().toJson(answers));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else if (EnumCheckListAnswer.getInstance().multi_line_text.equalsIgnoreCase(answerType)) {
            txtAnswerEdt.setVisibility(View.VISIBLE);
            txtAnswerEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> answers = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());

                if (answers.size() > 0 && !answers.get(0).equalsIgnoreCase("")) {
                    txtAnswerEdt.setText(answers.get(0));
                } else {
                    txtAnswerEdt.setText("");
                    txtAnswerEdt.setHint("Your answer");
                }
            } else {
                txtAnswerEdt.setText("");
                txtAnswerEdt.setHint("Your answer");
            }

            txtAnswerEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    List<String> answers = new ArrayList<>();
                    answers.add(s.toString());
                    questions.get(position).setAnswer(new Gson().toJson(answers));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else if (EnumCheckListAnswer.getInstance().radio.equalsIgnoreCase(answerType)) {
            List<MDOptions> options = questions.get(position).getOptions();

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> answers = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());

                if (answers.size() > 0) {
                    for (int i = 0; i < options.size(); i++) {
                        if (answers.get(0).equalsIgnoreCase(options.get(i).getOption_text())) {
                            options.get(i).setSelect(true);
                        } else {
                            options.get(i).setSelect(false);
                        }
                    }
                }
            }

            AdapterCheckListAnswer adapterCheckListQuestion = new AdapterCheckListAnswer(options, true, position, ChecklistQuestions.this, questions.get(position).getIs_workorder_created(), questions.get(position).isIs_question_editable());

            rvAnswer.setLayoutManager(new LinearLayoutManager(this));
            rvAnswer.setAdapter(adapterCheckListQuestion);

            adapterCheckListQuestion.setOnValueChangeListener(new AdapterCheckListAnswer.OnValueChangeListener() {
                @Override
                public void onValueChange(int position, List<MDOptions> mdOptions) {
                    List<String> answers = new ArrayList<>();

                    for (MDOptions option : mdOptions) {
                        if (option.isSelect()) {
                            answers.add(option.getOption_text());
                        }
                    }

                    questions.get(position).setAnswer(new Gson().toJson(answers));
                    adapterCheckListQuestion.notifyDataSetChanged();
                }
            });

            rvAnswer.setVisibility(View.VISIBLE);
        } else if (EnumCheckListAnswer.getInstance().checkbox.equalsIgnoreCase(answerType)) {
            List<MDOptions> options = questions.get(position).getOptions();

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> answers = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());

                if (answers.size() > 0) {
                    for (int j = 0; j < answers.size(); j++) {
                        for (int i = 0; i < options.size(); i++) {
                            if (answers.get(j).equalsIgnoreCase(options.get(i).getOption_text())) {
                                options.get(i).setSelect(true);
                            }
                        }
                    }
                }
            }

            AdapterCheckListAnswer adapterCheckListQuestion = new AdapterCheckListAnswer(options, false, position, ChecklistQuestions.this, questions.get(position).getIs_workorder_created(), questions.get(position).isIs_question_editable());

            rvAnswer.setLayoutManager(new LinearLayoutManager(this));
            rvAnswer.setAdapter(adapterCheckListQuestion);

            adapterCheckListQuestion.setOnValueChangeListener(new AdapterCheckListAnswer.OnValueChangeListener() {
                @Override
                public void onValueChange(int position, List<MDOptions> mdOptions) {
                    List<String> answers = new ArrayList<>();

                    for (MDOptions option : mdOptions) {
                        if (option.isSelect()) {
                            answers.add(option.getOption_text());
                        }
                    }

                    questions.get(position).setAnswer(new Gson().toJson(answers));
                    adapterCheckListQuestion.notifyDataSetChanged();
                }
            });

            rvAnswer.setVisibility(View.VISIBLE);
        } else if (EnumCheckListAnswer.getInstance().radio_yes_no.equalsIgnoreCase(answerType)) {
            List<MDOptions> options = questions.get(position).getOptions();

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> answers = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());

                if (answers.size() > 0) {
                    for (int i = 0; i < options.size(); i++) {
                        if (answers.get(0).equalsIgnoreCase(options.get(i).getOption_text())) {
                            options.get(i).setSelect(true);
                        } else {
                            options.get(i).setSelect(false);
                        }
                    }
                }
            }

            AdapterCheckListAnswer adapterCheckListQuestion = new AdapterCheckListAnswer(options, true, position, ChecklistQuestions.this, questions.get(position).getIs_workorder_created(), questions.get(position).isIs_question_editable());

            rvAnswer.setLayoutManager(new LinearLayoutManager(this));
            rvAnswer.setAdapter(adapterCheckListQuestion);

            adapterCheckListQuestion.setOnValueChangeListener(new AdapterCheckListAnswer.OnValueChangeListener() {
                @Override
                public void onValueChange(int position, List<MDOptions> mdOptions) {
                    List<String> answers = new ArrayList<>();

                    for (MDOptions option : mdOptions) {
                        if (option.isSelect()) {
                            answers.add(option.getOption_text());
                        }
                    }

                    questions.get(position).setAnswer(new Gson().toJson(answers));
                    adapterCheckListQuestion.notifyDataSetChanged();
                }
            });

            rvAnswer.setVisibility(View.VISIBLE);
        } else if (EnumCheckListAnswer.getInstance().radio_yes_no_with_no_single.equalsIgnoreCase(answerType)) {
            List<MDOptions> options = questions.get(position).getOptions();

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> answers = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());

                if (answers.size() > 0) {
                    for (int i = 0; i < options.size(); i++) {
                        if (answers.get(0).equalsIgnoreCase(options.get(i).getOption_text())) {
                            options.get(i).setSelect(true);
                        } else {
                            options.get(i).setSelect(false);
                        }
                    }
                }
            }

            AdapterCheckListAnswer adapterCheckListQuestion = new AdapterCheckListAnswer(options, true, position, ChecklistQuestions.this, questions.get(position).getIs_workorder_created(), questions.get(position).isIs_question_editable());

            rvAnswer.setLayoutManager(new LinearLayoutManager(this));
            rvAnswer.setAdapter(adapterCheckListQuestion);

            adapterCheckListQuestion.setOnValueChangeListener(new AdapterCheckListAnswer.OnValueChangeListener() {
                @Override
                public void onValueChange(int position, List<MDOptions> mdOptions) {
                    List<String> answers = new ArrayList<>();

                    for (MDOptions option : mdOptions) {
                        if (option.isSelect()) {
                            answers.add(option.getOption_text());
                        }
                    }

                    questions.get(position).setAnswer(new Gson().toJson(answers));
                    adapterCheckListQuestion.notifyDataSetChanged();
                }
            });

            rvAnswer.setVisibility(View.VISIBLE);
        } else if (EnumCheckListAnswer.getInstance().radio_yes_no_with_yes_single.equalsIgnoreCase(answerType)) {
            List<MDOptions> options = questions.get(position).getOptions();

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> answers = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());

                if (answers.size() > 0) {
                    for (int i = 0; i < options.size(); i++) {
                        if (answers.get(0).equalsIgnoreCase(options.get(i).getOption_text())) {
                            options.get(i).setSelect(true);
                        } else {
                            options.get(i).setSelect(false);
                        }
                    }
                }
            }

            AdapterCheckListAnswer adapterCheckListQuestion = new AdapterCheckListAnswer(options, true, position, ChecklistQuestions.this, questions.get(position).getIs_workorder_created(), questions.get(position).isIs_question_editable());

            rvAnswer.setLayoutManager(new LinearLayoutManager(this));
            rvAnswer.setAdapter(adapterCheckListQuestion);

            adapterCheckListQuestion.setOnValueChangeListener(new AdapterCheckListAnswer.OnValueChangeListener() {
                @Override
                public void onValueChange(int position, List<MDOptions> mdOptions) {
                    List<String> answers = new ArrayList<>();

                    for (MDOptions option : mdOptions) {
                        if (option.isSelect()) {
                            answers.add(option.getOption_text());
                        }
                    }

                    questions.get(position).setAnswer(new Gson().toJson(answers));
                    adapterCheckListQuestion.notifyDataSetChanged();
                }
            });

            rvAnswer.setVisibility(View.VISIBLE);
        } else if (EnumCheckListAnswer.getInstance().radio_yes_no_with_yes_multi.equalsIgnoreCase(answerType)) {
            List<MDOptions> options = questions.get(position).getOptions();

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> answers = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());

                if (answers.size() > 0) {
                    for (int i = 0; i < options.size(); i++) {
                        if (answers.get(0).equalsIgnoreCase(options.get(i).getOption_text())) {
                            options.get(i).setSelect(true);
                        } else {
                            options.get(i).setSelect(false);
                        }
                    }
                }
            }

            AdapterCheckListAnswer adapterCheckListQuestion = new AdapterCheckListAnswer(options, true, position, ChecklistQuestions.this, questions.get(position).getIs_workorder_created(), questions.get(position).isIs_question_editable());

            rvAnswer.setLayoutManager(new LinearLayoutManager(this));
            rvAnswer.setAdapter(adapterCheckListQuestion);

            adapterCheckListQuestion.setOnValueChangeListener(new AdapterCheckListAnswer.OnValueChangeListener() {
                @Override
                public void onValueChange(int position, List<MDOptions> mdOptions) {
                    List<String> answers = new ArrayList<>();

                    for (MDOptions option : mdOptions) {
                        if (option.isSelect()) {
                            answers.add(option.getOption_text());
                        }
                    }

                    questions.get(position).setAnswer(new Gson().toJson(answers));
                    adapterCheckListQuestion.notifyDataSetChanged();
                }
            });

            rvAnswer.setVisibility(View.VISIBLE);
        } else if (EnumCheckListAnswer.getInstance().select.equalsIgnoreCase(answerType)) {
            dropdownText.setVisibility(View.VISIBLE);

            List<MDOptions> options = questions.get(position).getOptions();
            List<String> selectDropDown = new ArrayList<>();

            for (MDOptions option : options) {
                selectDropDown.add(option.getOption_text());
            }

            dropdownText.setHint("Select option");
            itemSelect = "";

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> answers = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());

                if (answers.size() > 0) {
                    itemSelect = answers.get(0);

                    dropdownText.setText(answers.get(0));

                    //check is color changes needed
                    for (MDOptions option : options) {
                        if (option.getOption_text().equalsIgnoreCase(answers.get(0))) {
                            if (option.isChildAnswerRequired()) {
                                dropdownText.setBackgroundResource(R.drawable.is_required);
                            } else {
                                dropdownText.setBackgroundResource(R.drawable.ic_round_border);
                            }

                            break;
                        }
                    }
                } else {
                    dropdownText.setHint("Select option");
                }
            } else {
                dropdownText.setHint("Select option");
            }

            dropdownText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The search dialog is rebuilt on each click. createSampleData gives every
                    // item this question's position as its id.
                    new SimpleSearchDialogCompat(ChecklistQuestions.this, "Select Option", "Search ", null, createSampleData(selectDropDown, position),
                            (SearchResultListener<DropDown>) (baseSearchDialogCompat, item, posiet) -> {
                                // Locked question (work order created is "1"). Picking the current
                                // answer again only opens its follow-up questions. Picking
                                // anything else shows a toast and the stored answer stays
                                // unchanged.
                                if (questions.get(position).getIs_workorder_created().equalsIgnoreCase("1")) {
                                    if (itemSelect.equalsIgnoreCase(item.getName())) {
                                        // indexOf returns the first option with exactly this text.
                                        int optionIndex = selectDropDown.indexOf(item.getName());
                                        if (questions.get(position).getOptions().get(optionIndex).getChild_questions().size() > 0) {
                                            Intent intent = new Intent(ChecklistQuestions.this, ChildQuestion.class);
                                            intent.putExtra("tag", "Follow up question");
                                            intent.putExtra("questionPosition", "" + position);
                                            intent.putExtra("childQuestionPosition", "" + optionIndex);
                                            startActivity(intent);
                                        }
                                    } else {
                                        Toast.makeText(ChecklistQuestions.this, "Already Created Exception / Notification Cannot be editable", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // Editable path: shows the pick, stores it as a one-element
                                    // list and marks selected only the options whose text equals
                                    // the pick.
                                    dropdownText.setText(item.getName());

                                    List<String> answers = new ArrayList<>();

                                    answers.add(dropdownText.getText().toString());

                                    int optionIndex = posiet;
                                    // The item id is the question position as a string, set in
                                    // createSampleData, so this is the same question as position.
                                    // For example, id "4" resolves to questions.get(4).
                                    List<MDOptions> dropOptions = questions.get(Integer.parseInt(item.getId())).getOptions();
                                    // The loop walks backwards, so when several options share the
                                    // text, optionIndex ends at the lowest matching index. The
                                    // comparison is case-sensitive, unlike the restore code above.
                                    // If nothing matches, optionIndex keeps posiet as reported by
                                    // the search dialog.
                                    for (int i = dropOptions.size() - 1; i >= 0; i--) {
                                        boolean picked = dropOptions.get(i).getOption_text().equals(item.getName());
                                        dropOptions.get(i).setSelect(picked);
                                        if (picked) optionIndex = i;
                                    }
                                    questions.get(Integer.parseInt(item.getId())).setAnswer(new Gson().toJson(answers));

                                    // The follow-up screen opens only when the chosen option has
                                    // child questions. The question index and the option index are
                                    // passed as string extras.
                                    if (questions.get(position).getOptions().get(optionIndex).getChild_questions().size() > 0) {
                                        Intent intent = new Intent(ChecklistQuestions.this, ChildQuestion.class);
                                        intent.putExtra("tag", "Follow up question");
                                        intent.putExtra("questionPosition", "" + position);
                                        intent.putExtra("childQuestionPosition", "" + optionIndex);
                                        startActivity(intent);
                                    }
                                }
                                // The search dialog is dismissed on every path, including the
                                // toast path.
                                baseSearchDialogCompat.dismiss();
                            }).show();
                }
            });
        } else if (EnumCheckListAnswer.getInstance().date.equalsIgnoreCase(answerType)) {
            // A date answer is stored as a one-element list holding the formatted date.
            txtAnswerBtn.setVisibility(View.VISIBLE);

            List<String> answers = new ArrayList<>();

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                answers = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());

                if (answers.size() > 0 && !answers.get(0).equalsIgnoreCase("")) {
                    txtAnswerBtn.setText(answers.get(0));
                } else {
                    txtAnswerBtn.setText("Select date");
                }
            } else {
                // "Select date" goes into this local list only to label the button. It is not
                // saved to the question.
                answers.add("Select date");
                txtAnswerBtn.setText(answers.get(0));
            }


            txtAnswerBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker always opens on today's date, not on the stored date.
                    final Calendar myCalendar = Calendar.getInstance();

                    DatePickerDialog datePickerDialog = new DatePickerDialog(ChecklistQuestions.this, (DatePicker view, int year, int monthOfYear, int dayOfMonth) -> {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // The stored value is exactly the button text, so it uses whatever format
                        // Utilities.ukDateFormatter produces.
                        txtAnswerBtn.setText("" + Utilities.ukDateFormatter.format(myCalendar.getTime()));

                        List<String> answers = new ArrayList<>();

                        answers.add(txtAnswerBtn.getText().toString());

                        questions.get(position).setAnswer(new Gson().toJson(answers));
                    }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.show();
                }
            });
        } else if (EnumCheckListAnswer.getInstance().number.equalsIgnoreCase(answerType)) {
            txtAnswerEdt.setVisibility(View.VISIBLE);
            txtAnswerEdt.setInputType(InputType.TYPE_CLASS_NUMBER);

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> answers = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());

                if (answers.size() > 0 && !answers.get(0).equalsIgnoreCase("")) {
                    txtAnswerEdt.setText(answers.get(0));
                } else {
                    txtAnswerEdt.setText("");
                    txtAnswerEdt.setHint("Number");
                }
            } else {
                txtAnswerEdt.setText("");
                txtAnswerEdt.setHint("Number");
            }

            txtAnswerEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    List<String> answers = new ArrayList<>();
                    answers.add(s.toString());
                    questions.get(position).setAnswer(new Gson().toJson(answers));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else if (EnumCheckListAnswer.getInstance().phone.equalsIgnoreCase(answerType)) {
            txtAnswerEdt.setVisibility(View.VISIBLE);
            txtAnswerEdt.setInputType(InputType.TYPE_CLASS_PHONE);

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> answers = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());

                if (answers.size() > 0 && !answers.get(0).equalsIgnoreCase("")) {
                    txtAnswerEdt.setText(answers.get(0));
                } else {
                    txtAnswerEdt.setText("");
                    txtAnswerEdt.setHint("Phone Number");
                }
            } else {
                txtAnswerEdt.setText("");
                txtAnswerEdt.setHint("Phone Number");
            }

            txtAnswerEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    List<String> answers = new ArrayList<>();
                    answers.add(s.toString());
                    questions.get(position).setAnswer(new Gson().toJson(answers));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else if (EnumCheckListAnswer.getInstance().photo.equalsIgnoreCase(answerType)) {
            // The photo answer is a raw file path. Anything other than "", "[]" or null is loaded
            // into the image view.
            imageView.setVisibility(View.VISIBLE);

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("") && !questions.get(position).getAnswer().equalsIgnoreCase("[]")) {
                Utilities.getInstance().setImage(this, questions.get(position).getAnswer(), imageView);
            } else {
                imageView.setBackgroundResource(R.drawable.img_placeholder);
            }

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isCommentImage = false;
                    // Marks this question as the image target before the picker opens, for
                    // onActivityResult to use.
                    imgPosition = position;
                    imageDialog();
                }
            });
        } else {
            // Any answer type not matched above, including a null one, gets a phone keyboard with
            // a temperature hint. It is stored as a one-element list.
            txtAnswerEdt.setVisibility(View.VISIBLE);
            txtAnswerEdt.setInputType(InputType.TYPE_CLASS_PHONE);

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> answers = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());

                if (answers.size() > 0 && !answers.get(0).equalsIgnoreCase("")) {
                    txtAnswerEdt.setText(answers.get(0));
                } else {
                    txtAnswerEdt.setText("");
                    txtAnswerEdt.setHint("Temperature °C");
                }
            } else {
                txtAnswerEdt.setText("");
                txtAnswerEdt.setHint("Temperature °C");
            }

            txtAnswerEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    List<String> answers = new ArrayList<>();
                    answers.add(s.toString());
                    questions.get(position).setAnswer(new Gson().toJson(answers));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        // The comment area appears only when has_comment is "1". The comment is stored as a plain
        // string, not JSON, and is updated on every keystroke.
        if (questions.get(position).getHas_comment().equalsIgnoreCase("1")) {
            txtComment.setVisibility(View.VISIBLE);
            commentAttachment.setVisibility(View.VISIBLE);

            if (questions.get(position).getComment() != null && !questions.get(position).getComment().equalsIgnoreCase("")) {
                txtComment.setText(questions.get(position).getComment());
            } else {
                txtComment.setHint("Comment");
            }

            txtComment.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

            txtComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    questions.get(position).setComment(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // The thumbnail view is shown only when at least one attachment exists, and no image
            // is loaded into it here. Tapping it or the attach icon starts another pick, which
            // appends a new attachment.
            if (questions.get(position).getCommentAttachment() != null && !questions.get(position).getCommentAttachment().isEmpty()) {
                imageViewComment.setVisibility(View.VISIBLE);
            } else {
                imageViewComment.setVisibility(View.GONE);
                imageViewComment.setBackgroundResource(R.drawable.img_placeholder);
            }

            commentAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imgPosition = position;
                    isCommentImage = true;
                    imageDialog();
                }
            });

            imageViewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imgPosition = position;
                    isCommentImage = true;
                    imageDialog();
                }
            });
        } else {
            txtComment.setVisibility(View.GONE);
            commentAttachment.setVisibility(View.GONE);
            imageViewComment.setVisibility(View.GONE);
        }

        // OK tries to save the checklist. Any exception is only logged, and the dialog closes
        // anyway. The edits are already held in the question objects.
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    CheckListSection.saveChecklistChildData();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                dialog.dismiss();
            }
        });

        // This listener is replaced on each call. It refreshes the main list so answer and
        // highlight changes show after the dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                adapterCheckListQuestion.notifyDataSetChanged();
            }
        });

        dialog.show();
        // Sets the dialog window to full width and content height, applied after show().
        Objects.requireNonNull(dialog.getWindow()).setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Wraps each option text in a DropDown whose id is the question position. For example,
     * ["Good","Bad"] at position 3 becomes DropDown("Good","3") and DropDown("Bad","3"). A null
     * list gives an empty result.
     */
    private ArrayList<DropDown> createSampleData(List<String> data, int position) {
        ArrayList<DropDown> items = new ArrayList<>();

        if (data != null)
            for (int i = 0; i < data.size(); i++) {
                items.add(new DropDown(data.get(i), "" + position));
            }
        return items;
    }

}
