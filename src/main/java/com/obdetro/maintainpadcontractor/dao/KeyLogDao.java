/*
 * Declares the Room operations on the keyHistory table: insert and update of a single KeyLog, a
 * delete that empties the whole table, LiveData reads of every row or only the rows whose status
 * equals the argument, and a blocking lookup of one row by id.
 */
package com.obdetro.maintainpadcontractor.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.maintainpadcontractor.model.KeyLog;

import java.util.List;

/**
 * Room DAO for the keyHistory table (check-in/check-out history of keys).
 */
@Dao
public interface KeyLogDao {

    @Insert
    void insert(KeyLog uLog);

    @Update
    void update(KeyLog uLog);

    @Query("DELETE FROM keyHistory")
    void deletekeyHistory();

    @Query("select * from keyHistory")
    LiveData<List<KeyLog>> getKeyHistory();

    @Query("select * from keyHistory where status = :status")
    LiveData<List<KeyLog>> getKeys(String status);

    @Query("select * from keyHistory where id = :id")
    KeyLog getkeyHistory(int id);
}
