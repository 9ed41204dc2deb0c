/*
 * Quick-note access: one LiveData query returns the notes, and insert and update each hand a
 * single note to a fresh AsyncTask so the DAO write runs in the background.
 */
package com.obdetro.maintainpadcontractor.repo;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.dao.QuickNoteDao;
import com.obdetro.maintainpadcontractor.model.QuickNote;

import java.util.List;

public class QuickNoteRepo {

    private QuickNoteDao quickNoteDao;

    public QuickNoteRepo() {
        this.quickNoteDao = AppDB.getInstance().quickNoteDao();
    }

    public LiveData<List<QuickNote>> getQuickNote() {
        return quickNoteDao.getQuickNote();
    }

    /**
     * AsyncTask requires execute() to be called from the main thread. It returns at once, and the
     * note is written later.
     */
    public void insert(QuickNote quickNote) {
        new insertAsyncTask(quickNoteDao).execute(quickNote);
    }

    public void update(QuickNote quickNote){
        new updateAsyncTask(quickNoteDao).execute(quickNote);
    }

    private static class updateAsyncTask extends AsyncTask<QuickNote,Void,Void>{

        private QuickNoteDao mAsyncTaskDao;

        updateAsyncTask(QuickNoteDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(QuickNote... quickNotes) {
            mAsyncTaskDao.update(quickNotes[0]);
            return null;
        }
    }

    private static class insertAsyncTask extends AsyncTask<QuickNote, Void, Void> {

        private QuickNoteDao mAsyncTaskDao;

        insertAsyncTask(QuickNoteDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final QuickNote... params) {
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }


}
