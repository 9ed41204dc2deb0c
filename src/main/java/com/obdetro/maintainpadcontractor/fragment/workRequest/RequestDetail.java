/*
 * Second step of the work-request form: it shows the issue summary and additional notes, and its
 * submit button saves the request to the local database and starts an upload when online. The
 * WorkRequest comes from the "workRequest" argument, or is a new blank one. Submitting needs
 * title, maintenance type, issue and property already set on that object, which
 * RequestInfoDetail.saveData does. If any is missing, it clicks that fragment's static submit
 * button and returns to the info tab. The request id and before-image path come from static fields
 * of AddWorkRequestActivity.
 */
package com.obdetro.maintainpadcontractor.fragment.workRequest;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.Add.AddWorkRequestActivity;
import com.obdetro.maintainpadcontractor.model.WorkRequest;
import com.obdetro.maintainpadcontractor.repo.WorkRequestRepo;
import com.obdetro.maintainpadcontractor.sync.Sync;
import com.obdetro.maintainpadcontractor.utils.Utilities;

public class RequestDetail extends Fragment {

    Unbinder unbinder;
    AddWorkRequestActivity context;
    ScrollView scrollView;

    public EditText summaryOfIssue;
    public EditText additionalNotes;

    WorkRequest workRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_detail, container, false);
        config(view);
        // Binding runs after config, so the submit click handler is wired once the fields are
        // filled; unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void config(View view) {
        // The cast throws ClassCastException unless the host is AddWorkRequestActivity. Panning
        // instead of resizing keeps the layout fixed when the keyboard opens.
        context = (AddWorkRequestActivity) getActivity();
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // getArguments() must be non-null here, or this line throws; a missing key only yields
        // null.
        workRequest = getArguments().getParcelable("workRequest");

        initUI(view);
        // A null argument means a new request with empty fields; otherwise the two text fields are
        // prefilled.
        if (workRequest == null) {
            workRequest = new WorkRequest();
        } else {
            setData();
        }
    }

    private void initUI(View view) {
        summaryOfIssue = view.findViewById(R.id.summary_of_issue);
        additionalNotes = view.findViewById(R.id.additional_notes);
        scrollView = view.findViewById(R.id.scrollView);
        // A Scroller, vertical scrollbar and ScrollingMovementMethod let the notes text scroll
        // inside its own box within the outer scroll view.
        additionalNotes.setScroller(new Scroller(context));

        additionalNotes.setVerticalScrollBarEnabled(true);
        additionalNotes.setMovementMethod(new ScrollingMovementMethod());
        additionalNotes.setOnFocusChangeListener((v, hasFocus) -> {
        });
    }

    /**
     * Only clears focus from both text fields after submit, so neither keeps the cursor.
     */
    private void requestFocus() {
        summaryOfIssue.clearFocus();
        additionalNotes.clearFocus();
    }

    private void setData() {
        if (workRequest != null) {
            summaryOfIssue.setText(workRequest.getSummary_of_issues());
            additionalNotes.setText(workRequest.getWork_instructions());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_submit) {
            addRequestData();
            requestFocus();
        }
    }

    private void addRequestData() {
        if (workRequest != null) {
            // These four values are filled by the info tab's saveData; without them nothing is
            // written.
            if (workRequest.getTitle() != null
                    && workRequest.getMaintenance_type() != null
                    && workRequest.getMaintenance_issue() != null
                    && workRequest.getProperty() != null) {

                // The same static reqId is used for the update-or-insert lookup below.
                workRequest.setWrid(AddWorkRequestActivity.reqId);
                // A null result from getString leaves the earlier value on the object.
                if (Utilities.getInstance().getString(summaryOfIssue) != null) {
                    workRequest.setSummary_of_issues(Utilities.getInstance().getString(summaryOfIssue));
                }
                if (Utilities.getInstance().getString(additionalNotes) != null) {
                    workRequest.setWork_instructions(Utilities.getInstance().getString(additionalNotes));
                }
                // An empty path means no new image was chosen, so any stored before-image is kept.
                if (!AddWorkRequestActivity.imagePathbefore.equalsIgnoreCase("")) {
                    workRequest.setImage_before(AddWorkRequestActivity.imagePathbefore);
                }
                workRequest.setIsUpdated("1");
                // Update when a row with this reqId exists, insert otherwise. Both are written before
                // the upload below reads the pending requests.
                if (new WorkRequestRepo().getWorkRequest0(AddWorkRequestActivity.reqId) != null) {
                    AppDB.getInstance().workRequestDao().update(workRequest);
                } else {
                    AppDB.getInstance().workRequestDao().insert(workRequest);
                }
                Toast.makeText(context, "Work Request has saved successfully", Toast.LENGTH_SHORT).show();
                // Reset after saving so the next request started in this activity does not reuse
                // the image.
                AddWorkRequestActivity.imagePathbefore = "";
                // When offline, the row stays in the database marked with isUpdated "1".
                if (Utilities.getInstance().isOnline(context)) {
                    Sync.getInstance().syncWorkRequests();
                }
                getActivity().finish();

            } else {
                // Basic info is incomplete: validate it and switch back to the info tab
                RequestInfoDetail.buttonSubmit.performClick();
                // Checked after performClick, because a successful saveData there switches to the
                // issue-detail tab; this line leaves the info tab shown either way.
                AddWorkRequestActivity.rdWorkRequestInfo.setChecked(true);
            }
        }
    }
}
