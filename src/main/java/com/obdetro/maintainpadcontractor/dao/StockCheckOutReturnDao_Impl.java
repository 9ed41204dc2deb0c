/*
 * Keeps StockCheckoutReturn records in the stock_out_return table of a Room database and reads
 * them back. Inserts, updates and deletes by global_id each run inside their own transaction
 * through reusable adapters. Two shared statements bulk-delete rows by their isUpdated flag, one
 * for '1' and one for '0'. Every read maps all fifteen cursor columns onto a new
 * StockCheckoutReturn, turning the isUpdated integer into a Boolean and the products text into a
 * list through ConverterProducts. count() and the no-argument getStockCheckOutReturn() return
 * LiveData that re-runs its query on the database's query executor whenever the invalidation
 * tracker reports a change to stock_out_return.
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

import com.obdetro.maintainpadcontractor.model.stock.StockCheckoutReturn;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class StockCheckOutReturnDao_Impl implements StockCheckOutReturnDao {
  /**
   * The single database every adapter, shared statement and query in this class is bound to; it
   * also supplies the transactions, the background query executor and the invalidation tracker
   * that the LiveData readers register with.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole row with INSERT OR ABORT, so a row that breaks a table constraint makes the
   * insert fail with an exception instead of replacing the existing row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStockCheckoutReturn;

  /**
   * Deletes one row per entity, matching only on global_id; the other fields of the passed object
   * play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStockCheckoutReturn;

  /**
   * Overwrites every column of the row whose global_id equals the entity's global_id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStockCheckoutReturn;

  /**
   * Reused statement that removes every row whose isUpdated matches '1', the same set toSync()
   * returns; it is acquired and released around each call rather than compiled each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedDataStockCheckOutReturn;

  /**
   * Reused statement that removes every row whose isUpdated matches '0', the opposite filter to
   * the one above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStockCheckOutReturn;

  public StockCheckOutReturnDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStockCheckoutReturn = new EntityInsertionAdapter<StockCheckoutReturn>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers that bind() below fills: 1 is id, 13
        // is isUpdated, 14 is global_id and 15 is products, so adding or moving a column means
        // changing both the list and every bind index together.
        return "INSERT OR ABORT INTO `stock_out_return`(`id`,`check_out_id`,`created_by_id`,`created_by_title`,`check_out_return_description`,`check_out_return_date_time`,`check_out_return_status`,`siteid`,`created_on`,`modified_on`,`checked_out_return_by`,`checked_out_return_by_signature`,`isUpdated`,`global_id`,`products`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockCheckoutReturn value) {
        // Each nullable string field follows the same pattern: a null getter result binds SQL
        // NULL, anything else binds the string at the placeholder matching its position in the
        // column list.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCheck_out_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCheck_out_id());
        }
        if (value.getCreated_by_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated_by_id());
        }
        if (value.getCreated_by_title() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreated_by_title());
        }
        if (value.getCheck_out_return_description() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCheck_out_return_description());
        }
        if (value.getCheck_out_return_date_time() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCheck_out_return_date_time());
        }
        if (value.getCheck_out_return_status() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCheck_out_return_status());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSiteid());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreated_on());
        }
        if (value.getModified_on() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getModified_on());
        }
        if (value.getChecked_out_return_by() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChecked_out_return_by());
        }
        if (value.getChecked_out_return_by_signature() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChecked_out_return_by_signature());
        }
        final Integer _tmp;
        // The Boolean flag is stored as an integer: true becomes 1, false becomes 0 and null stays
        // NULL, which is the form the readers below turn back into a Boolean.
        _tmp = value.getUpdated() == null ? null : (value.getUpdated() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        if (value.getGlobal_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGlobal_id());
        }
        final String _tmp_1;
        // The product list is stored as one text value produced by
        // ConverterProducts.fromArrayList; whenever that converter returns null the products
        // column is written as NULL.
        _tmp_1 = ConverterProducts.fromArrayList(value.getProducts());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfStockCheckoutReturn = new EntityDeletionOrUpdateAdapter<StockCheckoutReturn>(__db) {
      @Override
      public String createQuery() {
        // Only global_id is bound, so rows are found by that column and not by id; an entity with
        // a null global_id binds NULL, and since `= NULL` is never true in SQL it deletes nothing.
        return "DELETE FROM `stock_out_return` WHERE `global_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockCheckoutReturn value) {
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
      }
    };
    this.__updateAdapterOfStockCheckoutReturn = new EntityDeletionOrUpdateAdapter<StockCheckoutReturn>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 15 set the columns in the same order as the insert, and placeholder 16
        // selects the row to change by its current global_id.
        return "UPDATE OR ABORT `stock_out_return` SET `id` = ?,`check_out_id` = ?,`created_by_id` = ?,`created_by_title` = ?,`check_out_return_description` = ?,`check_out_return_date_time` = ?,`check_out_return_status` = ?,`siteid` = ?,`created_on` = ?,`modified_on` = ?,`checked_out_return_by` = ?,`checked_out_return_by_signature` = ?,`isUpdated` = ?,`global_id` = ?,`products` = ? WHERE `global_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockCheckoutReturn value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCheck_out_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCheck_out_id());
        }
        if (value.getCreated_by_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated_by_id());
        }
        if (value.getCreated_by_title() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreated_by_title());
        }
        if (value.getCheck_out_return_description() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCheck_out_return_description());
        }
        if (value.getCheck_out_return_date_time() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCheck_out_return_date_time());
        }
        if (value.getCheck_out_return_status() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCheck_out_return_status());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSiteid());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreated_on());
        }
        if (value.getModified_on() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getModified_on());
        }
        if (value.getChecked_out_return_by() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChecked_out_return_by());
        }
        if (value.getChecked_out_return_by_signature() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChecked_out_return_by_signature());
        }
        final Integer _tmp;
        _tmp = value.getUpdated() == null ? null : (value.getUpdated() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        if (value.getGlobal_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGlobal_id());
        }
        final String _tmp_1;
        _tmp_1 = ConverterProducts.fromArrayList(value.getProducts());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        // The 16th binding repeats the entity's global_id for the WHERE clause; because
        // placeholder 14 sets global_id to that same value, an update never changes a row's key,
        // so a record cannot be re-keyed through update().
        if (value.getGlobal_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGlobal_id());
        }
      }
    };
    this.__preparedStmtOfDeleteSyncedDataStockCheckOutReturn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is compared with the text '1'; this is the same filter toSync() uses, so this
        // statement removes exactly the rows toSync() would return at the moment it runs.
        final String _query = "DELETE FROM stock_out_return WHERE isUpdated = '1'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStockCheckOutReturn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same delete as above but keeping rows flagged '1' and removing those whose isUpdated
        // matches '0'.
        final String _query = "DELETE FROM stock_out_return WHERE isUpdated = '0'";
        return _query;
      }
    };
  }

  /**
   * setTransactionSuccessful is only reached when the insert does not throw, so endTransaction in
   * the finally block rolls the work back on failure and commits it otherwise, with the exception
   * still passed to the caller.
   */
  @Override
  public void insert(final StockCheckoutReturn stockCheckOutReturn) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfStockCheckoutReturn.insert(stockCheckOutReturn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(final List<StockCheckoutReturn> checkOutReturns) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so if one of them throws, none of the list's
      // deletions are committed.
      _total +=__deletionAdapterOfStockCheckoutReturn.handleMultiple(checkOutReturns);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void update(final StockCheckoutReturn scr) {
    __db.beginTransaction();
    try {
      __updateAdapterOfStockCheckoutReturn.handle(scr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSyncedDataStockCheckOutReturn() {
    // The shared statement is taken before the transaction begins and is released in the finally
    // block only after endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedDataStockCheckOutReturn.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncedDataStockCheckOutReturn.release(_stmt);
    }
  }

  @Override
  public int deleteStockCheckOutReturn() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStockCheckOutReturn.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStockCheckOutReturn.release(_stmt);
    }
  }

  @Override
  public LiveData<Integer> count() {
    final String _sql = "Select COUNT(*) from stock_out_return";
    // The query takes no arguments, and the one pooled query object is reused by every recompute
    // until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute() runs on the database's query executor, not on the caller's thread, so callers get
    // the value only through observers of the returned LiveData.
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        // The observer is created and registered on the first compute only; after that each change
        // to stock_out_return calls invalidate(), which schedules another compute for the active
        // LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("stock_out_return") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // A weak registration lets the tracker drop the observer once this LiveData is no longer
          // referenced, instead of the tracker keeping it alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          // COUNT(*) yields exactly one row, so this branch gives the count, for example 3 when
          // the table holds three rows; the null results are only reached if the cursor holds no
          // row or a NULL value.
          if(_cursor.moveToFirst()) {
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public StockCheckoutReturn getStockCheckOutReturn(final String global_id_id) {
    final String _sql = "select * from stock_out_return where global_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (global_id_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, global_id_id);
    }
    // The query runs synchronously on the calling thread, unlike the LiveData readers.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before reading; getColumnIndexOrThrow throws
      // if the result set lacks one of these columns, for instance after a schema change, and the
      // finally block still closes the cursor.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCheckOutId = _cursor.getColumnIndexOrThrow("check_out_id");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
      final int _cursorIndexOfCheckOutReturnDescription = _cursor.getColumnIndexOrThrow("check_out_return_description");
      final int _cursorIndexOfCheckOutReturnDateTime = _cursor.getColumnIndexOrThrow("check_out_return_date_time");
      final int _cursorIndexOfCheckOutReturnStatus = _cursor.getColumnIndexOrThrow("check_out_return_status");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfCheckedOutReturnBy = _cursor.getColumnIndexOrThrow("checked_out_return_by");
      final int _cursorIndexOfCheckedOutReturnBySignature = _cursor.getColumnIndexOrThrow("checked_out_return_by_signature");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfGlobal_id = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      final StockCheckoutReturn _result;
      // If several rows share a global_id, only the first row the cursor returns is mapped and the
      // rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new StockCheckoutReturn();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCheck_out_id;
        _tmpCheck_out_id = _cursor.getString(_cursorIndexOfCheckOutId);
        _result.setCheck_out_id(_tmpCheck_out_id);
        final String _tmpCreated_by_id;
        _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
        _result.setCreated_by_id(_tmpCreated_by_id);
        final String _tmpCreated_by_title;
        _tmpCreated_by_title = _cursor.getString(_cursorIndexOfCreatedByTitle);
        _result.setCreated_by_title(_tmpCreated_by_title);
        final String _tmpCheck_out_return_description;
        _tmpCheck_out_return_description = _cursor.getString(_cursorIndexOfCheckOutReturnDescription);
        _result.setCheck_out_return_description(_tmpCheck_out_return_description);
        final String _tmpCheck_out_return_date_time;
        _tmpCheck_out_return_date_time = _cursor.getString(_cursorIndexOfCheckOutReturnDateTime);
        _result.setCheck_out_return_date_time(_tmpCheck_out_return_date_time);
        final String _tmpCheck_out_return_status;
        _tmpCheck_out_return_status = _cursor.getString(_cursorIndexOfCheckOutReturnStatus);
        _result.setCheck_out_return_status(_tmpCheck_out_return_status);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _result.setSiteid(_tmpSiteid);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreated_on(_tmpCreated_on);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _result.setModified_on(_tmpModified_on);
        final String _tmpChecked_out_return_by;
        _tmpChecked_out_return_by = _cursor.getString(_cursorIndexOfCheckedOutReturnBy);
        _result.setChecked_out_return_by(_tmpChecked_out_return_by);
        final String _tmpChecked_out_return_by_signature;
        _tmpChecked_out_return_by_signature = _cursor.getString(_cursorIndexOfCheckedOutReturnBySignature);
        _result.setChecked_out_return_by_signature(_tmpChecked_out_return_by_signature);
        final Boolean _tmpUpdated;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        }
        // Reading the flag back: NULL gives null, 0 gives false and every other integer gives
        // true, so a stored 1 or 2 both read as true.
        _tmpUpdated = _tmp == null ? null : _tmp != 0;
        _result.setUpdated(_tmpUpdated);
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobal_id);
        _result.setGlobal_id(_tmpGlobal_id);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
        // The stored text is turned back into a list by ConverterProducts.fromString, which
        // receives null when the column holds NULL.
        _result.setProducts(ConverterProducts.fromString(_tmp_1));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are both given back on every path, including the early exceptions
      // from getColumnIndexOrThrow.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<StockCheckoutReturn>> getStockCheckOutReturn() {
    final String _sql = "select * from stock_out_return";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<StockCheckoutReturn>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<StockCheckoutReturn> compute() {
        // Same lazy, one-time observer registration as in count(), so each table change triggers a
        // recompute of the whole list.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("stock_out_return") {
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
          final int _cursorIndexOfCheckOutId = _cursor.getColumnIndexOrThrow("check_out_id");
          final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
          final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
          final int _cursorIndexOfCheckOutReturnDescription = _cursor.getColumnIndexOrThrow("check_out_return_description");
          final int _cursorIndexOfCheckOutReturnDateTime = _cursor.getColumnIndexOrThrow("check_out_return_date_time");
          final int _cursorIndexOfCheckOutReturnStatus = _cursor.getColumnIndexOrThrow("check_out_return_status");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
          final int _cursorIndexOfCheckedOutReturnBy = _cursor.getColumnIndexOrThrow("checked_out_return_by");
          final int _cursorIndexOfCheckedOutReturnBySignature = _cursor.getColumnIndexOrThrow("checked_out_return_by_signature");
          final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          final int _cursorIndexOfGlobal_id = _cursor.getColumnIndexOrThrow("global_id");
          final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
          // The list is sized to the cursor's row count; moveToNext starts before the first row
          // and visits each row once, so an empty table yields an empty list and not null.
          final List<StockCheckoutReturn> _result = new ArrayList<StockCheckoutReturn>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StockCheckoutReturn _item;
            _item = new StockCheckoutReturn();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCheck_out_id;
            _tmpCheck_out_id = _cursor.getString(_cursorIndexOfCheckOutId);
            _item.setCheck_out_id(_tmpCheck_out_id);
            final String _tmpCreated_by_id;
            _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
            _item.setCreated_by_id(_tmpCreated_by_id);
            final String _tmpCreated_by_title;
            _tmpCreated_by_title = _cursor.getString(_cursorIndexOfCreatedByTitle);
            _item.setCreated_by_title(_tmpCreated_by_title);
            final String _tmpCheck_out_return_description;
            _tmpCheck_out_return_description = _cursor.getString(_cursorIndexOfCheckOutReturnDescription);
            _item.setCheck_out_return_description(_tmpCheck_out_return_description);
            final String _tmpCheck_out_return_date_time;
            _tmpCheck_out_return_date_time = _cursor.getString(_cursorIndexOfCheckOutReturnDateTime);
            _item.setCheck_out_return_date_time(_tmpCheck_out_return_date_time);
            final String _tmpCheck_out_return_status;
            _tmpCheck_out_return_status = _cursor.getString(_cursorIndexOfCheckOutReturnStatus);
            _item.setCheck_out_return_status(_tmpCheck_out_return_status);
            final String _tmpSiteid;
            _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
            _item.setSiteid(_tmpSiteid);
            final String _tmpCreated_on;
            _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.setCreated_on(_tmpCreated_on);
            final String _tmpModified_on;
            _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
            _item.setModified_on(_tmpModified_on);
            final String _tmpChecked_out_return_by;
            _tmpChecked_out_return_by = _cursor.getString(_cursorIndexOfCheckedOutReturnBy);
            _item.setChecked_out_return_by(_tmpChecked_out_return_by);
            final String _tmpChecked_out_return_by_signature;
            _tmpChecked_out_return_by_signature = _cursor.getString(_cursorIndexOfCheckedOutReturnBySignature);
            _item.setChecked_out_return_by_signature(_tmpChecked_out_return_by_signature);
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
            _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobal_id);
            _item.setGlobal_id(_tmpGlobal_id);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
            // Each row is mapped into its own new StockCheckoutReturn, so observers receive a
            // fresh list of fresh objects on every recompute.
            _item.setProducts(ConverterProducts.fromString(_tmp_1));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the pooled query stays in use for later recomputes and
          // is released in finalize.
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
  public List<StockCheckoutReturn> getAllStockOutReturn() {
    final String _sql = "select * from stock_out_return";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCheckOutId = _cursor.getColumnIndexOrThrow("check_out_id");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
      final int _cursorIndexOfCheckOutReturnDescription = _cursor.getColumnIndexOrThrow("check_out_return_description");
      final int _cursorIndexOfCheckOutReturnDateTime = _cursor.getColumnIndexOrThrow("check_out_return_date_time");
      final int _cursorIndexOfCheckOutReturnStatus = _cursor.getColumnIndexOrThrow("check_out_return_status");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfCheckedOutReturnBy = _cursor.getColumnIndexOrThrow("checked_out_return_by");
      final int _cursorIndexOfCheckedOutReturnBySignature = _cursor.getColumnIndexOrThrow("checked_out_return_by_signature");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfGlobal_id = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      // The same row mapping as the LiveData reader, but the result is built once and returned
      // directly.
      final List<StockCheckoutReturn> _result = new ArrayList<StockCheckoutReturn>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockCheckoutReturn _item;
        _item = new StockCheckoutReturn();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCheck_out_id;
        _tmpCheck_out_id = _cursor.getString(_cursorIndexOfCheckOutId);
        _item.setCheck_out_id(_tmpCheck_out_id);
        final String _tmpCreated_by_id;
        _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
        _item.setCreated_by_id(_tmpCreated_by_id);
        final String _tmpCreated_by_title;
        _tmpCreated_by_title = _cursor.getString(_cursorIndexOfCreatedByTitle);
        _item.setCreated_by_title(_tmpCreated_by_title);
        final String _tmpCheck_out_return_description;
        _tmpCheck_out_return_description = _cursor.getString(_cursorIndexOfCheckOutReturnDescription);
        _item.setCheck_out_return_description(_tmpCheck_out_return_description);
        final String _tmpCheck_out_return_date_time;
        _tmpCheck_out_return_date_time = _cursor.getString(_cursorIndexOfCheckOutReturnDateTime);
        _item.setCheck_out_return_date_time(_tmpCheck_out_return_date_time);
        final String _tmpCheck_out_return_status;
        _tmpCheck_out_return_status = _cursor.getString(_cursorIndexOfCheckOutReturnStatus);
        _item.setCheck_out_return_status(_tmpCheck_out_return_status);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.setModified_on(_tmpModified_on);
        final String _tmpChecked_out_return_by;
        _tmpChecked_out_return_by = _cursor.getString(_cursorIndexOfCheckedOutReturnBy);
        _item.setChecked_out_return_by(_tmpChecked_out_return_by);
        final String _tmpChecked_out_return_by_signature;
        _tmpChecked_out_return_by_signature = _cursor.getString(_cursorIndexOfCheckedOutReturnBySignature);
        _item.setChecked_out_return_by_signature(_tmpChecked_out_return_by_signature);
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
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobal_id);
        _item.setGlobal_id(_tmpGlobal_id);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
        _item.setProducts(ConverterProducts.fromString(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the query is released right away, since it is used for this single call only.
      _statement.release();
    }
  }

  @Override
  public List<StockCheckoutReturn> toSync() {
    final String _sql = "select * from stock_out_return where isUpdated = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCheckOutId = _cursor.getColumnIndexOrThrow("check_out_id");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
      final int _cursorIndexOfCheckOutReturnDescription = _cursor.getColumnIndexOrThrow("check_out_return_description");
      final int _cursorIndexOfCheckOutReturnDateTime = _cursor.getColumnIndexOrThrow("check_out_return_date_time");
      final int _cursorIndexOfCheckOutReturnStatus = _cursor.getColumnIndexOrThrow("check_out_return_status");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfCheckedOutReturnBy = _cursor.getColumnIndexOrThrow("checked_out_return_by");
      final int _cursorIndexOfCheckedOutReturnBySignature = _cursor.getColumnIndexOrThrow("checked_out_return_by_signature");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfGlobal_id = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      // An empty result gives an empty list, so callers can iterate without a null check.
      final List<StockCheckoutReturn> _result = new ArrayList<StockCheckoutReturn>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockCheckoutReturn _item;
        _item = new StockCheckoutReturn();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCheck_out_id;
        _tmpCheck_out_id = _cursor.getString(_cursorIndexOfCheckOutId);
        _item.setCheck_out_id(_tmpCheck_out_id);
        final String _tmpCreated_by_id;
        _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
        _item.setCreated_by_id(_tmpCreated_by_id);
        final String _tmpCreated_by_title;
        _tmpCreated_by_title = _cursor.getString(_cursorIndexOfCreatedByTitle);
        _item.setCreated_by_title(_tmpCreated_by_title);
        final String _tmpCheck_out_return_description;
        _tmpCheck_out_return_description = _cursor.getString(_cursorIndexOfCheckOutReturnDescription);
        _item.setCheck_out_return_description(_tmpCheck_out_return_description);
        final String _tmpCheck_out_return_date_time;
        _tmpCheck_out_return_date_time = _cursor.getString(_cursorIndexOfCheckOutReturnDateTime);
        _item.setCheck_out_return_date_time(_tmpCheck_out_return_date_time);
        final String _tmpCheck_out_return_status;
        _tmpCheck_out_return_status = _cursor.getString(_cursorIndexOfCheckOutReturnStatus);
        _item.setCheck_out_return_status(_tmpCheck_out_return_status);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.setModified_on(_tmpModified_on);
        final String _tmpChecked_out_return_by;
        _tmpChecked_out_return_by = _cursor.getString(_cursorIndexOfCheckedOutReturnBy);
        _item.setChecked_out_return_by(_tmpChecked_out_return_by);
        final String _tmpChecked_out_return_by_signature;
        _tmpChecked_out_return_by_signature = _cursor.getString(_cursorIndexOfCheckedOutReturnBySignature);
        _item.setChecked_out_return_by_signature(_tmpChecked_out_return_by_signature);
        final Boolean _tmpUpdated;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        }
        // Rows come back through the same '1' filter, yet the flag is still converted here; a
        // stored 1 reads as true.
        _tmpUpdated = _tmp == null ? null : _tmp != 0;
        _item.setUpdated(_tmpUpdated);
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobal_id);
        _item.setGlobal_id(_tmpGlobal_id);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
        _item.setProducts(ConverterProducts.fromString(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the query are given back even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
