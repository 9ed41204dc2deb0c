/*
 * Lists tasks from the local store for the date given by Helper.getUKCurrentDate(0) and refreshes
 * that store from the server. config casts the host, wires the views, starts observing the view
 * model's list for that date and then calls getTaskList, whose success path hands the tasks to
 * DatabaseData.getTask. getDataFromDB removes its earlier observers before observing a fresh
 * LiveData, so repeated calls do not add observers. Tapping a task opens TaskDetail with that
 * task.
 */
package com.obdetro.maintainpadcontractor.fragment.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.activities.UserAuth.LoginActivity;
import com.obdetro.maintainpadcontractor.adapter.TaskAdapter;
import com.obdetro.maintainpadcontractor.fragment.BaseFragment;
import com.obdetro.maintainpadcontractor.model.Task;
import com.obdetro.maintainpadcontractor.model.Tasks;
import com.obdetro.maintainpadcontractor.network.ServiceError;
import com.obdetro.maintainpadcontractor.network.ServiceManager;
import com.obdetro.maintainpadcontractor.network.ServiceManagerCallbacks;
import com.obdetro.maintainpadcontractor.sync.DatabaseData;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.viewModel.TaskViewModel;

import java.util.HashMap;
import java.util.List;

public class TaskList extends BaseFragment implements View.OnClickListener {

    HomeActivity activity;
    TaskViewModel mViewModel;
    FloatingActionButton add_btn;
    RecyclerView taskList;
    TextView parentLayout;
    TextView noRecordText;
    /**
     * Last task list received from the server; only written in getTaskList.
     */
    List<Task> tasksArray;
    /**
     * The LiveData now observed, kept so getDataFromDB can detach it before observing a new one.
     */
    private LiveData<List<Task>> taskData;

    public TaskList() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_list, container, false);
        mViewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        config(view);
        return view;
    }

    private void config(View view) {
        activity = (HomeActivity) getActivity();
        // getArguments must be non-null here; the tag string is discarded.
        getArguments().getString("tag", "My Tasks");
        initUI(view);
        getDataFromDB();
        getTaskList();
    }

    private void initUI(View view){
        taskList = view.findViewById(R.id.List);
        // This layout's add button has the id addQuoteBtn; its clicks reach the empty onClick and
        // do nothing.
        add_btn = view.findViewById(R.id.addQuoteBtn);
        parentLayout = view.findViewById(R.id.empty_view);
        noRecordText = view.findViewById(R.id.empty_view1);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        taskList.setLayoutManager(layoutManager);

        taskList.setItemAnimator(new DefaultItemAnimator());

        add_btn.setOnClickListener(this);


    }


    public void getDataFromDB() {
        // The date is computed on each call, so a later call can observe a different day's list.
        String date = Helper.getUKCurrentDate(0);
        if (taskData != null) {
            // removeObservers drops every observer this view lifecycle owns on the old LiveData,
            // so only one observer feeds populateList.
            taskData.removeObservers(getViewLifecycleOwner());
        }
        taskData = mViewModel.getList(date);
        taskData.observe(getViewLifecycleOwner(), tasks -> populateList(tasks));
    }


    /**
     * Populate Task list from DB
     * @param list
     */
    private void populateList(List<Task> list){
        // A null list is handled like an empty one and shows the empty state. Each non-empty
        // emission builds a new TaskAdapter.
        if (list != null && list.size() > 0) {
            TaskAdapter taskAdapter = new TaskAdapter(list, clickListener);
            taskList.setAdapter(taskAdapter);
            taskList.setVisibility(View.VISIBLE);
            parentLayout.setVisibility(View.GONE);
            noRecordText.setVisibility(View.GONE);
        }
        else {
            parentLayout.setVisibility(View.VISIBLE);
            noRecordText.setVisibility(View.VISIBLE);
            taskList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * click Listener
     */
    private TaskAdapter.TaskItemClickListener clickListener = task -> {
        Bundle bundle  = new Bundle();
        bundle.putParcelable("taskDetail", task);
        activity.showFragment(new TaskDetail(), bundle);
    };




    @Override
    public boolean onBackPressed() {
        // getFragmentManager is null when detached; true is returned either way.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
        return true;
    }

    public void getTaskList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("authToken", AppPrefrences.authToken);
        // userID is always sent here, whatever the admin flag.
        map.put("userID", AppPrefrences.userId);

        ServiceManager.fetchObject("/apis/GetTasks", map, new TypeToken<Tasks>() {
        }.getType(), activity, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object responseBean) {
                Tasks tasks = (Tasks) responseBean;
                // The server list is kept in tasksArray and passed to DatabaseData.getTask; the
                // screen changes only through the observed LiveData.
                tasksArray = tasks.getData();
                //Store in local db
                DatabaseData data = new DatabaseData();
                data.getTask(tasksArray);

            }

            @Override
            public void onError(ServiceError error) {
                // Re-observe only while the view exists, since getViewLifecycleOwner throws after
                // the view is destroyed.
                if (getView() != null) {
                    getDataFromDB();
                }
                // Only "Access Denied!" is acted on: it clears the stored user, opens
                // LoginActivity and finishes HomeActivity; other errors show nothing.
                if(error.getDomain().equals("Access Denied!")){
                    AppPrefrences.deleteUser(activity);
                    startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                }
            }
        });
    }

}
