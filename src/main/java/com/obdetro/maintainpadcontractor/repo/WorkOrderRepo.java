/*
 * Work-order access: a single order comes back either as LiveData or, via getWorkRequest0,
 * directly on the caller's thread, and lists are LiveData queried by user id or asset id. Writes
 * go through one-shot AsyncTasks that call the DAO insert or update in the background. Callers get
 * no result or error back from those writes.
 */
package com.obdetro.maintainpadcontractor.repo;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.dao.WorkOrderDao;
import com.obdetro.maintainpadcontractor.model.WorkOrder;

import java.util.List;

public class WorkOrderRepo {

    /**
     * Holds the WorkOrderDao taken from AppDB at construction; every task this repository starts
     * shares it.
     */
    private WorkOrderDao workRequestDao;

    public WorkOrderRepo() {
        this.workRequestDao = AppDB.getInstance().workOrderDao();
    }

    public LiveData<WorkOrder> getWorkRequest(String requestId){
        return workRequestDao.getWorkRequest(requestId);
    }

    /**
     * The query runs synchronously on whatever thread calls this, unlike getWorkRequest.
     */
    public WorkOrder getWorkRequest0(String workId){
        return workRequestDao.getWorkRequest0(workId);
    }

    /**
     * Takes a user id, whereas getAssetWorkOrder takes an asset id; both pass the id unchanged to
     * the DAO.
     */
    public  LiveData<List<WorkOrder>> getPriorityWork(String uid) {
        return workRequestDao.getPriorityWork(uid);
    }


    public LiveData<List<WorkOrder>> getTotal(String uid) {
        return workRequestDao.getTotal(uid);
    }
    public LiveData<List<WorkOrder>> getAssetWorkOrder(String assetId) {
        return workRequestDao.getAssetWorkOrder(assetId);
    }


    public void insert(WorkOrder request) {
        new insertAsyncTask(workRequestDao).execute(request);
    }

    public void update(WorkOrder item){
        new updateAsyncTask(workRequestDao).execute(item);
    }

    private static class updateAsyncTask extends AsyncTask<WorkOrder, Void, Void> {

        private WorkOrderDao mAsyncTaskDao;

        updateAsyncTask(WorkOrderDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final WorkOrder... params) {
            mAsyncTaskDao.update(params[0]);
            return null;
        }
    }

    private static class insertAsyncTask extends AsyncTask<WorkOrder, Void, Void> {

        private WorkOrderDao mAsyncTaskDao;

        insertAsyncTask(WorkOrderDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final WorkOrder... params) {
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }


}
