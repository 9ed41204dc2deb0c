/*
 * Asset access layer: reads go straight to the DAO on the caller's thread, while insert and update
 * each wrap the record in a one-shot AsyncTask so the DAO write runs off the calling thread. The
 * DAO is fetched once in the constructor and handed to every task. The task classes are static, so
 * they keep no reference to the repository.
 */
package com.obdetro.maintainpadcontractor.repo;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.dao.AssetDao;
import com.obdetro.maintainpadcontractor.model.Asset;

import java.util.List;

public class AssetRepo {

    private AssetDao assetDao;

    public AssetRepo() {
        this.assetDao = AppDB.getInstance().assetDao();
    }

    /**
     * Synchronous lookup: whatever the DAO does runs on the thread that calls this.
     */
    public Asset getAsset(String id) {
        return assetDao.getAsset(id);
    }

    public LiveData<List<Asset>> getActiveAsset(String id) {
        return assetDao.getActiveAsset(id);
    }

    /**
     * Returns before the row is written and offers no callback, so a read made straight after may
     * not see it yet.
     */
    public void insert(Asset request) {
        new insertAsyncTask(assetDao).execute(request);
    }

    public void update(Asset item) {
        new updateAsyncTask(assetDao).execute(item);
    }

    private static class insertAsyncTask extends AsyncTask<Asset, Void, Void> {

        private AssetDao mAsyncTaskDao;

        insertAsyncTask(AssetDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Asset... params) {
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }

    private static class updateAsyncTask extends AsyncTask<Asset, Void, Void> {

        private AssetDao mAsyncTaskDao;

        updateAsyncTask(AssetDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Asset... params) {
            mAsyncTaskDao.update(params[0]);
            return null;
        }
    }


}
