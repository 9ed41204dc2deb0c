/*
 * Stores `KeyLog` rows in the `keyHistory` table and reads them back through Room. The constructor
 * builds three reusable writers: an insert adapter, an update adapter keyed on `id`, and a shared
 * delete-all statement. `insert`, `update` and `deletekeyHistory` each run inside a transaction on
 * the same `RoomDatabase`. `getKeyHistory` and `getKeys` return `LiveData` lists that re-run their
 * query on the database's query executor whenever `keyHistory` changes. `getkeyHistory` runs a
 * one-off lookup by id on the caller's thread. Every read maps cursor columns by name onto a new
 * `KeyLog`.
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

import com.obdetro.maintainpadcontractor.model.KeyLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class KeyLogDao_Impl implements KeyLogDao {
  /**
   * Database that every statement and query here runs against; its transactions, query executor
   * and invalidation tracker are shared by all the methods.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT once and reuses it, binding a `KeyLog`'s eleven fields in the same order
   * as the column list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfKeyLog;

  /**
   * Compiles the UPDATE once and reuses it; it binds twelve values, the eleven columns plus the id
   * used in the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfKeyLog;

  /**
   * One compiled delete-all statement, borrowed with `acquire` and returned with `release` on each
   * call to `deletekeyHistory`.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletekeyHistory;

  public KeyLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyLog = new EntityInsertionAdapter<KeyLog>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL. A `KeyLog` with id 0 is then stored with a
        // NULL id, and for an integer primary key SQLite assigns the next rowid instead of 0. `OR
        // ABORT` makes a constraint conflict fail the statement with an exception.
        return "INSERT OR ABORT INTO `keyHistory`(`id`,`keyid`,`collector`,`status`,`checkedOutDate`,`checkedOutTo`,`checkedInOutBy`,`checkOut`,`propertyAddress`,`checkedInDate`,`return_by_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyLog value) {
        // Placeholder positions follow the column list: 1 is id, 2 is keyid, and so on up to 11,
        // which is return_by_date.
        stmt.bindLong(1, value.getId());
        // Android's string bind does not accept null, so each nullable field is checked and bound
        // as SQL NULL when it is null.
        if (value.getKeyid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyid());
        }
        if (value.getCollector() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollector());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getCheckedOutDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCheckedOutDate());
        }
        if (value.getCheckedOutTo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCheckedOutTo());
        }
        if (value.getCheckedInOutBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCheckedInOutBy());
        }
        if (value.getCheckOut() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheckOut());
        }
        if (value.getPropertyAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPropertyAddress());
        }
        if (value.getCheckedInDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCheckedInDate());
        }
        if (value.getReturn_by_date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReturn_by_date());
        }
      }
    };
    this.__updateAdapterOfKeyLog = new EntityDeletionOrUpdateAdapter<KeyLog>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, including `id`. The 12th placeholder in the WHERE clause
        // picks the row to change.
        return "UPDATE OR ABORT `keyHistory` SET `id` = ?,`keyid` = ?,`collector` = ?,`status` = ?,`checkedOutDate` = ?,`checkedOutTo` = ?,`checkedInOutBy` = ?,`checkOut` = ?,`propertyAddress` = ?,`checkedInDate` = ?,`return_by_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyLog value) {
        stmt.bindLong(1, value.getId());
        if (value.getKeyid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyid());
        }
        if (value.getCollector() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollector());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getCheckedOutDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCheckedOutDate());
        }
        if (value.getCheckedOutTo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCheckedOutTo());
        }
        if (value.getCheckedInOutBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCheckedInOutBy());
        }
        if (value.getCheckOut() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheckOut());
        }
        if (value.getPropertyAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPropertyAddress());
        }
        if (value.getCheckedInDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCheckedInDate());
        }
        if (value.getReturn_by_date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReturn_by_date());
        }
        // The WHERE id comes from the same `getId()` as the SET id. A `KeyLog` with id 7 therefore
        // rewrites the row whose id is 7, and changes nothing if no such row exists.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeletekeyHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of `keyHistory` is removed.
        final String _query = "DELETE FROM keyHistory";
        return _query;
      }
    };
  }

  @Override
  public void insert(final KeyLog uLog) {
    // If the adapter throws, `setTransactionSuccessful` is skipped and `endTransaction` rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfKeyLog.insert(uLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final KeyLog uLog) {
    __db.beginTransaction();
    try {
      // `handle` returns the number of rows changed, but the count is dropped here, so updating an
      // id that is not stored passes silently.
      __updateAdapterOfKeyLog.handle(uLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletekeyHistory() {
    // The statement is borrowed before the transaction opens. It is given back in `finally` after
    // `endTransaction`, so it returns to the pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletekeyHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletekeyHistory.release(_stmt);
    }
  }

  @Override
  public LiveData<List<KeyLog>> getKeyHistory() {
    final String _sql = "select * from keyHistory";
    // Zero bind arguments. This statement is not released after the query because each recompute
    // of the returned `LiveData` reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // `ComputableLiveData` calls `compute` on the database's query executor while the `LiveData`
    // has active observers. `getLiveData()` hands back the holder that receives each result.
    return new ComputableLiveData<List<KeyLog>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<KeyLog> compute() {
        // The table observer is created only on the first compute; later recomputes reuse it
        // instead of registering again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("keyHistory") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write that touches `keyHistory` marks the data stale, which makes `compute`
              // run again and publish a fresh list.
              invalidate();
            }
          };
          // Registered as a weak observer, so the invalidation tracker does not keep this
          // `LiveData` alive on its own.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per compute. `getColumnIndexOrThrow`
          // throws if the table lacks a column, before any rows are read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfKeyid = _cursor.getColumnIndexOrThrow("keyid");
          final int _cursorIndexOfCollector = _cursor.getColumnIndexOrThrow("collector");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfCheckedOutDate = _cursor.getColumnIndexOrThrow("checkedOutDate");
          final int _cursorIndexOfCheckedOutTo = _cursor.getColumnIndexOrThrow("checkedOutTo");
          final int _cursorIndexOfCheckedInOutBy = _cursor.getColumnIndexOrThrow("checkedInOutBy");
          final int _cursorIndexOfCheckOut = _cursor.getColumnIndexOrThrow("checkOut");
          final int _cursorIndexOfPropertyAddress = _cursor.getColumnIndexOrThrow("propertyAddress");
          final int _cursorIndexOfCheckedInDate = _cursor.getColumnIndexOrThrow("checkedInDate");
          final int _cursorIndexOfReturnByDate = _cursor.getColumnIndexOrThrow("return_by_date");
          // The list is pre-sized to the row count. An empty table yields an empty list, not null.
          final List<KeyLog> _result = new ArrayList<KeyLog>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KeyLog _item;
            _item = new KeyLog();
            final int _tmpId;
            // `id` is read as an int, while the writers bind it as a long.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpKeyid;
            _tmpKeyid = _cursor.getString(_cursorIndexOfKeyid);
            _item.setKeyid(_tmpKeyid);
            final String _tmpCollector;
            _tmpCollector = _cursor.getString(_cursorIndexOfCollector);
            _item.setCollector(_tmpCollector);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpCheckedOutDate;
            _tmpCheckedOutDate = _cursor.getString(_cursorIndexOfCheckedOutDate);
            _item.setCheckedOutDate(_tmpCheckedOutDate);
            final String _tmpCheckedOutTo;
            _tmpCheckedOutTo = _cursor.getString(_cursorIndexOfCheckedOutTo);
            _item.setCheckedOutTo(_tmpCheckedOutTo);
            final String _tmpCheckedInOutBy;
            _tmpCheckedInOutBy = _cursor.getString(_cursorIndexOfCheckedInOutBy);
            _item.setCheckedInOutBy(_tmpCheckedInOutBy);
            final String _tmpCheckOut;
            _tmpCheckOut = _cursor.getString(_cursorIndexOfCheckOut);
            _item.setCheckOut(_tmpCheckOut);
            final String _tmpPropertyAddress;
            _tmpPropertyAddress = _cursor.getString(_cursorIndexOfPropertyAddress);
            _item.setPropertyAddress(_tmpPropertyAddress);
            final String _tmpCheckedInDate;
            _tmpCheckedInDate = _cursor.getString(_cursorIndexOfCheckedInDate);
            _item.setCheckedInDate(_tmpCheckedInDate);
            final String _tmpReturn_by_date;
            _tmpReturn_by_date = _cursor.getString(_cursorIndexOfReturnByDate);
            _item.setReturn_by_date(_tmpReturn_by_date);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every compute, even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement shared by all recomputes is released only when this holder is finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<KeyLog>> getKeys(final String status) {
    // Unlike `getKeyHistory`, this query filters rows by status.
    final String _sql = "select * from keyHistory where status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status binds SQL NULL. `status = NULL` is never true in SQL, so this query then
    // returns an empty list.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    return new ComputableLiveData<List<KeyLog>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<KeyLog> compute() {
        // Same lazy, one-time observer registration as in `getKeyHistory`, watching `keyHistory`.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("keyHistory") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recompute re-runs the query with the status bound once in the enclosing method.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfKeyid = _cursor.getColumnIndexOrThrow("keyid");
          final int _cursorIndexOfCollector = _cursor.getColumnIndexOrThrow("collector");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfCheckedOutDate = _cursor.getColumnIndexOrThrow("checkedOutDate");
          final int _cursorIndexOfCheckedOutTo = _cursor.getColumnIndexOrThrow("checkedOutTo");
          final int _cursorIndexOfCheckedInOutBy = _cursor.getColumnIndexOrThrow("checkedInOutBy");
          final int _cursorIndexOfCheckOut = _cursor.getColumnIndexOrThrow("checkOut");
          final int _cursorIndexOfPropertyAddress = _cursor.getColumnIndexOrThrow("propertyAddress");
          final int _cursorIndexOfCheckedInDate = _cursor.getColumnIndexOrThrow("checkedInDate");
          final int _cursorIndexOfReturnByDate = _cursor.getColumnIndexOrThrow("return_by_date");
          final List<KeyLog> _result = new ArrayList<KeyLog>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KeyLog _item;
            _item = new KeyLog();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpKeyid;
            _tmpKeyid = _cursor.getString(_cursorIndexOfKeyid);
            _item.setKeyid(_tmpKeyid);
            final String _tmpCollector;
            _tmpCollector = _cursor.getString(_cursorIndexOfCollector);
            _item.setCollector(_tmpCollector);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpCheckedOutDate;
            _tmpCheckedOutDate = _cursor.getString(_cursorIndexOfCheckedOutDate);
            _item.setCheckedOutDate(_tmpCheckedOutDate);
            final String _tmpCheckedOutTo;
            _tmpCheckedOutTo = _cursor.getString(_cursorIndexOfCheckedOutTo);
            _item.setCheckedOutTo(_tmpCheckedOutTo);
            final String _tmpCheckedInOutBy;
            _tmpCheckedInOutBy = _cursor.getString(_cursorIndexOfCheckedInOutBy);
            _item.setCheckedInOutBy(_tmpCheckedInOutBy);
            final String _tmpCheckOut;
            _tmpCheckOut = _cursor.getString(_cursorIndexOfCheckOut);
            _item.setCheckOut(_tmpCheckOut);
            final String _tmpPropertyAddress;
            _tmpPropertyAddress = _cursor.getString(_cursorIndexOfPropertyAddress);
            _item.setPropertyAddress(_tmpPropertyAddress);
            final String _tmpCheckedInDate;
            _tmpCheckedInDate = _cursor.getString(_cursorIndexOfCheckedInDate);
            _item.setCheckedInDate(_tmpCheckedInDate);
            final String _tmpReturn_by_date;
            _tmpReturn_by_date = _cursor.getString(_cursorIndexOfReturnByDate);
            _item.setReturn_by_date(_tmpReturn_by_date);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public KeyLog getkeyHistory(int id) {
    // Runs at once on the calling thread and returns a plain object, not `LiveData`.
    final String _sql = "select * from keyHistory where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfKeyid = _cursor.getColumnIndexOrThrow("keyid");
      final int _cursorIndexOfCollector = _cursor.getColumnIndexOrThrow("collector");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCheckedOutDate = _cursor.getColumnIndexOrThrow("checkedOutDate");
      final int _cursorIndexOfCheckedOutTo = _cursor.getColumnIndexOrThrow("checkedOutTo");
      final int _cursorIndexOfCheckedInOutBy = _cursor.getColumnIndexOrThrow("checkedInOutBy");
      final int _cursorIndexOfCheckOut = _cursor.getColumnIndexOrThrow("checkOut");
      final int _cursorIndexOfPropertyAddress = _cursor.getColumnIndexOrThrow("propertyAddress");
      final int _cursorIndexOfCheckedInDate = _cursor.getColumnIndexOrThrow("checkedInDate");
      final int _cursorIndexOfReturnByDate = _cursor.getColumnIndexOrThrow("return_by_date");
      final KeyLog _result;
      // Only the first matching row is mapped; any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new KeyLog();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpKeyid;
        _tmpKeyid = _cursor.getString(_cursorIndexOfKeyid);
        _result.setKeyid(_tmpKeyid);
        final String _tmpCollector;
        _tmpCollector = _cursor.getString(_cursorIndexOfCollector);
        _result.setCollector(_tmpCollector);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpCheckedOutDate;
        _tmpCheckedOutDate = _cursor.getString(_cursorIndexOfCheckedOutDate);
        _result.setCheckedOutDate(_tmpCheckedOutDate);
        final String _tmpCheckedOutTo;
        _tmpCheckedOutTo = _cursor.getString(_cursorIndexOfCheckedOutTo);
        _result.setCheckedOutTo(_tmpCheckedOutTo);
        final String _tmpCheckedInOutBy;
        _tmpCheckedInOutBy = _cursor.getString(_cursorIndexOfCheckedInOutBy);
        _result.setCheckedInOutBy(_tmpCheckedInOutBy);
        final String _tmpCheckOut;
        _tmpCheckOut = _cursor.getString(_cursorIndexOfCheckOut);
        _result.setCheckOut(_tmpCheckOut);
        final String _tmpPropertyAddress;
        _tmpPropertyAddress = _cursor.getString(_cursorIndexOfPropertyAddress);
        _result.setPropertyAddress(_tmpPropertyAddress);
        final String _tmpCheckedInDate;
        _tmpCheckedInDate = _cursor.getString(_cursorIndexOfCheckedInDate);
        _result.setCheckedInDate(_tmpCheckedInDate);
        final String _tmpReturn_by_date;
        _tmpReturn_by_date = _cursor.getString(_cursorIndexOfReturnByDate);
        _result.setReturn_by_date(_tmpReturn_by_date);
      } else {
        // No row has this id, so the caller gets null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after use because this statement serves only this single call.
      _statement.release();
    }
  }
}
