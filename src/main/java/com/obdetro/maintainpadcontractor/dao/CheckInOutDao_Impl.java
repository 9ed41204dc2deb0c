/*
 * Implements CheckInOutDao on the CheckInOut table, whose fifteen columns are mapped one by one
 * between SQL parameters and CheckInOut getters and setters. Writes go through an insertion
 * adapter, an update adapter and a shared delete statement, all built once in the constructor, and
 * each write runs inside its own transaction. Reads acquire a pooled query, walk a cursor into new
 * objects and release both in finally. toSyncCheckIn and deleteSync split the table by the
 * isUpdated text, selecting rows with '1' and deleting rows with '0'.
 */
package com.obdetro.maintainpadcontractor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdetro.maintainpadcontractor.model.CheckInOut;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of CheckInOutDao over the CheckInOut table. id is the AUTOINCREMENT key:
 * an id of 0 is stored as NULL so that SQLite assigns the next one.
 */
@SuppressWarnings("unchecked")
public final class CheckInOutDao_Impl implements CheckInOutDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT for the life of the DAO, so each insert only rebinds its fifteen
   * values.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCheckInOut;

  /**
   * Used by updateCheckIn; it finds the row to change by id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCheckInOut;

  /**
   * Reused DELETE statement that must be acquired and released around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSync;

  public CheckInOutDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies both the SQL and how a CheckInOut fills its fifteen
    // placeholders, in column order.
    this.__insertionAdapterOfCheckInOut = new EntityInsertionAdapter<CheckInOut>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) yields NULL for an id of 0 and the id itself otherwise. E.g. id 0 lets
        // SQLite pick the next key, while id 7 is inserted as 7 and, under OR ABORT, fails with a
        // constraint error if row 7 already exists.
        return "INSERT OR ABORT INTO `CheckInOut`(`id`,`keyid`,`checkedOutTo`,`checkedInDate`,`checkedInOutBy`,`checkedOutDate`,`checkout_sign`,`returner_sign`,`collector_sign`,`status`,`userId`,`userName`,`isUpdated`,`contact_type`,`return_by_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInOut value) {
        // Position 1 feeds the nullif in the query, so a 0 bound here is what turns into a
        // generated key.
        stmt.bindLong(1, value.getId());
        // Every text column follows the same rule: a null field is bound as SQL NULL, since
        // bindString does not accept null.
        if (value.getKeyid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyid());
        }
        if (value.getCheckedOutTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCheckedOutTo());
        }
        if (value.getCheckedInDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckedInDate());
        }
        if (value.getCheckedInOutBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCheckedInOutBy());
        }
        if (value.getCheckedOutDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCheckedOutDate());
        }
        if (value.getCheckout_sign() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCheckout_sign());
        }
        if (value.getReturner_sign() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReturner_sign());
        }
        if (value.getCollector_sign() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCollector_sign());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserName());
        }
        // isUpdated is stored as given; '1' marks a row toSyncCheckIn will return and '0' one
        // deleteSync will remove.
        if (value.getIsUpdated() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIsUpdated());
        }
        if (value.getContact_type() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContact_type());
        }
        if (value.getReturn_by_date() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReturn_by_date());
        }
      }
    };
    // Binds sixteen values: the fifteen columns in insert order, then the id once more for the
    // WHERE clause.
    this.__updateAdapterOfCheckInOut = new EntityDeletionOrUpdateAdapter<CheckInOut>(__db) {
      @Override
      public String createQuery() {
        // All fifteen columns are rewritten, so fields left null on the object become NULL in the
        // row; OR ABORT fails the statement on a constraint conflict instead of replacing another
        // row.
        return "UPDATE OR ABORT `CheckInOut` SET `id` = ?,`keyid` = ?,`checkedOutTo` = ?,`checkedInDate` = ?,`checkedInOutBy` = ?,`checkedOutDate` = ?,`checkout_sign` = ?,`returner_sign` = ?,`collector_sign` = ?,`status` = ?,`userId` = ?,`userName` = ?,`isUpdated` = ?,`contact_type` = ?,`return_by_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInOut value) {
        stmt.bindLong(1, value.getId());
        if (value.getKeyid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyid());
        }
        if (value.getCheckedOutTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCheckedOutTo());
        }
        if (value.getCheckedInDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckedInDate());
        }
        if (value.getCheckedInOutBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCheckedInOutBy());
        }
        if (value.getCheckedOutDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCheckedOutDate());
        }
        if (value.getCheckout_sign() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCheckout_sign());
        }
        if (value.getReturner_sign() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReturner_sign());
        }
        if (value.getCollector_sign() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCollector_sign());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserName());
        }
        if (value.getIsUpdated() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIsUpdated());
        }
        if (value.getContact_type() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContact_type());
        }
        if (value.getReturn_by_date() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReturn_by_date());
        }
        // The 16th parameter is the WHERE id; with SET id bound to the same value the key stays
        // fixed, and an id that matches no row updates nothing and raises no error.
        stmt.bindLong(16, value.getId());
      }
    };
    // Created once; the statement is compiled on first acquire and handed out again after each
    // release while it is not in use.
    this.__preparedStmtOfDeleteSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows whose isUpdated is exactly the text '0'; rows with '1' or NULL stay.
        final String _query = "DELETE FROM CheckInOut WHERE isUpdated = '0'";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CheckInOut checkInOut) {
    // insert returns nothing, so an id SQLite assigns is not passed back to the caller or set on
    // its object.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckInOut.insert(checkInOut);
      __db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful, endTransaction rolls back, so a failed insert leaves the
      // table as it was.
      __db.endTransaction();
    }
  }

  @Override
  public void updateCheckIn(final CheckInOut checkInOut) {
    __db.beginTransaction();
    try {
      // handle returns the count of rows changed, which is dropped here, so callers cannot tell
      // whether any row matched.
      __updateAdapterOfCheckInOut.handle(checkInOut);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSync() {
    // The statement is acquired before the transaction and released in finally, so it is returned
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSync.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this void method does not
      // pass on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSync.release(_stmt);
    }
  }

  /**
   * Returns null when no row has this id.
   */
  @Override
  public CheckInOut getCheckIn(final int id) {
    final String _sql = "SELECT * FROM CheckInOut WHERE id = ?";
    // Pooled query with one argument slot, released in finally so the pool gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite numbers parameters from 1, so the single id argument goes to slot 1.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Looking the indexes up by name throws at once if the table's columns differ from these
      // fifteen, before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfKeyid = _cursor.getColumnIndexOrThrow("keyid");
      final int _cursorIndexOfCheckedOutTo = _cursor.getColumnIndexOrThrow("checkedOutTo");
      final int _cursorIndexOfCheckedInDate = _cursor.getColumnIndexOrThrow("checkedInDate");
      final int _cursorIndexOfCheckedInOutBy = _cursor.getColumnIndexOrThrow("checkedInOutBy");
      final int _cursorIndexOfCheckedOutDate = _cursor.getColumnIndexOrThrow("checkedOutDate");
      final int _cursorIndexOfCheckoutSign = _cursor.getColumnIndexOrThrow("checkout_sign");
      final int _cursorIndexOfReturnerSign = _cursor.getColumnIndexOrThrow("returner_sign");
      final int _cursorIndexOfCollectorSign = _cursor.getColumnIndexOrThrow("collector_sign");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
      final int _cursorIndexOfReturnByDate = _cursor.getColumnIndexOrThrow("return_by_date");
      final CheckInOut _result;
      // Only the first row is read; id is the key, so there is at most one.
      if(_cursor.moveToFirst()) {
        _result = new CheckInOut();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpKeyid;
        // Text columns come back as null when the stored value is NULL, so a field bound as NULL
        // on insert reads back as null.
        _tmpKeyid = _cursor.getString(_cursorIndexOfKeyid);
        _result.setKeyid(_tmpKeyid);
        final String _tmpCheckedOutTo;
        _tmpCheckedOutTo = _cursor.getString(_cursorIndexOfCheckedOutTo);
        _result.setCheckedOutTo(_tmpCheckedOutTo);
        final String _tmpCheckedInDate;
        _tmpCheckedInDate = _cursor.getString(_cursorIndexOfCheckedInDate);
        _result.setCheckedInDate(_tmpCheckedInDate);
        final String _tmpCheckedInOutBy;
        _tmpCheckedInOutBy = _cursor.getString(_cursorIndexOfCheckedInOutBy);
        _result.setCheckedInOutBy(_tmpCheckedInOutBy);
        final String _tmpCheckedOutDate;
        _tmpCheckedOutDate = _cursor.getString(_cursorIndexOfCheckedOutDate);
        _result.setCheckedOutDate(_tmpCheckedOutDate);
        final String _tmpCheckout_sign;
        _tmpCheckout_sign = _cursor.getString(_cursorIndexOfCheckoutSign);
        _result.setCheckout_sign(_tmpCheckout_sign);
        final String _tmpReturner_sign;
        _tmpReturner_sign = _cursor.getString(_cursorIndexOfReturnerSign);
        _result.setReturner_sign(_tmpReturner_sign);
        final String _tmpCollector_sign;
        _tmpCollector_sign = _cursor.getString(_cursorIndexOfCollectorSign);
        _result.setCollector_sign(_tmpCollector_sign);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _result.setIsUpdated(_tmpIsUpdated);
        final String _tmpContact_type;
        _tmpContact_type = _cursor.getString(_cursorIndexOfContactType);
        _result.setContact_type(_tmpContact_type);
        final String _tmpReturn_by_date;
        _tmpReturn_by_date = _cursor.getString(_cursorIndexOfReturnByDate);
        _result.setReturn_by_date(_tmpReturn_by_date);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CheckInOut> toSyncCheckIn() {
    // Compares with the text '1', so a row whose isUpdated is NULL or any other value is not
    // returned.
    final String _sql = "SELECT * FROM CheckInOut WHERE isUpdated = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfKeyid = _cursor.getColumnIndexOrThrow("keyid");
      final int _cursorIndexOfCheckedOutTo = _cursor.getColumnIndexOrThrow("checkedOutTo");
      final int _cursorIndexOfCheckedInDate = _cursor.getColumnIndexOrThrow("checkedInDate");
      final int _cursorIndexOfCheckedInOutBy = _cursor.getColumnIndexOrThrow("checkedInOutBy");
      final int _cursorIndexOfCheckedOutDate = _cursor.getColumnIndexOrThrow("checkedOutDate");
      final int _cursorIndexOfCheckoutSign = _cursor.getColumnIndexOrThrow("checkout_sign");
      final int _cursorIndexOfReturnerSign = _cursor.getColumnIndexOrThrow("returner_sign");
      final int _cursorIndexOfCollectorSign = _cursor.getColumnIndexOrThrow("collector_sign");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
      final int _cursorIndexOfReturnByDate = _cursor.getColumnIndexOrThrow("return_by_date");
      // Sized to the row count; with no pending rows the result is an empty list, never null.
      final List<CheckInOut> _result = new ArrayList<CheckInOut>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once and none for an
      // empty result.
      while(_cursor.moveToNext()) {
        final CheckInOut _item;
        // A new CheckInOut per row, filled column by column with the same mapping as getCheckIn.
        _item = new CheckInOut();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpKeyid;
        _tmpKeyid = _cursor.getString(_cursorIndexOfKeyid);
        _item.setKeyid(_tmpKeyid);
        final String _tmpCheckedOutTo;
        _tmpCheckedOutTo = _cursor.getString(_cursorIndexOfCheckedOutTo);
        _item.setCheckedOutTo(_tmpCheckedOutTo);
        final String _tmpCheckedInDate;
        _tmpCheckedInDate = _cursor.getString(_cursorIndexOfCheckedInDate);
        _item.setCheckedInDate(_tmpCheckedInDate);
        final String _tmpCheckedInOutBy;
        _tmpCheckedInOutBy = _cursor.getString(_cursorIndexOfCheckedInOutBy);
        _item.setCheckedInOutBy(_tmpCheckedInOutBy);
        final String _tmpCheckedOutDate;
        _tmpCheckedOutDate = _cursor.getString(_cursorIndexOfCheckedOutDate);
        _item.setCheckedOutDate(_tmpCheckedOutDate);
        final String _tmpCheckout_sign;
        _tmpCheckout_sign = _cursor.getString(_cursorIndexOfCheckoutSign);
        _item.setCheckout_sign(_tmpCheckout_sign);
        final String _tmpReturner_sign;
        _tmpReturner_sign = _cursor.getString(_cursorIndexOfReturnerSign);
        _item.setReturner_sign(_tmpReturner_sign);
        final String _tmpCollector_sign;
        _tmpCollector_sign = _cursor.getString(_cursorIndexOfCollectorSign);
        _item.setCollector_sign(_tmpCollector_sign);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _item.setIsUpdated(_tmpIsUpdated);
        final String _tmpContact_type;
        _tmpContact_type = _cursor.getString(_cursorIndexOfContactType);
        _item.setContact_type(_tmpContact_type);
        final String _tmpReturn_by_date;
        _tmpReturn_by_date = _cursor.getString(_cursorIndexOfReturnByDate);
        _item.setReturn_by_date(_tmpReturn_by_date);
        // Rows are added in cursor order; the query has no ORDER BY, so that order is whatever
        // SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in finally, as in getCheckIn, so an exception during mapping does not
      // leave the cursor open.
      _cursor.close();
      _statement.release();
    }
  }
}
