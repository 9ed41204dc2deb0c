/*
 * Room data-access interface for the WorkOrder table, restricted to rows with doctype
 * 'work-order'. It pairs LiveData queries for observing screens with plain-returning twins (suffix
 * 0) for direct calls, and filters on priority, assignee, asset, progress and sync state. Room
 * refuses plain-returning queries on the main thread by default, so those twins need a background
 * thread.
 */
package com.obdetro.maintainpadcontractor.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.maintainpadcontractor.model.WorkOrder;

import java.util.List;

@Dao
public interface WorkOrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WorkOrder workOrder);

    /**
     * Orders by priority first, then by most recent modification within each priority.
     */
    @Query("SELECT * FROM workorder where doctype='work-order' order by priority desc ,modified desc")
    LiveData<List<WorkOrder>> getTotal(String user);

    /**
     * completed_tasks = 0.00 keeps only orders with no progress recorded.
     */
    @Query("SELECT * FROM workorder where completed_tasks = 0.00 and doctype='work-order' order by modified desc ")
    List<WorkOrder> getWorkRequest();

    @Query("SELECT * FROM WorkOrder where priority = :priorityType and doctype='work-order' and completed_tasks = 0.00")
    LiveData<List<WorkOrder>> getPriorityWork(String priorityType);

    /**
     * LIKE uses the argument as a pattern, so callers must add wildcards such as % themselves;
     * orders at 100 are excluded.
     */
    @Query("SELECT * FROM WorkOrder where assigned_to like :assignedTo and doctype='work-order' and completed_tasks != 100")
    List<WorkOrder> getAssignedWorkRequest(String assignedTo);

    @Query("SELECT * FROM workorder where sync = 'false' and doctype='work-order' ")
    List<WorkOrder> getToSyncWorkRequest();

    @Delete
    int deleteAll(List<WorkOrder> workOrders);

    /**
     * Keeps unsynced work orders while clearing those already marked 'true'.
     */
    @Query("DELETE FROM WorkOrder where sync = 'true' and doctype='work-order' ")
    int deleteSyncedDataWorkRequest();

    @Query("DELETE FROM WorkOrder where doctype='work-order' ")
    void deleteWorkRequest();

    @Update
    void update(WorkOrder workRequest);

    /**
     * LiveData emits null while no order has this docname, then the row once it appears.
     */
    @Query("SELECT * FROM WorkOrder where docname = :workOrderId ")
    LiveData<WorkOrder> getWorkRequest(String workOrderId);

    @Query("SELECT * FROM workorder where sync = 'false' and doctype='work-order' ")
    List<WorkOrder> toSyncWorkRequest();

    /**
     * Same effect as deleteWorkRequest: every 'work-order' row is removed.
     */
    @Query("DELETE FROM WorkOrder where doctype='work-order' ")
    void deleteAll();

    @Query("SELECT * FROM workorder where completed_tasks = 0.00 and doctype='work-order' order by modified desc ")
    List<WorkOrder> getTotal0(String user);

    /**
     * Blocking counterpart of the LiveData lookup; returns null when not found.
     */
    @Query("SELECT * FROM workorder where docname = :workOrderId and doctype='work-order' ")
    WorkOrder getWorkRequest0(String workOrderId);

    @Query("SELECT * FROM WorkOrder where priority = :priorityType and doctype='work-order' and completed_tasks = 0.00")
    List<WorkOrder> getPriorityWork0(String priorityType);

    /**
     * Open orders for one asset, newest first, observed through LiveData.
     */
    @Query("SELECT * FROM workorder where asset = :assetId  and completed_tasks = 0.00 and doctype='work-order' order by modified desc ")
    LiveData<List<WorkOrder>> getAssetWorkOrder(String assetId);
}
