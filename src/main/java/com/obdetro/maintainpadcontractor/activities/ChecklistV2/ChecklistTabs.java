/*
 * Shows one work order's checklist in three panes: the questions, the terms and conditions, and
 * help. A radio group switches between them. The work order comes from the static
 * AddWorkOrderActivity.workRequest, and its checklist object is edited in place by the adapter,
 * the photo flow and the signature dialog. Each save copies the checklist back into the work order
 * and writes it on a background AsyncTask through WorkOrderRepo. For a photo answer, the adapter
 * records the section and question, a dialog launches the camera or gallery, and onActivityResult
 * writes the path into that question. The Save button persists first and then checks mandatory
 * answers before closing.
 */
package com.obdetro.maintainpadcontractor.activities.ChecklistV2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Add.AddWorkOrderActivity;
import com.obdetro.maintainpadcontractor.activities.ChecklistV2.Adapter.AdapterChecklist;
import com.obdetro.maintainpadcontractor.model.Checklist.EnumCheckListAnswer;
import com.obdetro.maintainpadcontractor.model.Checklist.MDCheckList;
import com.obdetro.maintainpadcontractor.model.Checklist.MDQuestion;
import com.obdetro.maintainpadcontractor.model.Checklist.MDSession;
import com.obdetro.maintainpadcontractor.model.WorkOrder;
import com.obdetro.maintainpadcontractor.repo.WorkOrderRepo;
import com.obdetro.maintainpadcontractor.utils.PathUtil;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChecklistTabs extends AppCompatActivity {

    /**
     * Static handle to the running screen, set in onCreate and used by onActivityResult to save.
     * onDestroy clears it only while it still points to this instance, so an older instance being
     * destroyed cannot null out a newer one.
     */
    public static ChecklistTabs checklistTabs;
    Button btnSave;
    AdapterChecklist adapterChecklist;
    RecyclerView recyclerView;
    RadioGroup radio_group;
    RadioButton rd_checklist, rd_termCondition,rdHelp;
    LinearLayout layoutCheckList;
    ScrollView layoutHelp;
    TextView txtInstruction, txtTermCondition;
    WebView webview;

    public WorkOrder workOrder;
    public MDCheckList checkList;
    /**
     * Section and question indexes of the question awaiting a photo, with -1 meaning none chosen.
     * onActivityResult uses them directly as list indexes.
     */
    int sectionPosition = -1;
    int questionPosition = -1;
    /**
     * Target file path for the photo answer. It is stored in the instance state because the
     * activity can be recreated while the camera app is in front.
     */
    String imagePath = "";
    /**
     * Request codes that tell the two image sources apart in onActivityResult. Any code other than
     * SELECT_FILE is handled as a camera result.
     */
    int REQUEST_CAMERA = 1,SELECT_FILE = 0;
    /**
     * Path of the last written signature image. An empty value means no signature, and the
     * dialog's Save then refuses to record agreement.
     */
    String signaturePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restored before init so that a photo result arriving after recreation still lands on the
        // question that was tapped.
        if (savedInstanceState != null) {
            sectionPosition = savedInstanceState.getInt("sectionPosition", -1);
            questionPosition = savedInstanceState.getInt("questionPosition", -1);
            imagePath = savedInstanceState.getString("imagePath", "");
        }

        setContentView(R.layout.activity_checklist_tabs);

        // Any exception during setup, such as a missing work order, is only printed, which leaves
        // the screen partly built.
        try {
            checklistTabs = this;
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            init();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    void init(){

        // The checklist below is the same object held by the shared work order, so every answer
        // edit on this screen changes that order directly.
        workOrder = AddWorkOrderActivity.workRequest;

        checkList = workOrder.getChecklistObject();

        setTitle(checkList.getChecklistTitle());

        // Every section starts collapsed each time the screen opens.
        for (MDSession section : checkList.getSections()){
            section.setExpand(false);
        }

        radio_group = findViewById(R.id.radio_group);
        rd_checklist = findViewById(R.id.rd_checklist);
        rd_termCondition = findViewById(R.id.rd_termCondition);
        rdHelp = findViewById(R.id.rdHelp);

        // The views this listener toggles are looked up further down in init. It reads them only
        // when the checked button changes, which happens after init has finished.
        radio_group.setOnCheckedChangeListener((radioGroup, i) -> {

            if (i == R.id.rd_checklist){
                layoutCheckList.setVisibility(View.VISIBLE);
                layoutHelp.setVisibility(View.GONE);
                txtTermCondition.setVisibility(View.GONE);
            }else if (i == R.id.rd_termCondition){
                layoutCheckList.setVisibility(View.GONE);
                layoutHelp.setVisibility(View.GONE);
                txtTermCondition.setVisibility(View.VISIBLE);

            }else if (i == R.id.rdHelp){
                layoutCheckList.setVisibility(View.GONE);
                layoutHelp.setVisibility(View.VISIBLE);
                txtTermCondition.setVisibility(View.GONE);
            }
        });

        layoutCheckList = findViewById(R.id.layoutCheckList);

        btnSave = findViewById(R.id.btnSave);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        loadChecklistData();

        // The help and terms views must be found before loadHelpData and loadTermAndCondition run,
        // because both write to them.
        layoutHelp = findViewById(R.id.layoutHelp);
        txtInstruction = findViewById(R.id.txtInstruction);
        webview = findViewById(R.id.webView);

        loadHelpData();

        txtTermCondition = findViewById(R.id.txtTermCondition);

        loadTermAndCondition();


        // The checklist is saved before validation, so partial answers are stored even when
        // required questions are blank and the screen stays open.
        btnSave.setOnClickListener(view -> {

            saveCheckList();

            if (validation()){
                Toast.makeText(this, "Please answer required questions", Toast.LENGTH_SHORT).show();
            }else {
                finish();
            }
        });
    }

    void loadTermAndCondition() {

        // The terms pane is kept only when the terms flag is "Yes" in any letter case. Any other
        // value hides both the pane and its radio button.
        if (checkList.getTerms().equalsIgnoreCase("Yes")) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtTermCondition.setText(Html.fromHtml(checkList.getTerms_text(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                txtTermCondition.setText(Html.fromHtml(checkList.getTerms_text()));
            }

            // An agree_terms value of "1" means the terms were already signed. Any other value
            // opens the signature dialog at once, so it returns every time the screen opens until
            // someone signs.
            if (!checkList.getAgree_terms().equalsIgnoreCase("1"))
                signTermAndCondition();

        }else {
            txtTermCondition.setVisibility(View.GONE);
            rd_termCondition.setVisibility(View.GONE);
        }
    }

    void loadHelpData() {

        if (checkList.getComment() != null && !checkList.getComment().equalsIgnoreCase("")) {
            // Html.fromHtml with a mode flag exists only from API 24 (N); older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtInstruction.setText(Html.fromHtml(checkList.getComment(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                txtInstruction.setText(Html.fromHtml(checkList.getComment()));
            }
        } else {
            txtInstruction.setVisibility(View.GONE);
        }

        if (checkList.getVideo_link() != null && !checkList.getVideo_link().equalsIgnoreCase("")){
            // The WebView is set up for embedded video: JavaScript is on and playback may start
            // without a tap. The WebViewClient keeps link navigation inside the view instead of
            // handing it to a browser.
            webview.setWebViewClient(new WebViewClient());
            webview.getSettings().setJavaScriptEnabled(true);  //enable javascript
            webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webview.getSettings().setPluginState(WebSettings.PluginState.ON);
            webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
            webview.setWebChromeClient(new WebChromeClient());

            webview.loadUrl(checkList.getVideo_link());
        }else {
            webview.setVisibility(View.GONE);
        }

        // The help pane and its radio button are hidden unless commentrequired equals "Yes", even
        // when an instruction or video link is present.
        if (checkList.getCommentrequired() == null || checkList.getCommentrequired().equalsIgnoreCase("") ||
                !checkList.getCommentrequired().equalsIgnoreCase("Yes")){
            layoutHelp.setVisibility(View.GONE);
            rdHelp.setVisibility(View.GONE);
        }

    }

    void loadChecklistData(){

        adapterChecklist = new AdapterChecklist(checkList.getSections(), this, recyclerView);
        recyclerView.setAdapter(adapterChecklist);
        // Keeps up to ten off-screen rows bound instead of recycling them.
        recyclerView.setItemViewCacheSize(10);

        // A photo question was tapped. The old image path is cleared and the indexes are recorded
        // before the source dialog opens, so the result is written to this question.
        adapterChecklist.setOnClickListener((sectionNumber, questionNumber) -> {

            imagePath = "";
            sectionPosition = sectionNumber;
            questionPosition = questionNumber;

            imageDialog();
        });
    }


    public void imageDialog() {
        final CharSequence[] items = {"Capture", "Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Please select an option");
        // Options are matched by their label text. Cancel only dismisses, and picking either
        // source starts that flow.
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
     * This function is used to capture image
     */
    public void CaptureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app handles image capture, nothing happens and no message is shown.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                // If the file cannot be created, photoFile stays null and the camera is not
                // launched.
                photoFile = Utilities.getInstance().createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                imagePath = photoFile.getAbsolutePath();
                // The camera writes the full image into this file. The result intent does not
                // carry the path, so the imagePath saved here becomes the answer.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(intent, REQUEST_CAMERA);

            }
        }
    }


    /**
     * This function is used to select image from gallery
     */
    public void SelectImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Replacing ACTION_PICK with ACTION_GET_CONTENT makes the chooser list every app that
        // offers image content, not only the media gallery.
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_FILE);
    }

    /**
     * This function is used to get activity result
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the question's answer unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // PathUtil turns the returned content URI into a file path, and that path is
                // stored as the answer.
                imagePath = PathUtil.getPath(this, data.getData());

                checkList.getSections().get(sectionPosition).getQuestions().get(questionPosition).setAnswer(imagePath);
                adapterChecklist.notifyDataSetChanged();
                checklistTabs.saveCheckList();


            } else {
                // Every other request code is taken as a camera result, using the path set in
                // CaptureImage or restored from saved state.
                checkList.getSections().get(sectionPosition).getQuestions().get(questionPosition).setAnswer(imagePath);
                adapterChecklist.notifyDataSetChanged();
                checklistTabs.saveCheckList();
            }
        }
    }

    void signTermAndCondition(){

        // The dialog shows the terms and requires a drawn signature before Save records agreement.
        // Pressing back can still dismiss it without signing, in which case it appears again on
        // the next visit.
        Dialog dialog = new Dialog(this, R.style.AlertDialogTheme);
        dialog.setContentView(R.layout.dialog_term_condition_sign);

        TextView txtTerms = dialog.findViewById(R.id.txtInstruction);
        ImageView btnClearSign = dialog.findViewById(R.id.btnClearSign);
        SignaturePad signaturePad = dialog.findViewById(R.id.signature_pad);

        Button save = dialog.findViewById(R.id.save);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtTerms.setText(Html.fromHtml(checkList.getTerms_text(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            txtTerms.setText(Html.fromHtml(checkList.getTerms_text()));
        }

        // Clearing also empties the stored path, so Save demands a fresh signature.
        btnClearSign.setOnClickListener(view -> {
            signaturePath = "";
            signaturePad.clear();
        });

        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                // Each finished stroke writes a new image file, and signaturePath then points to
                // the latest file.
                Bitmap bitmap = signaturePad.getSignatureBitmap();
                saveToInternalStorage(bitmap);

            }

            @Override
            public void onClear() {
            }
        });

        save.setOnClickListener(view -> {
            if (signaturePath.isEmpty()){
                Toast.makeText(ChecklistTabs.this, "Signature is necessary", Toast.LENGTH_SHORT).show();
            }else {
                // Agreement is recorded as the current date, the flag "1" and the signature file
                // path, then persisted.
                checkList.setAgreeDateTime(Utilities.getCurrentDate());
                checkList.setAgree_terms("1");
                checkList.setTerm_signature(signaturePath);

                saveCheckList();

                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // The window is stretched to full width so the signature pad spans the screen.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private boolean saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(this);

        // getDir returns an app-private directory, creating it when needed; other apps cannot read
        // files written there.
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);

        // For example, a timestamp of 1234 gives "/1234signhere.jpg", and the data is written as
        // PNG despite the .jpg suffix.
        String name = "/"+System.currentTimeMillis()+"signhere.jpg";
        File mypath = new File(directory, name);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
            // On a write error the method returns false before signaturePath is updated, so the
            // previous path, or an empty path, remains.
            return false;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The path is assembled from the directory and name in the same way File combined them
        // above, giving the same location as mypath.
        signaturePath = directory.getAbsolutePath() + name;

        Log.e("Signature", signaturePath);

        return true;
    }

    /**
     * Each call starts a new background task, so several saves may be in flight at once. Errors
     * are only printed.
     */
    public void saveCheckList(){

        Log.e("checklist ","Saving data in database");

        try {

            workOrder.setChecklistObject(checkList);

            new ChecklistEnhancedSaveData().execute(workOrder);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on a background thread. It marks the order as updated ("1") and writes it only when a
     * row with that wrid already exists, so a work order not yet stored is never inserted here.
     */
    public class ChecklistEnhancedSaveData extends AsyncTask<WorkOrder, Void, Void> {

        @Override
        protected Void doInBackground(WorkOrder... wos) {

            if (wos != null && wos.length > 0 && wos[0] != null) {
                WorkOrder workOrder = wos[0];
                workOrder.setIsUpdated("1");

                // A separate repo instance is used for the lookup and for the update.
                WorkOrder wo = new WorkOrderRepo().getWorkRequest0(workOrder.getWrid());
                if (wo != null) {
                    new WorkOrderRepo().update(workOrder);
                }

                Log.e("checklist ","checklist save success");
            }
            return null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending photo target across recreation, for example a rotation while the
        // camera is open.
        outState.putInt("sectionPosition", sectionPosition);
        outState.putInt("questionPosition", questionPosition);
        outState.putString("imagePath", imagePath);
    }

    @Override
    protected void onDestroy() {
        // Only clears the static handle when it still refers to this instance.
        if (checklistTabs == this) {
            checklistTabs = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like the back button and leaves without validating.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true when any mandatory question is unanswered, so true means error. Every question
     * is checked and the loops do not stop at the first failure.
     */
    boolean validation(){

        boolean isError = false;
        for (MDSession section : workOrder.getChecklistObject().getSections()){
            for (MDQuestion question : section.getQuestions()){

                // Every mandatory question is checked. A missing or empty answer is an error.
                if (question.getMandatory().equalsIgnoreCase("1")){
                    // A photo answer fails when it is missing, empty or the literal "[]". A bare
                    // path string passes.
                    if (question.getAnswer_type().equalsIgnoreCase(EnumCheckListAnswer.getInstance().photo)){
                        if (question.getAnswer() == null || question.getAnswer().equalsIgnoreCase("") || question.getAnswer().equalsIgnoreCase("[]")) {
                            isError = true;
                        }
                    }else {

                        // Non-photo answers are JSON string arrays. For example, "[\"Yes\"]" gives
                        // ["Yes"] and passes. "[]" gives an empty list and fails, and "[\"\"]" has
                        // an empty first item and fails. A null answer string makes Gson return
                        // null, which also fails.
                        List<String> result = new Gson().fromJson(question.getAnswer(),
                                new TypeToken<ArrayList<String>>(){}.getType());

                        if (result == null || result.size() <= 0 || result.get(0).equalsIgnoreCase("") || result.get(0).equalsIgnoreCase("[]")){
                            isError = true;
                        }
                    }
                }
            }
        }

        return isError;
    }
}
