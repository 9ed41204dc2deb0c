/*
 * Stores and loads StockCheckin objects as rows of the stock_in table through Room, using the
 * RoomDatabase passed to the constructor. The constructor builds three entity adapters (insert,
 * delete by global_id, update by global_id) and two reusable delete statements that filter on
 * isUpdated; each write method runs its adapter or statement inside a transaction. The read
 * methods copy every column of each result row into a new StockCheckin through its setters,
 * turning the isUpdated integer back into a Boolean and the products text back into a list through
 * ConverterCheckInProducts. count() and the no-argument getStockCheckIn() return LiveData that
 * re-runs its query whenever stock_in changes, while the other reads run once on the caller's
 * thread. Insert and update bind the same 18 columns in the same order, so the column lists and
 * bind indexes must change together.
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

import com.obdetro.maintainpadcontractor.model.stock.StockCheckin;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The unchecked suppression covers the raw-typed adapter fields below, which are called with
 * StockCheckin values without generic checks.
 */
@SuppressWarnings("unchecked")
public final class StockCheckInsDao_Impl implements StockCheckInsDao {
  /**
   * Shared database handle; every adapter, statement and query here is built on it, and its
   * transactions and invalidation tracker link the write methods to the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call; its SQL has 18 placeholders
   * that must line up with the bind order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStockCheckin;

  /**
   * Matches rows by global_id alone, so an object with any other fields still deletes every row
   * holding its global_id.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStockCheckin;

  /**
   * Rewrites all 18 columns of the rows whose global_id equals the object's global_id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStockCheckin;

  /**
   * Reusable statement that removes rows flagged isUpdated = '1', the same filter toSync reads
   * with.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedDataStockCheckIn;

  /**
   * Reusable statement that removes rows flagged isUpdated = '0'.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStockCheckIn;

  /**
   * Creates all five helpers up front; each holds fixed SQL whose placeholder positions are tied
   * to the matching bind method, so adding or reordering a column means editing the query text and
   * every index after it.
   */
  public StockCheckInsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes a constraint conflict fail the statement, so the exception leaves
    // insert() before setTransactionSuccessful and the transaction is rolled back.
    this.__insertionAdapterOfStockCheckin = new EntityInsertionAdapter<StockCheckin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `stock_in`(`id`,`po_id`,`created_by_id`,`bill_id`,`created_by_title`,`delivery_contact`,`delivery_taken_by_title`,`check_in_description`,`check_in_date_time`,`check_in_status`,`siteid`,`created_on`,`modified_on`,`delivered_by_signature`,`delivery_taker_signature`,`isUpdated`,`global_id`,`products`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockCheckin value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPo_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPo_id());
        }
        if (value.getCreated_by_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated_by_id());
        }
        if (value.getBill_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBill_id());
        }
        if (value.getCreated_by_title() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreated_by_title());
        }
        if (value.getDelivery_contact() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDelivery_contact());
        }
        if (value.getDelivery_taken_by_title() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDelivery_taken_by_title());
        }
        if (value.getCheck_in_description() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheck_in_description());
        }
        if (value.getCheck_in_date_time() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCheck_in_date_time());
        }
        if (value.getCheck_in_status() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCheck_in_status());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSiteid());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreated_on());
        }
        if (value.getModified_on() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getModified_on());
        }
        if (value.getDelivered_by_signature() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDelivered_by_signature());
        }
        if (value.getDelivery_taker_signature() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDelivery_taker_signature());
        }
        // isUpdated is stored as an integer: TRUE binds 1, FALSE binds 0 and a null Boolean binds
        // NULL, a third state that neither isUpdated delete statement matches.
        final Integer _tmp;
        _tmp = value.getUpdated() == null ? null : (value.getUpdated() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        if (value.getGlobal_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGlobal_id());
        }
        // The products list is turned into one String by ConverterCheckInProducts.fromArrayList;
        // if that returns null the column gets NULL.
        final String _tmp_1;
        _tmp_1 = ConverterCheckInProducts.fromArrayList(value.getProducts());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
      }
    };
    // Deletion is keyed on global_id, not on id, so the two must not be confused when removing
    // records.
    this.__deletionAdapterOfStockCheckin = new EntityDeletionOrUpdateAdapter<StockCheckin>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `stock_in` WHERE `global_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockCheckin value) {
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
      }
    };
    // The SET list includes global_id itself and the WHERE clause matches on global_id, giving 19
    // placeholders in total.
    this.__updateAdapterOfStockCheckin = new EntityDeletionOrUpdateAdapter<StockCheckin>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `stock_in` SET `id` = ?,`po_id` = ?,`created_by_id` = ?,`bill_id` = ?,`created_by_title` = ?,`delivery_contact` = ?,`delivery_taken_by_title` = ?,`check_in_description` = ?,`check_in_date_time` = ?,`check_in_status` = ?,`siteid` = ?,`created_on` = ?,`modified_on` = ?,`delivered_by_signature` = ?,`delivery_taker_signature` = ?,`isUpdated` = ?,`global_id` = ?,`products` = ? WHERE `global_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockCheckin value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPo_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPo_id());
        }
        if (value.getCreated_by_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated_by_id());
        }
        if (value.getBill_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBill_id());
        }
        if (value.getCreated_by_title() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreated_by_title());
        }
        if (value.getDelivery_contact() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDelivery_contact());
        }
        if (value.getDelivery_taken_by_title() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDelivery_taken_by_title());
        }
        if (value.getCheck_in_description() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheck_in_description());
        }
        if (value.getCheck_in_date_time() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCheck_in_date_time());
        }
        if (value.getCheck_in_status() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCheck_in_status());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSiteid());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreated_on());
        }
        if (value.getModified_on() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getModified_on());
        }
        if (value.getDelivered_by_signature() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDelivered_by_signature());
        }
        if (value.getDelivery_taker_signature() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDelivery_taker_signature());
        }
        // Same Boolean to 1/0/NULL conversion as the insert binding, so stored values stay
        // comparable with the isUpdated filters.
        final Integer _tmp;
        _tmp = value.getUpdated() == null ? null : (value.getUpdated() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        if (value.getGlobal_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGlobal_id());
        }
        // Products are serialized the same way as on insert so reads can rebuild the list with
        // fromString.
        final String _tmp_1;
        _tmp_1 = ConverterCheckInProducts.fromArrayList(value.getProducts());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        // Position 19 binds the object's current global_id, the same value written at 17, so an
        // update can never change a row's global_id; an object with global_id "g1" rewrites only
        // rows already holding "g1", and if none exist nothing changes and no error is raised.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGlobal_id());
        }
      }
    };
    // SharedSQLiteStatement compiles its SQL once and hands the same statement out through acquire
    // and release.
    this.__preparedStmtOfDeleteSyncedDataStockCheckIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the rows flagged '1', which are exactly the rows toSync returns when nothing is
        // written in between.
        final String _query = "DELETE FROM stock_in WHERE isUpdated = '1'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStockCheckIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only rows flagged '0'; rows with NULL isUpdated survive both delete statements.
        final String _query = "DELETE FROM stock_in WHERE isUpdated = '0'";
        return _query;
      }
    };
  }

  /**
   * endTransaction in the finally block commits only if setTransactionSuccessful was reached, so a
   * failed insert leaves the table unchanged.
   */
  @Override
  public void insert(StockCheckin stockCheckin) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfStockCheckin.insert(stockCheckin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the delete once per list element and sums the affected rows; for three
   * objects where two match one row each and one matches none the result is 2, and an empty list
   * returns 0. All deletes share one transaction, so a failure part way rolls back the earlier
   * ones.
   */
  @Override
  public int deleteAll(List<StockCheckin> stockCheckin) {
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfStockCheckin.handleMultiple(stockCheckin);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The row count from handle is discarded, so the caller cannot tell whether any row matched the
   * global_id.
   */
  @Override
  public void update(StockCheckin stockCheckin) {
    __db.beginTransaction();
    try {
      __updateAdapterOfStockCheckin.handle(stockCheckin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released in the finally block after
   * endTransaction, so it goes back to the shared holder even when the delete throws. Returns the
   * number of rows removed.
   */
  @Override
  public int deleteSyncedDataStockCheckIn() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedDataStockCheckIn.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncedDataStockCheckIn.release(_stmt);
    }
  }

  /**
   * Same acquire, transaction and release order as deleteSyncedDataStockCheckIn, but for rows
   * flagged '0'.
   */
  @Override
  public int deleteStockCheckIn() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStockCheckIn.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStockCheckIn.release(_stmt);
    }
  }

  /**
   * The query object is acquired once and reused on every recompute; it is released only in
   * finalize, when the LiveData holder is garbage collected.
   */
  @Override
  public LiveData<Integer> count() {
    final String _sql = "Select COUNT(*) from stock_in ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        // The observer is created lazily on the first compute, which runs on the query executor,
        // and registered as a weak observer so the tracker does not keep this LiveData alive; any
        // change to stock_in calls invalidate, which schedules compute again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("stock_in") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recompute opens a fresh cursor from the shared statement and closes it in the
        // finally block.
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          // COUNT(*) always yields one non-null row, so the value delivered is the row count, for
          // example 0 for an empty table; the null branches only guard cursor access.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the acquired query to Room's pool once the holder is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Runs synchronously on the calling thread and returns one matching record, or null when no row
   * has that global_id.
   */
  @Override
  public StockCheckin getStockCheckIn(String checked) {
    final String _sql = "select * from stock_in where global_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and global_id = NULL never matches, so a null argument always
    // leads to a null result.
    if (checked == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checked);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before reading; getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks any of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPoId = _cursor.getColumnIndexOrThrow("po_id");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfBillId = _cursor.getColumnIndexOrThrow("bill_id");
      final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
      final int _cursorIndexOfDeliveryContact = _cursor.getColumnIndexOrThrow("delivery_contact");
      final int _cursorIndexOfDeliveryTakenByTitle = _cursor.getColumnIndexOrThrow("delivery_taken_by_title");
      final int _cursorIndexOfCheckInDescription = _cursor.getColumnIndexOrThrow("check_in_description");
      final int _cursorIndexOfCheckInDateTime = _cursor.getColumnIndexOrThrow("check_in_date_time");
      final int _cursorIndexOfCheckInStatus = _cursor.getColumnIndexOrThrow("check_in_status");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfDeliveredBySignature = _cursor.getColumnIndexOrThrow("delivered_by_signature");
      final int _cursorIndexOfDeliveryTakerSignature = _cursor.getColumnIndexOrThrow("delivery_taker_signature");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      final StockCheckin _result;
      // Only the first row is read; if several rows share a global_id the rest are ignored, and
      // which comes first is left to SQLite because the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        _result = new StockCheckin();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPo_id;
        _tmpPo_id = _cursor.getString(_cursorIndexOfPoId);
        _result.setPo_id(_tmpPo_id);
        final String _tmpCreated_by_id;
        _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
        _result.setCreated_by_id(_tmpCreated_by_id);
        final String _tmpBill_id;
        _tmpBill_id = _cursor.getString(_cursorIndexOfBillId);
        _result.setBill_id(_tmpBill_id);
        final String _tmpCreated_by_title;
        _tmpCreated_by_title = _cursor.getString(_cursorIndexOfCreatedByTitle);
        _result.setCreated_by_title(_tmpCreated_by_title);
        final String _tmpDelivery_contact;
        _tmpDelivery_contact = _cursor.getString(_cursorIndexOfDeliveryContact);
        _result.setDelivery_contact(_tmpDelivery_contact);
        final String _tmpDelivery_taken_by_title;
        _tmpDelivery_taken_by_title = _cursor.getString(_cursorIndexOfDeliveryTakenByTitle);
        _result.setDelivery_taken_by_title(_tmpDelivery_taken_by_title);
        final String _tmpCheck_in_description;
        _tmpCheck_in_description = _cursor.getString(_cursorIndexOfCheckInDescription);
        _result.setCheck_in_description(_tmpCheck_in_description);
        final String _tmpCheck_in_date_time;
        _tmpCheck_in_date_time = _cursor.getString(_cursorIndexOfCheckInDateTime);
        _result.setCheck_in_date_time(_tmpCheck_in_date_time);
        final String _tmpCheck_in_status;
        _tmpCheck_in_status = _cursor.getString(_cursorIndexOfCheckInStatus);
        _result.setCheck_in_status(_tmpCheck_in_status);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _result.setSiteid(_tmpSiteid);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreated_on(_tmpCreated_on);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _result.setModified_on(_tmpModified_on);
        final String _tmpDelivered_by_signature;
        _tmpDelivered_by_signature = _cursor.getString(_cursorIndexOfDeliveredBySignature);
        _result.setDelivered_by_signature(_tmpDelivered_by_signature);
        final String _tmpDelivery_taker_signature;
        _tmpDelivery_taker_signature = _cursor.getString(_cursorIndexOfDeliveryTakerSignature);
        _result.setDelivery_taker_signature(_tmpDelivery_taker_signature);
        final Boolean _tmpUpdated;
        final Integer _tmp;
        // isUpdated is read back as NULL to null, 0 to false and any other integer to true, for
        // example 2 becomes true.
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        }
        _tmpUpdated = _tmp == null ? null : _tmp != 0;
        _result.setUpdated(_tmpUpdated);
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _result.setGlobal_id(_tmpGlobal_id);
        // The stored products text, possibly null for a NULL column, goes straight to
        // ConverterCheckInProducts.fromString, which decides what list, if any, results.
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
        _result.setProducts(ConverterCheckInProducts.fromString(_tmp_1));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally keeps both from leaking when a
      // setter or the converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of every row in stock_in, rebuilt as a new list each time the table changes.
   */
  @Override
  public LiveData<List<StockCheckin>> getStockCheckIn() {
    final String _sql = "select * from stock_in";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<StockCheckin>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<StockCheckin> compute() {
        // Same lazy weak-observer registration as count(), so any write through the methods above
        // re-emits the full list.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("stock_in") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPoId = _cursor.getColumnIndexOrThrow("po_id");
          final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
          final int _cursorIndexOfBillId = _cursor.getColumnIndexOrThrow("bill_id");
          final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
          final int _cursorIndexOfDeliveryContact = _cursor.getColumnIndexOrThrow("delivery_contact");
          final int _cursorIndexOfDeliveryTakenByTitle = _cursor.getColumnIndexOrThrow("delivery_taken_by_title");
          final int _cursorIndexOfCheckInDescription = _cursor.getColumnIndexOrThrow("check_in_description");
          final int _cursorIndexOfCheckInDateTime = _cursor.getColumnIndexOrThrow("check_in_date_time");
          final int _cursorIndexOfCheckInStatus = _cursor.getColumnIndexOrThrow("check_in_status");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
          final int _cursorIndexOfDeliveredBySignature = _cursor.getColumnIndexOrThrow("delivered_by_signature");
          final int _cursorIndexOfDeliveryTakerSignature = _cursor.getColumnIndexOrThrow("delivery_taker_signature");
          final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
          final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
          // The list is sized from the cursor's row count to avoid growth while copying.
          final List<StockCheckin> _result = new ArrayList<StockCheckin>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row; an empty table
          // yields an empty list, never null.
          while(_cursor.moveToNext()) {
            final StockCheckin _item;
            _item = new StockCheckin();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPo_id;
            _tmpPo_id = _cursor.getString(_cursorIndexOfPoId);
            _item.setPo_id(_tmpPo_id);
            final String _tmpCreated_by_id;
            _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
            _item.setCreated_by_id(_tmpCreated_by_id);
            final String _tmpBill_id;
            _tmpBill_id = _cursor.getString(_cursorIndexOfBillId);
            _item.setBill_id(_tmpBill_id);
            final String _tmpCreated_by_title;
            _tmpCreated_by_title = _cursor.getString(_cursorIndexOfCreatedByTitle);
            _item.setCreated_by_title(_tmpCreated_by_title);
            final String _tmpDelivery_contact;
            _tmpDelivery_contact = _cursor.getString(_cursorIndexOfDeliveryContact);
            _item.setDelivery_contact(_tmpDelivery_contact);
            final String _tmpDelivery_taken_by_title;
            _tmpDelivery_taken_by_title = _cursor.getString(_cursorIndexOfDeliveryTakenByTitle);
            _item.setDelivery_taken_by_title(_tmpDelivery_taken_by_title);
            final String _tmpCheck_in_description;
            _tmpCheck_in_description = _cursor.getString(_cursorIndexOfCheckInDescription);
            _item.setCheck_in_description(_tmpCheck_in_description);
            final String _tmpCheck_in_date_time;
            _tmpCheck_in_date_time = _cursor.getString(_cursorIndexOfCheckInDateTime);
            _item.setCheck_in_date_time(_tmpCheck_in_date_time);
            final String _tmpCheck_in_status;
            _tmpCheck_in_status = _cursor.getString(_cursorIndexOfCheckInStatus);
            _item.setCheck_in_status(_tmpCheck_in_status);
            final String _tmpSiteid;
            _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
            _item.setSiteid(_tmpSiteid);
            final String _tmpCreated_on;
            _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.setCreated_on(_tmpCreated_on);
            final String _tmpModified_on;
            _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
            _item.setModified_on(_tmpModified_on);
            final String _tmpDelivered_by_signature;
            _tmpDelivered_by_signature = _cursor.getString(_cursorIndexOfDeliveredBySignature);
            _item.setDelivered_by_signature(_tmpDelivered_by_signature);
            final String _tmpDelivery_taker_signature;
            _tmpDelivery_taker_signature = _cursor.getString(_cursorIndexOfDeliveryTakerSignature);
            _item.setDelivery_taker_signature(_tmpDelivery_taker_signature);
            final Boolean _tmpUpdated;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfUpdated);
            }
            // Same NULL, 0 and non-zero mapping for isUpdated as the single-record read.
            _tmpUpdated = _tmp == null ? null : _tmp != 0;
            _item.setUpdated(_tmpUpdated);
            final String _tmpGlobal_id;
            _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
            _item.setGlobal_id(_tmpGlobal_id);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
            // Each row's products text is decoded separately, so one row's value does not affect
            // the others.
            _item.setProducts(ConverterCheckInProducts.fromString(_tmp_1));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query acquired for this LiveData back to Room's pool when the holder is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same row mapping as the LiveData list, but runs once on the caller's thread and returns a
   * snapshot that does not follow later changes.
   */
  @Override
  public List<StockCheckin> getAllStockIn() {
    final String _sql = "select * from stock_in";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPoId = _cursor.getColumnIndexOrThrow("po_id");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfBillId = _cursor.getColumnIndexOrThrow("bill_id");
      final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
      final int _cursorIndexOfDeliveryContact = _cursor.getColumnIndexOrThrow("delivery_contact");
      final int _cursorIndexOfDeliveryTakenByTitle = _cursor.getColumnIndexOrThrow("delivery_taken_by_title");
      final int _cursorIndexOfCheckInDescription = _cursor.getColumnIndexOrThrow("check_in_description");
      final int _cursorIndexOfCheckInDateTime = _cursor.getColumnIndexOrThrow("check_in_date_time");
      final int _cursorIndexOfCheckInStatus = _cursor.getColumnIndexOrThrow("check_in_status");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfDeliveredBySignature = _cursor.getColumnIndexOrThrow("delivered_by_signature");
      final int _cursorIndexOfDeliveryTakerSignature = _cursor.getColumnIndexOrThrow("delivery_taker_signature");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      // Pre-sized from the row count; an empty table gives an empty list.
      final List<StockCheckin> _result = new ArrayList<StockCheckin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockCheckin _item;
        _item = new StockCheckin();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPo_id;
        _tmpPo_id = _cursor.getString(_cursorIndexOfPoId);
        _item.setPo_id(_tmpPo_id);
        final String _tmpCreated_by_id;
        _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
        _item.setCreated_by_id(_tmpCreated_by_id);
        final String _tmpBill_id;
        _tmpBill_id = _cursor.getString(_cursorIndexOfBillId);
        _item.setBill_id(_tmpBill_id);
        final String _tmpCreated_by_title;
        _tmpCreated_by_title = _cursor.getString(_cursorIndexOfCreatedByTitle);
        _item.setCreated_by_title(_tmpCreated_by_title);
        final String _tmpDelivery_contact;
        _tmpDelivery_contact = _cursor.getString(_cursorIndexOfDeliveryContact);
        _item.setDelivery_contact(_tmpDelivery_contact);
        final String _tmpDelivery_taken_by_title;
        _tmpDelivery_taken_by_title = _cursor.getString(_cursorIndexOfDeliveryTakenByTitle);
        _item.setDelivery_taken_by_title(_tmpDelivery_taken_by_title);
        final String _tmpCheck_in_description;
        _tmpCheck_in_description = _cursor.getString(_cursorIndexOfCheckInDescription);
        _item.setCheck_in_description(_tmpCheck_in_description);
        final String _tmpCheck_in_date_time;
        _tmpCheck_in_date_time = _cursor.getString(_cursorIndexOfCheckInDateTime);
        _item.setCheck_in_date_time(_tmpCheck_in_date_time);
        final String _tmpCheck_in_status;
        _tmpCheck_in_status = _cursor.getString(_cursorIndexOfCheckInStatus);
        _item.setCheck_in_status(_tmpCheck_in_status);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.setModified_on(_tmpModified_on);
        final String _tmpDelivered_by_signature;
        _tmpDelivered_by_signature = _cursor.getString(_cursorIndexOfDeliveredBySignature);
        _item.setDelivered_by_signature(_tmpDelivered_by_signature);
        final String _tmpDelivery_taker_signature;
        _tmpDelivery_taker_signature = _cursor.getString(_cursorIndexOfDeliveryTakerSignature);
        _item.setDelivery_taker_signature(_tmpDelivery_taker_signature);
        final Boolean _tmpUpdated;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        }
        _tmpUpdated = _tmp == null ? null : _tmp != 0;
        _item.setUpdated(_tmpUpdated);
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _item.setGlobal_id(_tmpGlobal_id);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
        // Products are rebuilt with the same converter used when writing, so the list round-trips
        // through the stored text.
        _item.setProducts(ConverterCheckInProducts.fromString(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows flagged isUpdated '1'. No transaction spans this read and a later
   * deleteSyncedDataStockCheckIn call, so rows flagged '1' between the two calls would be deleted
   * without having been returned here.
   */
  @Override
  public List<StockCheckin> toSync() {
    final String _sql = "select * from stock_in where isUpdated = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPoId = _cursor.getColumnIndexOrThrow("po_id");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfBillId = _cursor.getColumnIndexOrThrow("bill_id");
      final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
      final int _cursorIndexOfDeliveryContact = _cursor.getColumnIndexOrThrow("delivery_contact");
      final int _cursorIndexOfDeliveryTakenByTitle = _cursor.getColumnIndexOrThrow("delivery_taken_by_title");
      final int _cursorIndexOfCheckInDescription = _cursor.getColumnIndexOrThrow("check_in_description");
      final int _cursorIndexOfCheckInDateTime = _cursor.getColumnIndexOrThrow("check_in_date_time");
      final int _cursorIndexOfCheckInStatus = _cursor.getColumnIndexOrThrow("check_in_status");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfDeliveredBySignature = _cursor.getColumnIndexOrThrow("delivered_by_signature");
      final int _cursorIndexOfDeliveryTakerSignature = _cursor.getColumnIndexOrThrow("delivery_taker_signature");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      // Sized from the count of flagged rows; no flagged rows gives an empty list.
      final List<StockCheckin> _result = new ArrayList<StockCheckin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockCheckin _item;
        _item = new StockCheckin();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPo_id;
        _tmpPo_id = _cursor.getString(_cursorIndexOfPoId);
        _item.setPo_id(_tmpPo_id);
        final String _tmpCreated_by_id;
        _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
        _item.setCreated_by_id(_tmpCreated_by_id);
        final String _tmpBill_id;
        _tmpBill_id = _cursor.getString(_cursorIndexOfBillId);
        _item.setBill_id(_tmpBill_id);
        final String _tmpCreated_by_title;
        _tmpCreated_by_title = _cursor.getString(_cursorIndexOfCreatedByTitle);
        _item.setCreated_by_title(_tmpCreated_by_title);
        final String _tmpDelivery_contact;
        _tmpDelivery_contact = _cursor.getString(_cursorIndexOfDeliveryContact);
        _item.setDelivery_contact(_tmpDelivery_contact);
        final String _tmpDelivery_taken_by_title;
        _tmpDelivery_taken_by_title = _cursor.getString(_cursorIndexOfDeliveryTakenByTitle);
        _item.setDelivery_taken_by_title(_tmpDelivery_taken_by_title);
        final String _tmpCheck_in_description;
        _tmpCheck_in_description = _cursor.getString(_cursorIndexOfCheckInDescription);
        _item.setCheck_in_description(_tmpCheck_in_description);
        final String _tmpCheck_in_date_time;
        _tmpCheck_in_date_time = _cursor.getString(_cursorIndexOfCheckInDateTime);
        _item.setCheck_in_date_time(_tmpCheck_in_date_time);
        final String _tmpCheck_in_status;
        _tmpCheck_in_status = _cursor.getString(_cursorIndexOfCheckInStatus);
        _item.setCheck_in_status(_tmpCheck_in_status);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.setModified_on(_tmpModified_on);
        final String _tmpDelivered_by_signature;
        _tmpDelivered_by_signature = _cursor.getString(_cursorIndexOfDeliveredBySignature);
        _item.setDelivered_by_signature(_tmpDelivered_by_signature);
        final String _tmpDelivery_taker_signature;
        _tmpDelivery_taker_signature = _cursor.getString(_cursorIndexOfDeliveryTakerSignature);
        _item.setDelivery_taker_signature(_tmpDelivery_taker_signature);
        final Boolean _tmpUpdated;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        }
        // Every row here was selected with isUpdated '1', so this normally yields true, but the
        // same general mapping is applied.
        _tmpUpdated = _tmp == null ? null : _tmp != 0;
        _item.setUpdated(_tmpUpdated);
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _item.setGlobal_id(_tmpGlobal_id);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
        _item.setProducts(ConverterCheckInProducts.fromString(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are released here whether the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
