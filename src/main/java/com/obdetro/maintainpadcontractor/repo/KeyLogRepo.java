/*
 * Serves key-log history as LiveData, either the full list or a list filtered by asset id. New
 * entries are added by handing each one to a background AsyncTask that calls the DAO insert.
 */
package com.obdetro.maintainpadcontractor.repo;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.dao.KeyLogDao;
import com.obdetro.maintainpadcontractor.model.KeyLog;

import java.util.List;

public class KeyLogRepo {

    private KeyLogDao taskDao;

    public KeyLogRepo() {
        this.taskDao = AppDB.getInstance().keyHistoryDao();
    }

    public LiveData<List<KeyLog>> getList() {
        return taskDao.getKeyHistory();
    }

    public LiveData<List<KeyLog>> getKeyListFiltered(String assetId) {
        return taskDao.getKeys(assetId);
    }

    public void insert(KeyLog task) {
        new insertAsyncTask(taskDao).execute(task);
    }

    private static class insertAsyncTask extends AsyncTask<KeyLog, Void, Void> {

        private KeyLogDao mAsyncTaskDao;

        insertAsyncTask(KeyLogDao dao) {
            mAsyncTaskDao = dao;
        }

        /**
         * Only params[0] is written; the private task is started solely by insert with exactly one
         * entry.
         */
        @Override
        protected Void doInBackground(final KeyLog... params) {
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }


}
