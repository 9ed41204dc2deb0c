/*
 * Exposes work requests as LiveData through a WorkRequestRepo owned by the ViewModel: one request
 * by id, a list by priority, or the unfiltered total list.
 */
package com.obdetro.maintainpadcontractor.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.model.WorkRequest;
import com.obdetro.maintainpadcontractor.repo.WorkRequestRepo;

import java.util.List;

public class WorkRequestViewModel extends AndroidViewModel {

    private WorkRequestRepo mRepo;
    public WorkRequestViewModel(@NonNull Application application) {
        super(application);
        mRepo = new WorkRequestRepo();
    }

    public LiveData<WorkRequest> getWorkRequest(String requestId) {
        return mRepo.getWorkRequest(requestId);
    }
    public LiveData<List<WorkRequest>> getPriorityWork(String priority) {
        return mRepo.getPriorityWork(priority);
    }
    /**
     * Takes no status, unlike WorkOrderViewModel.getTotal. It returns the list itself, so a count
     * comes from its size.
     */
    public LiveData<List<WorkRequest>> getTotal() {
        return mRepo.getTotal();
    }
}
