/*
 * Edits one checklist question on three tabs: notes, image attachments and work-order action
 * fields. The question is found by section and question positions from the intent in the checklist
 * held by ChecklistTabs.checklistTabs, and the radio group switches tabs by setting type and
 * calling setUpUi. Attachments added from the camera or gallery, or removed through the adapter,
 * are written to the question and saved at once. Notes and action fields are copied back only by
 * the save button, which saves the checklist and closes the screen. imagePath survives recreation
 * so a camera result can still find its file.
 */
package com.obdetro.maintainpadcontractor.activities.ChecklistV2.Attachments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.ChecklistV2.ChecklistTabs;
import com.obdetro.maintainpadcontractor.model.Checklist.MDCommentAttachment;
import com.obdetro.maintainpadcontractor.model.Checklist.MDQuestion;
import com.obdetro.maintainpadcontractor.model.DropDown;
import com.obdetro.maintainpadcontractor.model.DropDownList;
import com.obdetro.maintainpadcontractor.model.SpinnerData;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;
import com.obdetro.maintainpadcontractor.utils.PathUtil;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class QuestionAttachments extends AppCompatActivity {
    FloatingActionButton fab;
    Button saveBtn;
    /**
     * Path of the file handed to the camera; onActivityResult reads it back for a camera result,
     * and the gallery branch overwrites it with the picked file's path.
     */
    String imagePath = "";
    int REQUEST_CAMERA = 1;
    /**
     * onActivityResult checks only for SELECT_FILE, so any other request code with an OK result is
     * handled as a camera capture.
     */
    int SELECT_FILE = 0;
    int sectionPosition, questionPosition;
    /**
     * Selected tab, compared against Helper.COMMENTS, Helper.ATTACHMENTS and Helper.ACTIONS; it
     * starts from the intent's "type" extra, or 0 when that extra is absent.
     */
    int type;
    List<MDCommentAttachment> commentAttachment;
    AdapterQuestionAttachments adapterQuestionAttachments;
    RecyclerView recyclerView;
    LinearLayout actionLinearLayout, notesLinearLayout, not_found;
    RelativeLayout imagesRelativeLayout;
    MDQuestion question;
    RadioGroup radio_group;
    RadioButton rdNotes, rdImages, rdAction;
    TextView txtNotes;
    EditText etNotes, titleET, descriptionET, assignedToET, dueDateET;

    Spinner priority;
    /**
     * Staff entries filled by getData; they are used both to show the saved assignee's name and to
     * build the search dialog's items.
     */
    ArrayList<SpinnerData> users;
    /**
     * Value chosen for the assignee; saveButtonClick writes it to the question's wo_assigned_to.
     */
    String selectedAssignTo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The activity can be recreated while the camera app is open, so the path is restored
            // here before the result arrives.
            imagePath = savedInstanceState.getString("imagePath", "");
        }
        setContentView(R.layout.activity_question_attachments);
        // Any exception thrown while building the screen is printed, and the activity then
        // closes instead of staying open half-built.
        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            init();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    private void init() {
        type = getIntent().getIntExtra("type", 0);
        sectionPosition = getIntent().getIntExtra("sectionPosition", -1);
        questionPosition = getIntent().getIntExtra("questionPosition", -1);

        // Either position missing from the intent means there is no question to edit, so the
        // screen closes before any view is looked up.
        if (sectionPosition == -1 || questionPosition == -1) {
            finish();
            return;
        }
        // An index outside the checklist throws here, and the catch in onCreate then closes the
        // activity.
        question = ChecklistTabs.checklistTabs.checkList.getSections().get(sectionPosition).getQuestions().get(questionPosition);
        setTitle(question.getText());
        saveBtn = (Button) findViewById(R.id.btnSave);
        txtNotes = (TextView) findViewById(R.id.txtNotes);
        radio_group = (RadioGroup) findViewById(R.id.radio_group);
        rdNotes = (RadioButton) findViewById(R.id.rd_note);
        rdImages = (RadioButton) findViewById(R.id.rd_image);
        rdAction = (RadioButton) findViewById(R.id.rd_action);
        notesLinearLayout = (LinearLayout) findViewById(R.id.notesLinearLayout);
        etNotes = (EditText) findViewById(R.id.etNotes);
        imagesRelativeLayout = (RelativeLayout) findViewById(R.id.imageRelativeLayout);
        not_found = (LinearLayout) findViewById(R.id.not_found);
        recyclerView = (RecyclerView) findViewById(R.id.imagesRV);
        fab = (FloatingActionButton) findViewById(R.id.fab);

        actionLinearLayout = (LinearLayout) findViewById(R.id.actionLinearLayout);

        titleET = (EditText) findViewById(R.id.titleET);
        descriptionET = (EditText) findViewById(R.id.descriptionET);
        assignedToET = (EditText) findViewById(R.id.assignedToET);
        dueDateET = (EditText) findViewById(R.id.dueDateET);
        priority = (Spinner) findViewById(R.id.priority);

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveButtonClick();
            }
        });
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add button checks only editability; when a work order exists it is instead
                // disabled further down.
                if (!question.isIs_question_editable())
                    Toast.makeText(QuestionAttachments.this, "This response is already saved in the system and can only be changed by the Admin.", Toast.LENGTH_SHORT).show();
                else
                    imageDialog();
            }
        });
        etNotes.setText(question.getComment());
        commentAttachment = question.getCommentAttachment();
        // A question with no attachment list gets an empty one, so size checks and adds below
        // never meet null.
        if (commentAttachment == null) commentAttachment = new ArrayList<>();
        // The adapter reverses commentAttachment in place and keeps the same list, so the
        // positions it reports can be removed from commentAttachment directly.
        adapterQuestionAttachments = new AdapterQuestionAttachments(commentAttachment, this);
        recyclerView.setAdapter(adapterQuestionAttachments);
        adapterQuestionAttachments.setOnClickListener(new AdapterQuestionAttachments.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Locked as the + button is: not editable, or a work order already exists.
                if (!question.isIs_question_editable() || question.getIs_workorder_created().equalsIgnoreCase("1"))
                    Toast.makeText(QuestionAttachments.this, "This response is already saved in the system and can only be changed by the Admin.", Toast.LENGTH_SHORT).show();
                else {
                    // Removing by the reported position works because the adapter and this screen
                    // share one list; the following notifyDataSetChanged rebinds every row so the
                    // captured positions are current again.
                    commentAttachment.remove(position);
                    question.setCommentAttachment(commentAttachment);
                    adapterQuestionAttachments.notifyDataSetChanged();
                    checkNoRecordFound();
                    ChecklistTabs.checklistTabs.saveCheckList();
                }
            }
        });

        checkNoRecordFound();
        // getData must run before the assigned-to lookup below, which loops over users.
        getData();
        String text = "";
        // Both lock checks can apply at once, and then both sentences are joined. For example, an
        // editable question with a work order keeps only the first sentence, while a locked
        // question with no work order shows only the second.
        if (question.getIs_workorder_created().equalsIgnoreCase("1")) {
            text += "This response can only be changed by the Admin because a related work order or a notification is generated already.\n\n";
            etNotes.setEnabled(false);
            titleET.setEnabled(false);
            descriptionET.setEnabled(false);
            priority.setEnabled(false);
            assignedToET.setEnabled(false);
            dueDateET.setEnabled(false);
            fab.setEnabled(false);
        }
        if (!question.isIs_question_editable()) {
            text += "This response is already saved in the system and can only be changed by the Admin.";
            etNotes.setEnabled(false);
            titleET.setEnabled(false);
            descriptionET.setEnabled(false);
            priority.setEnabled(false);
            assignedToET.setEnabled(false);
            dueDateET.setEnabled(false);
            fab.setEnabled(false);
        } else if (!question.getIs_workorder_created().equalsIgnoreCase("1")) {
            // The note is cleared for editable questions without a work order
            text = "";
        }
        txtNotes.setText(text);
        if (text.equalsIgnoreCase("")) txtNotes.setVisibility(View.GONE);
        else txtNotes.setVisibility(View.VISIBLE);

        // The order of this array fixes the spinner indexes used when the saved priority is
        // restored below.
        String[] value = {"Low", "Medium", "High"};

        ArrayAdapter<String> dataAdapter =
                new ArrayAdapter<String>(this, R.layout.item_spinner, value);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        priority.setAdapter(dataAdapter);

        assignedToET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchDialog();
            }
        });
        dueDateET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date, not on the date already in the field.
                final Calendar newCalendar = Calendar.getInstance();
                DatePickerDialog StartTime = new DatePickerDialog(QuestionAttachments.this, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        newCalendar.set(year, monthOfYear, dayOfMonth);

                        // The date is kept as formatted text and saved unchanged by
                        // saveButtonClick.
                        dueDateET.setText("" + Utilities.ukDateFormatter.format(newCalendar.getTime()));

                    }
                }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
                StartTime.show();
            }
        });
        titleET.setText(question.getWo_title());
        descriptionET.setText(question.getWo_work_instructions());
        // This looks users up by value and stores the value, as searchDialog does. There is no
        // break, so if several users share a value, the last match wins.
        if (question.getWo_assigned_to() != null)
            for (SpinnerData data : users) {
                if (data.getValue().equalsIgnoreCase(question.getWo_assigned_to())) {
                    assignedToET.setText(data.getName());
                    selectedAssignTo = data.getValue();
                }
            }
        // A null priority is switched on as empty text, since a switch on a null String throws.
        // Indexes follow the order of value: Low 0, Medium 1, High 2. Any other text selects Low.
        switch (question.getWo_priority() == null ? "" : question.getWo_priority()) {
            case "High":
                priority.setSelection(2);
                break;
            case "Medium":
                priority.setSelection(1);
                break;
            default:
                priority.setSelection(0);
                break;
        }
        dueDateET.setText(question.getWo_req_completion_date());
        // The listener is attached after the fields are filled, and every tab change first hides
        // the keyboard before redrawing.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rd_note) {
                    Utilities.hideKeyboard(QuestionAttachments.this);
                    type = Helper.COMMENTS;
                    setUpUi();
                } else if (checkedId == R.id.rd_image) {
                    Utilities.hideKeyboard(QuestionAttachments.this);
                    type = Helper.ATTACHMENTS;
                    setUpUi();
                } else if (checkedId == R.id.rd_action) {
                    Utilities.hideKeyboard(QuestionAttachments.this);
                    type = Helper.ACTIONS;
                    setUpUi();
                }
            }
        });

        // Checking a radio button inside setUpUi can fire the listener above, which sets the same
        // type and calls setUpUi once more. That second call finds the button already checked, so
        // it does not repeat again.
        setUpUi();
        Utilities.hideKeyboard(this);
    }

    /**
     * Shows the layout for the current type and checks its radio button. A type that matches none
     * of the three tabs leaves the layouts as they were.
     */
    void setUpUi() {
        if (type == Helper.COMMENTS) {
            notesLinearLayout.setVisibility(View.VISIBLE);
            imagesRelativeLayout.setVisibility(View.GONE);
            actionLinearLayout.setVisibility(View.GONE);
            not_found.setVisibility(View.GONE);
            rdNotes.setChecked(true);
        } else if (type == Helper.ATTACHMENTS) {
            notesLinearLayout.setVisibility(View.GONE);
            imagesRelativeLayout.setVisibility(View.VISIBLE);
            actionLinearLayout.setVisibility(View.GONE);
            checkNoRecordFound();
            // Rows are rebound whenever this tab is shown, so attachments added while another tab
            // was showing appear.
            adapterQuestionAttachments.notifyDataSetChanged();
            rdImages.setChecked(true);
        } else if (type == Helper.ACTIONS) {
            notesLinearLayout.setVisibility(View.GONE);
            not_found.setVisibility(View.GONE);
            imagesRelativeLayout.setVisibility(View.GONE);
            actionLinearLayout.setVisibility(View.VISIBLE);
            rdAction.setChecked(true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imagePath", imagePath);
    }

    public void imageDialog() {
        final CharSequence[] items = {"Capture", "Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Please select an option");
        builder.setItems(items, (dialog, item) -> {
            // The chosen item is matched by its label, so the labels here and in the checks must
            // be kept the same.
            if (items[item].equals("Capture"))
                CaptureImage();
            else if (items[item].equals("Gallery")) {
                SelectImageFromGallery();
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Nothing happens when no camera app handles the intent or the image file can't be created;
     * the user gets no message in either case.
     */
    public void CaptureImage() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = Utilities.getInstance().createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The path is stored before launching, because the camera's result carries no path
                // when an output file is given.
                imagePath = photoFile.getAbsolutePath();
                Uri imageUri = Uri.fromFile(photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
            }
        }
    }

    public void SelectImageFromGallery() {
        Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        i.setType("image/*");
        // setAction replaces ACTION_PICK with ACTION_GET_CONTENT, while the image type filter set
        // above stays in place.
        i.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(i, "Select Picture"), SELECT_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Cancelled or failed results are ignored, so no empty attachment is added.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // PathUtil turns the returned content Uri into a file path, and that path becomes
                // the new attachment.
                imagePath = PathUtil.getPath(this, imageReturnedIntent.getData());
                MDCommentAttachment commentAttachment = new MDCommentAttachment();
                commentAttachment.setAttachment(imagePath);
                this.commentAttachment.add(commentAttachment);
                question.setCommentAttachment(this.commentAttachment);
                adapterQuestionAttachments.notifyDataSetChanged();
                ChecklistTabs.checklistTabs.saveCheckList();
            } else {
                // Camera branch: the attachment is the file whose path was stored in CaptureImage,
                // or restored in onCreate after recreation.
                MDCommentAttachment commentAttachment = new MDCommentAttachment();
                commentAttachment.setAttachment(imagePath);
                this.commentAttachment.add(commentAttachment);
                question.setCommentAttachment(this.commentAttachment);
                adapterQuestionAttachments.notifyDataSetChanged();
                ChecklistTabs.checklistTabs.saveCheckList();
            }
            // Updates the empty view, but only while the attachments tab is showing.
            checkNoRecordFound();
        }
    }


    private void searchDialog() {

        new SimpleSearchDialogCompat<>(this, "Select ",
                "Search ", null, assignDropDownData(),
                (baseSearchDialogCompat, item, position) -> {
                    // The picked item's id is stored, not its name; the name is only shown in the
                    // field.
                    selectedAssignTo = item.getId();
                    assignedToET.setText(item.getName());
                    baseSearchDialogCompat.dismiss();
                }).show();
    }

    private void getData() {
        try {
            // Only IO and class-not-found failures fall back to an empty list here; any other
            // exception goes up to the catch in onCreate, which closes the screen.
            DropDownList ddl = (DropDownList) InternalStorage.readObject(this, "dropDown");
            users = ddl.getStaff();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            users = new ArrayList<>();
        }

    }

    private ArrayList<DropDown> assignDropDownData() {
        ArrayList<DropDown> data = new ArrayList<>();
        // With no staff, an empty list is returned and the search dialog has no items.
        if (users.size() > 0)
            for (SpinnerData item : users) {
                data.add(new DropDown(item.getName(), item.getValue()));
            }
        return data;
    }

    /**
     * Copies notes and action fields into an editable question, then saves the checklist and
     * closes. A locked question copies nothing but is still saved and closed. For example, on the
     * notes tab with an empty title only the comment is copied; on the actions tab with an empty
     * title the error is shown and the screen stays open.
     */
    void saveButtonClick() {
        if (question.isIs_question_editable()) {
            // Action fields are copied from the actions tab, where a title is required, and from
            // any other tab once a title is filled, so action edits survive a switch of tabs.
            if (type == Helper.ACTIONS || !titleET.getText().toString().isEmpty()) {
                if (titleET.getText().toString().isEmpty()) {
                    titleET.setError("Requires");
                    Toast.makeText(this, "Please fill the mandatory fields (highlighted in red)", Toast.LENGTH_SHORT).show();
                    return;
                }

                question.setWo_title(titleET.getText().toString());
                question.setWo_work_instructions(descriptionET.getText().toString());
                question.setWo_assigned_to(selectedAssignTo);
                // The spinner's text ("Low", "Medium" or "High") is stored, which the switch in
                // init maps back to an index.
                question.setWo_priority(priority.getSelectedItem().toString());
                question.setWo_req_completion_date(dueDateET.getText().toString());
            }
            question.setComment(etNotes.getText().toString());
        }
        ChecklistTabs.checklistTabs.saveCheckList();
        finish();

    }

    void checkNoRecordFound() {
        // Only the attachments tab uses the empty view; the other tabs hide it in setUpUi.
        if (type == Helper.ATTACHMENTS) {
            if (commentAttachment.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                not_found.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                not_found.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow acts like back and does not call saveButtonClick, so unsaved note
                // and action edits are not copied. Attachment changes were already saved when they
                // were made.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
