/*
 * Room data-access interface for the StockRequest table, offering observable lists (all or by
 * status), single lookup by docname, sync selection and deletes. Table names appear in mixed case;
 * SQLite matches table names case-insensitively.
 */
package com.obdetro.maintainpadcontractor.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.maintainpadcontractor.model.stock.StockRequest;

import java.util.List;

@Dao
public interface StockRequestDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(StockRequest stockRequest);

    @Query("SELECT * FROM StockRequest group by name")
    LiveData<List<StockRequest>> getStockRequest();

    /**
     * Returns null when no row has this docname.
     */
    @Query("SELECT * FROM StockRequest where docname = :name group by name")
    StockRequest getStockRequest(String name);

    @Query("SELECT * FROM stockrequest where sync = 'false'")
    List<StockRequest> toSync();

    @Delete
    int deleteAll(List<StockRequest> stockRequests);

    @Query("SELECT COUNT(docname) FROM StockRequest")
    public LiveData<Integer> count();

    @Update
    void update(StockRequest stockRequest);

    /**
     * LiveData re-emits whenever the table changes, so observers see status changes without
     * re-querying.
     */
    @Query("SELECT * FROM stockrequest where status = :status group by name")
    LiveData<List<StockRequest>> getStockRequestOnStatus(String status);

    /**
     * Only rows flagged 'true' are removed; deleteStockRequest below clears the whole table.
     */
    @Query("DELETE FROM StockRequest where sync = 'true'")
    int deleteSyncedDataStockRequest();
    @Query("DELETE FROM StockRequest")
    int deleteStockRequest();
}
