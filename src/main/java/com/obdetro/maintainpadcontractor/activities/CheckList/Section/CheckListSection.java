/*
 * Shows a work order's checklist as a list of sections, lets the user open a section's questions,
 * accept the terms, and submit. init takes the work order from AddWorkOrderActivity.workRequest
 * and keeps it and its checklist in static fields, which saveChecklistChildData also uses without
 * an instance. Every onResume calls populateData, which writes the checklist back into both work
 * order references, rebuilds the adapter and recomputes each section's completion flag. Submit
 * runs checkValidation before saving through WorkOrderRepo, while back press saves without
 * validating.
 */
package com.obdetro.maintainpadcontractor.activities.CheckList.Section;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Add.AddWorkOrderActivity;
import com.obdetro.maintainpadcontractor.activities.CheckList.CheckListInstruction;
import com.obdetro.maintainpadcontractor.activities.CheckList.Question.ChecklistQuestions;
import com.obdetro.maintainpadcontractor.model.Checklist.EnumCheckListAnswer;
import com.obdetro.maintainpadcontractor.model.Checklist.MDCheckList;
import com.obdetro.maintainpadcontractor.model.Checklist.MDQuestion;
import com.obdetro.maintainpadcontractor.model.Checklist.MDSession;
import com.obdetro.maintainpadcontractor.model.WorkOrder;
import com.obdetro.maintainpadcontractor.repo.WorkOrderRepo;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class CheckListSection extends AppCompatActivity {

    RecyclerView rv_checklist;
    /**
     * Static, so it outlives this activity and is shared with saveChecklistChildData; init
     * replaces it only when the launching intent carries a "tag" extra, otherwise the previous
     * value is reused.
     */
    public static MDCheckList checkList;
    public static WorkOrder workOrder;
    Button btnSubmit;
    AdapterCheckListSection adapterCheckListSection;
    CheckBox isCheckedTerms;
    TextView txtTitle;
    TextView txtTermCondition;
    LinearLayout layoutTerms;
    FloatingActionButton add_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_list);
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        init();

    }

    public void init() {
        Bundle bundle = getIntent().getExtras();
        String title = "Checklist";
        // The title falls back to "Checklist" when the intent has no "tag" extra.
        title = bundle.getString("tag", title);
        setTitle(title);
        // Without a "tag" extra the static workOrder and checkList keep whatever an earlier launch
        // stored, and populateData then works on those.
        if (bundle.containsKey("tag")) {
            workOrder = AddWorkOrderActivity.workRequest;
            checkList = workOrder.getChecklistObject();
        }
        setTitle(title);
        add_btn = findViewById(R.id.btnHelp);
        rv_checklist = findViewById(R.id.rv_checklist);
        txtTitle = findViewById(R.id.txtTitle);
        txtTermCondition = findViewById(R.id.txtTermCondition);

        layoutTerms = findViewById(R.id.layoutTerms);
        isCheckedTerms = findViewById(R.id.isCheckedTerms);
        btnSubmit = findViewById(R.id.btn_submit);

    }

    @Override
    protected void onResume() {
        // Rebuilding on every resume means answers edited in ChecklistQuestions show up in the
        // section list when the user returns.
        super.onResume();
        populateData();
    }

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
     * Clears the per-section isRequired and isAllQuestionAnswer flags, marks the work order
     * updated and saves it; any exception from the save is swallowed, so the screen still closes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        List<MDSession> listChildData = checkList.getSections();
        for (int i = 0; i < listChildData.size(); i++) {
            listChildData.get(i).isRequired = false;
            listChildData.get(i).isAllQuestionAnswer = false;
        }
        try {
            workOrder.setIsUpdated("1");
            new WorkOrderRepo().update(workOrder);
        } catch (Exception e) {
        }


        finish();
    }

    /**
     * Same clearing and saving as onBackPressed, but static, so it can run without this activity;
     * it needs workOrder and checkList to have been set by init.
     */
    public static void saveChecklistChildData() {
        List<MDSession> listChildData = checkList.getSections();
        for (int i = 0; i < listChildData.size(); i++) {
            listChildData.get(i).isRequired = false;
            listChildData.get(i).isAllQuestionAnswer = false;
        }
        try {
            workOrder.setIsUpdated("1");
            new WorkOrderRepo().update(workOrder);
        } catch (Exception e) {
        }
    }

    /**
     * Stores the checklist in both AddWorkOrderActivity.workRequest and the static workOrder
     * before drawing, so either reference sees the current checklist.
     */
    public void populateData() {

        AddWorkOrderActivity.workRequest.setChecklistObject(checkList);
        workOrder.setChecklistObject(checkList);

        txtTitle.setText(checkList.getChecklistTitle());
        // Terms are shown only when getTerms equals "Yes" ignoring case; for any other value the
        // whole terms layout is hidden, and checkValidation also skips the terms check.
        if (checkList.getTerms().equalsIgnoreCase("Yes")) {

            // Html.fromHtml with a mode flag needs API 24 (N); older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtTermCondition.setText(Html.fromHtml(checkList.getTerms_text(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                txtTermCondition.setText(Html.fromHtml(checkList.getTerms_text()));
            }

            // The checkbox mirrors the stored agree_terms value "1"; its change listener is
            // attached later in this method, so on the first pass this setChecked does not stamp
            // an agreement time.
            if (checkList.getAgree_terms().equalsIgnoreCase("1")) {
                isCheckedTerms.setChecked(true);
            } else {
                isCheckedTerms.setChecked(false);
            }
        } else {
            layoutTerms.setVisibility(View.GONE);

        }

        // The help button shows only when commentrequired is "Yes" ignoring case; null, empty or
        // any other value hides it.
        if (checkList.getCommentrequired() != null) {
            if (!checkList.getCommentrequired().equalsIgnoreCase("")) {
                if (checkList.getCommentrequired().equalsIgnoreCase("Yes")) {
                    add_btn.setVisibility(View.VISIBLE);
                } else {
                    add_btn.setVisibility(View.GONE);
                }
            } else {
                add_btn.setVisibility(View.GONE);
            }
        } else {
            add_btn.setVisibility(View.GONE);
        }
        rv_checklist.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same section list that checkValidation and checkAllQuestionAnswer
        // change in place, which is why both call notifyDataSetChanged afterwards.
        adapterCheckListSection = new AdapterCheckListSection(checkList.getSections(), this);
        rv_checklist.setAdapter(adapterCheckListSection);

        adapterCheckListSection.setOnClickListener(new AdapterCheckListSection.OnClickListener() {
            @Override
            public void onClick(int position, List<MDQuestion> model) {
                // A section with an empty question list shows a toast; otherwise
                // ChecklistQuestions opens with the section name as "tag" and the position passed
                // as a string.
                if (model.size() > 0) {
                    Intent n = new Intent(CheckListSection.this, ChecklistQuestions.class);
                    n.putExtra("tag", "" + checkList.getSections().get(position).getName());
                    n.putExtra("sectionPosition", position + "");
                    startActivity(n);
                } else {
                    Toast.makeText(CheckListSection.this, "No question found for this section", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Must run after the adapter is assigned, because it ends with
        // adapterCheckListSection.notifyDataSetChanged.
        checkAllQuestionAnswer();
        isCheckedTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    // The agreement time is recorded only when the box becomes checked; unchecking
                    // sets agree_terms to "0" but leaves the earlier time in place.
                    checkList.setAgreeDateTime(Utilities.getCurrentDate());
                    checkList.setAgree_terms("1");
                } else {
                    checkList.setAgree_terms("0");
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On failure nothing is saved and the screen stays open, with isRequired left set
                // on the failing sections by checkValidation.
                if (checkValidation()) {
                    List<MDSession> listChildData = checkList.getSections();
                    for (int i = 0; i < listChildData.size(); i++) {
                        listChildData.get(i).isRequired = false;
                        listChildData.get(i).isAllQuestionAnswer = false;
                    }
                    try {
                        workOrder.setIsUpdated("1");
                        new WorkOrderRepo().update(workOrder);
                    } catch (Exception e) {
                    }

                    finish();

                }
            }
        });

        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent n = new Intent(CheckListSection.this, CheckListInstruction.class);
                // The whole work order goes to CheckListInstruction under the "checklist" key.
                n.putExtra("checklist", workOrder);
                n.putExtra("tag", "Checklist Instructions");
                startActivity(n);
            }
        });

    }

    /**
     * If the terms apply and are not accepted, it shows a toast and returns false without scanning
     * sections. Otherwise every mandatory question (getMandatory "1") is checked: an answer that
     * is null or empty fails; a photo answer fails if it is "[]"; any other answer is parsed as a
     * JSON string array and fails if the array is empty or its first element is "" or "[]".
     */
    boolean checkValidation() {
        boolean is_validate = true;
        if (!isCheckedTerms.isChecked() && checkList.getTerms().equalsIgnoreCase("Yes")) {
            is_validate = false;
            Toast.makeText(CheckListSection.this, "Please accept terms and condition", Toast.LENGTH_SHORT).show();
        } else {
            List<MDSession> listChildData = checkList.getSections();

            for (int i = 0; i < listChildData.size(); i++) {

                // Per-section result; once a mandatory question fails it stays false for the rest
                // of that section.
                boolean isMandatoryValidate = true;
                for (int j = 0; j < listChildData.get(i).getQuestions().size(); j++) {
                    if (listChildData.get(i).getQuestions().get(j).getMandatory().equalsIgnoreCase("1")) {
                        // an unanswered mandatory question fails validation
                        if (listChildData.get(i).getQuestions().get(j).getAnswer() == null ||
                                listChildData.get(i).getQuestions().get(j).getAnswer().equalsIgnoreCase("")) {
                            isMandatoryValidate = false;
                            is_validate = false;
                        } else if (listChildData.get(i).getQuestions().get(j).getAnswer_type().equalsIgnoreCase(EnumCheckListAnswer.getInstance().photo)) {
                            if (listChildData.get(i).getQuestions().get(j).getAnswer().equalsIgnoreCase("") || listChildData.get(i).getQuestions().get(j).getAnswer().equalsIgnoreCase("[]")) {
                                isMandatoryValidate = false;
                                is_validate = false;
                            }
                        } else {
                            Gson gson = new Gson();
                            // For example, ["Yes"] passes, while [""] parses to a list whose first
                            // element is empty and fails, as does [].
                            List<String> option = gson.fromJson(listChildData.get(i).getQuestions().get(j).getAnswer(), new TypeToken<ArrayList<String>>() {
                            }.getType());
                            if (option.size() > 0) {
                                if (option.get(0).equalsIgnoreCase("") || option.get(0).equalsIgnoreCase("[]")) {
                                    isMandatoryValidate = false;
                                    is_validate = false;
                                }

                            } else {
                                isMandatoryValidate = false;
                                is_validate = false;
                            }


                        }
                    }

                    // Sits inside the question loop, so isRequired is rewritten after each
                    // question and ends with the section's overall result; a section with no
                    // questions keeps its previous isRequired value.
                    if (isMandatoryValidate) {
                        listChildData.get(i).isRequired = false;
                    } else {
                        listChildData.get(i).isRequired = true;
                    }
                }

            }
            if (!is_validate) {
                // A single generic message is shown, however many sections failed.
                Helper.ShowShortToast(this, getString(R.string.add_basic_info_first));
            }

            // Sets back the same list the loop changed, then redraws so the adapter reflects the
            // new isRequired flags.
            checkList.setSections(listChildData);
            adapterCheckListSection.notifyDataSetChanged();
        }
        return is_validate;
    }

    /**
     * Uses the same answer rules as checkValidation but applies them to every question, mandatory
     * or not, and sets isAllQuestionAnswer on each section. A section with no questions keeps the
     * initial true, so it counts as fully answered.
     */
    void checkAllQuestionAnswer() {
        List<MDSession> listChildData = checkList.getSections();

        for (int i = 0; i < listChildData.size(); i++) {

            boolean isMandatoryValidate = true;
            for (int j = 0; j < listChildData.get(i).getQuestions().size(); j++) {
                // Unlike checkValidation there is no mandatory check here, so one unanswered
                // optional question marks its section incomplete.
                if (listChildData.get(i).getQuestions().get(j).getAnswer() == null || listChildData.get(i).getQuestions().get(j).getAnswer().equalsIgnoreCase("")) {
                    isMandatoryValidate = false;
                } else if (listChildData.get(i).getQuestions().get(j).getAnswer_type().equalsIgnoreCase(EnumCheckListAnswer.getInstance().photo)) {
                    if (listChildData.get(i).getQuestions().get(j).getAnswer().equalsIgnoreCase("") || listChildData.get(i).getQuestions().get(j).getAnswer().equalsIgnoreCase("[]")) {
                        isMandatoryValidate = false;
                    }
                } else {
                    Gson gson = new Gson();
                    List<String> option = gson.fromJson(listChildData.get(i).getQuestions().get(j).getAnswer(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    if (option.size() > 0) {
                        if (option.get(0).equalsIgnoreCase("") || option.get(0).equalsIgnoreCase("[]")) {
                            isMandatoryValidate = false;
                        }

                    } else {
                        isMandatoryValidate = false;
                    }


                }
            }

            // Set once per section after all its questions are checked; with answers ["A"] and
            // "[]" on a photo question, the second makes this false.
            if (isMandatoryValidate) {
                listChildData.get(i).isAllQuestionAnswer = true;
            } else {
                listChildData.get(i).isAllQuestionAnswer = false;
            }

        }
        adapterCheckListSection.notifyDataSetChanged();

    }
}
