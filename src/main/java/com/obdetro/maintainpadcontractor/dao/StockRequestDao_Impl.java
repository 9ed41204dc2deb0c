/*
 * Maps StockRequest objects to rows of the stock_request table of a Room database, and maps rows
 * back to objects. Writes go through adapters and shared statements built once in the constructor.
 * Each write runs inside its own transaction, which commits only when setTransactionSuccessful is
 * reached before endTransaction. Reads either run once on the calling thread (getStockRequest by
 * global id, toSync) or are wrapped in ComputableLiveData objects. Each of those registers a weak
 * observer on stock_request and recomputes on the query executor whenever the table changes. Every
 * path stores the Boolean isUpdated as 1, 0 or NULL and passes the products list through
 * ConverterProducts in both directions.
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

import com.obdetro.maintainpadcontractor.model.stock.StockRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields are declared without type arguments, so calls such as insert(data) and
 * handle(stockRequest) are unchecked; the annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class StockRequestDao_Impl implements StockRequestDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against; its
   * beginTransaction/endTransaction pair frames each write method.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR ABORT statement and its binder; a constraint conflict aborts the statement
   * and the exception leaves insert() before the transaction is marked successful.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStockRequest;

  /**
   * Deletes by global_id alone, so any other column of the passed entity has no effect on which
   * row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStockRequest;

  /**
   * Rewrites every column of the row whose global_id equals the entity's global_id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStockRequest;

  /**
   * Bulk delete of rows whose isUpdated flag was stored as true (1), the same rows toSync selects.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedDataStockRequest;

  /**
   * Bulk delete of rows whose isUpdated flag was stored as false (0).
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStockRequest;

  /**
   * Builds all adapters and shared statements up front; their SQL text is supplied through
   * createQuery, so each write method only binds values and executes.
   */
  public StockRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStockRequest = new EntityInsertionAdapter<StockRequest>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the bind indexes used in bind() below: id is 1, isUpdated is
        // 13, global_id is 14, products is 15; adding or moving a column means renumbering every
        // bind call.
        return "INSERT OR ABORT INTO `stock_request`(`id`,`requested_by`,`requested_by_title`,`print_name`,`request_description`,`location`,`request_date_time`,`request_status`,`siteid`,`created_on`,`modified_on`,`signature`,`isUpdated`,`global_id`,`products`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockRequest value) {
        // Each nullable String is checked first because bindString does not accept null; a null
        // field is stored as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRequested_by() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequested_by());
        }
        if (value.getRequested_by_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequested_by_title());
        }
        if (value.getPrint_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrint_name());
        }
        if (value.getRequest_description() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRequest_description());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocation());
        }
        if (value.getRequest_date_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRequest_date_time());
        }
        if (value.getRequest_status() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRequest_status());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSiteid());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreated_on());
        }
        if (value.getModified_on() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModified_on());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSignature());
        }
        // The Boolean flag has three states: null binds NULL, TRUE binds 1 and FALSE binds 0, so a
        // request with getUpdated() == TRUE is later matched by the isUpdated = '1' queries.
        final Integer _tmp;
        if (value.getUpdated() == null) {
          _tmp = null;
        } else {
          _tmp = value.getUpdated() ? 1 : 0;
        }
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
        // The product list is turned into a single String by ConverterProducts before binding; if
        // the converter returns null the column is stored as NULL.
        final String _tmp_1 = ConverterProducts.fromArrayList(value.getProducts());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfStockRequest = new EntityDeletionOrUpdateAdapter<StockRequest>(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose global_id equals the entity's; a null global_id binds NULL, and
        // `global_id = NULL` is never true in SQL, so such an entity deletes nothing.
        return "DELETE FROM `stock_request` WHERE `global_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockRequest value) {
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
      }
    };
    this.__updateAdapterOfStockRequest = new EntityDeletionOrUpdateAdapter<StockRequest>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes all fifteen columns, including global_id itself, and the sixteenth
        // placeholder in the WHERE clause chooses the row; OR ABORT rolls back this statement on a
        // constraint conflict.
        return "UPDATE OR ABORT `stock_request` SET `id` = ?,`requested_by` = ?,`requested_by_title` = ?,`print_name` = ?,`request_description` = ?,`location` = ?,`request_date_time` = ?,`request_status` = ?,`siteid` = ?,`created_on` = ?,`modified_on` = ?,`signature` = ?,`isUpdated` = ?,`global_id` = ?,`products` = ? WHERE `global_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockRequest value) {
        // Indexes 1 to 15 follow the SET list in the same order and with the same null handling as
        // the insert binder.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRequested_by() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequested_by());
        }
        if (value.getRequested_by_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequested_by_title());
        }
        if (value.getPrint_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrint_name());
        }
        if (value.getRequest_description() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRequest_description());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocation());
        }
        if (value.getRequest_date_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRequest_date_time());
        }
        if (value.getRequest_status() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRequest_status());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSiteid());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreated_on());
        }
        if (value.getModified_on() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModified_on());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSignature());
        }
        // Same three-state mapping as on insert: null to NULL, true to 1, false to 0.
        final Integer _tmp;
        if (value.getUpdated() == null) {
          _tmp = null;
        } else {
          _tmp = value.getUpdated() ? 1 : 0;
        }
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
        // Products are serialised again on every update, so the stored text always reflects the
        // whole current list, not a delta.
        final String _tmp_1 = ConverterProducts.fromArrayList(value.getProducts());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        // The WHERE value is taken from the same getter as index 14, so an update finds a row by
        // its current global_id and never changes that row's global_id.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGlobal_id());
        }
      }
    };
    this.__preparedStmtOfDeleteSyncedDataStockRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compared against the text '1' while the flag is bound as the integer 1; toSync uses the
        // identical predicate, so both select the same set of rows.
        final String _query = "DELETE FROM stock_request WHERE isUpdated = '1'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStockRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches only rows stored with isUpdated false; rows whose flag is NULL are matched by
        // neither bulk delete.
        final String _query = "DELETE FROM stock_request WHERE isUpdated = '0'";
        return _query;
      }
    };
  }

  /**
   * Runs the single insert in a transaction; if the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the insert back.
   */
  @Override
  public void insert(StockRequest data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfStockRequest.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the global_id delete once per entity and returns the sum of affected rows,
   * all in one transaction. For example, three entities of which two have global_ids present once
   * each in the table return 2, and any exception undoes all of them.
   */
  @Override
  public int deleteAll(List<StockRequest> data) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfStockRequest.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The affected-row count from handle is discarded, so updating an entity whose global_id matches
   * no row is silent and changes nothing.
   */
  @Override
  public void update(StockRequest stockRequest) {
    __db.beginTransaction();
    try {
      __updateAdapterOfStockRequest.handle(stockRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * acquire reserves the shared compiled statement for this call; the count returned is the number
   * of rows removed, 0 when none were flagged.
   */
  @Override
  public int deleteSyncedDataStockRequest() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedDataStockRequest.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the finally block, so the statement returns to the pool
      // even when execution throws.
      __preparedStmtOfDeleteSyncedDataStockRequest.release(_stmt);
    }
  }

  /**
   * Same acquire, execute, commit and release order as deleteSyncedDataStockRequest, only with the
   * isUpdated = '0' predicate.
   */
  @Override
  public int deleteStockRequest() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStockRequest.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStockRequest.release(_stmt);
    }
  }

  /**
   * Returns a LiveData whose value is recomputed off the main thread on the database query
   * executor and again after any change to stock_request.
   */
  @Override
  public LiveData<Integer> count() {
    // COUNT(*) always yields exactly one non-null row, so the null branches below only apply if
    // the cursor were somehow empty.
    final String _sql = "Select COUNT(*) from stock_request ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      // Created on the first compute and kept in this field, because the tracker holds it only
      // weakly; without this reference it could be collected and updates would stop.
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("stock_request") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to stock_request, including the bulk deletes above, triggers invalidate,
              // which schedules compute again and posts the new count to observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same acquired query object is reused for every recompute, which is why it is
        // released in finalize rather than after each query.
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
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

      // Returns the pooled query object once this ComputableLiveData is garbage collected; nothing
      // else releases it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * One-shot lookup on the caller's thread; returns null when no row matches. A null globalId
   * binds NULL, which matches no row, so the result is null too.
   */
  @Override
  public StockRequest getStockRequest(String globalId) {
    final String _sql = "select * from stock_request where global_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (globalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, globalId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name once per query; getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks any of these fifteen columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRequested_by = _cursor.getColumnIndexOrThrow("requested_by");
      final int _cursorIndexOfRequested_by_title = _cursor.getColumnIndexOrThrow("requested_by_title");
      final int _cursorIndexOfPrintName = _cursor.getColumnIndexOrThrow("print_name");
      final int _cursorIndexOfRequestDescription = _cursor.getColumnIndexOrThrow("request_description");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfRequestDateTime = _cursor.getColumnIndexOrThrow("request_date_time");
      final int _cursorIndexOfRequestStatus = _cursor.getColumnIndexOrThrow("request_status");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      final StockRequest _result;
      // Only the first row is read, so when several rows share a global_id one of them is returned
      // and the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new StockRequest();
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setRequested_by(_cursor.getString(_cursorIndexOfRequested_by));
        _result.setRequested_by_title(_cursor.getString(_cursorIndexOfRequested_by_title));
        _result.setPrint_name(_cursor.getString(_cursorIndexOfPrintName));
        _result.setRequest_description(_cursor.getString(_cursorIndexOfRequestDescription));
        _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _result.setRequest_date_time(_cursor.getString(_cursorIndexOfRequestDateTime));
        _result.setRequest_status(_cursor.getString(_cursorIndexOfRequestStatus));
        _result.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
        _result.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
        _result.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
        _result.setSignature(_cursor.getString(_cursorIndexOfSignature));
        // Reverse of the write mapping: NULL gives null, 0 gives false and any other integer gives
        // true, so a stored 2 would read back as true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        }
        _result.setUpdated(_tmp == null ? null : _tmp != 0);
        _result.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
        // The stored text is turned back into the product list by ConverterProducts.fromString;
        // the column's NULL is passed through as null to the converter.
        _result.setProducts(ConverterProducts.fromString(_cursor.getString(_cursorIndexOfProducts)));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Being a one-shot query, both the cursor and the pooled statement are freed here instead of
      // in a finalize method.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live list of every row in the table, refreshed in the same way as count(); the overload
   * without an argument never filters.
   */
  @Override
  public LiveData<List<StockRequest>> getStockRequest() {
    final String _sql = "select * from stock_request";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<StockRequest>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<StockRequest> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("stock_request") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Registered on the first compute only; later recomputes reuse the same observer instead
          // of adding duplicates.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRequested_by = _cursor.getColumnIndexOrThrow("requested_by");
          final int _cursorIndexOfRequested_by_title = _cursor.getColumnIndexOrThrow("requested_by_title");
          final int _cursorIndexOfPrintName = _cursor.getColumnIndexOrThrow("print_name");
          final int _cursorIndexOfRequestDescription = _cursor.getColumnIndexOrThrow("request_description");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfRequestDateTime = _cursor.getColumnIndexOrThrow("request_date_time");
          final int _cursorIndexOfRequestStatus = _cursor.getColumnIndexOrThrow("request_status");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
          final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
          final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
          final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
          // Capacity is presized from the cursor's row count; an empty table yields an empty list,
          // never null.
          final List<StockRequest> _result = new ArrayList<StockRequest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StockRequest _item;
            _item = new StockRequest();
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setRequested_by(_cursor.getString(_cursorIndexOfRequested_by));
            _item.setRequested_by_title(_cursor.getString(_cursorIndexOfRequested_by_title));
            _item.setPrint_name(_cursor.getString(_cursorIndexOfPrintName));
            _item.setRequest_description(_cursor.getString(_cursorIndexOfRequestDescription));
            _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
            _item.setRequest_date_time(_cursor.getString(_cursorIndexOfRequestDateTime));
            _item.setRequest_status(_cursor.getString(_cursorIndexOfRequestStatus));
            _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
            _item.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
            _item.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
            _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfUpdated);
            }
            // Same three-state flag conversion as the single-row lookup: NULL to null, 0 to false,
            // other values to true.
            _item.setUpdated(_tmp == null ? null : _tmp != 0);
            _item.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
            _item.setProducts(ConverterProducts.fromString(_cursor.getString(_cursorIndexOfProducts)));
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

  /**
   * The status is bound once when the LiveData is created and reused for every recompute, so a
   * different filter needs a new call. A null status matches no row, giving an empty list.
   */
  @Override
  public LiveData<List<StockRequest>> getStockRequestOnStatus(String status) {
    final String _sql = "select * from stock_request where request_status =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    return new ComputableLiveData<List<StockRequest>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<StockRequest> compute() {
        // Any change to stock_request recomputes this list even if it does not touch rows with the
        // chosen status.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("stock_request") {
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
          final int _cursorIndexOfRequested_by = _cursor.getColumnIndexOrThrow("requested_by");
          final int _cursorIndexOfRequested_by_title = _cursor.getColumnIndexOrThrow("requested_by_title");
          final int _cursorIndexOfPrintName = _cursor.getColumnIndexOrThrow("print_name");
          final int _cursorIndexOfRequestDescription = _cursor.getColumnIndexOrThrow("request_description");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfRequestDateTime = _cursor.getColumnIndexOrThrow("request_date_time");
          final int _cursorIndexOfRequestStatus = _cursor.getColumnIndexOrThrow("request_status");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
          final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
          final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
          final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
          // Rows are mapped exactly as in the unfiltered list; only the WHERE clause differs.
          final List<StockRequest> _result = new ArrayList<StockRequest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StockRequest _item;
            _item = new StockRequest();
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setRequested_by(_cursor.getString(_cursorIndexOfRequested_by));
            _item.setRequested_by_title(_cursor.getString(_cursorIndexOfRequested_by_title));
            _item.setPrint_name(_cursor.getString(_cursorIndexOfPrintName));
            _item.setRequest_description(_cursor.getString(_cursorIndexOfRequestDescription));
            _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
            _item.setRequest_date_time(_cursor.getString(_cursorIndexOfRequestDateTime));
            _item.setRequest_status(_cursor.getString(_cursorIndexOfRequestStatus));
            _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
            _item.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
            _item.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
            _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfUpdated);
            }
            _item.setUpdated(_tmp == null ? null : _tmp != 0);
            _item.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
            _item.setProducts(ConverterProducts.fromString(_cursor.getString(_cursorIndexOfProducts)));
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

  /**
   * One-shot read on the caller's thread of rows flagged isUpdated '1', the same predicate
   * deleteSyncedDataStockRequest deletes; an empty list means nothing is flagged.
   */
  @Override
  public List<StockRequest> toSync() {
    final String _sql = "select * from stock_request where isUpdated = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRequested_by = _cursor.getColumnIndexOrThrow("requested_by");
      final int _cursorIndexOfRequested_by_title = _cursor.getColumnIndexOrThrow("requested_by_title");
      final int _cursorIndexOfPrintName = _cursor.getColumnIndexOrThrow("print_name");
      final int _cursorIndexOfRequestDescription = _cursor.getColumnIndexOrThrow("request_description");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfRequestDateTime = _cursor.getColumnIndexOrThrow("request_date_time");
      final int _cursorIndexOfRequestStatus = _cursor.getColumnIndexOrThrow("request_status");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      // Each row becomes a new StockRequest appended in cursor order; the table's flag is read
      // back into the object, so every item here has getUpdated() true.
      final List<StockRequest> _result = new ArrayList<StockRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockRequest _item;
        _item = new StockRequest();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setRequested_by(_cursor.getString(_cursorIndexOfRequested_by));
        _item.setRequested_by_title(_cursor.getString(_cursorIndexOfRequested_by_title));
        _item.setPrint_name(_cursor.getString(_cursorIndexOfPrintName));
        _item.setRequest_description(_cursor.getString(_cursorIndexOfRequestDescription));
        _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _item.setRequest_date_time(_cursor.getString(_cursorIndexOfRequestDateTime));
        _item.setRequest_status(_cursor.getString(_cursorIndexOfRequestStatus));
        _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
        _item.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
        _item.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
        _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        }
        _item.setUpdated(_tmp == null ? null : _tmp != 0);
        _item.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
        _item.setProducts(ConverterProducts.fromString(_cursor.getString(_cursorIndexOfProducts)));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping a row throws, for
      // example from the products converter.
      _cursor.close();
      _statement.release();
    }
  }
}
