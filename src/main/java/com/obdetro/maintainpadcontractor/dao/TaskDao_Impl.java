/*
 * Implements TaskDao over the task table through the RoomDatabase passed to the constructor. Every
 * write goes through either an entity adapter (insert-or-replace, delete by id, update by id) or
 * one of two shared delete statements, and each write runs inside its own transaction, so a thrown
 * exception rolls that change back. Each read acquires a RoomSQLiteQuery and builds a new Task for
 * each cursor row by copying all fourteen string columns. The cursor is closed in finally.
 * getAssignedTask is the only read that returns LiveData; it reruns its query whenever the
 * invalidation tracker reports a change to the task table. The adapters and shared statements are
 * built once in the constructor and reused by every later call.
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

import com.obdetro.maintainpadcontractor.model.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room implementation of TaskDao over the task table (id is the key). The table has no
 * modified, docname, sync, `for` or workflow_state column, so the queries use the real columns:
 * id for lookups, isUpdated ('1' = still to upload) for sync state and woid for the link.
 */
@SuppressWarnings("unchecked")
public final class TaskDao_Impl implements TaskDao {
  /**
   * The database that every query and transaction runs against. It also supplies the query
   * executor and the invalidation tracker that getAssignedTask depends on.
   */
  private final RoomDatabase __db;

