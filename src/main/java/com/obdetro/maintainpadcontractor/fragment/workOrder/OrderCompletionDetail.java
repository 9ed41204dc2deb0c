/*
 * Holds the completion-note tab of the work order editor: it shows the root cause and completion
 * notes of the work order kept in AddWorkOrderActivity.workRequest and decides on submit whether
 * that order may be saved. A missing title sends the user to the info tab instead, and a Completed
 * order with an incomplete checklist is set back to Open and sent to ChecklistTabs. Otherwise the
 * info and schedule tabs copy their fields onto the same shared object, and saveWorkOrder inserts
 * or updates it through WorkOrderRepo and finishes the activity.
 */
package com.obdetro.maintainpadcontractor.fragment.workOrder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Add.AddWorkOrderActivity;
import com.obdetro.maintainpadcontractor.activities.ChecklistV2.ChecklistTabs;
import com.obdetro.maintainpadcontractor.model.Checklist.EnumCheckListAnswer;
import com.obdetro.maintainpadcontractor.model.Checklist.MDSession;
import com.obdetro.maintainpadcontractor.model.WorkOrder;
import com.obdetro.maintainpadcontractor.repo.WorkOrderRepo;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class OrderCompletionDetail extends Fragment {

    public EditText txtCauseProblem, txtSolutionComments;
    /**
     * Static, so it points at the button of the most recently created view of this fragment.
     */
    public static Button btn_submit;
    /**
     * The same object as AddWorkOrderActivity.workRequest, which OrderScheduleDetail also reads,
     * so edits from either tab land on one work order.
     */
    WorkOrder workOrder;
    AddWorkOrderActivity context;
    Unbinder unbinder;

    public OrderCompletionDetail() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_completion_detail, container, false);
        // config finds the views with findViewById before binding; the bind call only attaches the
        // submit button's click handler to onViewClicked.
        config(view);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void config(View view) {
        // The host activity must be an AddWorkOrderActivity, or this cast throws
        // ClassCastException.
        context = (AddWorkOrderActivity) getActivity();
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getArguments();
        // May be null; setData and addRequestData then do nothing.
        workOrder = AddWorkOrderActivity.workRequest;
        initUI(view);
        setData();
    }

    private void initUI(View view) {
        txtCauseProblem = (EditText) view.findViewById(R.id.txtCauseProblem);
        txtSolutionComments = (EditText) view.findViewById(R.id.txtSolutionComments);
        btn_submit = (Button) view.findViewById(R.id.btn_submit);
    }

    private void setData() {
        if (workOrder != null) {
            txtCauseProblem.setText(workOrder.getRoot_cause());
            txtSolutionComments.setText(workOrder.getCompletion_notes());

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the submit listener; the binding throws IllegalStateException if unbind runs a
        // second time.
        unbinder.unbind();
    }

    void removeFocus(){
        txtCauseProblem.clearFocus();
        txtSolutionComments.clearFocus();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                removeFocus();
                addRequestData();
                break;
        }
    }

    private void addRequestData() {
        if (workOrder != null) {
            // Without a title, the work order info tab has to be filled in first.
            if (workOrder.getTitle() == null || workOrder.getTitle().equalsIgnoreCase("")) {
                // Selects the info tab and performs a click on OrderInfoDetail's static submit
                // button so that tab's own submit handling runs; nothing is saved in this branch.
                AddWorkOrderActivity.rdWorkOrderInfo.setChecked(true);
                OrderInfoDetail.buttonSubmit.performClick();
            } else {
                // For checking to checklist  is completed or not.
                  if (workOrder == null || workOrder.getChecklistObject() == null || workOrder.getChecklistObject().getId() == null || !workOrder.getStatus().equalsIgnoreCase("Completed")
                        || isChecklistComplete()) {
                    // The other tabs copy their values onto the shared work order first, so their
                    // edits are included when saveWorkOrder below persists it.
                    if (context != null && context.orderInfoDetail != null)
                        context.orderInfoDetail.saveWorkOrder();

                    if (context != null && context.orderScheduleDetail != null)
                        context.orderScheduleDetail.saveWorkOrder();

                    saveWorkOrder();

                } else {
                    // The status goes back to Open and is written only if a record with this wrid
                    // already exists; the activity stays open and ChecklistTabs is started on top
                    // of it.
                    workOrder.setStatus("Open");
                    Toast.makeText(context, "Please complete checklist", Toast.LENGTH_SHORT).show();
                    if (new WorkOrderRepo().getWorkRequest0(workOrder.getWrid()) != null) {
                        new WorkOrderRepo().update(workOrder);
                    }
                    Intent mIntent = new Intent(context, ChecklistTabs.class);
                    mIntent.putExtra("tag", "Checklist");
                    startActivity(mIntent);

                }
            }
        }
    }

    public void saveWorkOrder() {
        // reqId is also the key for the lookup below that chooses between insert and update.
        workOrder.setWrid(AddWorkOrderActivity.reqId);
        workOrder.setCompletion_notes(Utilities.getInstance().getString(txtSolutionComments));
        workOrder.setRoot_cause(Utilities.getInstance().getString(txtCauseProblem));
        // Stored image paths are overwritten only by a non-empty new path; both static paths must
        // be non-null or equalsIgnoreCase throws.
        if (!AddWorkOrderActivity.imagePathbefore.equalsIgnoreCase("")) {
            workOrder.setImage_before(AddWorkOrderActivity.imagePathbefore);
        }
        if (!AddWorkOrderActivity.imagePathafter.equalsIgnoreCase("")) {
            workOrder.setImage_after(AddWorkOrderActivity.imagePathafter);
        }

        workOrder.setIsUpdated("1");

        // new work orders are saved without a checklist
        if(!AddWorkOrderActivity.isEdit){
                workOrder.setChecklistObject(null);
        }

        if (new WorkOrderRepo().getWorkRequest0(AddWorkOrderActivity.reqId) == null) {
            new WorkOrderRepo().insert(workOrder);
        } else {
            new WorkOrderRepo().update(workOrder);
        }

        // Reset after saving so the next work order opened in the activity does not inherit these
        // paths.
        AddWorkOrderActivity.imagePathbefore = "";
        AddWorkOrderActivity.imagePathafter = "";
        Utilities.getInstance().isOnline(context);
        Toast.makeText(context, getString(R.string.work_order_success), Toast.LENGTH_SHORT).show();
        context.finish();

    }

   /**
    * Returns false if any mandatory ("1") question's answer is null, empty or otherwise empty in
    * content. A null or empty section list returns true.
    */
   boolean isChecklistComplete(){
        // Callers must ensure getChecklistObject() is non-null; getMandatory() and
        // getAnswer_type() of every question are also dereferenced without checks.
        List<MDSession> items = workOrder.getChecklistObject().getSections();
        boolean isChecklistComplete= true;
        if (items != null) {
            if (items.size() > 0) {
                // There is no early return, so every section is scanned and its isRequired flag
                // refreshed.
                for (int i = 0; i < items.size(); i++) {
                    // Reset per section, not per question, and written to isRequired after each
                    // question, so a section ends flagged when any mandatory question in it
                    // failed. With [mandatory unanswered, optional] it turns false on the first
                    // and stays false. A section with no questions keeps its previous flag.
                    boolean isQuestionSubmitted = true;
                    for (int k = 0; k < items.get(i).getQuestions().size(); k++) {
                        if (items.get(i).getQuestions().get(k).getMandatory().equalsIgnoreCase("1")
                                && (items.get(i).getQuestions().get(k).getAnswer() == null
                                || items.get(i).getQuestions().get(k).getAnswer().equalsIgnoreCase(""))) {
                            isChecklistComplete = false;
                            isQuestionSubmitted = false;
                        } else if (items.get(i).getQuestions().get(k).getMandatory().equalsIgnoreCase("1")
                                && items.get(i).getQuestions().get(k).getAnswer() != null
                                && !items.get(i).getQuestions().get(k).getAnswer().equalsIgnoreCase("")) {
                            // A mandatory photo answer counts as missing when it is the empty JSON
                            // array "[]".
                            if (items.get(i).getQuestions().get(k).getAnswer_type().equalsIgnoreCase(EnumCheckListAnswer.getInstance().photo)) {
                                if (items.get(i).getQuestions().get(k).getAnswer().equalsIgnoreCase("")
                                        || items.get(i).getQuestions().get(k).getAnswer().equalsIgnoreCase("[]")) {
                                    isChecklistComplete = false;
                                    isQuestionSubmitted = false;
                                }
                            } else {
                                // other answers are stored as a JSON array of strings
                                List<String> answers = new Gson().fromJson(items.get(i).getQuestions().get(k).getAnswer(),
                                        new TypeToken<ArrayList<String>>() {}.getType());
                                // ["Yes"] passes; [] fails on size, and [""] or ["[]"] fail on the
                                // first element. An answer that is not a JSON array of strings
                                // makes fromJson throw.
                                if (answers.size() <= 0 || answers.get(0).equalsIgnoreCase("")
                                        || answers.get(0).equalsIgnoreCase("[]")) {
                                    isChecklistComplete = false;
                                    isQuestionSubmitted = false;
                                }
                            }
                        }
                        if (!isQuestionSubmitted) {
                            items.get(i).isRequired = true;
                        } else {
                            items.get(i).isRequired = false;
                        }
                    }
                }
            }
        }
        return isChecklistComplete;
    }

}
