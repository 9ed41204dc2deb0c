/*
 * Key store wrapper: list and single-key queries come back as LiveData, except getKeyLive0, which
 * returns a Key directly. Inserts and updates are queued as AsyncTasks that call the DAO off the
 * caller's thread. Because they are started with execute(), these tasks run one at a time, in
 * submission order, on AsyncTask's shared serial executor.
 */
package com.obdetro.maintainpadcontractor.repo;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.dao.PropertyKeyDao;
import com.obdetro.maintainpadcontractor.model.Key;

import java.util.List;

public class KeyRepo {

    private PropertyKeyDao propertyKeyDao;

    public KeyRepo() {
        this.propertyKeyDao = AppDB.getInstance().propertyKeyDao();
    }

    public LiveData<List<Key>> getAllKeys() {
        return propertyKeyDao.getAll();
    }

    public LiveData<List<Key>> filterKeys(String assetId){
        return propertyKeyDao.filterKeys(assetId);
    }

    public LiveData<Key> getKeyLive(String id){
        return propertyKeyDao.getKeyLive(id);
    }
    /**
     * Returns a plain Key rather than LiveData, so the DAO call happens on the caller's thread and
     * the result does not refresh afterwards.
     */
    public Key getKeyLive0(String id){
        return propertyKeyDao.getKeyLive0(id);
    }

    public LiveData<Key> getPropertyKey(String id) {
        return propertyKeyDao.getPropertyKey(id);
    }



    public void insert(Key request) {
        new insertAsyncTask(propertyKeyDao).execute(request);
    }

    /**
     * Fire-and-forget: the caller learns nothing of success or failure.
     */
    public void update(Key item){
        new updatetAsyncTask(propertyKeyDao).execute(item);
    }

    private static class updatetAsyncTask extends AsyncTask<Key, Void, Void> {

        private PropertyKeyDao mAsyncTaskDao;

        updatetAsyncTask(PropertyKeyDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Key... params) {
            mAsyncTaskDao.update(params[0]);
            return null;
        }

    }

    private static class insertAsyncTask extends AsyncTask<Key, Void, Void> {

        private PropertyKeyDao mAsyncTaskDao;

        insertAsyncTask(PropertyKeyDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Key... params) {
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }


}
