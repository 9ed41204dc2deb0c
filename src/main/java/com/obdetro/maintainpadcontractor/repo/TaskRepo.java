/*
 * Task access for one assignee: a LiveData list of the tasks assigned to that id, plus an update
 * that runs the DAO update on a background AsyncTask. No insert is offered.
 */
package com.obdetro.maintainpadcontractor.repo;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.dao.TaskDao;
import com.obdetro.maintainpadcontractor.model.Task;

import java.util.List;

public class TaskRepo {

    private TaskDao taskDao;

    public TaskRepo() {
        this.taskDao = AppDB.getInstance().taskDao();
    }

    /**
     * The assignee string is passed unchanged to the DAO query.
     */
    public LiveData<List<Task>> getTaskList(String assignee) {
        return taskDao.getAssignedTask(assignee);
    }

    /**
     * Returns before the update is applied. A new task is built per call because an AsyncTask
     * instance can execute only once.
     */
    public void update(Task task){
        new updateAsyncTask(taskDao).execute(task);
    }

    private static class updateAsyncTask extends AsyncTask<Task, Void, Void> {

        private TaskDao mAsyncTaskDao;

        updateAsyncTask(TaskDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Task... params) {
            mAsyncTaskDao.update(params[0]);
            return null;
        }
    }


}
