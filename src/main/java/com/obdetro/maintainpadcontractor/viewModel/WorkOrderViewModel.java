/*
 * Exposes work orders as LiveData through one WorkOrderRepo owned by the ViewModel: a single order
 * by request id, or lists filtered by priority, status or asset id.
 */
package com.obdetro.maintainpadcontractor.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.model.WorkOrder;
import com.obdetro.maintainpadcontractor.repo.WorkOrderRepo;

import java.util.List;

public class WorkOrderViewModel extends AndroidViewModel {

    private WorkOrderRepo mRepo;
    public WorkOrderViewModel(@NonNull Application application) {
        super(application);
        mRepo = new WorkOrderRepo();
    }

    /**
     * Despite its name, this returns a WorkOrder looked up by the given request id.
     */
    public LiveData<WorkOrder> getWorkRequest(String requestId) {
        return mRepo.getWorkRequest(requestId);
    }
    public LiveData<List<WorkOrder>> getPriorityWork(String priority) {
        return mRepo.getPriorityWork(priority);
    }
    /**
     * The status string goes to the repo unchanged.
     */
    public LiveData<List<WorkOrder>> getTotal(String status) {
        return mRepo.getTotal(status);
    }

    public LiveData<List<WorkOrder>>getAssetWorkOrder(String assetId){
        return mRepo.getAssetWorkOrder(assetId);
    }
}
