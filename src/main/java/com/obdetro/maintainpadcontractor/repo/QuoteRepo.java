/*
 * Exposes the quotes as LiveData and adds new ones by running the DAO insert in a background
 * AsyncTask. No update or delete path exists here.
 */
package com.obdetro.maintainpadcontractor.repo;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.dao.QuoteDao;
import com.obdetro.maintainpadcontractor.model.Quote;

import java.util.List;

public class QuoteRepo {

    private QuoteDao quoteDao;

    public QuoteRepo() {
        this.quoteDao = AppDB.getInstance().quoteDao();
    }

    /**
     * Delegates to the DAO's getQuote, so the list comes back as LiveData.
     */
    public LiveData<List<Quote>> getTaskList() {
        return quoteDao.getQuote();
    }

    public void insert(Quote quote) {
        new insertAsyncTask(quoteDao).execute(quote);
    }

    private static class insertAsyncTask extends AsyncTask<Quote, Void, Void> {

        private QuoteDao mAsyncTaskDao;

        insertAsyncTask(QuoteDao dao) {
            mAsyncTaskDao = dao;
        }

        /**
         * Runs on a worker thread; params[0] is the single quote given to insert.
         */
        @Override
        protected Void doInBackground(final Quote... params) {
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }


}
