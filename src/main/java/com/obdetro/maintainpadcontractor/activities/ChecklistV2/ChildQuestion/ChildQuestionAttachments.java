/*
 * Edits the notes, photo attachments and work-order fields of one child question, read by index
 * from ChecklistChildQuestions.childQuestions.data, so that screen must still be alive. Three
 * radio buttons pick which panel shows; the type field holds the choice, starting from the "type"
 * extra. Photos from the camera or gallery are appended to the question's attachment list, and
 * removals are taken from it. Both changes save the checklist through ChecklistTabs.checklistTabs
 * straight away. Editing is locked when the question is not editable or a work order already
 * exists. Save writes the text fields back to the question. Staff for the assignee picker are read
 * from internal storage under "dropDown".
 */
package com.obdetro.maintainpadcontractor.activities.ChecklistV2.ChildQuestion;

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
import com.obdetro.maintainpadcontractor.activities.ChecklistV2.Attachments.AdapterQuestionAttachments;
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

public class ChildQuestionAttachments extends AppCompatActivity {

    /**
     * Current panel, compared with Helper.COMMENTS, ATTACHMENTS and ACTIONS. It defaults to 0 when
     * the extra is missing; a value that matches none of the three leaves every panel as inflated.
     */
    int type;

    Button saveBtn;
    TextView txtNotes;
    RadioGroup radio_group;
    RadioButton rdNotes, rdImages, rdAction;

    LinearLayout notesLinearLayout;
    EditText etNotes;

    RelativeLayout imagesRelativeLayout;
    RecyclerView recyclerView;
    FloatingActionButton fab;

    LinearLayout actionLinearLayout;
    EditText titleET;
    EditText descriptionET;
    EditText assignedToET;
    EditText dueDateET;
    Spinner priority;
    LinearLayout not_found;


    MDQuestion question;

    int questionPosition;

    /**
     * The question's attachment list, or a new empty one. The adapter shows it, and it is passed
     * back with setCommentAttachment after each add or remove.
     */
    List<MDCommentAttachment> commentAttachment;

    AdapterQuestionAttachments adapterQuestionAttachments ;



