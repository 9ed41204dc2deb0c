/*
 * Shows the follow-up questions attached to one answer option of a checklist question, and lets
 * the user answer them one at a time in a dialog. init finds that list in the static checklist
 * held by CheckListSection. It uses the section index from ChecklistQuestions and two positions
 * taken from the intent extras. populateData then lists the questions and opens loadQuestionAnswer
 * for a tapped row. That method builds the input for the question's answer type and writes every
 * change straight into the question object, mostly as a JSON array of strings, while photo answers
 * are stored as a plain file path. Image picks go through imageDialog, the camera or gallery, and
 * onActivityResult, which needs imgPosition and isCommentImage to be set before the picker opens;
 * submitting runs checkValidation, which either closes the screen or flags missing mandatory
 * answers.
 */
package com.obdetro.maintainpadcontractor.activities.CheckList.ChildQuestion;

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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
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
import com.obdetro.maintainpadcontractor.activities.CheckList.Question.ChecklistQuestions;
import com.obdetro.maintainpadcontractor.activities.CheckList.Section.CheckListSection;
import com.obdetro.maintainpadcontractor.model.Checklist.EnumCheckListAnswer;
import com.obdetro.maintainpadcontractor.model.Checklist.MDCheckListAnsOption;
import com.obdetro.maintainpadcontractor.model.Checklist.MDQuestion;
import com.obdetro.maintainpadcontractor.model.DropDown;
import com.obdetro.maintainpadcontractor.utils.PathUtil;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Screen state lives in fields shared by the list, the answer dialog and the image result
 * callback, so their values between calls matter more than any single method.
 */
public class ChildQuestion extends AppCompatActivity {

