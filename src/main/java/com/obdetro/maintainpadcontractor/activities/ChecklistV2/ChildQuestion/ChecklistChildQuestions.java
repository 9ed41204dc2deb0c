/*
 * Shows the child questions attached to one option of a parent checklist question, found by
 * section, question and option indices in the checklist held by ChecklistTabs.checklistTabs. The
 * instance publishes itself in the static childQuestions so that ChildQuestionAttachments can read
 * a row from its data list by index. Tapping a row stores that row in questionPosition and offers
 * camera or gallery. The returned image path becomes that row's answer, and the checklist is saved
 * at once. Save stores the checklist, then closes the screen only when every mandatory child
 * question has an answer.
 */
package com.obdetro.maintainpadcontractor.activities.ChecklistV2.ChildQuestion;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.ChecklistV2.ChecklistTabs;
import com.obdetro.maintainpadcontractor.model.Checklist.EnumCheckListAnswer;
import com.obdetro.maintainpadcontractor.model.Checklist.MDQuestion;
import com.obdetro.maintainpadcontractor.utils.PathUtil;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ChecklistChildQuestions extends AppCompatActivity {
    /**
     * Handle to the live instance, set in onCreate. It is cleared in onDestroy only while it still
     * points to this instance, so a newer instance that has already replaced it is not wiped out.
     */
    public static ChecklistChildQuestions childQuestions;
    RecyclerView recyclerView;
    Button btnSave;
    /**
     * The option's child questions, taken from ChecklistTabs.checklistTabs.checkList. Answers are
     * set on these elements, and saveCheckList is called afterwards.
     */
    List<MDQuestion>data ;
    /**
     * Index into data of the row last tapped. It stays -1 until a row is tapped, and it is kept in
     * the saved state so that an image result arriving after recreation still updates the same
     * row.
     */
    int questionPosition = -1;
    MDQuestion question;
    AdaptetChecklistChildQuestions adaptetChecklistChildQuestions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before init runs, so a camera result that is delivered to a recreated activity
        // can still find the file path chosen before launch.
        if (savedInstanceState != null) {
            questionPosition = savedInstanceState.getInt("questionPosition", -1);
            imagePath = savedInstanceState.getString("imagePath", "");
        }
        setContentView(R.layout.activity_checklist_child_questions);
        // Any exception from init closes the screen, for example a null
        // ChecklistTabs.checklistTabs or an index outside a list.
        try {
            childQuestions=this;
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            init();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("questionPosition", questionPosition);
        outState.putString("imagePath", imagePath);
    }

    @Override
    protected void onDestroy() {
        if (childQuestions == this) {
            childQuestions = null;
        }
        super.onDestroy();
    }

    void init() {
        int sectionPosition = getIntent().getIntExtra("sectionPosition", -1);
        // This local hides the field of the same name: it is the parent question's index within
        // the section, while the field holds a child row.
        int questionPosition = getIntent().getIntExtra("questionPosition", -1);
        int optionPosition = getIntent().getIntExtra("optionPosition", -1);
        question=  getIntent().getParcelableExtra("data");
        // If any of the three indices is missing, the screen closes, and the return skips all view
        // setup.
        if (sectionPosition==-1 || questionPosition==-1 || optionPosition==-1){
            finish();
            return;
        }
         // Reads through ChecklistTabs.checklistTabs, so that screen must already hold a loaded
         // checklist.
         data  =  ChecklistTabs.checklistTabs.checkList.
                 getSections().get(sectionPosition).getQuestions().get(questionPosition)
                 .getOptions().get(optionPosition).getChild_questions();

        // The title comes from the parcelable "data" extra, which is the parent question, not from
        // the child list.
        setTitle(question.getText());
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        btnSave = findViewById(R.id.btnSave);

        adaptetChecklistChildQuestions = new AdaptetChecklistChildQuestions(data, this);
        adaptetChecklistChildQuestions.setOnClickListener(new AdaptetChecklistChildQuestions.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Qualified with the class name because init's local questionPosition is in scope
                // here and would otherwise be picked up.
                ChecklistChildQuestions.this.questionPosition=position;
                // Cleared so the next result writes only the path that the new camera or gallery
                // choice sets.
                imagePath="";
                imageDialog();

            }
        });
        recyclerView.setAdapter(adaptetChecklistChildQuestions);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The checklist is saved whether or not validation passes; only closing the screen
               // depends on the check.
               ChecklistTabs.checklistTabs.saveCheckList();
                if (validation())
                    Toast.makeText(ChecklistChildQuestions.this, "Please answer required questions", Toast.LENGTH_SHORT).show();
                else
                    finish();
            }
        });
    }

    String imagePath = "";
    /**
     * Request codes: onActivityResult treats any code other than SELECT_FILE (0) as a camera
     * result.
     */
    int REQUEST_CAMERA = 1;
    int SELECT_FILE = 0;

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
        // Nothing happens when no installed app can handle image capture.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                // On an IOException photoFile stays null, and the camera is not launched.
                photoFile = Utilities.getInstance().createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (photoFile != null) {
                // Stored before launch because the camera writes to EXTRA_OUTPUT, and the path is
                // read back from this field when the result arrives.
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
        // Cancelled or failed results change nothing, so the row keeps its previous answer.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The picked content URI is turned into a file path through PathUtil, and that
                // path is stored as the answer.
                imagePath = PathUtil.getPath(this, data.getData());
                this.data.get(questionPosition).setAnswer(imagePath);
                adaptetChecklistChildQuestions.notifyDataSetChanged();
                ChecklistTabs.checklistTabs.saveCheckList();
            }
            else {
                this.data.get(questionPosition).setAnswer(imagePath);
                adaptetChecklistChildQuestions.notifyDataSetChanged();
                ChecklistTabs.checklistTabs.saveCheckList();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow acts as back: it skips the save and the mandatory check.
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    // Returns true when a mandatory question still has no usable answer.
    boolean validation() {

        // Example: a mandatory non-photo answer of ["Yes"] passes; [] gives an empty list and sets
        // flag; [""] has an empty first element and sets flag. Only the first element is checked.
        boolean flag = false;
        for (MDQuestion md : data) {
            // Questions whose mandatory value is not "1" (case-insensitive) are never checked.
            if (md.getMandatory().equalsIgnoreCase("1")) {
                if (md.getAnswer() == null || md.getAnswer().equalsIgnoreCase("")) {
                    flag = true;
                    // flag is never reset, so one unanswered mandatory question is enough to
                    // return true.
                    continue;
                }
                if (md.getAnswer_type().equalsIgnoreCase(EnumCheckListAnswer.getInstance().photo)) {
                    // For photo questions the raw answer string is checked; "[]" counts as no
                    // photo.
                    if (md.getAnswer().equalsIgnoreCase("") || md.getAnswer().equalsIgnoreCase("[]")) {
                        flag = true;
                        continue;
                    }
                } else {
                    Gson gson = new Gson();
                    Type collectionType = new TypeToken<ArrayList<String>>() {
                    }.getType();
                    List<String> lcs = gson.fromJson(md.getAnswer(), collectionType);
                    if (lcs.size() > 0) {
                        if (lcs.get(0).equalsIgnoreCase("") || lcs.get(0).equalsIgnoreCase("[]")) {
                            flag = true;
                            continue;
                        }
                    } else {
                        flag = true;
                        continue;
                    }
                }
            }
        }
        return flag;
    }
}
