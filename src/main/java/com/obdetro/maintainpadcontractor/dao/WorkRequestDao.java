/*
 * Room data-access interface for the WorkRequest table, limited to doctype 'work-request'. It
 * mirrors the work-order access pattern: LiveData queries for observers, suffix-0 twins that
 * return plain values for background calls, sync selection and deletes. Progress here is compared
 * against the text '0.00'.
 */
package com.obdetro.maintainpadcontractor.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.maintainpadcontractor.model.WorkRequest;

import java.util.List;

@Dao
public interface WorkRequestDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WorkRequest workRequest);

    /**
     * Sorts by modification time first, priority second.
     */
    @Query("SELECT * FROM WorkRequest where doctype='work-request' order by modified desc ,priority desc")
    LiveData<List<WorkRequest>> getTotal();

    @Query("SELECT * FROM workRequest where completed_tasks = '0.00' and doctype='work-request' order by modified desc ")
    List<WorkRequest> getWorkRequest();

    /**
     * Observable list of untouched requests with the given priority.
     */
    @Query("SELECT * FROM WorkRequest where priority = :priorityType  and doctype='work-request' and completed_tasks = '0.00'")
    LiveData<List<WorkRequest>> getPriorityWork(String priorityType);

    @Query("SELECT * FROM WorkRequest where assigned_to like :assignedTo and docname != 'completed_tasks' and doctype='work-request'")
    List<WorkRequest> getAssignedWorkRequest(String assignedTo);

    @Query("SELECT * FROM workRequest where sync = 'false'  and doctype='work-request'")
    List<WorkRequest> getToSyncWorkRequest();

    @Delete
    int deleteAll(List<WorkRequest> workRequests);

    /**
     * Clears requests already synced ('true') and keeps pending ones.
     */
    @Query("DELETE FROM WorkRequest where sync = 'true'  and doctype='work-request'")
    int deleteSyncedDataWorkRequest();

    @Query("DELETE FROM WorkRequest where doctype='work-request'")
    void deleteWorkRequest();

    @Update
    void update(WorkRequest workRequest);

    /**
     * Room updates each element by primary key; elements with no matching row are skipped.
     */
    @Update
    void update(List<WorkRequest> workRequests);

    /**
     * LiveData re-emits on table changes and holds null while no matching request exists.
     */
    @Query("SELECT * FROM WorkRequest where docname = :workOrderId  and doctype='work-request'")
    LiveData<WorkRequest> getWorkRequest(String workOrderId);

    @Query("SELECT * FROM workRequest where sync = 'false'  and doctype='work-request'")
    List<WorkRequest> toSyncWorkRequest();

    @Query("DELETE FROM WorkRequest  where doctype='work-request'")
    void deleteAll();

    /**
     * Blocking twin of getWorkRequest: untouched requests, newest first.
     */
    @Query("SELECT * FROM workRequest where completed_tasks = '0.00' and doctype='work-request' order by modified desc ")
    List<WorkRequest> getTotal0(String s);

    /**
     * Returns null when no request has this docname.
     */
    @Query("SELECT * FROM workRequest where docname = :workOrderId and doctype='work-request' ")
    WorkRequest getWorkRequest0(String workOrderId);

    @Query("SELECT * FROM WorkRequest where priority = :priorityType  and doctype='work-request' and completed_tasks = '0.00'")
    List<WorkRequest> getPriorityWork0(String priorityType);
}
