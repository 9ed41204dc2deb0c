/*
 * Stores and reads rows of the propertyKeys table for Key objects through Room, giving one Key per
 * row with 27 columns in a fixed order. Writes (insert, update and the deletes) each run in their
 * own transaction through adapters and shared statements that the constructor builds once. Reads
 * either run once on the calling thread, or return LiveData that runs the query again whenever the
 * propertyKeys table changes. Every read maps a cursor row onto a new Key by column name, so the
 * column list in the SQL text, the bind positions and the setters must all stay in step.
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

import com.obdetro.maintainpadcontractor.model.Key;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements PropertyKeyDao on top of a single RoomDatabase. Every method reaches the database
 * through __db, and the prepared objects held in the final fields are created once in the
 * constructor and reused by each call. Keep the column order of the INSERT and UPDATE text in step
 * with the bind positions 1 to 27: a shifted position would write a value into the wrong column
 * with no error.
 */
@SuppressWarnings("unchecked")
public final class PropertyKeyDao_Impl implements PropertyKeyDao {
  /**
   * The database behind every query, transaction and invalidation observer in this class; the
   * constructor receives it and never swaps it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Key row with INSERT OR REPLACE; insert() uses it.
   */
  private final EntityInsertionAdapter<Key> __insertionAdapterOfKey;

