/*
 * Declares the queries Room runs against the asset table, mostly split by the isUpdated flag:
 * toSyncAsset reads the rows flagged '1', and the two delete methods clear rows by one flag value
 * each.
 */
package com.obdetro.maintainpadcontractor.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.maintainpadcontractor.model.Asset;

import java.util.List;

/**
 * Room DAO for the Asset table. isUpdated '1' marks an asset still to be uploaded, '0' a synced
 * one.
 */
@Dao
public interface AssetDao {

    /**
     * A row with the same primary key is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Asset asset);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(Asset asset);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(List<Asset> asset);

    @Query("DELETE FROM asset WHERE isUpdated = '0'")
    void deleteAsset();

    /**
     * Returns how many rows were removed.
     */
    @Query("DELETE FROM asset WHERE isUpdated = '1'")
    int deleteSyncedDataAsset();

    @Query("select * from asset")
    List<Asset> getAsset();

    @Query("select * from asset where isUpdated = '1'")
    List<Asset> toSyncAsset();

    /**
     * Returns null when no asset has this resourceID.
     */
    @Query("select * from asset where resourceID = :resourceID")
    Asset getAsset(String resourceID);

    /**
     * Room re-runs this query and emits a new list whenever the asset table changes.
     */
    @Query("select * from asset where status = :status")
    LiveData<List<Asset>> getActiveAsset(String status);

    @Query("select * from asset where  location= :location")
    List<Asset> getPropertyAsset(String location);

    @Query("select * from asset where  location= :location AND isUpdated = '0'")
    List<Asset> getPropertyAssetSync(String location);
}
