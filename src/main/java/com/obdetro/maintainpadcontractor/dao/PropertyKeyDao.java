/*
 * Declares operations on `Key` records. They cover inserting and updating keys, deleting them,
 * looking up one key by address or key id (as `LiveData` or as a direct value), filtered and full
 * listings, and lists and deletes around syncing.
 */
package com.obdetro.maintainpadcontractor.dao;

import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.model.Key;

import java.util.List;

public interface PropertyKeyDao {
    void insert(Key key);

    void update(Key key);

    void deleteKeys();

    LiveData<Key> getPropertyKey(String pAddress);

    LiveData<Key> getKeyLive(String keyId);

    Key getKeyLive0(String keyId);

    Key getKey(String key);

    LiveData<List<Key>> filterKeys(String filter);

    LiveData<List<Key>> getAll();

    void deleteAll();

    List<Key> getAlltoSync();

    void deleteSyncKeys();

    int deleteSyncedDataKeys();

    List<Key> toSyncKeys();

    List<Key> getAssignedKeys(String s);
}