  /**
   * Rewrites every column of the row matched by the Key's id; update() uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Key> __updateAdapterOfKey;

  /**
   * Reusable DELETE for rows whose isUpdated is '1'. It is the only statement used by
   * deleteSyncedDataKeys.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedDataKeys;

  /**
   * Reusable DELETE for rows whose isUpdated is '0'. Both deleteKeys and deleteSyncKeys acquire
   * this same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteKeys;

  /**
   * Reusable DELETE with no WHERE clause, so it empties propertyKeys; deleteAll uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds all five write helpers against the given database. No SQL runs here: each helper only
   * supplies its query text, and that text is compiled when the helper is first used.
   */
  public PropertyKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs the INSERT text with a bind step that copies each Key getter
    // into its numbered placeholder.
    this.__insertionAdapterOfKey = new EntityInsertionAdapter<Key>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the id column, while any other
        // id is written as given. For example, a Key with id 12 is written with id 12, and OR
        // REPLACE then removes any row it would clash with on a unique column before the new row
        // is stored.
        return "INSERT OR REPLACE INTO `propertyKeys`(`id`,`keyid`,`userName`,`propertyAddress`,`propertyID`,`keyLocation`,`numberofKeys`,`alarmnumber`,`submittedBy`,`assignedTo`,`returnByDate`,`assignedBy`,`keyStatus`,`notes`,`date`,`baord`,`keyColor`,`checkedOutDate`,`checkedOutTo`,`checkOutToId`,`checkedInDate`,`checkedInOutBy`,`propertyName`,`created_on`,`contact_type`,`keyReturnDate`,`isUpdated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 27 placeholders in the order of the column list above. The first is the raw id,
      // the next 25 are nullable strings, and the last is the isUpdated flag.
      @Override
      public void bind(SupportSQLiteStatement stmt, Key value) {
        // The id is bound without a null check because getId feeds bindLong directly; the nullif
        // in the SQL handles the 0 case.
        stmt.bindLong(1, value.getId());
        // Each string getter is checked for null first: a null becomes SQL NULL through bindNull,
        // and anything else is bound as text.
        if (value.getKeyid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyid());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getPropertyAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPropertyAddress());
        }
        if (value.getPropertyID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPropertyID());
        }
        if (value.getKeyLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKeyLocation());
        }
        // numberofKeys is bound as a string like every other field except id and isUpdated, so the
        // count it holds is stored and read back as text, not as a number.
        if (value.getNumberofKeys() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNumberofKeys());
        }
        if (value.getAlarmnumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAlarmnumber());
        }
        if (value.getSubmittedBy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubmittedBy());
        }
        if (value.getAssignedTo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAssignedTo());
        }
        if (value.getReturnByDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReturnByDate());
        }
        if (value.getAssignedBy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAssignedBy());
        }
        if (value.getKeyStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getKeyStatus());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNotes());
        }
        if (value.getDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDate());
        }
        // The column is named baord in the SQL and read by getBaord, and both spellings must stay
        // identical to the table's column name.
        if (value.getBaord() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBaord());
        }
        if (value.getKeyColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getKeyColor());
        }
        if (value.getCheckedOutDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCheckedOutDate());
        }
        if (value.getCheckedOutTo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCheckedOutTo());
        }
        if (value.getCheckOutToId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCheckOutToId());
        }
        if (value.getCheckedInDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCheckedInDate());
        }
        if (value.getCheckedInOutBy() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCheckedInOutBy());
        }
        if (value.getPropertyName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPropertyName());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCreated_on());
        }
        if (value.getContact_type() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getContact_type());
        }
        if (value.getKeyReturnDate() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getKeyReturnDate());
        }
        // The boolean is stored as an integer, with true as 1 and false as 0. The reads below
        // reverse this by treating any nonzero value as true.
        final int _tmp;
        _tmp = value.isUpdated() ? 1 : 0;
        stmt.bindLong(27, _tmp);
      }
    };
    // The update adapter binds the same 27 values as the insertion adapter, plus the id a second
    // time for the WHERE clause.
    this.__updateAdapterOfKey = new EntityDeletionOrUpdateAdapter<Key>(__db) {
      @Override
      public String createQuery() {
        // SET also assigns id, but with the same value that WHERE matches on, so the row keeps its
        // key. OR REPLACE means that if the new values clash with another row on a unique column,
        // that other row is removed so the update can go through. If no row has the given id,
        // nothing is changed.
        return "UPDATE OR REPLACE `propertyKeys` SET `id` = ?,`keyid` = ?,`userName` = ?,`propertyAddress` = ?,`propertyID` = ?,`keyLocation` = ?,`numberofKeys` = ?,`alarmnumber` = ?,`submittedBy` = ?,`assignedTo` = ?,`returnByDate` = ?,`assignedBy` = ?,`keyStatus` = ?,`notes` = ?,`date` = ?,`baord` = ?,`keyColor` = ?,`checkedOutDate` = ?,`checkedOutTo` = ?,`checkOutToId` = ?,`checkedInDate` = ?,`checkedInOutBy` = ?,`propertyName` = ?,`created_on` = ?,`contact_type` = ?,`keyReturnDate` = ?,`isUpdated` = ? WHERE `id` = ?";
      }

      // Positions 1 to 27 mirror the insertion bind exactly; position 28 is the WHERE id.
      @Override
      public void bind(SupportSQLiteStatement stmt, Key value) {
        // This is the SET id value. With id 12, the statement becomes SET id = 12 … WHERE id = 12,
        // which leaves the id unchanged.
        stmt.bindLong(1, value.getId());
        if (value.getKeyid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyid());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getPropertyAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPropertyAddress());
        }
        if (value.getPropertyID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPropertyID());
        }
        if (value.getKeyLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKeyLocation());
        }
        if (value.getNumberofKeys() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNumberofKeys());
        }
        if (value.getAlarmnumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAlarmnumber());
        }
        if (value.getSubmittedBy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubmittedBy());
        }
        if (value.getAssignedTo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAssignedTo());
        }
        if (value.getReturnByDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReturnByDate());
        }
        if (value.getAssignedBy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAssignedBy());
        }
        if (value.getKeyStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getKeyStatus());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNotes());
        }
        if (value.getDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDate());
        }
        if (value.getBaord() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBaord());
        }
        if (value.getKeyColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getKeyColor());
        }
        if (value.getCheckedOutDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCheckedOutDate());
        }
        if (value.getCheckedOutTo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCheckedOutTo());
        }
        if (value.getCheckOutToId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCheckOutToId());
        }
        if (value.getCheckedInDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCheckedInDate());
        }
        if (value.getCheckedInOutBy() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCheckedInOutBy());
        }
        if (value.getPropertyName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPropertyName());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCreated_on());
        }
        if (value.getContact_type() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getContact_type());
        }
        if (value.getKeyReturnDate() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getKeyReturnDate());
        }
        // isUpdated again becomes 1 or 0 here. This flag is what the deletes and toSyncKeys filter
        // on.
        final int _tmp;
        _tmp = value.isUpdated() ? 1 : 0;
        stmt.bindLong(27, _tmp);
        // The id bound last fills the WHERE placeholder. Without it, position 28 would be left
        // unbound.
        stmt.bindLong(28, value.getId());
      }
    };
    // Holds the text of the DELETE that deleteSyncedDataKeys runs against the rows that toSyncKeys
    // returns.
    this.__preparedStmtOfDeleteSyncedDataKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The filter writes the flag as the quoted literal '1', while both adapters write it as
        // the integer 1 or 0. toSyncKeys uses the identical predicate, so, with no write in
        // between, this statement removes exactly the rows that toSyncKeys returned.
        final String _query = "DELETE FROM `propertyKeys` WHERE isUpdated = '1'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is the counterpart filter to the one above, written with the literal '0' for rows
        // whose flag was bound as false.
        final String _query = "DELETE FROM `propertyKeys` WHERE isUpdated = '0'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Having no WHERE clause, this removes every row no matter what its flag holds.
        final String _query = "DELETE FROM `propertyKeys`";
        return _query;
      }
    };
  }

  /**
   * Stores one Key inside its own transaction, so a failure in bind or execution leaves the table
   * as it was.
   */
  @Override
  public void insert(Key key) {
    // beginTransaction must come before the adapter call. It is paired with endTransaction in
    // finally, so the transaction is always closed even when the insert throws.
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, binds the Key and executes it. The new row id
      // it could return is ignored, because this method is void.
      __insertionAdapterOfKey.insert(key);
      // Marking the transaction successful here, after the insert returns, is what makes
      // endTransaction commit. If an exception skips this line, endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row whose id matches key.getId() in its own transaction. Because handle() only
   * matches on id, a Key with an id that is not in the table changes nothing and raises no error.
   */
  @Override
  public void update(Key key) {
    __db.beginTransaction();
    try {
      // handle() returns how many rows changed, but update() is void and drops that count.
      __updateAdapterOfKey.handle(key);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes rows flagged isUpdated = '1' and reports how many were deleted. For example, three
   * such rows give a result of 3, and 0 means none matched.
   */
  @Override
  public int deleteSyncedDataKeys() {
    // The shared statement is acquired before the transaction and released only after it ends.
    // While it is held, another caller gets a separate statement instead of this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedDataKeys.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed, and that number becomes
      // the method result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block: the transaction ends and commits first,
      // then the statement goes back to be reused.
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed back while its
      // transaction is still open.
      __preparedStmtOfDeleteSyncedDataKeys.release(_stmt);
    }
  }

  /**
   * Deletes rows with isUpdated = '0' in a single transaction. The row count from
   * executeUpdateDelete is discarded.
   */
  @Override
  public void deleteKeys() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKeys.acquire();
    __db.beginTransaction();
    try {
      // With no matching rows, this still succeeds and simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteKeys.release(_stmt);
    }
  }

  /**
   * Runs the same isUpdated = '0' statement as deleteKeys, so calling either method removes the
   * same rows. It does not touch rows flagged '1'; those are removed by deleteSyncedDataKeys.
   */
  @Override
  public void deleteSyncKeys() {
    // This method acquires __preparedStmtOfDeleteKeys, the statement for the '0' filter.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKeys.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteKeys.release(_stmt);
    }
  }

  /**
   * Empties propertyKeys completely inside a transaction. Every LiveData returned by this class is
   * then told to recompute, because the table was written.
   */
  @Override
  public void deleteAll() {
    // The acquire and release follow the same pattern as the other deletes, so the compiled DELETE
    // is kept for the next call.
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
   * Returns LiveData holding every row as a Key. The list is computed off the main thread on the
   * database's query executor and computed again after each write to propertyKeys.
   */
  @Override
  public LiveData<List<Key>> getAll() {
    final String _sql = "select * from `propertyKeys`";
    // acquire takes a query object sized for 0 bind arguments. It is not released at the end of
    // this method, because each recompute reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute() on the executor when the LiveData becomes active and again
    // after each invalidate(), then publishes the result.
    return new ComputableLiveData<List<Key>>(__db.getQueryExecutor()) {
      // The reference is held by this ComputableLiveData so the weakly registered observer stays
      // reachable for as long as the LiveData itself is.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Key> compute() {
        // The observer is registered on the first compute only; the null check stops later
        // recomputes from adding duplicates.
        if (_observer == null) {
          // The observer watches only the propertyKeys table. Writes to other tables do not
          // trigger a reload.
          _observer = new InvalidationTracker.Observer("propertyKeys") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate() marks the current list as stale and schedules compute() to run again,
              // so observers receive a fresh list.
              invalidate();
            }
          };
          // The invalidation tracker holds this observer weakly. Once the LiveData is no longer
          // referenced, the observer can be collected and stops receiving notifications.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound statement is queried on every recompute, and each recompute gets a new
        // cursor.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query instead of once per row.
          // getColumnIndexOrThrow throws if a name is absent, so renaming a column without
          // changing these strings fails on the first read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfKeyid = _cursor.getColumnIndexOrThrow("keyid");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfPropertyAddress = _cursor.getColumnIndexOrThrow("propertyAddress");
          final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
          final int _cursorIndexOfKeyLocation = _cursor.getColumnIndexOrThrow("keyLocation");
          final int _cursorIndexOfNumberofKeys = _cursor.getColumnIndexOrThrow("numberofKeys");
          final int _cursorIndexOfAlarmnumber = _cursor.getColumnIndexOrThrow("alarmnumber");
          final int _cursorIndexOfSubmittedBy = _cursor.getColumnIndexOrThrow("submittedBy");
          final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assignedTo");
          final int _cursorIndexOfReturnByDate = _cursor.getColumnIndexOrThrow("returnByDate");
          final int _cursorIndexOfAssignedBy = _cursor.getColumnIndexOrThrow("assignedBy");
          final int _cursorIndexOfKeyStatus = _cursor.getColumnIndexOrThrow("keyStatus");
          final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfBaord = _cursor.getColumnIndexOrThrow("baord");
          final int _cursorIndexOfKeyColor = _cursor.getColumnIndexOrThrow("keyColor");
          final int _cursorIndexOfCheckedOutDate = _cursor.getColumnIndexOrThrow("checkedOutDate");
          final int _cursorIndexOfCheckedOutTo = _cursor.getColumnIndexOrThrow("checkedOutTo");
          final int _cursorIndexOfCheckOutToId = _cursor.getColumnIndexOrThrow("checkOutToId");
          final int _cursorIndexOfCheckedInDate = _cursor.getColumnIndexOrThrow("checkedInDate");
          final int _cursorIndexOfCheckedInOutBy = _cursor.getColumnIndexOrThrow("checkedInOutBy");
          final int _cursorIndexOfPropertyName = _cursor.getColumnIndexOrThrow("propertyName");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
          final int _cursorIndexOfKeyReturnDate = _cursor.getColumnIndexOrThrow("keyReturnDate");
          final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          // getCount sizes the list up front. An empty table gives an empty list, never null.
          final List<Key> _result = new ArrayList<Key>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row exactly once and
          // skips the body when there are none.
          while(_cursor.moveToNext()) {
            final Key _item;
            _item = new Key();
            final int _tmpId;
            // id is read with getInt, so it goes into a Key as an int. Any column left NULL would
            // come back from getInt as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpKeyid;
            // Text columns go through getString unchanged: a NULL column becomes a null field, and
            // an empty string stays empty.
            _tmpKeyid = _cursor.getString(_cursorIndexOfKeyid);
            _item.setKeyid(_tmpKeyid);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpPropertyAddress;
            _tmpPropertyAddress = _cursor.getString(_cursorIndexOfPropertyAddress);
            _item.setPropertyAddress(_tmpPropertyAddress);
            final String _tmpPropertyID;
            _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
            _item.setPropertyID(_tmpPropertyID);
            final String _tmpKeyLocation;
            _tmpKeyLocation = _cursor.getString(_cursorIndexOfKeyLocation);
            _item.setKeyLocation(_tmpKeyLocation);
            final String _tmpNumberofKeys;
            _tmpNumberofKeys = _cursor.getString(_cursorIndexOfNumberofKeys);
            _item.setNumberofKeys(_tmpNumberofKeys);
            final String _tmpAlarmnumber;
            _tmpAlarmnumber = _cursor.getString(_cursorIndexOfAlarmnumber);
            _item.setAlarmnumber(_tmpAlarmnumber);
            final String _tmpSubmittedBy;
            _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmittedBy);
            _item.setSubmittedBy(_tmpSubmittedBy);
            final String _tmpAssignedTo;
            _tmpAssignedTo = _cursor.getString(_cursorIndexOfAssignedTo);
            _item.setAssignedTo(_tmpAssignedTo);
            final String _tmpReturnByDate;
            _tmpReturnByDate = _cursor.getString(_cursorIndexOfReturnByDate);
            _item.setReturnByDate(_tmpReturnByDate);
            final String _tmpAssignedBy;
            _tmpAssignedBy = _cursor.getString(_cursorIndexOfAssignedBy);
            _item.setAssignedBy(_tmpAssignedBy);
            final String _tmpKeyStatus;
            _tmpKeyStatus = _cursor.getString(_cursorIndexOfKeyStatus);
            _item.setKeyStatus(_tmpKeyStatus);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item.setNotes(_tmpNotes);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpBaord;
            _tmpBaord = _cursor.getString(_cursorIndexOfBaord);
            _item.setBaord(_tmpBaord);
            final String _tmpKeyColor;
            _tmpKeyColor = _cursor.getString(_cursorIndexOfKeyColor);
            _item.setKeyColor(_tmpKeyColor);
            final String _tmpCheckedOutDate;
            _tmpCheckedOutDate = _cursor.getString(_cursorIndexOfCheckedOutDate);
            _item.setCheckedOutDate(_tmpCheckedOutDate);
            final String _tmpCheckedOutTo;
            _tmpCheckedOutTo = _cursor.getString(_cursorIndexOfCheckedOutTo);
            _item.setCheckedOutTo(_tmpCheckedOutTo);
            final String _tmpCheckOutToId;
            _tmpCheckOutToId = _cursor.getString(_cursorIndexOfCheckOutToId);
            _item.setCheckOutToId(_tmpCheckOutToId);
            final String _tmpCheckedInDate;
            _tmpCheckedInDate = _cursor.getString(_cursorIndexOfCheckedInDate);
            _item.setCheckedInDate(_tmpCheckedInDate);
            final String _tmpCheckedInOutBy;
            _tmpCheckedInOutBy = _cursor.getString(_cursorIndexOfCheckedInOutBy);
            _item.setCheckedInOutBy(_tmpCheckedInOutBy);
            final String _tmpPropertyName;
            _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
            _item.setPropertyName(_tmpPropertyName);
            final String _tmpCreated_on;
            _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.setCreated_on(_tmpCreated_on);
            final String _tmpContact_type;
            _tmpContact_type = _cursor.getString(_cursorIndexOfContactType);
            _item.setContact_type(_tmpContact_type);
            final String _tmpKeyReturnDate;
            _tmpKeyReturnDate = _cursor.getString(_cursorIndexOfKeyReturnDate);
            _item.setKeyReturnDate(_tmpKeyReturnDate);
            final boolean _tmpIsUpdated;
            final int _tmp;
            // isUpdated is read back as an integer, and any nonzero value becomes true. For
            // example, 1 gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
            _tmpIsUpdated = _tmp != 0;
            _item.setUpdated(_tmpIsUpdated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object must survive until finalize, because
          // invalidate() may run compute() again with it.
          _cursor.close();
        }
      }

      // Returns the query object to its pool once this ComputableLiveData is garbage collected,
      // since no further recompute can then need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Reads every row once, on the calling thread, into a plain List. Unlike getAll, there is no
   * observer and no later refresh.
   */
  @Override
  public List<Key> getAlltoSync() {
    // The SQL text is identical to getAll's, so this call and getAll's first value hold the same
    // rows.
    final String _sql = "select * from `propertyKeys`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs immediately and blocks the caller until the cursor is open.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfKeyid = _cursor.getColumnIndexOrThrow("keyid");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfPropertyAddress = _cursor.getColumnIndexOrThrow("propertyAddress");
      final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
      final int _cursorIndexOfKeyLocation = _cursor.getColumnIndexOrThrow("keyLocation");
      final int _cursorIndexOfNumberofKeys = _cursor.getColumnIndexOrThrow("numberofKeys");
      final int _cursorIndexOfAlarmnumber = _cursor.getColumnIndexOrThrow("alarmnumber");
      final int _cursorIndexOfSubmittedBy = _cursor.getColumnIndexOrThrow("submittedBy");
      final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assignedTo");
      final int _cursorIndexOfReturnByDate = _cursor.getColumnIndexOrThrow("returnByDate");
      final int _cursorIndexOfAssignedBy = _cursor.getColumnIndexOrThrow("assignedBy");
      final int _cursorIndexOfKeyStatus = _cursor.getColumnIndexOrThrow("keyStatus");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfBaord = _cursor.getColumnIndexOrThrow("baord");
      final int _cursorIndexOfKeyColor = _cursor.getColumnIndexOrThrow("keyColor");
      final int _cursorIndexOfCheckedOutDate = _cursor.getColumnIndexOrThrow("checkedOutDate");
      final int _cursorIndexOfCheckedOutTo = _cursor.getColumnIndexOrThrow("checkedOutTo");
      final int _cursorIndexOfCheckOutToId = _cursor.getColumnIndexOrThrow("checkOutToId");
      final int _cursorIndexOfCheckedInDate = _cursor.getColumnIndexOrThrow("checkedInDate");
      final int _cursorIndexOfCheckedInOutBy = _cursor.getColumnIndexOrThrow("checkedInOutBy");
      final int _cursorIndexOfPropertyName = _cursor.getColumnIndexOrThrow("propertyName");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
      final int _cursorIndexOfKeyReturnDate = _cursor.getColumnIndexOrThrow("keyReturnDate");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      // An empty table gives an empty, non-null list.
      final List<Key> _result = new ArrayList<Key>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Key _item;
        _item = new Key();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpKeyid;
        _tmpKeyid = _cursor.getString(_cursorIndexOfKeyid);
        _item.setKeyid(_tmpKeyid);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpPropertyAddress;
        _tmpPropertyAddress = _cursor.getString(_cursorIndexOfPropertyAddress);
        _item.setPropertyAddress(_tmpPropertyAddress);
        final String _tmpPropertyID;
        _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
        _item.setPropertyID(_tmpPropertyID);
        final String _tmpKeyLocation;
        _tmpKeyLocation = _cursor.getString(_cursorIndexOfKeyLocation);
        _item.setKeyLocation(_tmpKeyLocation);
        final String _tmpNumberofKeys;
        _tmpNumberofKeys = _cursor.getString(_cursorIndexOfNumberofKeys);
        _item.setNumberofKeys(_tmpNumberofKeys);
        final String _tmpAlarmnumber;
        _tmpAlarmnumber = _cursor.getString(_cursorIndexOfAlarmnumber);
        _item.setAlarmnumber(_tmpAlarmnumber);
        final String _tmpSubmittedBy;
        _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmittedBy);
        _item.setSubmittedBy(_tmpSubmittedBy);
        final String _tmpAssignedTo;
        _tmpAssignedTo = _cursor.getString(_cursorIndexOfAssignedTo);
        _item.setAssignedTo(_tmpAssignedTo);
        final String _tmpReturnByDate;
        _tmpReturnByDate = _cursor.getString(_cursorIndexOfReturnByDate);
        _item.setReturnByDate(_tmpReturnByDate);
        final String _tmpAssignedBy;
        _tmpAssignedBy = _cursor.getString(_cursorIndexOfAssignedBy);
        _item.setAssignedBy(_tmpAssignedBy);
        final String _tmpKeyStatus;
        _tmpKeyStatus = _cursor.getString(_cursorIndexOfKeyStatus);
        _item.setKeyStatus(_tmpKeyStatus);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpBaord;
        _tmpBaord = _cursor.getString(_cursorIndexOfBaord);
        _item.setBaord(_tmpBaord);
        final String _tmpKeyColor;
        _tmpKeyColor = _cursor.getString(_cursorIndexOfKeyColor);
        _item.setKeyColor(_tmpKeyColor);
        final String _tmpCheckedOutDate;
        _tmpCheckedOutDate = _cursor.getString(_cursorIndexOfCheckedOutDate);
        _item.setCheckedOutDate(_tmpCheckedOutDate);
        final String _tmpCheckedOutTo;
        _tmpCheckedOutTo = _cursor.getString(_cursorIndexOfCheckedOutTo);
        _item.setCheckedOutTo(_tmpCheckedOutTo);
        final String _tmpCheckOutToId;
        _tmpCheckOutToId = _cursor.getString(_cursorIndexOfCheckOutToId);
        _item.setCheckOutToId(_tmpCheckOutToId);
        final String _tmpCheckedInDate;
        _tmpCheckedInDate = _cursor.getString(_cursorIndexOfCheckedInDate);
        _item.setCheckedInDate(_tmpCheckedInDate);
        final String _tmpCheckedInOutBy;
        _tmpCheckedInOutBy = _cursor.getString(_cursorIndexOfCheckedInOutBy);
        _item.setCheckedInOutBy(_tmpCheckedInOutBy);
        final String _tmpPropertyName;
        _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
        _item.setPropertyName(_tmpPropertyName);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        final String _tmpContact_type;
        _tmpContact_type = _cursor.getString(_cursorIndexOfContactType);
        _item.setContact_type(_tmpContact_type);
        final String _tmpKeyReturnDate;
        _tmpKeyReturnDate = _cursor.getString(_cursorIndexOfKeyReturnDate);
        _item.setKeyReturnDate(_tmpKeyReturnDate);
        final boolean _tmpIsUpdated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
        // The same nonzero test converts the stored flag back to a boolean.
        _tmpIsUpdated = _tmp != 0;
        _item.setUpdated(_tmpIsUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the query object is released, and both happen even if mapping a
      // row throws.
      _cursor.close();
      // The query object goes back to the pool right away, because nothing re-runs it after this
      // method returns.
      _statement.release();
    }
  }

  /**
   * Returns, once and on the calling thread, only the rows whose isUpdated flag is '1'. These are
   * the rows that deleteSyncedDataKeys later removes.
   */
  @Override
  public List<Key> toSyncKeys() {
    // The predicate text matches __preparedStmtOfDeleteSyncedDataKeys exactly. Changing one
    // without the other would make the delete remove a different set than this method returns.
    final String _sql = "select * from `propertyKeys` where isUpdated = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfKeyid = _cursor.getColumnIndexOrThrow("keyid");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfPropertyAddress = _cursor.getColumnIndexOrThrow("propertyAddress");
      final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
      final int _cursorIndexOfKeyLocation = _cursor.getColumnIndexOrThrow("keyLocation");
      final int _cursorIndexOfNumberofKeys = _cursor.getColumnIndexOrThrow("numberofKeys");
      final int _cursorIndexOfAlarmnumber = _cursor.getColumnIndexOrThrow("alarmnumber");
      final int _cursorIndexOfSubmittedBy = _cursor.getColumnIndexOrThrow("submittedBy");
      final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assignedTo");
      final int _cursorIndexOfReturnByDate = _cursor.getColumnIndexOrThrow("returnByDate");
      final int _cursorIndexOfAssignedBy = _cursor.getColumnIndexOrThrow("assignedBy");
      final int _cursorIndexOfKeyStatus = _cursor.getColumnIndexOrThrow("keyStatus");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfBaord = _cursor.getColumnIndexOrThrow("baord");
      final int _cursorIndexOfKeyColor = _cursor.getColumnIndexOrThrow("keyColor");
      final int _cursorIndexOfCheckedOutDate = _cursor.getColumnIndexOrThrow("checkedOutDate");
      final int _cursorIndexOfCheckedOutTo = _cursor.getColumnIndexOrThrow("checkedOutTo");
      final int _cursorIndexOfCheckOutToId = _cursor.getColumnIndexOrThrow("checkOutToId");
      final int _cursorIndexOfCheckedInDate = _cursor.getColumnIndexOrThrow("checkedInDate");
      final int _cursorIndexOfCheckedInOutBy = _cursor.getColumnIndexOrThrow("checkedInOutBy");
      final int _cursorIndexOfPropertyName = _cursor.getColumnIndexOrThrow("propertyName");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
      final int _cursorIndexOfKeyReturnDate = _cursor.getColumnIndexOrThrow("keyReturnDate");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      // If no row is flagged, the result is an empty list.
      final List<Key> _result = new ArrayList<Key>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Key _item;
        _item = new Key();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpKeyid;
        _tmpKeyid = _cursor.getString(_cursorIndexOfKeyid);
        _item.setKeyid(_tmpKeyid);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpPropertyAddress;
        _tmpPropertyAddress = _cursor.getString(_cursorIndexOfPropertyAddress);
        _item.setPropertyAddress(_tmpPropertyAddress);
        final String _tmpPropertyID;
        _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
        _item.setPropertyID(_tmpPropertyID);
        final String _tmpKeyLocation;
        _tmpKeyLocation = _cursor.getString(_cursorIndexOfKeyLocation);
        _item.setKeyLocation(_tmpKeyLocation);
        final String _tmpNumberofKeys;
        _tmpNumberofKeys = _cursor.getString(_cursorIndexOfNumberofKeys);
        _item.setNumberofKeys(_tmpNumberofKeys);
        final String _tmpAlarmnumber;
        _tmpAlarmnumber = _cursor.getString(_cursorIndexOfAlarmnumber);
        _item.setAlarmnumber(_tmpAlarmnumber);
        final String _tmpSubmittedBy;
        _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmittedBy);
        _item.setSubmittedBy(_tmpSubmittedBy);
        final String _tmpAssignedTo;
        _tmpAssignedTo = _cursor.getString(_cursorIndexOfAssignedTo);
        _item.setAssignedTo(_tmpAssignedTo);
        final String _tmpReturnByDate;
        _tmpReturnByDate = _cursor.getString(_cursorIndexOfReturnByDate);
        _item.setReturnByDate(_tmpReturnByDate);
        final String _tmpAssignedBy;
        _tmpAssignedBy = _cursor.getString(_cursorIndexOfAssignedBy);
        _item.setAssignedBy(_tmpAssignedBy);
        final String _tmpKeyStatus;
        _tmpKeyStatus = _cursor.getString(_cursorIndexOfKeyStatus);
        _item.setKeyStatus(_tmpKeyStatus);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpBaord;
        _tmpBaord = _cursor.getString(_cursorIndexOfBaord);
        _item.setBaord(_tmpBaord);
        final String _tmpKeyColor;
        _tmpKeyColor = _cursor.getString(_cursorIndexOfKeyColor);
        _item.setKeyColor(_tmpKeyColor);
        final String _tmpCheckedOutDate;
        _tmpCheckedOutDate = _cursor.getString(_cursorIndexOfCheckedOutDate);
        _item.setCheckedOutDate(_tmpCheckedOutDate);
        final String _tmpCheckedOutTo;
        _tmpCheckedOutTo = _cursor.getString(_cursorIndexOfCheckedOutTo);
        _item.setCheckedOutTo(_tmpCheckedOutTo);
        final String _tmpCheckOutToId;
        _tmpCheckOutToId = _cursor.getString(_cursorIndexOfCheckOutToId);
        _item.setCheckOutToId(_tmpCheckOutToId);
        final String _tmpCheckedInDate;
        _tmpCheckedInDate = _cursor.getString(_cursorIndexOfCheckedInDate);
        _item.setCheckedInDate(_tmpCheckedInDate);
        final String _tmpCheckedInOutBy;
        _tmpCheckedInOutBy = _cursor.getString(_cursorIndexOfCheckedInOutBy);
        _item.setCheckedInOutBy(_tmpCheckedInOutBy);
        final String _tmpPropertyName;
        _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
        _item.setPropertyName(_tmpPropertyName);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        final String _tmpContact_type;
        _tmpContact_type = _cursor.getString(_cursorIndexOfContactType);
        _item.setContact_type(_tmpContact_type);
        final String _tmpKeyReturnDate;
        _tmpKeyReturnDate = _cursor.getString(_cursorIndexOfKeyReturnDate);
        _item.setKeyReturnDate(_tmpKeyReturnDate);
        final boolean _tmpIsUpdated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
        // Every Key in this result was selected by isUpdated = '1', so each should come back as
        // true here.
        _tmpIsUpdated = _tmp != 0;
        _item.setUpdated(_tmpIsUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor first, then query object, in the same release order as getAlltoSync.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData with the rows whose keyStatus equals the given string, computed again after
   * every write to propertyKeys.
   */
  @Override
  public LiveData<List<Key>> filterKeys(String status) {
    // The single placeholder is filled before the LiveData is built. The bound value then stays
    // fixed for the life of the returned LiveData.
    final String _sql = "select * from `propertyKeys` where keyStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status is bound as SQL NULL. Because keyStatus = NULL is never true in SQL, the list
    // is then always empty, even for rows whose keyStatus is NULL.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // Each call creates a separate ComputableLiveData with its own observer and its own query
    // object.
    return new ComputableLiveData<List<Key>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Key> compute() {
        // The observer is added on the first compute only, so repeated invalidations do not stack
        // registrations.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("propertyKeys") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query runs again with the status bound at creation. Changing which status to filter
        // on needs a new call.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfKeyid = _cursor.getColumnIndexOrThrow("keyid");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfPropertyAddress = _cursor.getColumnIndexOrThrow("propertyAddress");
          final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
          final int _cursorIndexOfKeyLocation = _cursor.getColumnIndexOrThrow("keyLocation");
          final int _cursorIndexOfNumberofKeys = _cursor.getColumnIndexOrThrow("numberofKeys");
          final int _cursorIndexOfAlarmnumber = _cursor.getColumnIndexOrThrow("alarmnumber");
          final int _cursorIndexOfSubmittedBy = _cursor.getColumnIndexOrThrow("submittedBy");
          final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assignedTo");
          final int _cursorIndexOfReturnByDate = _cursor.getColumnIndexOrThrow("returnByDate");
          final int _cursorIndexOfAssignedBy = _cursor.getColumnIndexOrThrow("assignedBy");
          final int _cursorIndexOfKeyStatus = _cursor.getColumnIndexOrThrow("keyStatus");
          final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfBaord = _cursor.getColumnIndexOrThrow("baord");
          final int _cursorIndexOfKeyColor = _cursor.getColumnIndexOrThrow("keyColor");
          final int _cursorIndexOfCheckedOutDate = _cursor.getColumnIndexOrThrow("checkedOutDate");
          final int _cursorIndexOfCheckedOutTo = _cursor.getColumnIndexOrThrow("checkedOutTo");
          final int _cursorIndexOfCheckOutToId = _cursor.getColumnIndexOrThrow("checkOutToId");
          final int _cursorIndexOfCheckedInDate = _cursor.getColumnIndexOrThrow("checkedInDate");
          final int _cursorIndexOfCheckedInOutBy = _cursor.getColumnIndexOrThrow("checkedInOutBy");
          final int _cursorIndexOfPropertyName = _cursor.getColumnIndexOrThrow("propertyName");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
          final int _cursorIndexOfKeyReturnDate = _cursor.getColumnIndexOrThrow("keyReturnDate");
          final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          // When no row has the requested status, observers get an empty list, never null.
          final List<Key> _result = new ArrayList<Key>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Key _item;
            _item = new Key();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpKeyid;
            _tmpKeyid = _cursor.getString(_cursorIndexOfKeyid);
            _item.setKeyid(_tmpKeyid);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpPropertyAddress;
            _tmpPropertyAddress = _cursor.getString(_cursorIndexOfPropertyAddress);
            _item.setPropertyAddress(_tmpPropertyAddress);
            final String _tmpPropertyID;
            _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
            _item.setPropertyID(_tmpPropertyID);
            final String _tmpKeyLocation;
            _tmpKeyLocation = _cursor.getString(_cursorIndexOfKeyLocation);
            _item.setKeyLocation(_tmpKeyLocation);
            final String _tmpNumberofKeys;
            _tmpNumberofKeys = _cursor.getString(_cursorIndexOfNumberofKeys);
            _item.setNumberofKeys(_tmpNumberofKeys);
            final String _tmpAlarmnumber;
            _tmpAlarmnumber = _cursor.getString(_cursorIndexOfAlarmnumber);
            _item.setAlarmnumber(_tmpAlarmnumber);
            final String _tmpSubmittedBy;
            _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmittedBy);
            _item.setSubmittedBy(_tmpSubmittedBy);
            final String _tmpAssignedTo;
            _tmpAssignedTo = _cursor.getString(_cursorIndexOfAssignedTo);
            _item.setAssignedTo(_tmpAssignedTo);
            final String _tmpReturnByDate;
            _tmpReturnByDate = _cursor.getString(_cursorIndexOfReturnByDate);
            _item.setReturnByDate(_tmpReturnByDate);
            final String _tmpAssignedBy;
            _tmpAssignedBy = _cursor.getString(_cursorIndexOfAssignedBy);
            _item.setAssignedBy(_tmpAssignedBy);
            final String _tmpKeyStatus;
            _tmpKeyStatus = _cursor.getString(_cursorIndexOfKeyStatus);
            _item.setKeyStatus(_tmpKeyStatus);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item.setNotes(_tmpNotes);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpBaord;
            _tmpBaord = _cursor.getString(_cursorIndexOfBaord);
            _item.setBaord(_tmpBaord);
            final String _tmpKeyColor;
            _tmpKeyColor = _cursor.getString(_cursorIndexOfKeyColor);
            _item.setKeyColor(_tmpKeyColor);
            final String _tmpCheckedOutDate;
            _tmpCheckedOutDate = _cursor.getString(_cursorIndexOfCheckedOutDate);
            _item.setCheckedOutDate(_tmpCheckedOutDate);
            final String _tmpCheckedOutTo;
            _tmpCheckedOutTo = _cursor.getString(_cursorIndexOfCheckedOutTo);
            _item.setCheckedOutTo(_tmpCheckedOutTo);
            final String _tmpCheckOutToId;
            _tmpCheckOutToId = _cursor.getString(_cursorIndexOfCheckOutToId);
            _item.setCheckOutToId(_tmpCheckOutToId);
            final String _tmpCheckedInDate;
            _tmpCheckedInDate = _cursor.getString(_cursorIndexOfCheckedInDate);
            _item.setCheckedInDate(_tmpCheckedInDate);
            final String _tmpCheckedInOutBy;
            _tmpCheckedInOutBy = _cursor.getString(_cursorIndexOfCheckedInOutBy);
            _item.setCheckedInOutBy(_tmpCheckedInOutBy);
            final String _tmpPropertyName;
            _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
            _item.setPropertyName(_tmpPropertyName);
            final String _tmpCreated_on;
            _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.setCreated_on(_tmpCreated_on);
            final String _tmpContact_type;
            _tmpContact_type = _cursor.getString(_cursorIndexOfContactType);
            _item.setContact_type(_tmpContact_type);
            final String _tmpKeyReturnDate;
            _tmpKeyReturnDate = _cursor.getString(_cursorIndexOfKeyReturnDate);
            _item.setKeyReturnDate(_tmpKeyReturnDate);
            final boolean _tmpIsUpdated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
            // The flag conversion is the same as in the other reads: nonzero becomes true.
            _tmpIsUpdated = _tmp != 0;
            _item.setUpdated(_tmpIsUpdated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each compute. The query object stays alive for the next
          // one.
          _cursor.close();
        }
      }

      // The status-bound query object is released only once this LiveData source is garbage
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns LiveData holding the Key whose keyid equals the argument, or null when none matches.
   * It updates after every write to propertyKeys.
   */
  @Override
  public LiveData<Key> getKeyLive(String keyid) {
    // The SQL says keyId while the column is keyid. SQLite compares column names without regard to
    // case, so this filters on the same column that the cursor reads as "keyid".
    final String _sql = "select * from `propertyKeys` where keyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null keyid is bound as NULL, which matches no row, so the LiveData value becomes null.
    if (keyid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyid);
    }
    // The value type is a single Key, so a lookup with no match sends null to observers instead of
    // an empty list.
    return new ComputableLiveData<Key>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Key compute() {
        // The observer is registered once per returned LiveData, on its first compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("propertyKeys") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recompute sees the table as it is at that moment, so deleting the matched row makes
        // the next value null.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfKeyid = _cursor.getColumnIndexOrThrow("keyid");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfPropertyAddress = _cursor.getColumnIndexOrThrow("propertyAddress");
          final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
          final int _cursorIndexOfKeyLocation = _cursor.getColumnIndexOrThrow("keyLocation");
          final int _cursorIndexOfNumberofKeys = _cursor.getColumnIndexOrThrow("numberofKeys");
          final int _cursorIndexOfAlarmnumber = _cursor.getColumnIndexOrThrow("alarmnumber");
          final int _cursorIndexOfSubmittedBy = _cursor.getColumnIndexOrThrow("submittedBy");
          final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assignedTo");
          final int _cursorIndexOfReturnByDate = _cursor.getColumnIndexOrThrow("returnByDate");
          final int _cursorIndexOfAssignedBy = _cursor.getColumnIndexOrThrow("assignedBy");
          final int _cursorIndexOfKeyStatus = _cursor.getColumnIndexOrThrow("keyStatus");
          final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfBaord = _cursor.getColumnIndexOrThrow("baord");
          final int _cursorIndexOfKeyColor = _cursor.getColumnIndexOrThrow("keyColor");
          final int _cursorIndexOfCheckedOutDate = _cursor.getColumnIndexOrThrow("checkedOutDate");
          final int _cursorIndexOfCheckedOutTo = _cursor.getColumnIndexOrThrow("checkedOutTo");
          final int _cursorIndexOfCheckOutToId = _cursor.getColumnIndexOrThrow("checkOutToId");
          final int _cursorIndexOfCheckedInDate = _cursor.getColumnIndexOrThrow("checkedInDate");
          final int _cursorIndexOfCheckedInOutBy = _cursor.getColumnIndexOrThrow("checkedInOutBy");
          final int _cursorIndexOfPropertyName = _cursor.getColumnIndexOrThrow("propertyName");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
          final int _cursorIndexOfKeyReturnDate = _cursor.getColumnIndexOrThrow("keyReturnDate");
          final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          final Key _result;
          // Only the first row is mapped. If several rows share the same keyid, the query has no
          // ORDER BY, so which one is returned is not fixed.
          if(_cursor.moveToFirst()) {
            _result = new Key();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpKeyid;
            _tmpKeyid = _cursor.getString(_cursorIndexOfKeyid);
            _result.setKeyid(_tmpKeyid);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _result.setUserName(_tmpUserName);
            final String _tmpPropertyAddress;
            _tmpPropertyAddress = _cursor.getString(_cursorIndexOfPropertyAddress);
            _result.setPropertyAddress(_tmpPropertyAddress);
            final String _tmpPropertyID;
            _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
            _result.setPropertyID(_tmpPropertyID);
            final String _tmpKeyLocation;
            _tmpKeyLocation = _cursor.getString(_cursorIndexOfKeyLocation);
            _result.setKeyLocation(_tmpKeyLocation);
            final String _tmpNumberofKeys;
            _tmpNumberofKeys = _cursor.getString(_cursorIndexOfNumberofKeys);
            _result.setNumberofKeys(_tmpNumberofKeys);
            final String _tmpAlarmnumber;
            _tmpAlarmnumber = _cursor.getString(_cursorIndexOfAlarmnumber);
            _result.setAlarmnumber(_tmpAlarmnumber);
            final String _tmpSubmittedBy;
            _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmittedBy);
            _result.setSubmittedBy(_tmpSubmittedBy);
            final String _tmpAssignedTo;
            _tmpAssignedTo = _cursor.getString(_cursorIndexOfAssignedTo);
            _result.setAssignedTo(_tmpAssignedTo);
            final String _tmpReturnByDate;
            _tmpReturnByDate = _cursor.getString(_cursorIndexOfReturnByDate);
            _result.setReturnByDate(_tmpReturnByDate);
            final String _tmpAssignedBy;
            _tmpAssignedBy = _cursor.getString(_cursorIndexOfAssignedBy);
            _result.setAssignedBy(_tmpAssignedBy);
            final String _tmpKeyStatus;
            _tmpKeyStatus = _cursor.getString(_cursorIndexOfKeyStatus);
            _result.setKeyStatus(_tmpKeyStatus);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _result.setNotes(_tmpNotes);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _result.setDate(_tmpDate);
            final String _tmpBaord;
            _tmpBaord = _cursor.getString(_cursorIndexOfBaord);
            _result.setBaord(_tmpBaord);
            final String _tmpKeyColor;
            _tmpKeyColor = _cursor.getString(_cursorIndexOfKeyColor);
            _result.setKeyColor(_tmpKeyColor);
            final String _tmpCheckedOutDate;
            _tmpCheckedOutDate = _cursor.getString(_cursorIndexOfCheckedOutDate);
            _result.setCheckedOutDate(_tmpCheckedOutDate);
            final String _tmpCheckedOutTo;
            _tmpCheckedOutTo = _cursor.getString(_cursorIndexOfCheckedOutTo);
            _result.setCheckedOutTo(_tmpCheckedOutTo);
            final String _tmpCheckOutToId;
            _tmpCheckOutToId = _cursor.getString(_cursorIndexOfCheckOutToId);
            _result.setCheckOutToId(_tmpCheckOutToId);
            final String _tmpCheckedInDate;
            _tmpCheckedInDate = _cursor.getString(_cursorIndexOfCheckedInDate);
            _result.setCheckedInDate(_tmpCheckedInDate);
            final String _tmpCheckedInOutBy;
            _tmpCheckedInOutBy = _cursor.getString(_cursorIndexOfCheckedInOutBy);
            _result.setCheckedInOutBy(_tmpCheckedInOutBy);
            final String _tmpPropertyName;
            _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
            _result.setPropertyName(_tmpPropertyName);
            final String _tmpCreated_on;
            _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
            _result.setCreated_on(_tmpCreated_on);
            final String _tmpContact_type;
            _tmpContact_type = _cursor.getString(_cursorIndexOfContactType);
            _result.setContact_type(_tmpContact_type);
            final String _tmpKeyReturnDate;
            _tmpKeyReturnDate = _cursor.getString(_cursorIndexOfKeyReturnDate);
            _result.setKeyReturnDate(_tmpKeyReturnDate);
            final boolean _tmpIsUpdated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
            _tmpIsUpdated = _tmp != 0;
            _result.setUpdated(_tmpIsUpdated);
          } else {
            // No matching row leaves _result null. Both the null and a filled Key are returned
            // from the same path below.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed, because the bound query object is reused by later
          // recomputes.
          _cursor.close();
        }
      }

      // The query object with the keyid binding is released when this LiveData source is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns a plain Key, not LiveData. It runs at once on the calling thread and looks the row up
   * by propertyID.
   */
  @Override
  public Key getKeyLive0(String property_id) {
    // The filter is on propertyID, the same predicate that getPropertyKey observes.
    final String _sql = "select * from `propertyKeys` where propertyID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null property_id is bound as NULL, and NULL equals nothing, so the result is null.
    if (property_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, property_id);
    }
    // The query runs synchronously, with no invalidation observer, so the returned Key is a
    // snapshot.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfKeyid = _cursor.getColumnIndexOrThrow("keyid");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfPropertyAddress = _cursor.getColumnIndexOrThrow("propertyAddress");
      final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
      final int _cursorIndexOfKeyLocation = _cursor.getColumnIndexOrThrow("keyLocation");
      final int _cursorIndexOfNumberofKeys = _cursor.getColumnIndexOrThrow("numberofKeys");
      final int _cursorIndexOfAlarmnumber = _cursor.getColumnIndexOrThrow("alarmnumber");
      final int _cursorIndexOfSubmittedBy = _cursor.getColumnIndexOrThrow("submittedBy");
      final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assignedTo");
      final int _cursorIndexOfReturnByDate = _cursor.getColumnIndexOrThrow("returnByDate");
      final int _cursorIndexOfAssignedBy = _cursor.getColumnIndexOrThrow("assignedBy");
      final int _cursorIndexOfKeyStatus = _cursor.getColumnIndexOrThrow("keyStatus");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfBaord = _cursor.getColumnIndexOrThrow("baord");
      final int _cursorIndexOfKeyColor = _cursor.getColumnIndexOrThrow("keyColor");
      final int _cursorIndexOfCheckedOutDate = _cursor.getColumnIndexOrThrow("checkedOutDate");
      final int _cursorIndexOfCheckedOutTo = _cursor.getColumnIndexOrThrow("checkedOutTo");
      final int _cursorIndexOfCheckOutToId = _cursor.getColumnIndexOrThrow("checkOutToId");
      final int _cursorIndexOfCheckedInDate = _cursor.getColumnIndexOrThrow("checkedInDate");
      final int _cursorIndexOfCheckedInOutBy = _cursor.getColumnIndexOrThrow("checkedInOutBy");
      final int _cursorIndexOfPropertyName = _cursor.getColumnIndexOrThrow("propertyName");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
      final int _cursorIndexOfKeyReturnDate = _cursor.getColumnIndexOrThrow("keyReturnDate");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final Key _result;
      // Only the first matching row is read. Any other rows with the same propertyID are ignored,
      // in an order the query leaves open.
      if(_cursor.moveToFirst()) {
        _result = new Key();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpKeyid;
        _tmpKeyid = _cursor.getString(_cursorIndexOfKeyid);
        _result.setKeyid(_tmpKeyid);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpPropertyAddress;
        _tmpPropertyAddress = _cursor.getString(_cursorIndexOfPropertyAddress);
        _result.setPropertyAddress(_tmpPropertyAddress);
        final String _tmpPropertyID;
        _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
        _result.setPropertyID(_tmpPropertyID);
        final String _tmpKeyLocation;
        _tmpKeyLocation = _cursor.getString(_cursorIndexOfKeyLocation);
        _result.setKeyLocation(_tmpKeyLocation);
        final String _tmpNumberofKeys;
        _tmpNumberofKeys = _cursor.getString(_cursorIndexOfNumberofKeys);
        _result.setNumberofKeys(_tmpNumberofKeys);
        final String _tmpAlarmnumber;
        _tmpAlarmnumber = _cursor.getString(_cursorIndexOfAlarmnumber);
        _result.setAlarmnumber(_tmpAlarmnumber);
        final String _tmpSubmittedBy;
        _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmittedBy);
        _result.setSubmittedBy(_tmpSubmittedBy);
        final String _tmpAssignedTo;
        _tmpAssignedTo = _cursor.getString(_cursorIndexOfAssignedTo);
        _result.setAssignedTo(_tmpAssignedTo);
        final String _tmpReturnByDate;
        _tmpReturnByDate = _cursor.getString(_cursorIndexOfReturnByDate);
        _result.setReturnByDate(_tmpReturnByDate);
        final String _tmpAssignedBy;
        _tmpAssignedBy = _cursor.getString(_cursorIndexOfAssignedBy);
        _result.setAssignedBy(_tmpAssignedBy);
        final String _tmpKeyStatus;
        _tmpKeyStatus = _cursor.getString(_cursorIndexOfKeyStatus);
        _result.setKeyStatus(_tmpKeyStatus);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setNotes(_tmpNotes);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpBaord;
        _tmpBaord = _cursor.getString(_cursorIndexOfBaord);
        _result.setBaord(_tmpBaord);
        final String _tmpKeyColor;
        _tmpKeyColor = _cursor.getString(_cursorIndexOfKeyColor);
        _result.setKeyColor(_tmpKeyColor);
        final String _tmpCheckedOutDate;
        _tmpCheckedOutDate = _cursor.getString(_cursorIndexOfCheckedOutDate);
        _result.setCheckedOutDate(_tmpCheckedOutDate);
        final String _tmpCheckedOutTo;
        _tmpCheckedOutTo = _cursor.getString(_cursorIndexOfCheckedOutTo);
        _result.setCheckedOutTo(_tmpCheckedOutTo);
        final String _tmpCheckOutToId;
        _tmpCheckOutToId = _cursor.getString(_cursorIndexOfCheckOutToId);
        _result.setCheckOutToId(_tmpCheckOutToId);
        final String _tmpCheckedInDate;
        _tmpCheckedInDate = _cursor.getString(_cursorIndexOfCheckedInDate);
        _result.setCheckedInDate(_tmpCheckedInDate);
        final String _tmpCheckedInOutBy;
        _tmpCheckedInOutBy = _cursor.getString(_cursorIndexOfCheckedInOutBy);
        _result.setCheckedInOutBy(_tmpCheckedInOutBy);
        final String _tmpPropertyName;
        _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
        _result.setPropertyName(_tmpPropertyName);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreated_on(_tmpCreated_on);
        final String _tmpContact_type;
        _tmpContact_type = _cursor.getString(_cursorIndexOfContactType);
        _result.setContact_type(_tmpContact_type);
        final String _tmpKeyReturnDate;
        _tmpKeyReturnDate = _cursor.getString(_cursorIndexOfKeyReturnDate);
        _result.setKeyReturnDate(_tmpKeyReturnDate);
        final boolean _tmpIsUpdated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
        _tmpIsUpdated = _tmp != 0;
        _result.setUpdated(_tmpIsUpdated);
      } else {
        // No row for this propertyID means the caller receives null and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the query object are both released before returning, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a Key by keyid once on the calling thread, returning null when none matches. It uses
   * the same SQL as getKeyLive, but without LiveData.
   */
  @Override
  public Key getKey(String keyid) {
    // keyId in the SQL refers to the keyid column, because SQLite matches column names without
    // regard to case.
    final String _sql = "select * from `propertyKeys` where keyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null keyid is bound as NULL and can match no row, so the method returns null.
    if (keyid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfKeyid = _cursor.getColumnIndexOrThrow("keyid");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfPropertyAddress = _cursor.getColumnIndexOrThrow("propertyAddress");
      final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
      final int _cursorIndexOfKeyLocation = _cursor.getColumnIndexOrThrow("keyLocation");
      final int _cursorIndexOfNumberofKeys = _cursor.getColumnIndexOrThrow("numberofKeys");
      final int _cursorIndexOfAlarmnumber = _cursor.getColumnIndexOrThrow("alarmnumber");
      final int _cursorIndexOfSubmittedBy = _cursor.getColumnIndexOrThrow("submittedBy");
      final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assignedTo");
      final int _cursorIndexOfReturnByDate = _cursor.getColumnIndexOrThrow("returnByDate");
      final int _cursorIndexOfAssignedBy = _cursor.getColumnIndexOrThrow("assignedBy");
      final int _cursorIndexOfKeyStatus = _cursor.getColumnIndexOrThrow("keyStatus");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfBaord = _cursor.getColumnIndexOrThrow("baord");
      final int _cursorIndexOfKeyColor = _cursor.getColumnIndexOrThrow("keyColor");
      final int _cursorIndexOfCheckedOutDate = _cursor.getColumnIndexOrThrow("checkedOutDate");
      final int _cursorIndexOfCheckedOutTo = _cursor.getColumnIndexOrThrow("checkedOutTo");
      final int _cursorIndexOfCheckOutToId = _cursor.getColumnIndexOrThrow("checkOutToId");
      final int _cursorIndexOfCheckedInDate = _cursor.getColumnIndexOrThrow("checkedInDate");
      final int _cursorIndexOfCheckedInOutBy = _cursor.getColumnIndexOrThrow("checkedInOutBy");
      final int _cursorIndexOfPropertyName = _cursor.getColumnIndexOrThrow("propertyName");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
      final int _cursorIndexOfKeyReturnDate = _cursor.getColumnIndexOrThrow("keyReturnDate");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final Key _result;
      // moveToFirst returns false on an empty result, and that takes the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new Key();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpKeyid;
        _tmpKeyid = _cursor.getString(_cursorIndexOfKeyid);
        _result.setKeyid(_tmpKeyid);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpPropertyAddress;
        _tmpPropertyAddress = _cursor.getString(_cursorIndexOfPropertyAddress);
        _result.setPropertyAddress(_tmpPropertyAddress);
        final String _tmpPropertyID;
        _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
        _result.setPropertyID(_tmpPropertyID);
        final String _tmpKeyLocation;
        _tmpKeyLocation = _cursor.getString(_cursorIndexOfKeyLocation);
        _result.setKeyLocation(_tmpKeyLocation);
        final String _tmpNumberofKeys;
        _tmpNumberofKeys = _cursor.getString(_cursorIndexOfNumberofKeys);
        _result.setNumberofKeys(_tmpNumberofKeys);
        final String _tmpAlarmnumber;
        _tmpAlarmnumber = _cursor.getString(_cursorIndexOfAlarmnumber);
        _result.setAlarmnumber(_tmpAlarmnumber);
        final String _tmpSubmittedBy;
        _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmittedBy);
        _result.setSubmittedBy(_tmpSubmittedBy);
        final String _tmpAssignedTo;
        _tmpAssignedTo = _cursor.getString(_cursorIndexOfAssignedTo);
        _result.setAssignedTo(_tmpAssignedTo);
        final String _tmpReturnByDate;
        _tmpReturnByDate = _cursor.getString(_cursorIndexOfReturnByDate);
        _result.setReturnByDate(_tmpReturnByDate);
        final String _tmpAssignedBy;
        _tmpAssignedBy = _cursor.getString(_cursorIndexOfAssignedBy);
        _result.setAssignedBy(_tmpAssignedBy);
        final String _tmpKeyStatus;
        _tmpKeyStatus = _cursor.getString(_cursorIndexOfKeyStatus);
        _result.setKeyStatus(_tmpKeyStatus);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setNotes(_tmpNotes);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpBaord;
        _tmpBaord = _cursor.getString(_cursorIndexOfBaord);
        _result.setBaord(_tmpBaord);
        final String _tmpKeyColor;
        _tmpKeyColor = _cursor.getString(_cursorIndexOfKeyColor);
        _result.setKeyColor(_tmpKeyColor);
        final String _tmpCheckedOutDate;
        _tmpCheckedOutDate = _cursor.getString(_cursorIndexOfCheckedOutDate);
        _result.setCheckedOutDate(_tmpCheckedOutDate);
        final String _tmpCheckedOutTo;
        _tmpCheckedOutTo = _cursor.getString(_cursorIndexOfCheckedOutTo);
        _result.setCheckedOutTo(_tmpCheckedOutTo);
        final String _tmpCheckOutToId;
        _tmpCheckOutToId = _cursor.getString(_cursorIndexOfCheckOutToId);
        _result.setCheckOutToId(_tmpCheckOutToId);
        final String _tmpCheckedInDate;
        _tmpCheckedInDate = _cursor.getString(_cursorIndexOfCheckedInDate);
        _result.setCheckedInDate(_tmpCheckedInDate);
        final String _tmpCheckedInOutBy;
        _tmpCheckedInOutBy = _cursor.getString(_cursorIndexOfCheckedInOutBy);
        _result.setCheckedInOutBy(_tmpCheckedInOutBy);
        final String _tmpPropertyName;
        _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
        _result.setPropertyName(_tmpPropertyName);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreated_on(_tmpCreated_on);
        final String _tmpContact_type;
        _tmpContact_type = _cursor.getString(_cursorIndexOfContactType);
        _result.setContact_type(_tmpContact_type);
        final String _tmpKeyReturnDate;
        _tmpKeyReturnDate = _cursor.getString(_cursorIndexOfKeyReturnDate);
        _result.setKeyReturnDate(_tmpKeyReturnDate);
        final boolean _tmpIsUpdated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
        _tmpIsUpdated = _tmp != 0;
        _result.setUpdated(_tmpIsUpdated);
      } else {
        // Callers have to handle null, which comes back whenever the keyid is absent or null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the query object are freed in finally, so an exception while mapping does
      // not leak either.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData holding the first Key whose propertyID equals the argument, or null. It
   * recomputes on every write to propertyKeys.
   */
  @Override
  public LiveData<Key> getPropertyKey(String property_id) {
    // The SQL is the same as getKeyLive0, but here the result is observed instead of read once.
    final String _sql = "select * from `propertyKeys` where propertyID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL for a null property_id gives a LiveData whose value stays null for every
    // recompute.
    if (property_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, property_id);
    }
    // The executor-backed ComputableLiveData keeps the query off the calling thread. The first
    // value arrives only once the LiveData is observed.
    return new ComputableLiveData<Key>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Key compute() {
        // The lazy registration ties the observer's lifetime to this returned LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("propertyKeys") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The property_id binding, set when the method ran, is reused on each recompute.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfKeyid = _cursor.getColumnIndexOrThrow("keyid");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfPropertyAddress = _cursor.getColumnIndexOrThrow("propertyAddress");
          final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
          final int _cursorIndexOfKeyLocation = _cursor.getColumnIndexOrThrow("keyLocation");
          final int _cursorIndexOfNumberofKeys = _cursor.getColumnIndexOrThrow("numberofKeys");
          final int _cursorIndexOfAlarmnumber = _cursor.getColumnIndexOrThrow("alarmnumber");
          final int _cursorIndexOfSubmittedBy = _cursor.getColumnIndexOrThrow("submittedBy");
          final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assignedTo");
          final int _cursorIndexOfReturnByDate = _cursor.getColumnIndexOrThrow("returnByDate");
          final int _cursorIndexOfAssignedBy = _cursor.getColumnIndexOrThrow("assignedBy");
          final int _cursorIndexOfKeyStatus = _cursor.getColumnIndexOrThrow("keyStatus");
          final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfBaord = _cursor.getColumnIndexOrThrow("baord");
          final int _cursorIndexOfKeyColor = _cursor.getColumnIndexOrThrow("keyColor");
          final int _cursorIndexOfCheckedOutDate = _cursor.getColumnIndexOrThrow("checkedOutDate");
          final int _cursorIndexOfCheckedOutTo = _cursor.getColumnIndexOrThrow("checkedOutTo");
          final int _cursorIndexOfCheckOutToId = _cursor.getColumnIndexOrThrow("checkOutToId");
          final int _cursorIndexOfCheckedInDate = _cursor.getColumnIndexOrThrow("checkedInDate");
          final int _cursorIndexOfCheckedInOutBy = _cursor.getColumnIndexOrThrow("checkedInOutBy");
          final int _cursorIndexOfPropertyName = _cursor.getColumnIndexOrThrow("propertyName");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
          final int _cursorIndexOfKeyReturnDate = _cursor.getColumnIndexOrThrow("keyReturnDate");
          final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          final Key _result;
          // Only the first matching row becomes the value; further rows with the same propertyID
          // are skipped.
          if(_cursor.moveToFirst()) {
            _result = new Key();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpKeyid;
            _tmpKeyid = _cursor.getString(_cursorIndexOfKeyid);
            _result.setKeyid(_tmpKeyid);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _result.setUserName(_tmpUserName);
            final String _tmpPropertyAddress;
            _tmpPropertyAddress = _cursor.getString(_cursorIndexOfPropertyAddress);
            _result.setPropertyAddress(_tmpPropertyAddress);
            final String _tmpPropertyID;
            _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
            _result.setPropertyID(_tmpPropertyID);
            final String _tmpKeyLocation;
            _tmpKeyLocation = _cursor.getString(_cursorIndexOfKeyLocation);
            _result.setKeyLocation(_tmpKeyLocation);
            final String _tmpNumberofKeys;
            _tmpNumberofKeys = _cursor.getString(_cursorIndexOfNumberofKeys);
            _result.setNumberofKeys(_tmpNumberofKeys);
            final String _tmpAlarmnumber;
            _tmpAlarmnumber = _cursor.getString(_cursorIndexOfAlarmnumber);
            _result.setAlarmnumber(_tmpAlarmnumber);
            final String _tmpSubmittedBy;
            _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmittedBy);
            _result.setSubmittedBy(_tmpSubmittedBy);
            final String _tmpAssignedTo;
            _tmpAssignedTo = _cursor.getString(_cursorIndexOfAssignedTo);
            _result.setAssignedTo(_tmpAssignedTo);
            final String _tmpReturnByDate;
            _tmpReturnByDate = _cursor.getString(_cursorIndexOfReturnByDate);
            _result.setReturnByDate(_tmpReturnByDate);
            final String _tmpAssignedBy;
            _tmpAssignedBy = _cursor.getString(_cursorIndexOfAssignedBy);
            _result.setAssignedBy(_tmpAssignedBy);
            final String _tmpKeyStatus;
            _tmpKeyStatus = _cursor.getString(_cursorIndexOfKeyStatus);
            _result.setKeyStatus(_tmpKeyStatus);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _result.setNotes(_tmpNotes);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _result.setDate(_tmpDate);
            final String _tmpBaord;
            _tmpBaord = _cursor.getString(_cursorIndexOfBaord);
            _result.setBaord(_tmpBaord);
            final String _tmpKeyColor;
            _tmpKeyColor = _cursor.getString(_cursorIndexOfKeyColor);
            _result.setKeyColor(_tmpKeyColor);
            final String _tmpCheckedOutDate;
            _tmpCheckedOutDate = _cursor.getString(_cursorIndexOfCheckedOutDate);
            _result.setCheckedOutDate(_tmpCheckedOutDate);
            final String _tmpCheckedOutTo;
            _tmpCheckedOutTo = _cursor.getString(_cursorIndexOfCheckedOutTo);
            _result.setCheckedOutTo(_tmpCheckedOutTo);
            final String _tmpCheckOutToId;
            _tmpCheckOutToId = _cursor.getString(_cursorIndexOfCheckOutToId);
            _result.setCheckOutToId(_tmpCheckOutToId);
            final String _tmpCheckedInDate;
            _tmpCheckedInDate = _cursor.getString(_cursorIndexOfCheckedInDate);
            _result.setCheckedInDate(_tmpCheckedInDate);
            final String _tmpCheckedInOutBy;
            _tmpCheckedInOutBy = _cursor.getString(_cursorIndexOfCheckedInOutBy);
            _result.setCheckedInOutBy(_tmpCheckedInOutBy);
            final String _tmpPropertyName;
            _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
            _result.setPropertyName(_tmpPropertyName);
            final String _tmpCreated_on;
            _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
            _result.setCreated_on(_tmpCreated_on);
            final String _tmpContact_type;
            _tmpContact_type = _cursor.getString(_cursorIndexOfContactType);
            _result.setContact_type(_tmpContact_type);
            final String _tmpKeyReturnDate;
            _tmpKeyReturnDate = _cursor.getString(_cursorIndexOfKeyReturnDate);
            _result.setKeyReturnDate(_tmpKeyReturnDate);
            final boolean _tmpIsUpdated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
            _tmpIsUpdated = _tmp != 0;
            _result.setUpdated(_tmpIsUpdated);
          } else {
            // An empty result publishes null, which lets observers tell that the property has no
            // key row.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each compute while the query object stays alive.
          _cursor.close();
        }
      }

      // The property_id query object is freed only when the LiveData source itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns, once and on the calling thread, every row whose assignedTo equals the argument.
   */
  @Override
  public List<Key> getAssignedKeys(String assignedTo) {
    // The text in assignedTo must match the argument exactly, because the query uses = and no
    // pattern.
    final String _sql = "select * from `propertyKeys` where assignedTo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null assignedTo is bound as NULL, and assignedTo = NULL is never true, so the list comes
    // back empty even for rows with no assignee.
    if (assignedTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignedTo);
    }
    // The query runs immediately; later writes do not update the returned list.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfKeyid = _cursor.getColumnIndexOrThrow("keyid");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfPropertyAddress = _cursor.getColumnIndexOrThrow("propertyAddress");
      final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
      final int _cursorIndexOfKeyLocation = _cursor.getColumnIndexOrThrow("keyLocation");
      final int _cursorIndexOfNumberofKeys = _cursor.getColumnIndexOrThrow("numberofKeys");
      final int _cursorIndexOfAlarmnumber = _cursor.getColumnIndexOrThrow("alarmnumber");
      final int _cursorIndexOfSubmittedBy = _cursor.getColumnIndexOrThrow("submittedBy");
      final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assignedTo");
      final int _cursorIndexOfReturnByDate = _cursor.getColumnIndexOrThrow("returnByDate");
      final int _cursorIndexOfAssignedBy = _cursor.getColumnIndexOrThrow("assignedBy");
      final int _cursorIndexOfKeyStatus = _cursor.getColumnIndexOrThrow("keyStatus");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfBaord = _cursor.getColumnIndexOrThrow("baord");
      final int _cursorIndexOfKeyColor = _cursor.getColumnIndexOrThrow("keyColor");
      final int _cursorIndexOfCheckedOutDate = _cursor.getColumnIndexOrThrow("checkedOutDate");
      final int _cursorIndexOfCheckedOutTo = _cursor.getColumnIndexOrThrow("checkedOutTo");
      final int _cursorIndexOfCheckOutToId = _cursor.getColumnIndexOrThrow("checkOutToId");
      final int _cursorIndexOfCheckedInDate = _cursor.getColumnIndexOrThrow("checkedInDate");
      final int _cursorIndexOfCheckedInOutBy = _cursor.getColumnIndexOrThrow("checkedInOutBy");
      final int _cursorIndexOfPropertyName = _cursor.getColumnIndexOrThrow("propertyName");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
      final int _cursorIndexOfKeyReturnDate = _cursor.getColumnIndexOrThrow("keyReturnDate");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      // A name with no assigned keys gives an empty list, not null.
      final List<Key> _result = new ArrayList<Key>(_cursor.getCount());
      // Each row becomes its own new Key, so changing a returned object does not affect the table
      // until it is passed to update().
      while(_cursor.moveToNext()) {
        final Key _item;
        _item = new Key();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpKeyid;
        _tmpKeyid = _cursor.getString(_cursorIndexOfKeyid);
        _item.setKeyid(_tmpKeyid);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpPropertyAddress;
        _tmpPropertyAddress = _cursor.getString(_cursorIndexOfPropertyAddress);
        _item.setPropertyAddress(_tmpPropertyAddress);
        final String _tmpPropertyID;
        _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
        _item.setPropertyID(_tmpPropertyID);
        final String _tmpKeyLocation;
        _tmpKeyLocation = _cursor.getString(_cursorIndexOfKeyLocation);
        _item.setKeyLocation(_tmpKeyLocation);
        final String _tmpNumberofKeys;
        _tmpNumberofKeys = _cursor.getString(_cursorIndexOfNumberofKeys);
        _item.setNumberofKeys(_tmpNumberofKeys);
        final String _tmpAlarmnumber;
        _tmpAlarmnumber = _cursor.getString(_cursorIndexOfAlarmnumber);
        _item.setAlarmnumber(_tmpAlarmnumber);
        final String _tmpSubmittedBy;
        _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmittedBy);
        _item.setSubmittedBy(_tmpSubmittedBy);
        final String _tmpAssignedTo;
        _tmpAssignedTo = _cursor.getString(_cursorIndexOfAssignedTo);
        _item.setAssignedTo(_tmpAssignedTo);
        final String _tmpReturnByDate;
        _tmpReturnByDate = _cursor.getString(_cursorIndexOfReturnByDate);
        _item.setReturnByDate(_tmpReturnByDate);
        final String _tmpAssignedBy;
        _tmpAssignedBy = _cursor.getString(_cursorIndexOfAssignedBy);
        _item.setAssignedBy(_tmpAssignedBy);
        final String _tmpKeyStatus;
        _tmpKeyStatus = _cursor.getString(_cursorIndexOfKeyStatus);
        _item.setKeyStatus(_tmpKeyStatus);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpBaord;
        _tmpBaord = _cursor.getString(_cursorIndexOfBaord);
        _item.setBaord(_tmpBaord);
        final String _tmpKeyColor;
        _tmpKeyColor = _cursor.getString(_cursorIndexOfKeyColor);
        _item.setKeyColor(_tmpKeyColor);
        final String _tmpCheckedOutDate;
        _tmpCheckedOutDate = _cursor.getString(_cursorIndexOfCheckedOutDate);
        _item.setCheckedOutDate(_tmpCheckedOutDate);
        final String _tmpCheckedOutTo;
        _tmpCheckedOutTo = _cursor.getString(_cursorIndexOfCheckedOutTo);
        _item.setCheckedOutTo(_tmpCheckedOutTo);
        final String _tmpCheckOutToId;
        _tmpCheckOutToId = _cursor.getString(_cursorIndexOfCheckOutToId);
        _item.setCheckOutToId(_tmpCheckOutToId);
        final String _tmpCheckedInDate;
        _tmpCheckedInDate = _cursor.getString(_cursorIndexOfCheckedInDate);
        _item.setCheckedInDate(_tmpCheckedInDate);
        final String _tmpCheckedInOutBy;
        _tmpCheckedInOutBy = _cursor.getString(_cursorIndexOfCheckedInOutBy);
        _item.setCheckedInOutBy(_tmpCheckedInOutBy);
        final String _tmpPropertyName;
        _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
        _item.setPropertyName(_tmpPropertyName);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        final String _tmpContact_type;
        _tmpContact_type = _cursor.getString(_cursorIndexOfContactType);
        _item.setContact_type(_tmpContact_type);
        final String _tmpKeyReturnDate;
        _tmpKeyReturnDate = _cursor.getString(_cursorIndexOfKeyReturnDate);
        _item.setKeyReturnDate(_tmpKeyReturnDate);
        final boolean _tmpIsUpdated;
        final int _tmp;
        // Nonzero means true, matching the 1 that both adapters store for a true flag.
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
        _tmpIsUpdated = _tmp != 0;
        _item.setUpdated(_tmpIsUpdated);
        _result.add(_item);
      }
      // The list is complete here. The finally block below still runs before the caller receives
      // it.
      return _result;
    } finally {
      // Closing the cursor and releasing the query object in finally frees both on every exit
      // path, including exceptions from getColumnIndexOrThrow.
      _cursor.close();
      _statement.release();
    }
  }
}