  /**
   * Adapter that binds all fourteen Task fields into an INSERT OR REPLACE; only insert uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTask;

  /**
   * Adapter that deletes one row by id; deleteAll runs it once for each task in its list.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTask;

  /**
   * Adapter that rewrites every column of the row whose id matches the task's id; only update uses
   * it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTask;

  /**
   * Shared statement for deleteSyncedDataWorkRequest. Each acquire must be paired with a release
   * so the statement can be reused on the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedDataWorkRequest;

  /**
   * Shared statement for deleteTask, with the same acquire/release pairing.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTask;

  /**
   * Builds the three adapters and two shared statements once, so every later DAO call reuses them
   * instead of preparing its SQL again.
   */
  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose id already exists replace the stored row instead of
        // failing. For example, inserting a task with an existing id and a new title leaves a
        // single row carrying the new title, so insert also serves as an upsert keyed on id.
        return "INSERT OR REPLACE INTO `task`(`id`,`title`,`description`,`woid`,`completionNotes`,`estimatedTime`,`assignedUser`,`actualTime`,`completedBy`,`completedDate`,`taskType`,`siteid`,`wotitle`,`isUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column order of the INSERT above. Each field has
      // its own null check, so a missing value is stored as SQL NULL and bindString is only ever
      // given a non-null string.
      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getWoid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWoid());
        }
        if (value.getCompletionNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompletionNotes());
        }
        if (value.getEstimatedTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEstimatedTime());
        }
        if (value.getAssignedUser() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAssignedUser());
        }
        if (value.getActualTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActualTime());
        }
        if (value.getCompletedBy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompletedBy());
        }
        if (value.getCompletedDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompletedDate());
        }
        if (value.getTaskType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTaskType());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSiteid());
        }
        if (value.getWotitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWotitle());
        }
        // isUpdated is stored as text. toSyncTask and deleteSyncedDataWorkRequest compare it with
        // the string '1', so only a task whose field holds exactly "1" is selected by them.
        if (value.getIsUpdated() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIsUpdated());
        }
      }
    };
    // The delete adapter binds the id alone.
    this.__deletionAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, and every other field of the passed Task is ignored. A copy
        // whose other fields differ from the stored row still deletes that row.
        return "DELETE FROM `task` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // With a null id the clause becomes id = NULL, which is never true in SQL, so no row is
        // deleted and the count contributed to deleteAll is 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The update adapter uses fifteen placeholders: fourteen for the SET list and one for the
    // WHERE.
    this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and throw, and the transaction
        // in update then rolls it back. If no row has the id, nothing changes and no error is
        // raised.
        return "UPDATE OR ABORT `task` SET `id` = ?,`title` = ?,`description` = ?,`woid` = ?,`completionNotes` = ?,`estimatedTime` = ?,`assignedUser` = ?,`actualTime` = ?,`completedBy` = ?,`completedDate` = ?,`taskType` = ?,`siteid` = ?,`wotitle` = ?,`isUpdated` = ? WHERE `id` = ?";
      }

      // Parameters 1 to 14 follow the SET order, which is the same column order the insert adapter
      // binds.
      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getWoid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWoid());
        }
        if (value.getCompletionNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompletionNotes());
        }
        if (value.getEstimatedTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEstimatedTime());
        }
        if (value.getAssignedUser() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAssignedUser());
        }
        if (value.getActualTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActualTime());
        }
        if (value.getCompletedBy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompletedBy());
        }
        if (value.getCompletedDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompletedDate());
        }
        if (value.getTaskType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTaskType());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSiteid());
        }
        if (value.getWotitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWotitle());
        }
        if (value.getIsUpdated() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIsUpdated());
        }
        // Parameter 15 is the WHERE id and comes from the same getId as parameter 1. The row is
        // therefore found by its current id and rewritten with that same id, so update cannot move
        // a task to a different id.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
      }
    };
    // Deletes, by the text flag alone, the rows that toSyncTask would return.
    this.__preparedStmtOfDeleteSyncedDataWorkRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows whose isUpdated is the text '1'; rows holding NULL or any other value
        // stay in the table.
        final String _query = "DELETE FROM task WHERE isUpdated = '1'";
        return _query;
      }
    };
    // Unconditional delete used by deleteTask.
    this.__preparedStmtOfDeleteTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this statement removes every task row.
        final String _query = "DELETE FROM task";
        return _query;
      }
    };
  }

  /**
   * Inserts one task inside its own transaction.
   */
  @Override
  public void insert(final Task task) {
    // setTransactionSuccessful is reached only if the insert did not throw. endTransaction in
    // finally then commits, or rolls back when the success flag was never set.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking read of the whole table, returned as a plain list.
   */
  @Override
  public List<Task> getTask() {
    final String _sql = "SELECT * FROM task";
    // Acquired with 0 arguments because the SQL has no placeholders; the release in finally
    // returns the query to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor holds database resources until it is closed in the finally block below.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once, before the loop. getColumnIndexOrThrow throws if the
      // table has no column of that name, so a renamed column fails here before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfWoid = _cursor.getColumnIndexOrThrow("woid");
      final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completionNotes");
      final int _cursorIndexOfEstimatedTime = _cursor.getColumnIndexOrThrow("estimatedTime");
      final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assignedUser");
      final int _cursorIndexOfActualTime = _cursor.getColumnIndexOrThrow("actualTime");
      final int _cursorIndexOfCompletedBy = _cursor.getColumnIndexOrThrow("completedBy");
      final int _cursorIndexOfCompletedDate = _cursor.getColumnIndexOrThrow("completedDate");
      final int _cursorIndexOfTaskType = _cursor.getColumnIndexOrThrow("taskType");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfWotitle = _cursor.getColumnIndexOrThrow("wotitle");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      // Sized to the row count up front. An empty table yields an empty list, not null.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last one.
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final String _tmpId;
        // getString returns null for a NULL column, so absent values stay null on the Task instead
        // of becoming empty strings.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpWoid;
        _tmpWoid = _cursor.getString(_cursorIndexOfWoid);
        _item.setWoid(_tmpWoid);
        final String _tmpCompletionNotes;
        _tmpCompletionNotes = _cursor.getString(_cursorIndexOfCompletionNotes);
        _item.setCompletionNotes(_tmpCompletionNotes);
        final String _tmpEstimatedTime;
        _tmpEstimatedTime = _cursor.getString(_cursorIndexOfEstimatedTime);
        _item.setEstimatedTime(_tmpEstimatedTime);
        final String _tmpAssignedUser;
        _tmpAssignedUser = _cursor.getString(_cursorIndexOfAssignedUser);
        _item.setAssignedUser(_tmpAssignedUser);
        final String _tmpActualTime;
        _tmpActualTime = _cursor.getString(_cursorIndexOfActualTime);
        _item.setActualTime(_tmpActualTime);
        final String _tmpCompletedBy;
        _tmpCompletedBy = _cursor.getString(_cursorIndexOfCompletedBy);
        _item.setCompletedBy(_tmpCompletedBy);
        final String _tmpCompletedDate;
        _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
        _item.setCompletedDate(_tmpCompletedDate);
        final String _tmpTaskType;
        _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
        _item.setTaskType(_tmpTaskType);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpWotitle;
        _tmpWotitle = _cursor.getString(_cursorIndexOfWotitle);
        _item.setWotitle(_tmpWotitle);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _item.setIsUpdated(_tmpIsUpdated);
        _result.add(_item);
      }
      // The list returned here holds no reference to the cursor, so it stays valid after the
      // cursor is closed.
      return _result;
    } finally {
      // The cursor is closed before the query is released. Both steps run in finally, so an
      // exception while mapping leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like the annotated query, returns every task; user is not part of the SQL.
   */
  @Override
  public LiveData<List<Task>> getAssignedTask(final String user) {
    // The SQL has no placeholder, so the user argument changes nothing about the rows returned.
    final String _sql = "SELECT * FROM task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database's query executor, not on the caller's thread. getLiveData at
    // the end hands out the LiveData that receives each computed list.
    return new ComputableLiveData<List<Task>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      // Runs once when the LiveData first becomes active and again after every invalidation.
      @Override
      protected List<Task> compute() {
        // The observer is created only on the first compute, so recomputes never register a second
        // one.
        if (_observer == null) {
          // Watches the task table only; any committed insert, update or delete on it triggers
          // onInvalidated.
          _observer = new InvalidationTracker.Observer("task") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Asks for another compute, which re-queries the table and delivers the fresh list
              // to observers.
              invalidate();
            }
          };
          // Registered weakly, so the tracker alone does not keep this object alive. The _observer
          // field holds the strong reference for as long as this object exists.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same acquired statement is run on every compute, so each result reflects the table
        // at the moment compute runs.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfWoid = _cursor.getColumnIndexOrThrow("woid");
          final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completionNotes");
          final int _cursorIndexOfEstimatedTime = _cursor.getColumnIndexOrThrow("estimatedTime");
          final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assignedUser");
          final int _cursorIndexOfActualTime = _cursor.getColumnIndexOrThrow("actualTime");
          final int _cursorIndexOfCompletedBy = _cursor.getColumnIndexOrThrow("completedBy");
          final int _cursorIndexOfCompletedDate = _cursor.getColumnIndexOrThrow("completedDate");
          final int _cursorIndexOfTaskType = _cursor.getColumnIndexOrThrow("taskType");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfWotitle = _cursor.getColumnIndexOrThrow("wotitle");
          final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          // A new list is built on each compute, so observers receive a fresh object after every
          // change rather than a mutated earlier one.
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Task _item;
            _item = new Task();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpWoid;
            _tmpWoid = _cursor.getString(_cursorIndexOfWoid);
            _item.setWoid(_tmpWoid);
            final String _tmpCompletionNotes;
            _tmpCompletionNotes = _cursor.getString(_cursorIndexOfCompletionNotes);
            _item.setCompletionNotes(_tmpCompletionNotes);
            final String _tmpEstimatedTime;
            _tmpEstimatedTime = _cursor.getString(_cursorIndexOfEstimatedTime);
            _item.setEstimatedTime(_tmpEstimatedTime);
            final String _tmpAssignedUser;
            _tmpAssignedUser = _cursor.getString(_cursorIndexOfAssignedUser);
            _item.setAssignedUser(_tmpAssignedUser);
            final String _tmpActualTime;
            _tmpActualTime = _cursor.getString(_cursorIndexOfActualTime);
            _item.setActualTime(_tmpActualTime);
            final String _tmpCompletedBy;
            _tmpCompletedBy = _cursor.getString(_cursorIndexOfCompletedBy);
            _item.setCompletedBy(_tmpCompletedBy);
            final String _tmpCompletedDate;
            _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            _item.setCompletedDate(_tmpCompletedDate);
            final String _tmpTaskType;
            _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
            _item.setTaskType(_tmpTaskType);
            final String _tmpSiteid;
            _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
            _item.setSiteid(_tmpSiteid);
            final String _tmpWotitle;
            _tmpWotitle = _cursor.getString(_cursorIndexOfWotitle);
            _item.setWotitle(_tmpWotitle);
            final String _tmpIsUpdated;
            _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
            _item.setIsUpdated(_tmpIsUpdated);
            _result.add(_item);
          }
          // The returned list becomes the LiveData value.
          return _result;
        } finally {
          // Only the cursor is closed here; the statement has to stay acquired for later
          // recomputes.
          _cursor.close();
        }
      }

      // Releasing the query in finalize ties its lifetime to this object, because compute may
      // still need the statement.
      @Override
      protected void finalize() {
        // The query returns to the pool only when this object is garbage-collected, not after any
        // single compute.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Looks the task up by its id. Returns null when none matches.
   */
  @Override
  public Task getTask(final String name) {
    // id is the table key, so at most one row can match.
    final String _sql = "SELECT * FROM task WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and id = NULL never matches, so the method returns null rather than
    // a task with a null id.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The query runs synchronously on the calling thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfWoid = _cursor.getColumnIndexOrThrow("woid");
      final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completionNotes");
      final int _cursorIndexOfEstimatedTime = _cursor.getColumnIndexOrThrow("estimatedTime");
      final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assignedUser");
      final int _cursorIndexOfActualTime = _cursor.getColumnIndexOrThrow("actualTime");
      final int _cursorIndexOfCompletedBy = _cursor.getColumnIndexOrThrow("completedBy");
      final int _cursorIndexOfCompletedDate = _cursor.getColumnIndexOrThrow("completedDate");
      final int _cursorIndexOfTaskType = _cursor.getColumnIndexOrThrow("taskType");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfWotitle = _cursor.getColumnIndexOrThrow("wotitle");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final Task _result;
      // moveToFirst returns false on an empty result, which selects the null branch. Otherwise
      // only the first row is read.
      if(_cursor.moveToFirst()) {
        // A Task is created only when a row exists, so a non-null result always comes from the
        // stored row.
        _result = new Task();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpWoid;
        _tmpWoid = _cursor.getString(_cursorIndexOfWoid);
        _result.setWoid(_tmpWoid);
        final String _tmpCompletionNotes;
        _tmpCompletionNotes = _cursor.getString(_cursorIndexOfCompletionNotes);
        _result.setCompletionNotes(_tmpCompletionNotes);
        final String _tmpEstimatedTime;
        _tmpEstimatedTime = _cursor.getString(_cursorIndexOfEstimatedTime);
        _result.setEstimatedTime(_tmpEstimatedTime);
        final String _tmpAssignedUser;
        _tmpAssignedUser = _cursor.getString(_cursorIndexOfAssignedUser);
        _result.setAssignedUser(_tmpAssignedUser);
        final String _tmpActualTime;
        _tmpActualTime = _cursor.getString(_cursorIndexOfActualTime);
        _result.setActualTime(_tmpActualTime);
        final String _tmpCompletedBy;
        _tmpCompletedBy = _cursor.getString(_cursorIndexOfCompletedBy);
        _result.setCompletedBy(_tmpCompletedBy);
        final String _tmpCompletedDate;
        _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
        _result.setCompletedDate(_tmpCompletedDate);
        final String _tmpTaskType;
        _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
        _result.setTaskType(_tmpTaskType);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _result.setSiteid(_tmpSiteid);
        final String _tmpWotitle;
        _tmpWotitle = _cursor.getString(_cursorIndexOfWotitle);
        _result.setWotitle(_tmpWotitle);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _result.setIsUpdated(_tmpIsUpdated);
      } else {
        // A missing id produces null with no exception, so callers must check the result before
        // using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of the tasks flagged for upload.
   */
  @Override
  public List<Task> toSyncTask() {
    // The comparison is on the exact text, so rows holding NULL, '0' or '1.0' are not selected. A
    // task reaches this list only after it is written with isUpdated set to "1".
    final String _sql = "SELECT * FROM task WHERE isUpdated = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfWoid = _cursor.getColumnIndexOrThrow("woid");
      final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completionNotes");
      final int _cursorIndexOfEstimatedTime = _cursor.getColumnIndexOrThrow("estimatedTime");
      final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assignedUser");
      final int _cursorIndexOfActualTime = _cursor.getColumnIndexOrThrow("actualTime");
      final int _cursorIndexOfCompletedBy = _cursor.getColumnIndexOrThrow("completedBy");
      final int _cursorIndexOfCompletedDate = _cursor.getColumnIndexOrThrow("completedDate");
      final int _cursorIndexOfTaskType = _cursor.getColumnIndexOrThrow("taskType");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfWotitle = _cursor.getColumnIndexOrThrow("wotitle");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      // Empty list, not null, when nothing is pending.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpWoid;
        _tmpWoid = _cursor.getString(_cursorIndexOfWoid);
        _item.setWoid(_tmpWoid);
        final String _tmpCompletionNotes;
        _tmpCompletionNotes = _cursor.getString(_cursorIndexOfCompletionNotes);
        _item.setCompletionNotes(_tmpCompletionNotes);
        final String _tmpEstimatedTime;
        _tmpEstimatedTime = _cursor.getString(_cursorIndexOfEstimatedTime);
        _item.setEstimatedTime(_tmpEstimatedTime);
        final String _tmpAssignedUser;
        _tmpAssignedUser = _cursor.getString(_cursorIndexOfAssignedUser);
        _item.setAssignedUser(_tmpAssignedUser);
        final String _tmpActualTime;
        _tmpActualTime = _cursor.getString(_cursorIndexOfActualTime);
        _item.setActualTime(_tmpActualTime);
        final String _tmpCompletedBy;
        _tmpCompletedBy = _cursor.getString(_cursorIndexOfCompletedBy);
        _item.setCompletedBy(_tmpCompletedBy);
        final String _tmpCompletedDate;
        _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
        _item.setCompletedDate(_tmpCompletedDate);
        final String _tmpTaskType;
        _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
        _item.setTaskType(_tmpTaskType);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpWotitle;
        _tmpWotitle = _cursor.getString(_cursorIndexOfWotitle);
        _item.setWotitle(_tmpWotitle);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _item.setIsUpdated(_tmpIsUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read used under the sync name.
   */
  @Override
  public List<Task> getToSyncTask() {
    // No filter: every row is returned, whatever its isUpdated value. toSyncTask is the read that
    // filters on the flag.
    final String _sql = "SELECT * FROM task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfWoid = _cursor.getColumnIndexOrThrow("woid");
      final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completionNotes");
      final int _cursorIndexOfEstimatedTime = _cursor.getColumnIndexOrThrow("estimatedTime");
      final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assignedUser");
      final int _cursorIndexOfActualTime = _cursor.getColumnIndexOrThrow("actualTime");
      final int _cursorIndexOfCompletedBy = _cursor.getColumnIndexOrThrow("completedBy");
      final int _cursorIndexOfCompletedDate = _cursor.getColumnIndexOrThrow("completedDate");
      final int _cursorIndexOfTaskType = _cursor.getColumnIndexOrThrow("taskType");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfWotitle = _cursor.getColumnIndexOrThrow("wotitle");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      // The result has the same row count as the table, with 0 giving an empty list.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpWoid;
        _tmpWoid = _cursor.getString(_cursorIndexOfWoid);
        _item.setWoid(_tmpWoid);
        final String _tmpCompletionNotes;
        _tmpCompletionNotes = _cursor.getString(_cursorIndexOfCompletionNotes);
        _item.setCompletionNotes(_tmpCompletionNotes);
        final String _tmpEstimatedTime;
        _tmpEstimatedTime = _cursor.getString(_cursorIndexOfEstimatedTime);
        _item.setEstimatedTime(_tmpEstimatedTime);
        final String _tmpAssignedUser;
        _tmpAssignedUser = _cursor.getString(_cursorIndexOfAssignedUser);
        _item.setAssignedUser(_tmpAssignedUser);
        final String _tmpActualTime;
        _tmpActualTime = _cursor.getString(_cursorIndexOfActualTime);
        _item.setActualTime(_tmpActualTime);
        final String _tmpCompletedBy;
        _tmpCompletedBy = _cursor.getString(_cursorIndexOfCompletedBy);
        _item.setCompletedBy(_tmpCompletedBy);
        final String _tmpCompletedDate;
        _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
        _item.setCompletedDate(_tmpCompletedDate);
        final String _tmpTaskType;
        _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
        _item.setTaskType(_tmpTaskType);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpWotitle;
        _tmpWotitle = _cursor.getString(_cursorIndexOfWotitle);
        _item.setWotitle(_tmpWotitle);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _item.setIsUpdated(_tmpIsUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes each listed task by id and reports how many rows went.
   */
  @Override
  public int deleteAll(final List<Task> tasks) {
    // Starts at zero, so an empty list returns 0 without touching any row.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the id delete once per task and sums the changed-row counts. For
      // example, three tasks of which one id is no longer stored gives 2. Every delete shares this
      // one transaction, so an exception on any task rolls back the earlier deletes and no count
      // is returned.
      _total +=__deletionAdapterOfTask.handleMultiple(tasks);
      __db.setTransactionSuccessful();
      // Returning inside try still runs endTransaction in finally, which commits before the count
      // reaches the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites one stored task inside its own transaction.
   */
  @Override
  public void update(final Task task) {
    __db.beginTransaction();
    try {
      // The changed-row count from handle is dropped. Updating a task whose id is not stored
      // changes nothing, and the caller cannot tell.
      __updateAdapterOfTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows had isUpdated equal to '1' and were removed.
   */
  @Override
  public int deleteSyncedDataWorkRequest() {
    // The statement is acquired before the transaction begins and released after it ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedDataWorkRequest.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows, which is 0 when no row had isUpdated '1'.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the shared statement goes back
      // even when the delete throws.
      __preparedStmtOfDeleteSyncedDataWorkRequest.release(_stmt);
    }
  }

  /**
   * Empties the task table in one transaction.
   */
  @Override
  public int deleteTask() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTask.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTask.release(_stmt);
    }
  }

  /**
   * Tasks whose woid equals the given id; woid is the only column linking a task to anything.
   */
  @Override
  public List<Task> getTaskList(final String assetId) {
    // The argument named assetId is compared with woid.
    final String _sql = "SELECT * FROM task WHERE woid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null assetId binds NULL, and woid = NULL matches nothing. The result is then an empty
    // list, not the tasks whose woid is null.
    if (assetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfWoid = _cursor.getColumnIndexOrThrow("woid");
      final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completionNotes");
      final int _cursorIndexOfEstimatedTime = _cursor.getColumnIndexOrThrow("estimatedTime");
      final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assignedUser");
      final int _cursorIndexOfActualTime = _cursor.getColumnIndexOrThrow("actualTime");
      final int _cursorIndexOfCompletedBy = _cursor.getColumnIndexOrThrow("completedBy");
      final int _cursorIndexOfCompletedDate = _cursor.getColumnIndexOrThrow("completedDate");
      final int _cursorIndexOfTaskType = _cursor.getColumnIndexOrThrow("taskType");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfWotitle = _cursor.getColumnIndexOrThrow("wotitle");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      // Empty list when no task carries that woid.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpWoid;
        _tmpWoid = _cursor.getString(_cursorIndexOfWoid);
        _item.setWoid(_tmpWoid);
        final String _tmpCompletionNotes;
        _tmpCompletionNotes = _cursor.getString(_cursorIndexOfCompletionNotes);
        _item.setCompletionNotes(_tmpCompletionNotes);
        final String _tmpEstimatedTime;
        _tmpEstimatedTime = _cursor.getString(_cursorIndexOfEstimatedTime);
        _item.setEstimatedTime(_tmpEstimatedTime);
        final String _tmpAssignedUser;
        _tmpAssignedUser = _cursor.getString(_cursorIndexOfAssignedUser);
        _item.setAssignedUser(_tmpAssignedUser);
        final String _tmpActualTime;
        _tmpActualTime = _cursor.getString(_cursorIndexOfActualTime);
        _item.setActualTime(_tmpActualTime);
        final String _tmpCompletedBy;
        _tmpCompletedBy = _cursor.getString(_cursorIndexOfCompletedBy);
        _item.setCompletedBy(_tmpCompletedBy);
        final String _tmpCompletedDate;
        _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
        _item.setCompletedDate(_tmpCompletedDate);
        final String _tmpTaskType;
        _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
        _item.setTaskType(_tmpTaskType);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpWotitle;
        _tmpWotitle = _cursor.getString(_cursorIndexOfWotitle);
        _item.setWotitle(_tmpWotitle);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _item.setIsUpdated(_tmpIsUpdated);
        _result.add(_item);
      }
      // Tasks come back in the order the cursor yields them, because the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
