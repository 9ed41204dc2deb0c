/*
 * Declares operations on `QuickNote` records. They cover inserting and updating notes, lookup by
 * id, an observable list of notes, listing notes to sync, and several deletes that return row
 * counts.
 */
package com.obdetro.maintainpadcontractor.dao;

import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.model.QuickNote;

import java.util.List;

public interface QuickNoteDao {
    void insert(QuickNote quickNote);

    void update(QuickNote quickNote);

    void deleteAll();

    QuickNote getQuickNote(String id);

    LiveData<List<QuickNote>> getQuickNote();

    void deleteSyncedQuickNote();

    List<QuickNote> toSyncQuickNote();

    int deleteAll(List<QuickNote> mList);

    int deleteUnsyncedQuickNote();

    List<QuickNote> getAssignedQuickNote(String s);
}
