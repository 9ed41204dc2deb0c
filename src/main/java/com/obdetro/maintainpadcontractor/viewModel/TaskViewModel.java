/*
 * Provides tasks as LiveData narrowed by a filter string, forwarding the call to a TaskRepo that
 * the ViewModel creates once and keeps across configuration changes.
 */
package com.obdetro.maintainpadcontractor.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.model.Task;
import com.obdetro.maintainpadcontractor.repo.TaskRepo;

import java.util.List;

public class TaskViewModel extends AndroidViewModel {

    private TaskRepo mRepo;
    public TaskViewModel(@NonNull Application application) {
        super(application);
        mRepo = new TaskRepo();
    }

    public LiveData<List<Task>>getList(String filter){
        return mRepo.getTaskList(filter);
    }
}
