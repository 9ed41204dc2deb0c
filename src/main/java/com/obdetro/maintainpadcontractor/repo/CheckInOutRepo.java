/*
 * Writes check-in/out records without blocking the caller: insert and update each start a new
 * AsyncTask that passes the single record to the DAO on a background thread. No reads are exposed
 * here.
 */
package com.obdetro.maintainpadcontractor.repo;

import android.os.AsyncTask;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.dao.CheckInOutDao;
import com.obdetro.maintainpadcontractor.model.CheckInOut;

public class CheckInOutRepo {

    private CheckInOutDao checkInDao;

    public CheckInOutRepo() {
        this.checkInDao = AppDB.getInstance().checkInOutDao();
    }

    public void insert(CheckInOut checkInOut) {
        new insertAsyncTask(checkInDao).execute(checkInOut);
    }

    /**
     * Maps to the DAO's updateCheckIn rather than a plain update. A new task instance is needed
     * per call because an AsyncTask can execute only once.
     */
    public void update(CheckInOut checkInOut){
        new updateAsyncTask(checkInDao).execute(checkInOut);
    }

    private static class updateAsyncTask extends AsyncTask<CheckInOut,Void,Void>{

        private CheckInOutDao mAsyncTaskDao;

        updateAsyncTask(CheckInOutDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(CheckInOut... checkInOuts) {
            mAsyncTaskDao.updateCheckIn(checkInOuts[0]);
            return null;
        }
    }

    private static class insertAsyncTask extends AsyncTask<CheckInOut, Void, Void> {

        private CheckInOutDao mAsyncTaskDao;

        insertAsyncTask(CheckInOutDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final CheckInOut... params) {
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }


}