    RecyclerView rvQuestion;
    /**
     * Index of the parent question inside the current section; stays -1 unless both position
     * extras are present.
     */
    int questionPosition = -1;
    /**
     * Index of the answer option on the parent question whose child questions are shown here; also
     * -1 until read from the extras.
     */
    int childQuestionPosition = -1;
    /**
     * Follow-up questions being answered. Every answer, comment and highlight flag set by this
     * screen is written into these objects, and checkValidation reads them back from here.
     */
    List<MDQuestion> questions;
    /**
     * List adapter for the questions; it is refreshed after validation and each time the answer
     * dialog is dismissed.
     */
    AdapterChildQuestion adapterChildQuestion;
    Button btn_submit;
    /**
     * Single answer dialog, created on first use and reused for every question; onActivityResult
     * also dismisses it before reopening it with the new image.
     */
    Dialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_question);

        // Pans the window instead of resizing it when the keyboard opens, so the focused answer
        // field stays in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Must run after setContentView, because init looks up rvQuestion and btn_submit in the
        // inflated layout.
        init();
    }

    /**
     * Reads the two positions from the extras and resolves the child question list. If anything is
     * missing it returns with questions still null, which leaves the list empty and the submit
     * button without a listener.
     */
    public void init() {
        rvQuestion = findViewById(R.id.rvQuestion);
        btn_submit = findViewById(R.id.btn_submit);
        Bundle bundle = getIntent().getExtras();
        bundle.getString("tag", "Checklist");
        setTitle("Follow-up Questions");
        // Both keys are needed; with only one present, neither position is read and nothing is
        // loaded.
        if (bundle.containsKey("questionPosition") && bundle.containsKey("childQuestionPosition")) {
            // The positions arrive as strings. A value that is not numeric makes parseInt throw
            // here, outside the try block below, so init would fail before any lookup.
            questionPosition = Integer.parseInt(bundle.getString("questionPosition", "-1"));
            childQuestionPosition = Integer.parseInt(bundle.getString("childQuestionPosition", "-1"));
            try {
                // Walks section, question, option and child question list in the static checklist.
                // An index out of range or a null link anywhere along the chain is caught below
                // and only printed.
                questions = CheckListSection.checkList.getSections().get(ChecklistQuestions.sectionPosition).getQuestions().get(questionPosition).getOptions().get(childQuestionPosition).getChild_questions();
                // A null child list means the option has no follow-up questions, and the screen
                // stays empty.
                if (questions != null) {
                    populateData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Treats the action bar's home arrow like the back key; every other item is left to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Back closes the screen without calling checkValidation, so mandatory answers are checked
     * only through the submit button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Binds the questions to the list and wires the row tap and the submit button; it is only
     * called once questions is known to be non-null.
     */
    void populateData() {

        // Clears every red highlight when the screen opens. The flag set to true here means
        // "missing mandatory answer", so a highlight left from an earlier visit is not shown
        // again.
        for (int i = 0; i < questions.size(); i++) {
            questions.get(i).setIsAnswer(false);
        }

        adapterChildQuestion = new AdapterChildQuestion(questions, ChildQuestion.this);
        rvQuestion.setLayoutManager(new LinearLayoutManager(ChildQuestion.this));
        rvQuestion.setAdapter(adapterChildQuestion);

        // Tapping a row opens the answer dialog for that row's index; the question object passed
        // along is not used.
        adapterChildQuestion.setOnClickListner(new AdapterChildQuestion.OnClickListner() {
            @Override
            public void onClick(int position, MDQuestion questionTitle) {


                loadQuestionAnswer(position);

            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen only when every mandatory answer is present. Each answer has
                // already been written into its question object as it was edited.
                checkValidation();
            }
        });
    }


    /**
     * Checks each mandatory question and sets its highlight flag to true when the answer is
     * missing or false when it is present. The screen closes only if no mandatory question was
     * flagged; otherwise a toast is shown and the list is redrawn so flagged rows turn red.
     */
    void checkValidation() {

        boolean isSuccess = true;
        for (int i = 0; i < questions.size(); i++) {

            // Only questions whose mandatory value is "1" are checked; all others keep the flag
            // value they already had.
            if (questions.get(i).getMandatory().equalsIgnoreCase("1")) {

                // Photo answers are stored as a raw file path rather than JSON, so they are tested
                // as text. Null, empty or "[]" counts as missing.
                if (questions.get(i).getAnswer_type().equalsIgnoreCase(EnumCheckListAnswer.getInstance().photo)) {
                    if (questions.get(i).getAnswer() == null || questions.get(i).getAnswer().equalsIgnoreCase("") || questions.get(i).getAnswer().equalsIgnoreCase("[]")) {
                        isSuccess = false;
                        questions.get(i).setIsAnswer(true);
                    } else {
                        questions.get(i).setIsAnswer(false);
                    }
                } else {

                    // Every other type keeps its answer as a JSON array of strings. Gson returns
                    // null for a null or empty string, which falls into the missing case below.
                    List<String> answers = new Gson().fromJson(questions.get(i).getAnswer(), new TypeToken<ArrayList<String>>() {
                    }.getType());

                    // Example: a text field that was typed in and then cleared stores [""], which
                    // parses to one empty entry and is flagged. ["Yes"] passes. A checkbox with
                    // nothing ticked stores [], which is an empty list and is flagged by the else
                    // branch.
                    if (answers != null && answers.size() > 0) {

                        // Only the first entry is inspected, so for a multi-select answer the
                        // first selected option decides the result.
                        if (answers.get(0).equalsIgnoreCase("") || answers.get(0).equalsIgnoreCase("[]")) {
                            isSuccess = false;
                            questions.get(i).setIsAnswer(true);
                        } else {
                            questions.get(i).setIsAnswer(false);
                        }
                    } else {
                        isSuccess = false;
                        questions.get(i).setIsAnswer(true);
                    }
                }
            }
        }

        // isSuccess is true only if no mandatory question was flagged during the loop above.
        if (isSuccess) {
            finish();
        } else {
            Toast.makeText(ChildQuestion.this, "Please fill the mandatory fields (highlighted in red", Toast.LENGTH_SHORT).show();
            // Redraws the rows so the flags just set show as red highlights.
            adapterChildQuestion.notifyDataSetChanged();
        }


    }

    /**
     * Offers camera, gallery or cancel. The caller must set imgPosition and isCommentImage first,
     * because the result comes back later through onActivityResult.
     */
    public void imageDialog() {
        final CharSequence[] options = {"Capture", "Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(ChildQuestion.this);
        builder.setTitle("Please select an option");
        // The choice is matched by its label text, so changing a label in options also needs the
        // matching comparison below changed.
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals("Capture")) {
                CaptureImage();
            } else if (options[item].equals("Gallery")) {
                SelectImageFromGallery();
            } else if (options[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Path of the most recent image. CaptureImage sets it before the camera starts, and
     * onActivityResult sets it from the gallery result before storing it.
     */
    String imagePathbefore = "";
    /**
     * Request codes that tell the two picker results apart. onActivityResult treats any code other
     * than SELECT_FILE as a camera result.
     */
    int REQUEST_CAMERA = 1;
    int SELECT_FILE = 0;

    /**
     * Creates an empty image file and asks a camera app to write the photo into it. Nothing
     * happens if no camera app can handle the intent or the file cannot be created.
     */
    public void CaptureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Without this check, starting an intent that no app can handle would throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(ChildQuestion.this.getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = Utilities.getInstance().createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            if (photoFile != null) {
                // The path is recorded before the camera opens because the camera result carries
                // no path. onActivityResult reads this field instead.
                imagePathbefore = photoFile.getAbsolutePath();
                Uri uri = Uri.fromFile(photoFile);
                // EXTRA_OUTPUT makes the camera save the full-size image at this URI rather than
                // returning a thumbnail.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                ChildQuestion.this.startActivityForResult(intent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * Opens a chooser for picking an existing image; the result arrives with request code
     * SELECT_FILE.
     */
    public void SelectImageFromGallery() {

        Intent intent_gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent_gallery.setType("image/*");
        // setType clears the content URI passed to the constructor, and setAction then replaces
        // ACTION_PICK. The chooser therefore receives a plain GET_CONTENT request for any image
        // type.
        intent_gallery.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent_gallery, "Select Picture"), SELECT_FILE);
    }

    /**
     * Position of the question that started the current image pick, or -1 if no pick was started
     * from the dialog.
     */
    int imgPosition = -1;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // A gallery result carries a content URI, which PathUtil turns into a file path
                // stored as the answer or attachment.
                imagePathbefore = PathUtil.getPath(ChildQuestion.this, data.getData());

                // Skips the result when no question started the pick, since there is nowhere to
                // store it.
                if (imgPosition != -1) {

                    // isCommentImage decides where the path goes: false replaces the photo answer,
                    // true appends to the comment attachments.
                    if (!isCommentImage) {
                        questions.get(imgPosition).setAnswer(imagePathbefore);
                    } else {
                        questions.get(imgPosition).addCommentAttachment(imagePathbefore);
                    }

                    // The open dialog is closed so it can be rebuilt with the new image. Its
                    // dismiss listener also refreshes the question list.
                    if (dialog != null)
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                    // Reopens the same question so the stored image is shown right away.
                    loadQuestionAnswer(imgPosition);

                }

            } else {
                // Camera branch: it stores the path saved in CaptureImage before launch, and
                // otherwise follows the same steps as the gallery branch.
                if (imgPosition != -1) {

                    if (!isCommentImage) {
                        questions.get(imgPosition).setAnswer(imagePathbefore);
                    } else {
                        questions.get(imgPosition).addCommentAttachment(imagePathbefore);
                    }

                    if (dialog != null)
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                    loadQuestionAnswer(imgPosition);


                }
            }
        }
    }


    /**
     * Wraps each string as a DropDown whose id is the question position, so the selection callback
     * can find the question again. Example: pos 3 with ["Select option", "A"] gives two entries,
     * both with id "3". A null list gives an empty result.
     */
    private ArrayList<DropDown> createSampleData(List<String> dropDownStringList, int pos) {

        ArrayList<DropDown> tmp = new ArrayList<>();
        if (dropDownStringList != null) {
            for (String data : dropDownStringList) {
                tmp.add(new DropDown(data, "" + pos));
            }
        }
        return tmp;
    }


    /**
     * Set by whichever image control was tapped: false for the photo answer, true for a comment
     * attachment. onActivityResult reads it later.
     */
    boolean isCommentImage = false;

    /**
     * Builds the answer dialog for one question. All answer inputs are hidden first, then the
     * branch matching the answer type shows one and wires it to write changes into
     * questions.get(position). The comment section, submit button and dismiss handling are added
     * after the branch.
     */
    void loadQuestionAnswer(int position) {
        // The dialog is created lazily and then reused for every question, so only one answer
        // dialog exists at a time.
        if (dialog == null) {
            dialog = new Dialog(ChildQuestion.this, R.style.AlertDialogTheme);
        }

        // Setting the content view again inflates fresh views, so listeners attached during an
        // earlier call for another question are not carried over.
        dialog.setContentView(R.layout.dialog_question_answers);


        Button btnSubmit = dialog.findViewById(R.id.btnSubmit);
        TextView txtQuestion = dialog.findViewById(R.id.txtQuestion);
        TextView txtQuestionHelp = dialog.findViewById(R.id.txtQuestionHelp);
        LinearLayout isRequired = dialog.findViewById(R.id.isRequired);
        RecyclerView rvAnswer = dialog.findViewById(R.id.rvAnswer);

        EditText editText = dialog.findViewById(R.id.editText);
        Button date_picker = dialog.findViewById(R.id.button);
        ImageView imageView = dialog.findViewById(R.id.imageView);
        TextView dropdownText = dialog.findViewById(R.id.dropdownText);

        EditText txtComment = dialog.findViewById(R.id.txtComment);
        ImageView commentAttachment = dialog.findViewById(R.id.commentAttachment);
        ImageView imageViewComment = dialog.findViewById(R.id.imageViewComment);
        TextView txtNote = dialog.findViewById(R.id.txtNote);
        // Hides every answer input because the dialog is shared; the branch below makes only the
        // one it needs visible.
        rvAnswer.setVisibility(View.GONE);
        editText.setVisibility(View.GONE);
        date_picker.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        dropdownText.setVisibility(View.GONE);

        txtQuestion.setText(questions.get(position).getText());
        txtQuestionHelp.setText(questions.get(position).getHelp_text());
        txtNote.setVisibility(View.GONE);
        String strMsg = "";

        // A question that cannot be edited has its inputs disabled and shows a note explaining
        // why. Its stored values are still displayed.
        if (!questions.get(position).isIs_question_editable()) {

            editText.setEnabled(false);
            txtComment.setEnabled(false);
            date_picker.setEnabled(false);
            imageView.setEnabled(false);
            dropdownText.setEnabled(false);
            commentAttachment.setEnabled(false);
            imageViewComment.setEnabled(false);

            txtNote.setVisibility(View.VISIBLE);
            strMsg += "This response is already saved in the system and can only be changed by the Admin.";
        }

        txtNote.setText(strMsg);


        // The flag set by checkValidation picks the background, so a question flagged as missing
        // also shows red inside the dialog.
        if (questions.get(position).isAnswer()) {
            isRequired.setBackgroundResource(R.drawable.is_required);
        } else {
            isRequired.setBackgroundResource(R.drawable.is_answer_question);
        }

        // A null answer type becomes an empty string, which matches no type and falls through to
        // the final number-entry branch.
        String answer_type = "";
        if (questions.get(position).getAnswer_type() != null) {
            answer_type = questions.get(position).getAnswer_type();
        }
        // Option-based answer: child_options holds the JSON of the option list, and the answer
        // holds the selected option texts as a JSON array.
        if (EnumCheckListAnswer.getInstance().simplePassFail.equalsIgnoreCase(answer_type)) {
            List<MDCheckListAnsOption> ss = new ArrayList<>();
            if (questions.get(position).getChild_options() != null) {
                ss = new Gson().fromJson(questions.get(position).getChild_options(), new TypeToken<ArrayList<MDCheckListAnsOption>>() {
                }.getType());
            }

            // Restores the selection by comparing the first stored answer with each option text,
            // ignoring case. Example: answer ["pass"] marks the option "Pass" and clears every
            // other option.
            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> newList = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());
                if (newList.size() > 0) {
                    for (int i = 0; i < ss.size(); i++) {
                        if (newList.get(0).equalsIgnoreCase(ss.get(i).option_text)) {
                            ss.get(i).isSelect = true;
                        } else {
                            ss.get(i).isSelect = false;
                        }
                    }
                }
            }

            // The true flag is passed to the adapter here and in the other single-choice branches;
            // the checkbox branch passes false.
            AdapterChildQuestionAnswer adapterCheckListQuestion = new AdapterChildQuestionAnswer(ss, true, position, questions.get(position).isIs_question_editable());
            rvAnswer.setLayoutManager(new LinearLayoutManager(ChildQuestion.this));
            rvAnswer.setAdapter(adapterCheckListQuestion);

            // The position given to this callback is its own argument, which shadows the method
            // parameter of the same name.
            adapterCheckListQuestion.setOnValueChangeListener(new AdapterChildQuestionAnswer.OnValueChangeListener() {
                @Override
                public void onValueChange(int position, List<MDCheckListAnsOption> ansOptions) {
                    // The whole option list, including its selection flags, is saved back as JSON
                    // so the next opening restores the same state.
                    questions.get(position).setChild_options(new Gson().toJson(ansOptions));

                    List<String> answers = new ArrayList<>();
                    for (MDCheckListAnsOption ansOption : ansOptions) {
                        if (ansOption.isSelect) {
                            answers.add(ansOption.option_text);
                        }
                    }

                    // Example: options Pass (selected) and Fail store the answer ["Pass"]; with
                    // none selected the answer becomes [], which checkValidation treats as
                    // missing.
                    questions.get(position).setAnswer(new Gson().toJson(answers));
                    adapterCheckListQuestion.notifyDataSetChanged();
                }
            });

            rvAnswer.setVisibility(View.VISIBLE);

        } else if (EnumCheckListAnswer.getInstance().pass_fail.equalsIgnoreCase(answer_type)) {
            // Same load, restore and save steps as the pass/fail branch above, applied to this
            // answer type.
            List<MDCheckListAnsOption> ss = new ArrayList<>();
            if (questions.get(position).getChild_options() != null) {
                ss = new Gson().fromJson(questions.get(position).getChild_options(), new TypeToken<ArrayList<MDCheckListAnsOption>>() {
                }.getType());
            }

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> newList = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());
                if (newList.size() > 0) {
                    for (int i = 0; i < ss.size(); i++) {
                        if (newList.get(0).equalsIgnoreCase(ss.get(i).option_text)) {
                            ss.get(i).isSelect = true;
                        } else {
                            ss.get(i).isSelect = false;
                        }
                    }
                }
            }

            AdapterChildQuestionAnswer adapterCheckListQuestion = new AdapterChildQuestionAnswer(ss, true, position, questions.get(position).isIs_question_editable());
            rvAnswer.setLayoutManager(new LinearLayoutManager(ChildQuestion.this));
            rvAnswer.setAdapter(adapterCheckListQuestion);

            adapterCheckListQuestion.setOnValueChangeListener(new AdapterChildQuestionAnswer.OnValueChangeListener() {
                @Override
                public void onValueChange(int position, List<MDCheckListAnsOption> ansOptions) {
                    questions.get(position).setChild_options(new Gson().toJson(ansOptions));

                    List<String> answers = new ArrayList<>();
                    for (MDCheckListAnsOption ansOption : ansOptions) {
                        if (ansOption.isSelect) {
                            answers.add(ansOption.option_text);
                        }
                    }

                    questions.get(position).setAnswer(new Gson().toJson(answers));
                    adapterCheckListQuestion.notifyDataSetChanged();
                }
            });

            rvAnswer.setVisibility(View.VISIBLE);

        } else if (EnumCheckListAnswer.getInstance().single_line_text.equalsIgnoreCase(answer_type)) {
            // Single-line text: one sentence-capitalised line whose text is stored as a
            // one-element JSON array.
            editText.setVisibility(View.VISIBLE);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);


            // Shows the first stored entry. A missing, empty or [""] answer shows the hint
            // instead.
            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> answers = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());
                if (answers.size() > 0 && !answers.get(0).equalsIgnoreCase("")) {
                    editText.setText(answers.get(0));
                } else {
                    editText.setText("");
                    editText.setHint("Your answer");
                }
            } else {
                editText.setText("");
                editText.setHint("Your answer");
            }


            // Attached after the initial setText, so loading the stored text does not write it
            // back. Every keystroke then replaces the answer, for example ["1"] and then ["12"].
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    List<String> abns = new ArrayList<>();
                    abns.add(charSequence.toString());
                    questions.get(position).setAnswer(new Gson().toJson(abns));
                }

                @Override
                public void afterTextChanged(Editable editable) {


                }

            });

        } else if (EnumCheckListAnswer.getInstance().multi_line_text.equalsIgnoreCase(answer_type)) {
            // Multi-line text: same storage and restore steps as single-line, with line breaks
            // allowed in the input.
            editText.setVisibility(View.VISIBLE);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> answers = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());
                if (answers.size() > 0 && !answers.get(0).equalsIgnoreCase("")) {
                    editText.setText(answers.get(0));
                } else {
                    editText.setText("");
                    editText.setHint("Your answer");
                }
            } else {
                editText.setText("");
                editText.setHint("Your answer");
            }
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    List<String> abns = new ArrayList<>();
                    abns.add(charSequence.toString());
                    questions.get(position).setAnswer(new Gson().toJson(abns));

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } else if (EnumCheckListAnswer.getInstance().radio.equalsIgnoreCase(answer_type)) {
            // Radio answer: same single-choice restore and save steps as the pass/fail branches.
            List<MDCheckListAnsOption> ss = new ArrayList<>();
            if (questions.get(position).getChild_options() != null) {
                ss = new Gson().fromJson(questions.get(position).getChild_options(), new TypeToken<ArrayList<MDCheckListAnsOption>>() {
                }.getType());
            }

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> newList = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());
                if (newList.size() > 0) {
                    for (int i = 0; i < ss.size(); i++) {
                        if (newList.get(0).equalsIgnoreCase(ss.get(i).option_text)) {
                            ss.get(i).isSelect = true;
                        } else {
                            ss.get(i).isSelect = false;
                        }
                    }
                }
            }

            AdapterChildQuestionAnswer adapterCheckListQuestion = new AdapterChildQuestionAnswer(ss, true, position, questions.get(position).isIs_question_editable());
            rvAnswer.setLayoutManager(new LinearLayoutManager(ChildQuestion.this));
            rvAnswer.setAdapter(adapterCheckListQuestion);

            adapterCheckListQuestion.setOnValueChangeListener(new AdapterChildQuestionAnswer.OnValueChangeListener() {
                @Override
                public void onValueChange(int position, List<MDCheckListAnsOption> ansOptions) {
                    questions.get(position).setChild_options(new Gson().toJson(ansOptions));

                    List<String> answers = new ArrayList<>();
                    for (MDCheckListAnsOption ansOption : ansOptions) {
                        if (ansOption.isSelect) {
                            answers.add(ansOption.option_text);
                        }
                    }

                    questions.get(position).setAnswer(new Gson().toJson(answers));
                    adapterCheckListQuestion.notifyDataSetChanged();
                }
            });

            rvAnswer.setVisibility(View.VISIBLE);
        } else if (EnumCheckListAnswer.getInstance().checkbox.equalsIgnoreCase(answer_type)) {
            // Checkbox answer, where several options can be selected at once.
            List<MDCheckListAnsOption> ss = new ArrayList<>();
            if (questions.get(position).getChild_options() != null) {
                ss = new Gson().fromJson(questions.get(position).getChild_options(), new TypeToken<ArrayList<MDCheckListAnsOption>>() {
                }.getType());
            }

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> newList = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());
                if (newList.size() > 0) {
                    // Every stored answer is matched against every option, and matches are set to
                    // selected. Unmatched options are never cleared here, so they keep the flag
                    // stored in the child_options JSON.
                    for (int i = 0; i < newList.size(); i++) {
                        for (int j = 0; j < ss.size(); j++) {
                            if (newList.get(i).equalsIgnoreCase(ss.get(j).option_text)) {
                                ss.get(j).isSelect = true;
                            }
                        }
                    }

                }
            }

            // The false flag tells the adapter that this list allows more than one selection.
            AdapterChildQuestionAnswer adapterCheckListQuestion = new AdapterChildQuestionAnswer(ss, false, position, questions.get(position).isIs_question_editable());
            rvAnswer.setLayoutManager(new LinearLayoutManager(ChildQuestion.this));
            rvAnswer.setAdapter(adapterCheckListQuestion);

            adapterCheckListQuestion.setOnValueChangeListener(new AdapterChildQuestionAnswer.OnValueChangeListener() {
                @Override
                public void onValueChange(int position, List<MDCheckListAnsOption> ansOptions) {
                    questions.get(position).setChild_options(new Gson().toJson(ansOptions));

                    List<String> answers = new ArrayList<>();
                    for (MDCheckListAnsOption ansOption : ansOptions) {
                        if (ansOption.isSelect) {
                            answers.add(ansOption.option_text);
                        }
                    }

                    questions.get(position).setAnswer(new Gson().toJson(answers));
                    adapterCheckListQuestion.notifyDataSetChanged();
                }
            });

            rvAnswer.setVisibility(View.VISIBLE);
        } else if (EnumCheckListAnswer.getInstance().radio_yes_no.equalsIgnoreCase(answer_type)) {
            // Yes/no radio: same single-choice restore and save steps as above.
            List<MDCheckListAnsOption> ss = new ArrayList<>();
            if (questions.get(position).getChild_options() != null) {
                ss = new Gson().fromJson(questions.get(position).getChild_options(), new TypeToken<ArrayList<MDCheckListAnsOption>>() {
                }.getType());
            }

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> newList = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());
                if (newList.size() > 0) {
                    for (int i = 0; i < ss.size(); i++) {
                        if (newList.get(0).equalsIgnoreCase(ss.get(i).option_text)) {
                            ss.get(i).isSelect = true;
                        } else {
                            ss.get(i).isSelect = false;
                        }
                    }
                }
            }

            AdapterChildQuestionAnswer adapterCheckListQuestion = new AdapterChildQuestionAnswer(ss, true, position, questions.get(position).isIs_question_editable());
            rvAnswer.setLayoutManager(new LinearLayoutManager(ChildQuestion.this));
            rvAnswer.setAdapter(adapterCheckListQuestion);

            adapterCheckListQuestion.setOnValueChangeListener(new AdapterChildQuestionAnswer.OnValueChangeListener() {
                @Override
                public void onValueChange(int position, List<MDCheckListAnsOption> ansOptions) {
                    questions.get(position).setChild_options(new Gson().toJson(ansOptions));

                    List<String> answers = new ArrayList<>();
                    for (MDCheckListAnsOption ansOption : ansOptions) {
                        if (ansOption.isSelect) {
                            answers.add(ansOption.option_text);
                        }
                    }

                    questions.get(position).setAnswer(new Gson().toJson(answers));
                    adapterCheckListQuestion.notifyDataSetChanged();
                }
            });

            rvAnswer.setVisibility(View.VISIBLE);
        } else if (EnumCheckListAnswer.getInstance().radio_yes_no_with_no_single.equalsIgnoreCase(answer_type)) {
            // Same single-choice restore and save steps as the plain yes/no branch.
            List<MDCheckListAnsOption> ss = new ArrayList<>();
            if (questions.get(position).getChild_options() != null) {
                ss = new Gson().fromJson(questions.get(position).getChild_options(), new TypeToken<ArrayList<MDCheckListAnsOption>>() {
                }.getType());
            }

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> newList = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());
                if (newList.size() > 0) {
                    for (int i = 0; i < ss.size(); i++) {
                        if (newList.get(0).equalsIgnoreCase(ss.get(i).option_text)) {
                            ss.get(i).isSelect = true;
                        } else {
                            ss.get(i).isSelect = false;
                        }
                    }
                }
            }

            AdapterChildQuestionAnswer adapterCheckListQuestion = new AdapterChildQuestionAnswer(ss, true, position, questions.get(position).isIs_question_editable());
            rvAnswer.setLayoutManager(new LinearLayoutManager(ChildQuestion.this));
            rvAnswer.setAdapter(adapterCheckListQuestion);

            adapterCheckListQuestion.setOnValueChangeListener(new AdapterChildQuestionAnswer.OnValueChangeListener() {
                @Override
                public void onValueChange(int position, List<MDCheckListAnsOption> ansOptions) {
                    questions.get(position).setChild_options(new Gson().toJson(ansOptions));

                    List<String> answers = new ArrayList<>();
                    for (MDCheckListAnsOption ansOption : ansOptions) {
                        if (ansOption.isSelect) {
                            answers.add(ansOption.option_text);
                        }
                    }

                    questions.get(position).setAnswer(new Gson().toJson(answers));
                    adapterCheckListQuestion.notifyDataSetChanged();
                }
            });

            rvAnswer.setVisibility(View.VISIBLE);
        } else if (EnumCheckListAnswer.getInstance().radio_yes_no_with_yes_single.equalsIgnoreCase(answer_type)) {
            // Same single-choice restore and save steps as the plain yes/no branch.
            List<MDCheckListAnsOption> ss = new ArrayList<>();
            if (questions.get(position).getChild_options() != null) {
                ss = new Gson().fromJson(questions.get(position).getChild_options(), new TypeToken<ArrayList<MDCheckListAnsOption>>() {
                }.getType());
            }

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> newList = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());
                if (newList.size() > 0) {
                    for (int i = 0; i < ss.size(); i++) {
                        if (newList.get(0).equalsIgnoreCase(ss.get(i).option_text)) {
                            ss.get(i).isSelect = true;
                        } else {
                            ss.get(i).isSelect = false;
                        }
                    }
                }
            }

            AdapterChildQuestionAnswer adapterCheckListQuestion = new AdapterChildQuestionAnswer(ss, true, position, questions.get(position).isIs_question_editable());
            rvAnswer.setLayoutManager(new LinearLayoutManager(ChildQuestion.this));
            rvAnswer.setAdapter(adapterCheckListQuestion);

            adapterCheckListQuestion.setOnValueChangeListener(new AdapterChildQuestionAnswer.OnValueChangeListener() {
                @Override
                public void onValueChange(int position, List<MDCheckListAnsOption> ansOptions) {
                    questions.get(position).setChild_options(new Gson().toJson(ansOptions));

                    List<String> answers = new ArrayList<>();
                    for (MDCheckListAnsOption ansOption : ansOptions) {
                        if (ansOption.isSelect) {
                            answers.add(ansOption.option_text);
                        }
                    }

                    questions.get(position).setAnswer(new Gson().toJson(answers));
                    adapterCheckListQuestion.notifyDataSetChanged();
                }
            });

            rvAnswer.setVisibility(View.VISIBLE);
        } else if (EnumCheckListAnswer.getInstance().radio_yes_no_with_yes_multi.equalsIgnoreCase(answer_type)) {
            // Despite the multi in its type name, this branch restores only the first stored
            // answer and passes true to the adapter, like the single-choice branches.
            List<MDCheckListAnsOption> ss = new ArrayList<>();
            if (questions.get(position).getChild_options() != null) {
                ss = new Gson().fromJson(questions.get(position).getChild_options(), new TypeToken<ArrayList<MDCheckListAnsOption>>() {
                }.getType());
            }

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> newList = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());
                if (newList.size() > 0) {
                    for (int i = 0; i < ss.size(); i++) {
                        if (newList.get(0).equalsIgnoreCase(ss.get(i).option_text)) {
                            ss.get(i).isSelect = true;
                        } else {
                            ss.get(i).isSelect = false;
                        }
                    }
                }
            }

            AdapterChildQuestionAnswer adapterCheckListQuestion = new AdapterChildQuestionAnswer(ss, true, position, questions.get(position).isIs_question_editable());
            rvAnswer.setLayoutManager(new LinearLayoutManager(ChildQuestion.this));
            rvAnswer.setAdapter(adapterCheckListQuestion);

            adapterCheckListQuestion.setOnValueChangeListener(new AdapterChildQuestionAnswer.OnValueChangeListener() {
                @Override
                public void onValueChange(int position, List<MDCheckListAnsOption> ansOptions) {
                    questions.get(position).setChild_options(new Gson().toJson(ansOptions));

                    List<String> answers = new ArrayList<>();
                    for (MDCheckListAnsOption ansOption : ansOptions) {
                        if (ansOption.isSelect) {
                            answers.add(ansOption.option_text);
                        }
                    }

                    questions.get(position).setAnswer(new Gson().toJson(answers));
                    adapterCheckListQuestion.notifyDataSetChanged();
                }
            });

            rvAnswer.setVisibility(View.VISIBLE);
        } else if (EnumCheckListAnswer.getInstance().select.equalsIgnoreCase(answer_type)) {
            // Dropdown answer: the chosen option text is shown in dropdownText and opened through
            // a searchable picker.
            dropdownText.setVisibility(View.VISIBLE);
            List<MDCheckListAnsOption> ss = new ArrayList<>();
            // Unlike the other option branches, this one also skips an empty child_options string,
            // leaving ss as an empty list.
            if (questions.get(position).getChild_options() != null && !questions.get(position).getChild_options().equalsIgnoreCase("")) {
                ss = new Gson().fromJson(questions.get(position).getChild_options(), new TypeToken<ArrayList<MDCheckListAnsOption>>() {
                }.getType());
            }

            // The placeholder is always the first entry, so the picker lists it before all option
            // texts.
            List<String> dropDown_strings = new ArrayList<>();
            dropDown_strings.add("Select option");
            for (MDCheckListAnsOption c : ss) {
                dropDown_strings.add(c.option_text);
            }

            // Shows the first stored answer, or the placeholder when the answer is missing, empty
            // or [].
            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> newList = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());
                if (newList.size() > 0) {
                    dropdownText.setText(newList.get(0));
                } else {
                    dropdownText.setText("Select option");
                }
            } else {
                dropdownText.setText("Select option");
            }
            // The picker list is built from dropDown_strings as they were when the dialog opened.
            dropdownText.setOnClickListener(v -> {

                // Each entry carries the question position as its id
                new SimpleSearchDialogCompat<>(ChildQuestion.this, "Select Option",
                        "Search ", null, createSampleData(dropDown_strings, position),
                        (baseSearchDialogCompat, item, position1) -> {
                    // Shows the chosen text, which is then read back to build the stored answer.
                    dropdownText.setText(item.getName());
                    List<String> newIds = new ArrayList<>();
                    newIds.add(dropdownText.getText().toString());
                    // Picking an entry stores its visible text as a one-element JSON array, for
                    // example ["Option A"]; picking the placeholder leaves the question unanswered.
                    questions.get(Integer.parseInt(item.getId())).setAnswer("Select option".equals(item.getName()) ? "" : new Gson().toJson(newIds));

                    baseSearchDialogCompat.dismiss();
                }).show();

            });

        } else if (EnumCheckListAnswer.getInstance().date.equalsIgnoreCase(answer_type)) {
            // Date answer, chosen with a date picker and stored as formatted text in a one-element
            // JSON array.
            date_picker.setVisibility(View.VISIBLE);
            List<MDCheckListAnsOption> ss = new ArrayList<>();

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> newList = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());
                // A stored [""] or an empty list shows the "Select date" label instead of a date.
                if (newList.size() > 0 && !newList.get(0).equalsIgnoreCase("")) {
                    date_picker.setText(newList.get(0));
                } else {
                    date_picker.setText("Select date");
                }
            } else {
                List<String> newList = new ArrayList<>();

                newList.add("Select date");
                date_picker.setText(newList.get(0));
            }


            date_picker.setOnClickListener(v -> {
                // The picker always opens on today's date, not on the stored answer.
                final Calendar cldr = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(ChildQuestion.this, (view, year, month, dayOfMonth) -> {
                    cldr.set(year, month, dayOfMonth);
                    // DatePickerDialog and Calendar both count months from zero, so passing month
                    // straight to set keeps the date right; it is then formatted with
                    // Utilities.ukDateFormatter.
                    date_picker.setText(Utilities.ukDateFormatter.format(cldr.getTime()) + "");
                    List<String> newStrList = new ArrayList<>();
                    newStrList.add(date_picker.getText().toString());
                    questions.get(position).setAnswer(new Gson().toJson(newStrList));
                }, cldr.get(Calendar.YEAR), cldr.get(Calendar.MONTH), cldr.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            });


        } else if (EnumCheckListAnswer.getInstance().number.equalsIgnoreCase(answer_type)) {
            // Number answer: numeric keypad, stored as text in a one-element JSON array just like
            // the text branches.
            editText.setVisibility(View.VISIBLE);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> answers = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());
                if (answers.size() > 0 && !answers.get(0).equalsIgnoreCase("")) {
                    editText.setText(answers.get(0));
                } else {
                    editText.setText("");
                    editText.setHint("Number");
                }
            } else {
                editText.setText("");
                editText.setHint("Number");
            }
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    List<String> abns = new ArrayList<>();
                    abns.add(charSequence.toString());
                    questions.get(position).setAnswer(new Gson().toJson(abns));
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } else if (EnumCheckListAnswer.getInstance().phone.equalsIgnoreCase(answer_type)) {
            // Phone answer: phone keypad, with the same storage and restore steps as the text
            // branches.
            editText.setVisibility(View.VISIBLE);
            editText.setInputType(InputType.TYPE_CLASS_PHONE);

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> answers = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());
                if (answers.size() > 0 && !answers.get(0).equalsIgnoreCase("")) {
                    editText.setText(answers.get(0));
                } else {
                    editText.setText("");
                    editText.setHint("Phone Number");
                }
            } else {
                editText.setText("");
                editText.setHint("Phone Number");
            }

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    List<String> abns = new ArrayList<>();
                    abns.add(charSequence.toString());
                    questions.get(position).setAnswer(new Gson().toJson(abns));
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } else if (EnumCheckListAnswer.getInstance().photo.equalsIgnoreCase(answer_type)) {
            // Photo answer: the image view shows the stored file path, and tapping it opens the
            // image picker.
            imageView.setVisibility(View.VISIBLE);

            // "[]" is treated as no photo as well, matching the check in checkValidation.
            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("") && !questions.get(position).getAnswer().equalsIgnoreCase("[]")) {

                Utilities.getInstance().setImage(ChildQuestion.this, questions.get(position).getAnswer(), imageView);
            } else {
                imageView.setBackgroundResource(R.drawable.img_placeholder);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both fields are set before the picker opens so that onActivityResult stores
                    // the result as this question's answer.
                    isCommentImage = false;
                    imgPosition = position;
                    imageDialog();
                }
            });
        } else {
            // Any other answer type, including an empty one, gets a phone keypad with a
            // temperature hint, and its text is stored the same way as the text branches.
            editText.setVisibility(View.VISIBLE);
            editText.setInputType(InputType.TYPE_CLASS_PHONE);

            if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().equalsIgnoreCase("")) {
                List<String> answers = new Gson().fromJson(questions.get(position).getAnswer(), new TypeToken<ArrayList<String>>() {
                }.getType());
                if (answers.size() > 0 && !answers.get(0).equalsIgnoreCase("")) {
                    editText.setText(answers.get(0));
                } else {
                    editText.setText("");
                    editText.setHint("Temperature °C");
                }
            } else {
                editText.setText("");
                editText.setHint("Temperature °C");
            }
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    List<String> abns = new ArrayList<>();
                    abns.add(charSequence.toString());
                    questions.get(position).setAnswer(new Gson().toJson(abns));

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }


        // Comment section, shown only when has_comment is "1". The comment text is stored as a
        // plain string, not as JSON.
        if (questions.get(position).getHas_comment().equalsIgnoreCase("1")) {
            txtComment.setVisibility(View.VISIBLE);
            commentAttachment.setVisibility(View.VISIBLE);

            // A null or empty comment shows the hint instead.
            if (questions.get(position).getComment() != null && !questions.get(position).getComment().equalsIgnoreCase("")) {
                txtComment.setText(questions.get(position).getComment());
            } else {
                txtComment.setText("");
                txtComment.setHint("Comment");
            }

            txtComment.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            // Attached after the initial text is set, so loading does not write the comment back.
            // Each keystroke then replaces the stored comment.
            txtComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    questions.get(position).setComment(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });


            // The attachment view is only made visible when attachments exist; no image is loaded
            // into it here.
            if (questions.get(position).getCommentAttachment() != null && !questions.get(position).getCommentAttachment().isEmpty()) {


                imageViewComment.setVisibility(View.VISIBLE);
            } else {
                imageViewComment.setVisibility(View.GONE);
                imageViewComment.setBackgroundResource(R.drawable.img_placeholder);
            }
            // Both the attach icon and the attachment view open the picker in comment mode, so the
            // result is appended to this question's attachments.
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

        // Saves the checklist data through CheckListSection and closes the dialog only after the
        // save succeeds.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // A failure while saving is logged and reported, and the dialog stays open.
                    CheckListSection.saveChecklistChildData();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ChildQuestion.this, "Could not save the answer, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }

                dialog.dismiss();
            }
        });
        // The dismiss listener is set again on every call, replacing the previous one, and
        // refreshes the list so new answers and highlights show.
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                adapterChildQuestion.notifyDataSetChanged();
            }
        });
        // Makes the dialog fill the screen width, while its height wraps the content.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

}
