/*
 * Room data-access interface for the Tender table, ordered by descending id, with inserts,
 * updates, single and bulk deletes, and a lookup by name.
 */
package com.obdetro.maintainpadcontractor.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.maintainpadcontractor.model.Tender;

import java.util.List;

@Dao
public interface TenderDao {
    @Query("SELECT * FROM Tender where doctypes = 'tn' order by id desc")
    LiveData<List<Tender>> getFilterTender(int status);

    @Query("SELECT * FROM tender order by id desc")
    List<Tender> getAll();

    @Query("SELECT * FROM tender where sync = false order by id desc")
    List<Tender> getAlls();

    /**
     * Clears all tenders regardless of sync state.
     */
    @Query("DELETE FROM tender")
    void deleteAll();

    /**
     * REPLACE overwrites any tender that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Tender tender);

    @Update
    void update(Tender tender);

    /**
     * LIMIT 1 returns at most one tender; the result is null when nothing matches.
     */
    @Query("SELECT * FROM tender WHERE name = :name limit 1")
    Tender findByIdBg(int name);

    @Delete
    void delete(Tender tender);

    /**
     * Only tenders whose sync value is the text 'true' are removed.
     */
    @Query("DELETE FROM tender where sync = 'true' ")
    void deleteSyncTender();
}