    /**
     * Staff entries filled by getData. They must be loaded before the assignee lookup in init
     * iterates them.
     */
    ArrayList<SpinnerData> users;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the camera path is restored. The question index and the panel type are read from
        // the intent again.
        if (savedInstanceState != null) {
            imagePath = savedInstanceState.getString("imagePath", "");
        }
        setContentView(R.layout.activity_child_question_attachments);
        // Exceptions from init, such as a null ChecklistChildQuestions.childQuestions, show a
        // toast and close the screen.
        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            init();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to open this question.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void init() {
        type = getIntent().getIntExtra("type", 0);
        questionPosition = getIntent().getIntExtra("questionPosition", -1);
        // Without a child row index there is no question to edit, so the screen closes before any
        // view is set up.
        if (questionPosition == -1) {
            finish();
            return;
        }
        // Depends on the static instance of ChecklistChildQuestions; if that screen is gone, the
        // resulting exception is caught in onCreate.
        question =   ChecklistChildQuestions.childQuestions.data.get(questionPosition);
        setTitle(question.getText());

        saveBtn = findViewById(R.id.btnSave);

        txtNotes = findViewById(R.id.txtNotes);
        radio_group = findViewById(R.id.radio_group);
        rdNotes = findViewById(R.id.rd_note);
        rdImages = findViewById(R.id.rd_image);
        rdAction = findViewById(R.id.rd_action);

        notesLinearLayout = findViewById(R.id.notesLinearLayout);
        etNotes = findViewById(R.id.etNotes);

        imagesRelativeLayout = findViewById(R.id.imageRelativeLayout);
        not_found = findViewById(R.id.not_found);
        recyclerView = findViewById(R.id.imagesRV);
        fab = findViewById(R.id.fab);

        actionLinearLayout = findViewById(R.id.actionLinearLayout);
        titleET = findViewById(R.id.titleET);
        descriptionET = findViewById(R.id.descriptionET);
        assignedToET = findViewById(R.id.assignedToET);
        dueDateET = findViewById(R.id.dueDateET);
        priority = findViewById(R.id.priority);

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveButtonClick();
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding photos is blocked only when the question is not editable; the button is
                // also disabled below when a work order exists.
                if (!question.isIs_question_editable()){
                    Toast.makeText(ChildQuestionAttachments.this, "This response is already saved in the system and can only be changed by the Admin.", Toast.LENGTH_SHORT).show();
                }else {
                    imageDialog();
                }
            }
        });

        etNotes.setText(question.getComment());
        commentAttachment = question.getCommentAttachment();
        // A null list is replaced so the adapter, add and remove always have a list to work on.
        if (commentAttachment == null) {
            commentAttachment = new ArrayList<>();
        }
        adapterQuestionAttachments  = new AdapterQuestionAttachments(commentAttachment, this);
        recyclerView.setAdapter(adapterQuestionAttachments );
        adapterQuestionAttachments.setOnClickListener(new AdapterQuestionAttachments.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Locked as the + button is: not editable, or a work order already exists.
                if (!question.isIs_question_editable() || question.getIs_workorder_created().equalsIgnoreCase("1")){
                    Toast.makeText(ChildQuestionAttachments.this, "This response is already saved in the system and can only be changed by the Admin.", Toast.LENGTH_SHORT).show();
                }else {
                    // A removal is pushed back to the question and saved at once, so it holds even
                    // if the user leaves without pressing Save.
                    commentAttachment.remove(position);
                    question.setCommentAttachment(commentAttachment);
                    adapterQuestionAttachments .notifyDataSetChanged();
                    checkNoRecordFound();
                    ChecklistTabs.checklistTabs.saveCheckList();
                }
            }
        });

        // Acts only when the attachments panel is the current type; setUpUi calls it again after
        // every panel change.
        checkNoRecordFound();
        // Must run before the assignee lookup below, which iterates users.
        getData();

        String text = "";
        if (question.getIs_workorder_created().equalsIgnoreCase("1")){
            etNotes.setEnabled(false);
            titleET.setEnabled(false);
            descriptionET.setEnabled(false);
            priority.setEnabled(false);
            assignedToET.setEnabled(false);
            dueDateET.setEnabled(false);
            fab.setEnabled(false);
            text = "This response can only be changed by the Admin because a related work order or a notification is generated already.\n\n";
        }

        // Message combinations: a work order alone keeps the first text; not editable alone gives
        // the second; both together give both, the first ending in two line breaks.
        if (!question.isIs_question_editable()){
            text =  text+ "This response is already saved in the system and can only be changed by the Admin.";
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
        // The notice line appears only when one of the lock messages applies.
        if (!text.equalsIgnoreCase("")){
            txtNotes.setVisibility(View.VISIBLE);
        }else {
            txtNotes.setVisibility(View.GONE);
        }

        // Order matters: indices 0, 1 and 2 match the setSelection calls below, and Save stores
        // the selected label text.
        String[] pri = new String[]{"Low", "Medium", "High"};
        ArrayAdapter<String> aa = new ArrayAdapter<>(this, R.layout.item_spinner, pri);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        priority.setAdapter(aa);

        // The assignee is chosen only through the search dialog. The field shows the name, while
        // selectedAssignTo holds the stored value.
        assignedToET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchDialog();
            }
        });

        dueDateET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today, not on the date already in the field.
                final Calendar newCalendar = Calendar.getInstance();
                DatePickerDialog datePicker = new DatePickerDialog(ChildQuestionAttachments.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datepicker, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based like Calendar.MONTH, so it passes straight
                        // through.
                        newCalendar.set(year, (monthOfYear), dayOfMonth);
                        // This formatted text is exactly what Save stores as the required
                        // completion date.
                        dueDateET.setText(Utilities.ukDateFormatter.format(newCalendar.getTime()));
                    }
                }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

                datePicker.show();
            }
        });

        titleET.setText(question.getWo_title());
        descriptionET.setText(question.getWo_work_instructions());

        if (question.getWo_assigned_to() != null) {
            // Maps the stored assignee value back to a staff name, ignoring case. There is no
            // break, so the last match wins; with no match the field stays empty and
            // selectedAssignTo stays "".
            for (SpinnerData data : users) {
                if (data.getValue().equalsIgnoreCase(question.getWo_assigned_to())) {
                    assignedToET.setText(data.getName());
                    selectedAssignTo = data.getValue();
                }
            }
        }

        // The case-sensitive match maps "High" to 2 and "Medium" to 1. Null, "Low" or any other
        // text, such as "high", selects 0.
        switch (question.getWo_priority() == null ? "" : question.getWo_priority()) {
            case "High":
                priority.setSelection(2);
                break;
            case "Medium":
                priority.setSelection(1);
                break;
            default:
                priority.setSelection(0);
        }

        dueDateET.setText(question.getWo_req_completion_date());

        // Each radio choice hides the keyboard, records the new type and redraws the panels.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rd_note:
                        Utilities.hideKeyboard(ChildQuestionAttachments.this);
                        type = Helper.COMMENTS;
                        setUpUi();
                        break;

                    case R.id.rd_image:
                        Utilities.hideKeyboard(ChildQuestionAttachments.this);
                        type = Helper.ATTACHMENTS;
                        setUpUi();
                        break;

                    case R.id.rd_action:
                        Utilities.hideKeyboard(ChildQuestionAttachments.this);
                        type = Helper.ACTIONS;
                        setUpUi();
                        break;
                }
            }
        });

        // Shows the panel from the extra. Checking its radio button can fire the listener above,
        // which calls setUpUi again with the same type; the second setChecked finds the button
        // already checked, so the cycle stops there.
        setUpUi();
        Utilities.hideKeyboard(this);
    }

    /**
     * The Notes and Actions panels hide not_found directly. The Attachments panel lets
     * checkNoRecordFound choose between the list and not_found.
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

    /**
     * Camera output path, set before launch and kept in the saved state for the result.
     */
    String imagePath = "";
    /**
     * Any result code other than SELECT_FILE (0) is handled as a camera result.
     */
    int REQUEST_CAMERA = 1;

    int SELECT_FILE = 0;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imagePath", imagePath);
    }

    public void imageDialog() {

        final CharSequence[] items = {"Capture", "Gallery",
                "Cancel"};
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

    public void CaptureImage() {

        Intent cameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = Utilities.getInstance().createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (photoFile != null) {
                imagePath = photoFile.getAbsolutePath();
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(cameraIntent, REQUEST_CAMERA);
            }
        }
    }


    public void SelectImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Gallery results give a content URI, which PathUtil turns into a path; camera results
            // reuse the path stored before launch.
            if (requestCode == SELECT_FILE) {
                imagePath = PathUtil.getPath(this, data.getData());
                MDCommentAttachment commentAttachement = new MDCommentAttachment();
                commentAttachement.setAttachment(imagePath);
                commentAttachment.add(commentAttachement);
                question.setCommentAttachment(commentAttachment);
                adapterQuestionAttachments.notifyDataSetChanged();
                ChecklistTabs.checklistTabs.saveCheckList();
            }
            else {
                MDCommentAttachment commentAttachement = new MDCommentAttachment();
                commentAttachement.setAttachment(imagePath);
                commentAttachment.add(commentAttachement);
                question.setCommentAttachment(commentAttachment);
                adapterQuestionAttachments.notifyDataSetChanged();
                // Each new attachment is saved at once, independent of the Save button.
                ChecklistTabs.checklistTabs.saveCheckList();
            }
            // Updates the empty-state view when the attachments panel is showing.
            checkNoRecordFound();
        }
    }

    private void searchDialog() {
        // The item list is rebuilt from users each time the dialog opens. The picked item's id
        // becomes selectedAssignTo, and its name fills the field.
        SimpleSearchDialogCompat dialog = new SimpleSearchDialogCompat<>(this, "Select ",
                "Search ", null, assignDropDownData(),
                (baseSearchDialogCompat, o, i) -> {
                    selectedAssignTo = o.getId();
                    assignedToET.setText(o.getName());
                    baseSearchDialogCompat.dismiss();
        });
        dialog.show();
    }

    private void getData() {
        try {
            // If reading fails with an IO or class error, users becomes an empty list, so the
            // picker opens with no entries.
            DropDownList dropDownList = (DropDownList) InternalStorage.readObject(this, "dropDown");
            users = dropDownList.getStaff();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            users = new ArrayList<>();
        }
    }

    private ArrayList<DropDown> assignDropDownData() {
        ArrayList<DropDown> dropDownList = new ArrayList<>();
        if (users.size() > 0) {
            for (SpinnerData data : users) {
                dropDownList.add(new DropDown(data.getName(), data.getValue()));
            }
        }

        return dropDownList;
    }

    /**
     * Value of the chosen assignee. It stays "" until picked or matched in init, and that "" is
     * what Save stores.
     */
    String selectedAssignTo = "";

    /**
     * Fields are written only when the question is editable. Work-order fields are written from
     * the Actions tab, where a title is required, and from any other tab once a title is filled.
     * The notes are written from any tab. The checklist is saved and the screen closed even when
     * nothing changed.
     */
    void saveButtonClick() {
        if (question.isIs_question_editable()) {
            // Example: on the Notes panel with an empty title, only the comment is written. On the
            // Actions panel with an empty title, the error shows and the method returns before
            // anything is saved, so the screen stays open.
            if (type == Helper.ACTIONS || !titleET.getText().toString().isEmpty()) {
                if (titleET.getText().toString().isEmpty()) {
                    titleET.setError("Requires");
                    Toast.makeText(this, "Please fill the mandatory fields (highlighted in red)", Toast.LENGTH_SHORT).show();
                    return;
                }
                question.setWo_title(titleET.getText().toString());
                question.setWo_work_instructions(descriptionET.getText().toString());
                question.setWo_assigned_to(selectedAssignTo);
                // Stores the label "Low", "Medium" or "High", which the switch in init maps back
                // to a spinner index.
                question.setWo_priority(priority.getSelectedItem().toString());
                question.setWo_req_completion_date(dueDateET.getText().toString());
            }

            question.setComment(etNotes.getText().toString());
        }

        // Runs even for locked questions, saving the checklist with only the attachment changes
        // made earlier.
        ChecklistTabs.checklistTabs.saveCheckList();
        finish();
    }

    void checkNoRecordFound() {
        // On other panels nothing changes, so their not_found stays hidden.
        if (type == Helper.ATTACHMENTS) {
            if (commentAttachment.size()>0){
                recyclerView.setVisibility(View.VISIBLE);
                not_found.setVisibility(View.GONE);
            }else {
                recyclerView.setVisibility(View.GONE);
                not_found.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Back leaves without writing the text fields; attachment changes were already
                // saved when they were made.
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
