/*
 * Room data-access interface for the stockcheckoutreturns table, scoped to rows whose doctype is
 * 'SC'. It covers inserting or replacing, reading (observable or direct), updating and deleting,
 * plus sync bookkeeping through a textual sync flag.
 */
package com.obdetro.maintainpadcontractor.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.maintainpadcontractor.model.stock.StockCheckoutReturn;

import java.util.List;

@Dao
public interface StockCheckOutReturnDao {

    /**
     * REPLACE drops an existing row with the same primary key before inserting, so re-inserting a
     * server copy overwrites local edits.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(StockCheckoutReturn stockCheckoutReturn);

    /**
     * GROUP BY name returns one row per distinct name value; SQLite takes the other columns from
     * one row of each group.
     */
    @Query("SELECT * FROM stockcheckoutreturns where doctype = 'SC' group by name")
    LiveData<List<StockCheckoutReturn>> getStockCheckOutReturn();

    @Query("SELECT * FROM stockcheckoutreturns where doctype = 'SC'  group by name")
    List<StockCheckoutReturn> getAllStockOutReturn();

    @Query("SELECT * FROM stockcheckoutreturns where docname = :name and doctype = 'SC'")
    StockCheckoutReturn getStockCheckOutReturn(String name);

    /**
     * Matches only rows whose sync column equals the text 'false'.
     */
    @Query("SELECT * FROM stockcheckoutreturns where sync = 'false' and doctype = 'SC'")
    List<StockCheckoutReturn> toSync();

    @Delete
    int deleteAll(List<StockCheckoutReturn> stockCheckoutReturns);

    @Query("SELECT COUNT(docname) FROM stockcheckoutreturns where doctype = 'SC'")
    public LiveData<Integer> count();

    @Update
    void update(StockCheckoutReturn stockCheckoutReturn);

    /**
     * Removes only rows already marked 'true', leaving unsynced 'SC' rows in place.
     */
    @Query("DELETE FROM stockcheckoutreturns where sync = 'true' and doctype = 'SC' ")
    int deleteSyncedDataStockCheckOutReturn();

    @Query("DELETE FROM stockcheckoutreturns where doctype = 'SC'")
    int deleteStockCheckOutReturn();
}
