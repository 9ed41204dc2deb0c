/*
 * Implements QuickNoteDao over a Room database, storing QuickNote objects in the quickNote table
 * with all sixteen columns written and read as strings. The constructor builds three entity
 * adapters (insert, delete by qid, update by qid) and three reusable delete statements, and each
 * write method then runs one of them inside its own transaction. Plain reads acquire a
 * RoomSQLiteQuery, copy each cursor row into a new QuickNote column by column, and release the
 * query when done. getQuickNote() with no argument instead returns LiveData that re-runs its query
 * on the database's query executor whenever the quickNote table is invalidated.
 */
package com.obdetro.maintainpadcontractor.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdetro.maintainpadcontractor.model.QuickNote;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields below use raw types, so calls on them are unchecked; this annotation silences
 * those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class QuickNoteDao_Impl implements QuickNoteDao {
  /**
   * The single database handle shared by every adapter, statement and query here; all transactions
   * and cursors go through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes one QuickNote as a new row; built once in the constructor and reused by every insert()
   * call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfQuickNote;

  /**
   * Deletes rows matched only by the qid of each passed QuickNote; the other fields of the object
   * are ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfQuickNote;

  /**
   * Overwrites every column of the row whose qid matches the passed QuickNote.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfQuickNote;

  /**
   * Shared statements hold one compiled SQL statement each, handed out by acquire() and returned
   * by release(), so each must be released after use or the next caller compiles a fresh copy.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUnsyncedQuickNote;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedQuickNote;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuickNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes 1 to 16 must stay in the same order as the column list in createQuery();
    // reordering either side writes values into the wrong columns.
    this.__insertionAdapterOfQuickNote = new EntityInsertionAdapter<QuickNote>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict, such as a duplicate key, makes the statement fail
        // with an exception instead of replacing or skipping the existing row.
        return "INSERT OR ABORT INTO `quickNote`(`qid`,`id`,`title`,`priority`,`description`,`furtherDescription`,`assignedTo`,`relatedTo`,`relatedToID`,`assignedToID`,`isUpdated`,`createdOn`,`active`,`status`,`isDraft`,`siteid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickNote value) {
        // Each getter is checked for null so that a missing value is stored as SQL NULL; the same
        // null-or-string pattern repeats for all sixteen fields.
        if (value.getQid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQid());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPriority());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getFurtherDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFurtherDescription());
        }
        if (value.getAssignedTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAssignedTo());
        }
        if (value.getRelatedTo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRelatedTo());
        }
        if (value.getRelatedToID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRelatedToID());
        }
        if (value.getAssignedToID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAssignedToID());
        }
        if (value.getIsUpdated() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsUpdated());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedOn());
        }
        if (value.getActive() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getActive());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getIsDraft() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIsDraft());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSiteid());
        }
      }
    };
    // Only qid is bound, so any row with that qid is removed even if its other columns differ from
    // the object; a null qid binds NULL, and since qid = NULL is never true in SQL, no row is
    // deleted.
    this.__deletionAdapterOfQuickNote = new EntityDeletionOrUpdateAdapter<QuickNote>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `quickNote` WHERE `qid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickNote value) {
        if (value.getQid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQid());
        }
      }
    };
    // The update binds seventeen values: the sixteen SET columns, then qid again for the WHERE
    // clause.
    this.__updateAdapterOfQuickNote = new EntityDeletionOrUpdateAdapter<QuickNote>(__db) {
      @Override
      public String createQuery() {
        // Because qid is both set and matched from the same getter, this update can never move a
        // row to a new qid; changing qid on the object makes it target a different row instead.
        return "UPDATE OR ABORT `quickNote` SET `qid` = ?,`id` = ?,`title` = ?,`priority` = ?,`description` = ?,`furtherDescription` = ?,`assignedTo` = ?,`relatedTo` = ?,`relatedToID` = ?,`assignedToID` = ?,`isUpdated` = ?,`createdOn` = ?,`active` = ?,`status` = ?,`isDraft` = ?,`siteid` = ? WHERE `qid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickNote value) {
        if (value.getQid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQid());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPriority());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getFurtherDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFurtherDescription());
        }
        if (value.getAssignedTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAssignedTo());
        }
        if (value.getRelatedTo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRelatedTo());
        }
        if (value.getRelatedToID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRelatedToID());
        }
        if (value.getAssignedToID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAssignedToID());
        }
        if (value.getIsUpdated() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsUpdated());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedOn());
        }
        if (value.getActive() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getActive());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getIsDraft() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIsDraft());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSiteid());
        }
        // Parameter 17 is the WHERE qid = ? placeholder, filled from the same getter as parameter
        // 1.
        if (value.getQid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getQid());
        }
      }
    };
    // Deletes every row whose isUpdated column holds the text '1'; the comparison is against a
    // string because isUpdated is always bound with bindString.
    this.__preparedStmtOfDeleteUnsyncedQuickNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM quickNote WHERE isUpdated = '1'";
        return _query;
      }
    };
    // Same pattern as above, but matches rows whose isUpdated is the text '0'; rows with NULL or
    // any other value survive both statements.
    this.__preparedStmtOfDeleteSyncedQuickNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM quickNote WHERE isUpdated = '0'";
        return _query;
      }
    };
    // Unfiltered delete that empties the quickNote table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM quickNote";
        return _query;
      }
    };
  }

  /**
   * The insert runs in its own transaction: if the adapter throws, setTransactionSuccessful() is
   * skipped and endTransaction() in the finally block rolls the write back before the exception
   * reaches the caller.
   */
  @Override
  public void insert(QuickNote quickNote) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuickNote.insert(quickNote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple() runs the delete once per list element and returns the summed count of removed
   * rows. For example, three notes of which only two qids exist gives 2, and an empty list gives
   * 0. All deletes share one transaction, so a failure part way through undoes the earlier ones.
   */
  @Override
  public int deleteAll(List<QuickNote> quickNote) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfQuickNote.handleMultiple(quickNote);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The affected-row count from handle() is dropped, so an update whose qid matches no row does
   * nothing and raises no error.
   */
  @Override
  public void update(QuickNote quickNote) {
    __db.beginTransaction();
    try {
      __updateAdapterOfQuickNote.handle(quickNote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction starts and released in the finally block
   * after endTransaction(), so it goes back to the shared slot even when the delete throws.
   * Returns the number of rows removed, which is 0 when none match.
   */
  @Override
  public int deleteUnsyncedQuickNote() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnsyncedQuickNote.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUnsyncedQuickNote.release(_stmt);
    }
  }

  /**
   * Same acquire, transaction and release order as deleteUnsyncedQuickNote(), but the deleted-row
   * count is discarded.
   */
  @Override
  public void deleteSyncedQuickNote() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedQuickNote.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncedQuickNote.release(_stmt);
    }
  }

  /**
   * Empties the table inside one transaction and reports no count; the shared statement is
   * released even when the delete fails.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * The query is acquired once and reused for every recomputation of the LiveData, so it is
   * released only in finalize() rather than after each run. compute() runs on the database query
   * executor, and each table invalidation triggers another run that posts a freshly built list.
   */
  @Override
  public LiveData<List<QuickNote>> getQuickNote() {
    final String _sql = "select * from quickNote";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<QuickNote>>(__db.getQueryExecutor()) {
      // Created on the first compute() and kept for the life of this LiveData, so a strong
      // reference exists while the LiveData is reachable.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<QuickNote> compute() {
        // The null check makes registration happen once per LiveData instead of on every
        // recomputation.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("quickNote") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate() marks the cached list stale, so compute() runs again and the
              // observers receive the new table contents.
              invalidate();
            }
          };
          // A weak registration lets the tracker drop the observer once this LiveData is no longer
          // referenced, instead of keeping it alive for the life of the database.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each run executes the same bound statement, so the result always reflects the table at
        // the moment of this run.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query rather than per row;
          // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a named
          // column.
          final int _cursorIndexOfQid = _cursor.getColumnIndexOrThrow("qid");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfFurtherDescription = _cursor.getColumnIndexOrThrow("furtherDescription");
          final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assignedTo");
          final int _cursorIndexOfRelatedTo = _cursor.getColumnIndexOrThrow("relatedTo");
          final int _cursorIndexOfRelatedToID = _cursor.getColumnIndexOrThrow("relatedToID");
          final int _cursorIndexOfAssignedToID = _cursor.getColumnIndexOrThrow("assignedToID");
          final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          // Presized to the cursor's row count, so filling the list never needs to grow it.
          final List<QuickNote> _result = new ArrayList<QuickNote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuickNote _item;
            _item = new QuickNote();
            final String _tmpQid;
            // getString returns null for a NULL column, which the setter stores unchanged, so null
            // fields written by insert read back as null.
            _tmpQid = _cursor.getString(_cursorIndexOfQid);
            _item.setQid(_tmpQid);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpPriority;
            _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpFurtherDescription;
            _tmpFurtherDescription = _cursor.getString(_cursorIndexOfFurtherDescription);
            _item.setFurtherDescription(_tmpFurtherDescription);
            final String _tmpAssignedTo;
            _tmpAssignedTo = _cursor.getString(_cursorIndexOfAssignedTo);
            _item.setAssignedTo(_tmpAssignedTo);
            final String _tmpRelatedTo;
            _tmpRelatedTo = _cursor.getString(_cursorIndexOfRelatedTo);
            _item.setRelatedTo(_tmpRelatedTo);
            final String _tmpRelatedToID;
            _tmpRelatedToID = _cursor.getString(_cursorIndexOfRelatedToID);
            _item.setRelatedToID(_tmpRelatedToID);
            final String _tmpAssignedToID;
            _tmpAssignedToID = _cursor.getString(_cursorIndexOfAssignedToID);
            _item.setAssignedToID(_tmpAssignedToID);
            final String _tmpIsUpdated;
            _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
            _item.setIsUpdated(_tmpIsUpdated);
            final String _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.setCreatedOn(_tmpCreatedOn);
            final String _tmpActive;
            _tmpActive = _cursor.getString(_cursorIndexOfActive);
            _item.setActive(_tmpActive);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpIsDraft;
            _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
            _item.setIsDraft(_tmpIsDraft);
            final String _tmpSiteid;
            _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
            _item.setSiteid(_tmpSiteid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // Hands the shared query object back to the pool once this LiveData is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Runs on the caller's thread and returns a one-time snapshot; later table changes do not update
   * the returned list.
   */
  @Override
  public List<QuickNote> toSyncQuickNote() {
    // Selects the same rows that deleteUnsyncedQuickNote() removes, namely those whose isUpdated
    // is the text '1'.
    final String _sql = "select * from quickNote where isUpdated = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfQid = _cursor.getColumnIndexOrThrow("qid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfFurtherDescription = _cursor.getColumnIndexOrThrow("furtherDescription");
      final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assignedTo");
      final int _cursorIndexOfRelatedTo = _cursor.getColumnIndexOrThrow("relatedTo");
      final int _cursorIndexOfRelatedToID = _cursor.getColumnIndexOrThrow("relatedToID");
      final int _cursorIndexOfAssignedToID = _cursor.getColumnIndexOrThrow("assignedToID");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      // An empty table or no matching rows gives an empty list, never null.
      final List<QuickNote> _result = new ArrayList<QuickNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuickNote _item;
        _item = new QuickNote();
        final String _tmpQid;
        _tmpQid = _cursor.getString(_cursorIndexOfQid);
        _item.setQid(_tmpQid);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpFurtherDescription;
        _tmpFurtherDescription = _cursor.getString(_cursorIndexOfFurtherDescription);
        _item.setFurtherDescription(_tmpFurtherDescription);
        final String _tmpAssignedTo;
        _tmpAssignedTo = _cursor.getString(_cursorIndexOfAssignedTo);
        _item.setAssignedTo(_tmpAssignedTo);
        final String _tmpRelatedTo;
        _tmpRelatedTo = _cursor.getString(_cursorIndexOfRelatedTo);
        _item.setRelatedTo(_tmpRelatedTo);
        final String _tmpRelatedToID;
        _tmpRelatedToID = _cursor.getString(_cursorIndexOfRelatedToID);
        _item.setRelatedToID(_tmpRelatedToID);
        final String _tmpAssignedToID;
        _tmpAssignedToID = _cursor.getString(_cursorIndexOfAssignedToID);
        _item.setAssignedToID(_tmpAssignedToID);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _item.setIsUpdated(_tmpIsUpdated);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreatedOn(_tmpCreatedOn);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _item.setActive(_tmpActive);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpIsDraft;
        _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _item.setIsDraft(_tmpIsDraft);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen in finally so a failure
      // while reading still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose qid matches, or null when there is none. A null qid binds NULL,
   * which matches no row, so it also returns null.
   */
  @Override
  public QuickNote getQuickNote(String qid) {
    final String _sql = "select * from quickNote where qid = ?";
    // The second argument is the number of bind parameters, one for the qid placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (qid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, qid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfQid = _cursor.getColumnIndexOrThrow("qid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfFurtherDescription = _cursor.getColumnIndexOrThrow("furtherDescription");
      final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assignedTo");
      final int _cursorIndexOfRelatedTo = _cursor.getColumnIndexOrThrow("relatedTo");
      final int _cursorIndexOfRelatedToID = _cursor.getColumnIndexOrThrow("relatedToID");
      final int _cursorIndexOfAssignedToID = _cursor.getColumnIndexOrThrow("assignedToID");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final QuickNote _result;
      // moveToFirst() reads only the first matching row; any further rows with the same qid are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new QuickNote();
        final String _tmpQid;
        _tmpQid = _cursor.getString(_cursorIndexOfQid);
        _result.setQid(_tmpQid);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpFurtherDescription;
        _tmpFurtherDescription = _cursor.getString(_cursorIndexOfFurtherDescription);
        _result.setFurtherDescription(_tmpFurtherDescription);
        final String _tmpAssignedTo;
        _tmpAssignedTo = _cursor.getString(_cursorIndexOfAssignedTo);
        _result.setAssignedTo(_tmpAssignedTo);
        final String _tmpRelatedTo;
        _tmpRelatedTo = _cursor.getString(_cursorIndexOfRelatedTo);
        _result.setRelatedTo(_tmpRelatedTo);
        final String _tmpRelatedToID;
        _tmpRelatedToID = _cursor.getString(_cursorIndexOfRelatedToID);
        _result.setRelatedToID(_tmpRelatedToID);
        final String _tmpAssignedToID;
        _tmpAssignedToID = _cursor.getString(_cursorIndexOfAssignedToID);
        _result.setAssignedToID(_tmpAssignedToID);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _result.setIsUpdated(_tmpIsUpdated);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreatedOn(_tmpCreatedOn);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _result.setActive(_tmpActive);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpIsDraft;
        _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _result.setIsDraft(_tmpIsDraft);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _result.setSiteid(_tmpSiteid);
      } else {
        // No row found, so callers must handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row with the given assignedTo value, or an empty list. A null argument binds
   * NULL, which matches no row, so rows whose assignedTo is NULL are never returned by this
   * method.
   */
  @Override
  public List<QuickNote> getAssignedQuickNote(String assignedTo) {
    final String _sql = "select * from quickNote where assignedTo = ?";
    // One bind parameter for the assignedTo placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assignedTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignedTo);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfQid = _cursor.getColumnIndexOrThrow("qid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfFurtherDescription = _cursor.getColumnIndexOrThrow("furtherDescription");
      final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assignedTo");
      final int _cursorIndexOfRelatedTo = _cursor.getColumnIndexOrThrow("relatedTo");
      final int _cursorIndexOfRelatedToID = _cursor.getColumnIndexOrThrow("relatedToID");
      final int _cursorIndexOfAssignedToID = _cursor.getColumnIndexOrThrow("assignedToID");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      // Row-to-object mapping is the same as in the other list queries, so a column change must be
      // applied to each copy.
      final List<QuickNote> _result = new ArrayList<QuickNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuickNote _item;
        _item = new QuickNote();
        final String _tmpQid;
        _tmpQid = _cursor.getString(_cursorIndexOfQid);
        _item.setQid(_tmpQid);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpFurtherDescription;
        _tmpFurtherDescription = _cursor.getString(_cursorIndexOfFurtherDescription);
        _item.setFurtherDescription(_tmpFurtherDescription);
        final String _tmpAssignedTo;
        _tmpAssignedTo = _cursor.getString(_cursorIndexOfAssignedTo);
        _item.setAssignedTo(_tmpAssignedTo);
        final String _tmpRelatedTo;
        _tmpRelatedTo = _cursor.getString(_cursorIndexOfRelatedTo);
        _item.setRelatedTo(_tmpRelatedTo);
        final String _tmpRelatedToID;
        _tmpRelatedToID = _cursor.getString(_cursorIndexOfRelatedToID);
        _item.setRelatedToID(_tmpRelatedToID);
        final String _tmpAssignedToID;
        _tmpAssignedToID = _cursor.getString(_cursorIndexOfAssignedToID);
        _item.setAssignedToID(_tmpAssignedToID);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _item.setIsUpdated(_tmpIsUpdated);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreatedOn(_tmpCreatedOn);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _item.setActive(_tmpActive);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpIsDraft;
        _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _item.setIsDraft(_tmpIsDraft);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the query returns it to Room's shared pool, so it must not be used after this
      // point.
      _statement.release();
    }
  }
}
