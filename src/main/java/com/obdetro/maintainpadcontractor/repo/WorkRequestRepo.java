/*
 * Work-request access follows the same shape as the work-order repository: getWorkRequest gives
 * LiveData, getWorkRequest0 gives a direct result on the caller's thread, and the list queries
 * return LiveData. Insert and update each pass one request to a new AsyncTask so the DAO write
 * happens off the calling thread.
 */
package com.obdetro.maintainpadcontractor.repo;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.dao.WorkRequestDao;
import com.obdetro.maintainpadcontractor.model.WorkRequest;

import java.util.List;

public class WorkRequestRepo {

    private WorkRequestDao workRequestDao;

    public WorkRequestRepo() {
        this.workRequestDao = AppDB.getInstance().workRequestDao();
    }

    public LiveData<WorkRequest> getWorkRequest(String requestId){
        return workRequestDao.getWorkRequest(requestId);
    }

    public WorkRequest getWorkRequest0(String requestId){
        return workRequestDao.getWorkRequest0(requestId);
    }

    public  LiveData<List<WorkRequest>> getPriorityWork(String uid) {
        return workRequestDao.getPriorityWork(uid);
    }


    /**
     * Unlike getPriorityWork, this takes no user id, so nothing from the caller narrows the query.
     */
    public LiveData<List<WorkRequest>> getTotal() {
        return workRequestDao.getTotal();
    }

    /**
     * Returns at once; the write happens later on the serial executor, and any failure there is
     * not reported to this caller.
     */
    public void insert(WorkRequest request) {
        new insertAsyncTask(workRequestDao).execute(request);
    }

    public void update(WorkRequest item){
        new updateAsyncTask(workRequestDao).execute(item);
    }

    private static class updateAsyncTask extends AsyncTask<WorkRequest, Void, Void> {

        private WorkRequestDao mAsyncTaskDao;

        updateAsyncTask(WorkRequestDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final WorkRequest... params) {
            mAsyncTaskDao.update(params[0]);
            return null;
        }
    }

    private static class insertAsyncTask extends AsyncTask<WorkRequest, Void, Void> {

        private WorkRequestDao mAsyncTaskDao;

        insertAsyncTask(WorkRequestDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final WorkRequest... params) {
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }


}
