/*
 * Tender access: getFilterTender returns a LiveData list selected by an int, and insert and update
 * each hand one tender to a new background AsyncTask that calls the DAO.
 */
package com.obdetro.maintainpadcontractor.repo;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.dao.TenderDao;
import com.obdetro.maintainpadcontractor.model.Tender;

import java.util.List;

public class TenderRepo {

    private TenderDao tenderDao;

    public TenderRepo() {
        this.tenderDao = AppDB.getInstance().tenderDao();
    }

    /**
     * The int is forwarded unchanged; which tenders a given value selects is decided by the DAO
     * query.
     */
    public LiveData<List<Tender>> getFilterTender(int controller) {
        return tenderDao.getFilterTender(controller);
    }


    public void insert(Tender tender) {
        new insertAsyncTask(tenderDao).execute(tender);
    }

    /**
     * Queued on AsyncTask's serial executor, so an update issued through execute after an insert
     * runs after that insert.
     */
    public void update(Tender item){
        new updateAsyncTask(tenderDao).execute(item);
    }

    private static class updateAsyncTask extends AsyncTask<Tender, Void, Void> {

        private TenderDao mAsyncTaskDao;

        updateAsyncTask(TenderDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Tender... params) {
            mAsyncTaskDao.update(params[0]);
            return null;
        }
    }

    private static class insertAsyncTask extends AsyncTask<Tender, Void, Void> {

        private TenderDao mAsyncTaskDao;

        insertAsyncTask(TenderDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Tender... params) {
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }


}
