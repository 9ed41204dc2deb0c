/*
 * Maps StockCheckout objects to and from rows of the stock_out table through a RoomDatabase.
 * Writes go through statement objects built once in the constructor, and each write runs in its
 * own transaction that commits only if the statement finishes without throwing. Reads bind a
 * query, copy every column of each row into a new StockCheckout, and close the cursor. The
 * isUpdated column splits rows into two groups: toSync and deleteSyncedDataStockCheckOut act on
 * value 1, and deleteStockCheckOut acts on value 0. global_id is the key for delete, update and
 * single lookup, while the LiveData reads rerun whenever stock_out changes.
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

import com.obdetro.maintainpadcontractor.model.stock.StockCheckout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields below are raw types, so passing a StockCheckout to their insert and handle
 * methods is an unchecked call; this annotation silences those warnings.
 */
@SuppressWarnings("unchecked")
public final class StockCheckOutDao_Impl implements StockCheckOutDao {
    /**
     * Every adapter, shared statement and query in this class runs against this database, which
     * also supplies the transactions, the executor that LiveData queries run on and the
     * invalidation tracker that triggers their reruns.
     */
    private final RoomDatabase __db;

    /**
     * Deletes rows by matching global_id, one statement run per entity; only deleteAll uses it.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStockCheckout;

    /**
     * Writes a full row from a StockCheckout, binding its fields as parameters 1 to 14 in the
     * column order of its INSERT; only insert uses it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfStockCheckout;

    /**
     * Rewrites every column of the rows whose global_id matches the entity's; only update uses it.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfStockCheckout;

    /**
     * A reusable statement handed out by acquire and given back by release; it removes every row
     * whose isUpdated equals '1'.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedDataStockCheckOut;

    /**
     * Same acquire and release pattern as the statement above, but it removes every row whose
     * isUpdated equals '0'.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteStockCheckOut;

    /**
     * Only the SQL text and the binding logic of each statement are defined here; the statements
     * run later, when the DAO methods below call them.
     */
    public StockCheckOutDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStockCheckout = new EntityInsertionAdapter<StockCheckout>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT means a violation of any constraint the table declares aborts this one
                // statement and throws, so insert never reaches setTransactionSuccessful and its
                // transaction is rolled back.
                return "INSERT OR ABORT INTO `stock_out`(`id`,`created_by_id`,`created_by_title`,`check_out_description`,`check_out_date_time`,`check_out_status`,`siteid`,`created_on`,`modified_on`,`checked_out_by`,`checked_out_by_signature`,`isUpdated`,`global_id`,`products`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StockCheckout value) {
                // Each nullable String getter is bound as SQL NULL when it returns null and as
                // text otherwise, because bindString does not accept a null value; the same
                // pattern repeats for parameters 2 to 11 and 13.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getCreated_by_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCreated_by_id());
                }
                if (value.getCreated_by_title() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCreated_by_title());
                }
                if (value.getCheck_out_description() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCheck_out_description());
                }
                if (value.getCheck_out_date_time() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCheck_out_date_time());
                }
                if (value.getCheck_out_status() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCheck_out_status());
                }
                if (value.getSiteid() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSiteid());
                }
                if (value.getCreated_on() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCreated_on());
                }
                if (value.getModified_on() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getModified_on());
                }
                if (value.getChecked_out_by() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getChecked_out_by());
                }
                if (value.getChecked_out_by_signature() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getChecked_out_by_signature());
                }
                // Converts the Boolean to a three-state integer: true becomes 1, false becomes 0
                // and null becomes NULL. These are the values that the '1' and '0' filters in
                // toSync and in the two bulk deletes look for, so a row stored with NULL is
                // matched by neither delete.
                final Integer _tmp;
                if (value.getUpdated() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getUpdated() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp);
                }
                if (value.getGlobal_id() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getGlobal_id());
                }
                // The products list is turned into one string by ConverterProducts.fromArrayList,
                // and a null return is stored as NULL; every read passes the column back through
                // ConverterProducts.fromString.
                final String _tmp_1 = ConverterProducts.fromArrayList(value.getProducts());
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_1);
                }
            }
        };
        this.__deletionAdapterOfStockCheckout = new EntityDeletionOrUpdateAdapter<StockCheckout>(__db) {
            @Override
            public String createQuery() {
                // Every row that carries this global_id is removed, not only one. A null global_id
                // binds NULL, and `= NULL` is never true in SQL, so such an entity deletes nothing
                // and adds 0 to the count.
                return "DELETE FROM `stock_out` WHERE `global_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StockCheckout value) {
                if (value.getGlobal_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGlobal_id());
                }
            }
        };
        this.__updateAdapterOfStockCheckout = new EntityDeletionOrUpdateAdapter<StockCheckout>(__db) {
            @Override
            public String createQuery() {
                // Parameters 1 to 14 are the new values, in insert order, and parameter 15 is the
                // WHERE key. global_id is both set (13) and matched (15) from the same getter, so
                // this statement can never change a row's global_id; moving a row to a new
                // global_id takes a delete and an insert.
                return "UPDATE OR ABORT `stock_out` SET `id` = ?,`created_by_id` = ?,`created_by_title` = ?,`check_out_description` = ?,`check_out_date_time` = ?,`check_out_status` = ?,`siteid` = ?,`created_on` = ?,`modified_on` = ?,`checked_out_by` = ?,`checked_out_by_signature` = ?,`isUpdated` = ?,`global_id` = ?,`products` = ? WHERE `global_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StockCheckout value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getCreated_by_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCreated_by_id());
                }
                if (value.getCreated_by_title() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCreated_by_title());
                }
                if (value.getCheck_out_description() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCheck_out_description());
                }
                if (value.getCheck_out_date_time() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCheck_out_date_time());
                }
                if (value.getCheck_out_status() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCheck_out_status());
                }
                if (value.getSiteid() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSiteid());
                }
                if (value.getCreated_on() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCreated_on());
                }
                if (value.getModified_on() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getModified_on());
                }
                if (value.getChecked_out_by() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getChecked_out_by());
                }
                if (value.getChecked_out_by_signature() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getChecked_out_by_signature());
                }
                final Integer _tmp;
                if (value.getUpdated() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getUpdated() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp);
                }
                if (value.getGlobal_id() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getGlobal_id());
                }
                final String _tmp_1 = ConverterProducts.fromArrayList(value.getProducts());
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_1);
                }
                // The WHERE key. A null global_id matches no row, so update then changes nothing
                // and reports no error.
                if (value.getGlobal_id() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getGlobal_id());
                }
            }
        };
        this.__preparedStmtOfDeleteSyncedDataStockCheckOut = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The literal '1' matches rows that insert stored with updated true. For example,
                // a table holding three rows with updated true and two with false keeps only the
                // two after this runs.
                final String _query = "DELETE FROM stock_out WHERE isUpdated = '1'";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteStockCheckOut = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The opposite group to the statement above: rows stored with updated false. Rows
                // with isUpdated '1' or NULL are left in place.
                final String _query = "DELETE FROM stock_out WHERE isUpdated = '0'";
                return _query;
            }
        };
    }

    /**
     * The insert commits only if the adapter returns normally. Once it commits, stock_out has
     * changed, so the invalidation tracker tells the observers that count() and getStockCheckOut()
     * register, and their LiveData recompute.
     */
    @Override
    public void insert(final StockCheckout stockFormat) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfStockCheckout.insert(stockFormat);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * handleMultiple runs the delete statement once per list item, in list order, and adds up the
     * rows each run changed. For example, three items where two match one row each and one matches
     * none give 2. An empty list gives 0, and an exception rolls back every deletion from the
     * list. _total is always 0 here, so the return value is just that sum.
     */
    @Override
    public int deleteAll(final List<StockCheckout> toRemoveList) {
        int _total = 0;
        __db.beginTransaction();
        try {
            int _result = 0;
            _result += __deletionAdapterOfStockCheckout.handleMultiple(toRemoveList);
            __db.setTransactionSuccessful();
            return _total + _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The adapter's handle returns the number of rows changed, but this method discards it, so a
     * caller cannot tell whether any row matched the entity's global_id.
     */
    @Override
    public void update(final StockCheckout stockFormat) {
        __db.beginTransaction();
        try {
            __updateAdapterOfStockCheckout.handle(stockFormat);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The shared statement is acquired before the transaction starts and released in finally,
     * after endTransaction, so it goes back for reuse even when the delete throws. The return
     * value is the number of rows removed; with three rows at isUpdated 1 and two at 0, it returns
     * 3.
     */
    @Override
    public int deleteSyncedDataStockCheckOut() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedDataStockCheckOut.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteSyncedDataStockCheckOut.release(_stmt);
        }
    }

    /**
     * Removes the rows with isUpdated 0 and returns how many there were; rows with 1 or NULL
     * survive, so toSync still sees the isUpdated 1 rows after this call.
     */
    @Override
    public int deleteStockCheckOut() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStockCheckOut.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteStockCheckOut.release(_stmt);
        }
    }

    /**
     * The query object is acquired once and reused by every compute run, so it cannot be released
     * after each run; only finalize below gives it back.
     */
    @Override
    public LiveData<Integer> count() {
        final String _sql = "Select COUNT(*) from stock_out ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected Integer compute() {
                // The observer is created on the first compute, which runs on the query executor.
                // addWeakObserver means the tracker holds it only weakly, so the _observer field
                // is what keeps it alive. When stock_out changes, onInvalidated calls
                // invalidate(), which schedules another compute and a new value for active
                // observers.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("stock_out") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Integer _result;
                    // COUNT(*) returns exactly one row even on an empty table, so moveToFirst
                    // succeeds: an empty table yields 0 and five rows yield 5. SQL never gives
                    // NULL for COUNT(*), so the null branches here are not reached.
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
                    // Only the cursor is closed after each run; the statement stays acquired for
                    // the next recompute.
                    _cursor.close();
                }
            }

            // Gives the shared query object back when this LiveData source is garbage-collected,
            // since no earlier point marks its last use.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * A one-off lookup that runs on the calling thread and does not follow later changes to the
     * table.
     */
    @Override
    public StockCheckout getStockCheckOut(final String stockGlobalId) {
        final String _sql = "select * from stock_out where global_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds NULL, which `global_id = NULL` never matches, so the method
        // returns null.
        if (stockGlobalId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, stockGlobalId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing from
            // the select * result, so a table lacking any of these fourteen columns fails here
            // instead of reading the wrong column.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
            final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
            final int _cursorIndexOfCheckOutDescription = _cursor.getColumnIndexOrThrow("check_out_description");
            final int _cursorIndexOfCheckOutDateTime = _cursor.getColumnIndexOrThrow("check_out_date_time");
            final int _cursorIndexOfCheckOutStatus = _cursor.getColumnIndexOrThrow("check_out_status");
            final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
            final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
            final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
            final int _cursorIndexOfCheckedOutBy = _cursor.getColumnIndexOrThrow("checked_out_by");
            final int _cursorIndexOfCheckedOutBySignature = _cursor.getColumnIndexOrThrow("checked_out_by_signature");
            final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
            final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
            final StockCheckout _result;
            // Only the first row is read. The query has no ORDER BY, so if several rows share this
            // global_id, SQLite's scan order decides which one comes back. No matching row gives
            // null.
            if(_cursor.moveToFirst()) {
                _result = new StockCheckout();
                _result.setId(_cursor.getString(_cursorIndexOfId));
                _result.setCreated_by_id(_cursor.getString(_cursorIndexOfCreatedById));
                _result.setCreated_by_title(_cursor.getString(_cursorIndexOfCreatedByTitle));
                _result.setCheck_out_description(_cursor.getString(_cursorIndexOfCheckOutDescription));
                _result.setCheck_out_date_time(_cursor.getString(_cursorIndexOfCheckOutDateTime));
                _result.setCheck_out_status(_cursor.getString(_cursorIndexOfCheckOutStatus));
                _result.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
                _result.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
                _result.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
                _result.setChecked_out_by(_cursor.getString(_cursorIndexOfCheckedOutBy));
                _result.setChecked_out_by_signature(_cursor.getString(_cursorIndexOfCheckedOutBySignature));
                // Reverses the binding: NULL becomes null, 0 becomes false and any other integer
                // becomes true, so a stored 1 and a stored 2 both read as true.
                final Boolean _tmpUpdated;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfUpdated)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfUpdated);
                }
                if (_tmp == null) {
                    _tmpUpdated = null;
                } else {
                    _tmpUpdated = _tmp != 0;
                }
                _result.setUpdated(_tmpUpdated);
                _result.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
                // The column may be NULL, in which case getString returns null and that null is
                // passed on to ConverterProducts.fromString.
                final String _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
                _result.setProducts(ConverterProducts.fromString(_tmp_1));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the pooled statement are released in finally, including when a
            // column lookup or the converter throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Watches the whole table with the same lazy, weakly held observer as count(), and emits a
     * freshly built list after each change to stock_out.
     */
    @Override
    public LiveData<List<StockCheckout>> getStockCheckOut() {
        final String _sql = "select * from stock_out";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<StockCheckout>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<StockCheckout> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("stock_out") {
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
                    final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
                    final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
                    final int _cursorIndexOfCheckOutDescription = _cursor.getColumnIndexOrThrow("check_out_description");
                    final int _cursorIndexOfCheckOutDateTime = _cursor.getColumnIndexOrThrow("check_out_date_time");
                    final int _cursorIndexOfCheckOutStatus = _cursor.getColumnIndexOrThrow("check_out_status");
                    final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
                    final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
                    final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
                    final int _cursorIndexOfCheckedOutBy = _cursor.getColumnIndexOrThrow("checked_out_by");
                    final int _cursorIndexOfCheckedOutBySignature = _cursor.getColumnIndexOrThrow("checked_out_by_signature");
                    final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
                    final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
                    final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
                    // The capacity comes from the cursor's row count. moveToNext starts from
                    // before the first row, so each row is visited once, and an empty table yields
                    // an empty list rather than null.
                    final List<StockCheckout> _result = new ArrayList<StockCheckout>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final StockCheckout _item;
                        _item = new StockCheckout();
                        _item.setId(_cursor.getString(_cursorIndexOfId));
                        _item.setCreated_by_id(_cursor.getString(_cursorIndexOfCreatedById));
                        _item.setCreated_by_title(_cursor.getString(_cursorIndexOfCreatedByTitle));
                        _item.setCheck_out_description(_cursor.getString(_cursorIndexOfCheckOutDescription));
                        _item.setCheck_out_date_time(_cursor.getString(_cursorIndexOfCheckOutDateTime));
                        _item.setCheck_out_status(_cursor.getString(_cursorIndexOfCheckOutStatus));
                        _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
                        _item.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
                        _item.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
                        _item.setChecked_out_by(_cursor.getString(_cursorIndexOfCheckedOutBy));
                        _item.setChecked_out_by_signature(_cursor.getString(_cursorIndexOfCheckedOutBySignature));
                        final Boolean _tmpUpdated;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfUpdated)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfUpdated);
                        }
                        if (_tmp == null) {
                            _tmpUpdated = null;
                        } else {
                            _tmpUpdated = _tmp != 0;
                        }
                        _item.setUpdated(_tmpUpdated);
                        _item.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
                        final String _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
                        _item.setProducts(ConverterProducts.fromString(_tmp_1));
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
     * Uses the same row-to-object mapping as the LiveData overload, but runs once on the calling
     * thread and returns a snapshot that does not follow later changes.
     */
    @Override
    public List<StockCheckout> getAllStockOut() {
        final String _sql = "select * from stock_out";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
            final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
            final int _cursorIndexOfCheckOutDescription = _cursor.getColumnIndexOrThrow("check_out_description");
            final int _cursorIndexOfCheckOutDateTime = _cursor.getColumnIndexOrThrow("check_out_date_time");
            final int _cursorIndexOfCheckOutStatus = _cursor.getColumnIndexOrThrow("check_out_status");
            final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
            final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
            final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
            final int _cursorIndexOfCheckedOutBy = _cursor.getColumnIndexOrThrow("checked_out_by");
            final int _cursorIndexOfCheckedOutBySignature = _cursor.getColumnIndexOrThrow("checked_out_by_signature");
            final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
            final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
            final List<StockCheckout> _result = new ArrayList<StockCheckout>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockCheckout _item;
                _item = new StockCheckout();
                _item.setId(_cursor.getString(_cursorIndexOfId));
                _item.setCreated_by_id(_cursor.getString(_cursorIndexOfCreatedById));
                _item.setCreated_by_title(_cursor.getString(_cursorIndexOfCreatedByTitle));
                _item.setCheck_out_description(_cursor.getString(_cursorIndexOfCheckOutDescription));
                _item.setCheck_out_date_time(_cursor.getString(_cursorIndexOfCheckOutDateTime));
                _item.setCheck_out_status(_cursor.getString(_cursorIndexOfCheckOutStatus));
                _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
                _item.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
                _item.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
                _item.setChecked_out_by(_cursor.getString(_cursorIndexOfCheckedOutBy));
                _item.setChecked_out_by_signature(_cursor.getString(_cursorIndexOfCheckedOutBySignature));
                final Boolean _tmpUpdated;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfUpdated)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfUpdated);
                }
                if (_tmp == null) {
                    _tmpUpdated = null;
                } else {
                    _tmpUpdated = _tmp != 0;
                }
                _item.setUpdated(_tmpUpdated);
                _item.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
                final String _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
                _item.setProducts(ConverterProducts.fromString(_tmp_1));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows that insert or update stored with updated true, which is the same group
     * deleteSyncedDataStockCheckOut removes. Calling this and then that delete also removes any
     * isUpdated 1 rows written between the two calls, because nothing here links the two.
     */
    @Override
    public List<StockCheckout> toSync() {
        final String _sql = "select * from stock_out where isUpdated = '1'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
            final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
            final int _cursorIndexOfCheckOutDescription = _cursor.getColumnIndexOrThrow("check_out_description");
            final int _cursorIndexOfCheckOutDateTime = _cursor.getColumnIndexOrThrow("check_out_date_time");
            final int _cursorIndexOfCheckOutStatus = _cursor.getColumnIndexOrThrow("check_out_status");
            final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
            final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
            final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
            final int _cursorIndexOfCheckedOutBy = _cursor.getColumnIndexOrThrow("checked_out_by");
            final int _cursorIndexOfCheckedOutBySignature = _cursor.getColumnIndexOrThrow("checked_out_by_signature");
            final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
            final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
            // Sized from the cursor's row count; when no row has isUpdated 1, the loop never runs
            // and an empty list is returned.
            final List<StockCheckout> _result = new ArrayList<StockCheckout>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StockCheckout _item;
                _item = new StockCheckout();
                _item.setId(_cursor.getString(_cursorIndexOfId));
                _item.setCreated_by_id(_cursor.getString(_cursorIndexOfCreatedById));
                _item.setCreated_by_title(_cursor.getString(_cursorIndexOfCreatedByTitle));
                _item.setCheck_out_description(_cursor.getString(_cursorIndexOfCheckOutDescription));
                _item.setCheck_out_date_time(_cursor.getString(_cursorIndexOfCheckOutDateTime));
                _item.setCheck_out_status(_cursor.getString(_cursorIndexOfCheckOutStatus));
                _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
                _item.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
                _item.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
                _item.setChecked_out_by(_cursor.getString(_cursorIndexOfCheckedOutBy));
                _item.setChecked_out_by_signature(_cursor.getString(_cursorIndexOfCheckedOutBySignature));
                final Boolean _tmpUpdated;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfUpdated)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfUpdated);
                }
                if (_tmp == null) {
                    _tmpUpdated = null;
                } else {
                    _tmpUpdated = _tmp != 0;
                }
                _item.setUpdated(_tmpUpdated);
                _item.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
                final String _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
                _item.setProducts(ConverterProducts.fromString(_tmp_1));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even when a column lookup or
            // ConverterProducts.fromString throws part way through the rows.
            _cursor.close();
            _statement.release();
        }
    }
}
