package com.obdetro.maintainpadcontractor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.maintainpadcontractor.model.CheckInOut;

import java.util.List;

/**
 * Room DAO for the CheckInOut table (key check-ins and check-outs waiting for upload).
 */
@Dao
public interface CheckInOutDao {

    @Insert
    void insert(CheckInOut checkInOut);

    @Update
    void updateCheckIn(CheckInOut checkInOut);

    @Query("SELECT * FROM CheckInOut WHERE id = :id")
    CheckInOut getCheckIn(int id);

    @Query("SELECT * FROM CheckInOut WHERE isUpdated = '1'")
    List<CheckInOut> toSyncCheckIn();

    /**
     * Removes the rows already uploaded (isUpdated '0').
     */
    @Query("DELETE FROM CheckInOut WHERE isUpdated = '0'")
    void deleteSync();
}
