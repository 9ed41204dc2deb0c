/*
 * Read-only view of one task passed in the arguments under "taskDetail". config casts the host to
 * HomeActivity, reads the task, finds the text views and, only when a task is present, copies the
 * task's fields into them. The edit button passes the same task on to UpdateTask, and back press
 * pops the fragment back stack.
 */
package com.obdetro.maintainpadcontractor.fragment.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.fragment.BaseFragment;
import com.obdetro.maintainpadcontractor.model.Task;
import com.obdetro.maintainpadcontractor.utils.Helper;

public class TaskDetail extends BaseFragment implements View.OnClickListener {
    private HomeActivity activity;
    private View view;
    private TextView taskTitle;
    private TextView woTitle;
    private TextView taskType;
    private TextView desc;
    private TextView estTime;
    private TextView assignUser;
    private TextView compNotes;
    private TextView actualTime;
    private TextView completedDate;
    private TextView completdBy;

    private Task task;

    public TaskDetail() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_task_detail, container, false);
        config();
        return view;
    }

    private void config() {
        activity = (HomeActivity) getActivity();
        Bundle bundle = getArguments();
        // getArguments must be non-null here; the tag string read from it is discarded.
        bundle.getString("tag", "My Tasks");
        // Null when no task was put in the bundle under this key.
        task = bundle.getParcelable("taskDetail");
        initUI();
        // Without a task the views keep the text from the layout.
        if (task != null)
            setData();
    }

    private void initUI(){
        taskTitle = view.findViewById(R.id.taskTitle);
        woTitle = view.findViewById(R.id.woTitle);
        desc = view.findViewById(R.id.description);
        compNotes = view.findViewById(R.id.completionNotes);
        estTime = view.findViewById(R.id.estimatedTime);
        assignUser = view.findViewById(R.id.assignedTo);
        actualTime = view.findViewById(R.id.actualTime);
        completdBy = view.findViewById(R.id.compeltedBy);
        completedDate = view.findViewById(R.id.completedDate);
        taskType = view.findViewById(R.id.taskType);
        ImageButton edit = view.findViewById(R.id.editTask);
        edit.setOnClickListener(this);
    }

    private void setData() {
        // Any exception while filling the views is shown as a short toast with its text, and the
        // remaining fields are skipped.
        try {
            taskTitle.setText(task.getTitle());

            woTitle.setText(task.getWotitle());
            desc.setText(task.getDescription());
            compNotes.setText(task.getCompletionNotes());
            estTime.setText(task.getEstimatedTime());
            assignUser.setText(task.getAssignedUser());
            completdBy.setText(task.getCompletedBy());
            actualTime.setText(task.getActualTime());
            completedDate.setText(task.getCompletedDate());
            taskType.setText(task.getTaskType());

        }catch (Exception e){
            Helper.ShowShortToast(activity, e.toString());
        }
    }


    @Override
    public boolean onBackPressed() {
        // getFragmentManager returns null when the fragment is not attached, so nothing is popped
        // then; the method returns true in both cases.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the edit button is wired; it puts the task under the same "taskDetail" key that
        // UpdateTask reads.
        switch (v.getId()){
            case R.id.editTask:
                Bundle bundle = new Bundle();
                bundle.putParcelable("taskDetail", task);
                activity.showFragment(new UpdateTask(), bundle);
                break;
        }
    }
}
