/*
 * Room data-access interface for the Task table, giving lists ordered newest-modified first,
 * lookup by docname, sync queries, deletes and a per-asset list of open tasks.
 */
package com.obdetro.maintainpadcontractor.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.maintainpadcontractor.model.Task;

import java.util.List;

@Dao
public interface TaskDao {

    /**
     * REPLACE makes insert double as an upsert keyed on the primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Task task);

    @Query("SELECT * FROM task order by modified desc")
    List<Task> getTask();

    @Query("SELECT * FROM task order by modified desc")
    LiveData<List<Task>> getAssignedTask(String user);

    /**
     * Returns null if no task has this docname.
     */
    @Query("SELECT * FROM Task where docname = :name")
    Task getTask(String name);

    /**
     * Grouping by name returns one unsynced row per distinct name.
     */
    @Query("SELECT * FROM Task where sync = 'false' group by name")
    List<Task> toSyncTask();

    @Query("SELECT * FROM Task")
    List<Task> getToSyncTask();

    @Delete
    int deleteAll(List<Task> tasks);

    @Update
    void update(Task task);

    /**
     * The first query keeps unsynced tasks; the second empties the table.
     */
    @Query("DELETE FROM Task where sync = 'true'")
    int deleteSyncedDataWorkRequest();    @Query("DELETE FROM Task")
    int deleteTask();

    /**
     * `for` is quoted because FOR is an SQL keyword; tasks whose workflow_state is exactly
     * 'Closed' are excluded.
     */
    @Query("SELECT * FROM Task where `for` = :assetId and workflow_state!='Closed'")
    List<Task> getTaskList(String assetId);
}
