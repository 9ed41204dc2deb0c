/*
 * Maps the quote table to Quote objects on one RoomDatabase. Writes go through insertion, deletion
 * and update adapters or through reusable shared statements, and each write runs in its own
 * transaction that rolls back if the statement throws. Reads copy all fifteen columns of each
 * cursor row into a new Quote as strings. The isUpdated column splits rows into groups: rows
 * holding '1' are listed by toSyncQuote and removed by deleteSyncedDataQuote, and rows holding '0'
 * are removed by deleteQuote. getQuote() returns LiveData that reruns its query whenever the quote
 * table changes, while the other reads run synchronously on the calling thread.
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

import com.obdetro.maintainpadcontractor.model.Quote;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * An instance holds no quote data of its own, only the database handle and reusable statement
 * builders, so all state these methods share lives in the database.
 */
@SuppressWarnings("unchecked")
public final class QuoteDao_Impl implements QuoteDao {
    /**
     * The database that every adapter, shared statement and query in this class runs against; its
     * begin/end transaction calls wrap each write method.
     */
    private final RoomDatabase db;

    /**
     * Builds and binds the insert for one Quote; only insert() uses it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfQuote;

    /**
     * Deletes one Quote per bound qid; only deleteAll() uses it, once per list element.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfQuote;

    /**
     * Rewrites every column of the row matched by qid; only update() uses it.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfQuote;

    /**
     * Parameterless delete shared across calls through acquire/release; it holds one compiled
     * statement for reuse.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedDataQuote;

    private final SharedSQLiteStatement __preparedStmtOfDeleteQuote;

    /**
     * The constructor only creates the adapters and statements; each SQL string is compiled later,
     * when its adapter or statement is first used.
     */
    public QuoteDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfQuote = new EntityInsertionAdapter<Quote>(__db) {
            public String createQuery() {
                // Fifteen placeholders in this column order; bind below must put the nth listed
                // column at position n, so adding a column means changing both the string and
                // bind. OR ABORT makes a constraint violation throw, so insert() rolls back rather
                // than replacing an existing row.
                return "INSERT OR ABORT INTO `quote`(`qid`,`title`,`status`,`maintenanceType`,`property`,`quoteDate`,`estimatedDate`,`description`,`price`,`quotedBy`,`propertyID`,`active`,`isDraft`,`image`,`isUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, Quote value) {
                // Each null field is bound as SQL NULL instead of being passed to bindString;
                // positions are 1-based, so qid is 1 and isUpdated is 15.
                if (value.getQid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getQid());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStatus());
                }
                if (value.getMaintenanceType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMaintenanceType());
                }
                if (value.getProperty() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProperty());
                }
                if (value.getQuoteDate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getQuoteDate());
                }
                if (value.getEstimatedDate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEstimatedDate());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDescription());
                }
                if (value.getPrice() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPrice());
                }
                if (value.getQuotedBy() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getQuotedBy());
                }
                if (value.getPropertyID() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPropertyID());
                }
                if (value.getActive() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getActive());
                }
                if (value.getIsDraft() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getIsDraft());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getImage());
                }
                if (value.getIsUpdated() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getIsUpdated());
                }
            }
        };
        // Matches on qid alone; the other fields of the passed Quote play no part in which row is
        // deleted.
        this.__deletionAdapterOfQuote = new EntityDeletionOrUpdateAdapter<Quote>(__db) {
            public String createQuery() {
                return "DELETE FROM `quote` WHERE `qid` = ?";
            }

            // A Quote with a null qid binds NULL, and qid = NULL is never true in SQL, so such a
            // Quote deletes no row.
            public void bind(SupportSQLiteStatement stmt, Quote value) {
                if (value.getQid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getQid());
                }
            }
        };
        this.__updateAdapterOfQuote = new EntityDeletionOrUpdateAdapter<Quote>(__db) {
            public String createQuery() {
                // Sixteen placeholders: fifteen for SET in the same order as the insert, then one
                // for WHERE. Setting qid to the value it is matched on leaves the row key
                // unchanged, and a Quote whose qid is in no row updates nothing without error.
                return "UPDATE OR ABORT `quote` SET `qid` = ?,`title` = ?,`status` = ?,`maintenanceType` = ?,`property` = ?,`quoteDate` = ?,`estimatedDate` = ?,`description` = ?,`price` = ?,`quotedBy` = ?,`propertyID` = ?,`active` = ?,`isDraft` = ?,`image` = ?,`isUpdated` = ? WHERE `qid` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, Quote value) {
                if (value.getQid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getQid());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStatus());
                }
                if (value.getMaintenanceType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMaintenanceType());
                }
                if (value.getProperty() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProperty());
                }
                if (value.getQuoteDate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getQuoteDate());
                }
                if (value.getEstimatedDate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEstimatedDate());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDescription());
                }
                if (value.getPrice() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPrice());
                }
                if (value.getQuotedBy() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getQuotedBy());
                }
                if (value.getPropertyID() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPropertyID());
                }
                if (value.getActive() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getActive());
                }
                if (value.getIsDraft() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getIsDraft());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getImage());
                }
                if (value.getIsUpdated() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getIsUpdated());
                }
                // Position 16 fills the WHERE qid; without it SQLite treats the parameter as NULL
                // and the update would match no row.
                if (value.getQid() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getQid());
                }
            }
        };
        this.__preparedStmtOfDeleteSyncedDataQuote = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Removes rows whose isUpdated is the text '1', the same rows toSyncQuote returns;
                // rows holding NULL or any other value stay.
                return "DELETE FROM quote WHERE isUpdated = '1'";
            }
        };
        this.__preparedStmtOfDeleteQuote = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Removes rows with isUpdated '0'; together with the statement above, a row whose
                // isUpdated is NULL or another value is deleted by neither.
                return "DELETE FROM quote WHERE isUpdated = '0'";
            }
        };
    }

    /**
     * If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
     * rolls the insert back before the exception reaches the caller.
     */
    @Override
    public void insert(Quote obj) {
        db.beginTransaction();
        try {
            __insertionAdapterOfQuote.insert(obj);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes each listed Quote by its qid inside one transaction and returns the total rows
     * removed. For example, three Quotes of which two still exist return 2, and an empty list
     * returns 0. An exception on any element rolls back the deletes already made for earlier
     * elements.
     */
    @Override
    public int deleteAll(List<Quote> quote) {
        db.beginTransaction();
        try {
            int _total = 0;
            // handleMultiple binds and runs the delete once per element and sums the affected-row
            // counts.
            _total += __deletionAdapterOfQuote.handleMultiple(quote);
            db.setTransactionSuccessful();
            return _total;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Overwrites every column of the row matching obj's qid. The affected count from handle is
     * discarded, so a call for a qid with no row returns silently.
     */
    @Override
    public void update(Quote obj) {
        db.beginTransaction();
        try {
            __updateAdapterOfQuote.handle(obj);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the number of rows deleted, e.g. 4 when four rows hold isUpdated '1', and 0 when
     * none do.
     */
    @Override
    public int deleteSyncedDataQuote() {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // statement goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedDataQuote.acquire();
        db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            __preparedStmtOfDeleteSyncedDataQuote.release(_stmt);
        }
    }

    /**
     * Same flow as deleteSyncedDataQuote but for isUpdated '0', and the deleted-row count is
     * dropped.
     */
    @Override
    public void deleteQuote() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuote.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            __preparedStmtOfDeleteQuote.release(_stmt);
        }
    }

    /**
     * Returns LiveData over every row of the table, whatever its isUpdated value.
     */
    @Override
    public LiveData<List<Quote>> getQuote() {
        final String _sql = "select * from quote";
        // Acquired once and reused on every recompute; for that reason it is released only in
        // finalize and not after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // ComputableLiveData runs compute on the database's query executor, not on the caller's
        // thread, when the LiveData becomes active and again after each invalidate.
        return new ComputableLiveData<List<Quote>>(db.getQueryExecutor()) {
            // Kept in a field because the tracker holds observers only weakly; this strong
            // reference keeps the observer registered for as long as this object is reachable.
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<Quote> compute() {
                // Registers only on the first compute, so later recomputes do not add more
                // observers.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("quote") {
                        @Override public void onInvalidated( Set<String> tables) {
                            // Any write to the quote table, including those made by this class's
                            // own write methods, marks the data stale and schedules compute again,
                            // which delivers a fresh list to observers.
                            invalidate();
                        }
                    };
                    db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs the select on each compute and closes the cursor before returning, so each
                // emitted list is a new snapshot.
                final Cursor _cursor = db.query(_statement);
                try {
                    // Columns are found by name, so their order in select * does not matter. A
                    // missing column throws IllegalArgumentException and no list is produced.
                    final int _cursorIndexOfQid = _cursor.getColumnIndexOrThrow("qid");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenanceType");
                    final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
                    final int _cursorIndexOfQuoteDate = _cursor.getColumnIndexOrThrow("quoteDate");
                    final int _cursorIndexOfEstimatedDate = _cursor.getColumnIndexOrThrow("estimatedDate");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
                    final int _cursorIndexOfQuotedBy = _cursor.getColumnIndexOrThrow("quotedBy");
                    final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
                    final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
                    final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
                    final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
                    final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
                    // Sized to the row count to avoid regrowth; zero rows give an empty list,
                    // never null.
                    final List<Quote> _result = new ArrayList<Quote>(_cursor.getCount());
                    // Every column is read with getString, so a NULL cell leaves the matching
                    // Quote field null.
                    while (_cursor.moveToNext()) {
                        final Quote _item;
                        _item = new Quote();
                        final String _tmpQid;
                        _tmpQid = _cursor.getString(_cursorIndexOfQid);
                        _item.setQid(_tmpQid);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final String _tmpMaintenanceType;
                        _tmpMaintenanceType = _cursor.getString(_cursorIndexOfMaintenanceType);
                        _item.setMaintenanceType(_tmpMaintenanceType);
                        final String _tmpProperty;
                        _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
                        _item.setProperty(_tmpProperty);
                        final String _tmpQuoteDate;
                        _tmpQuoteDate = _cursor.getString(_cursorIndexOfQuoteDate);
                        _item.setQuoteDate(_tmpQuoteDate);
                        final String _tmpEstimatedDate;
                        _tmpEstimatedDate = _cursor.getString(_cursorIndexOfEstimatedDate);
                        _item.setEstimatedDate(_tmpEstimatedDate);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _item.setDescription(_tmpDescription);
                        final String _tmpPrice;
                        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        _item.setPrice(_tmpPrice);
                        final String _tmpQuotedBy;
                        _tmpQuotedBy = _cursor.getString(_cursorIndexOfQuotedBy);
                        _item.setQuotedBy(_tmpQuotedBy);
                        final String _tmpPropertyID;
                        _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
                        _item.setPropertyID(_tmpPropertyID);
                        final String _tmpActive;
                        _tmpActive = _cursor.getString(_cursorIndexOfActive);
                        _item.setActive(_tmpActive);
                        final String _tmpIsDraft;
                        _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
                        _item.setIsDraft(_tmpIsDraft);
                        final String _tmpImage;
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        _item.setImage(_tmpImage);
                        final String _tmpIsUpdated;
                        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
                        _item.setIsUpdated(_tmpIsUpdated);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed even when a column lookup or setter
                    // throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the reused query to RoomSQLiteQuery's pool only when this object is
                // finalized.
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Synchronous read of the rows with isUpdated '1', the same set deleteSyncedDataQuote removes.
     * Calling this and then that delete removes exactly the rows read, as long as no write changes
     * isUpdated between the two calls.
     */
    @Override
    public List<Quote> toSyncQuote() {
        // Compares against the text '1', so a row whose isUpdated is NULL is never returned.
        final String _sql = "select * from quote where isUpdated = '1'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs on the calling thread and outside any transaction started by this class.
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfQid = _cursor.getColumnIndexOrThrow("qid");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenanceType");
            final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
            final int _cursorIndexOfQuoteDate = _cursor.getColumnIndexOrThrow("quoteDate");
            final int _cursorIndexOfEstimatedDate = _cursor.getColumnIndexOrThrow("estimatedDate");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
            final int _cursorIndexOfQuotedBy = _cursor.getColumnIndexOrThrow("quotedBy");
            final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
            final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
            final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            // Sized to the row count; with no matching rows the result is an empty list, not null.
            final List<Quote> _result = new ArrayList<Quote>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Quote _item;
                _item = new Quote();
                final String _tmpQid;
                _tmpQid = _cursor.getString(_cursorIndexOfQid);
                _item.setQid(_tmpQid);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpMaintenanceType;
                _tmpMaintenanceType = _cursor.getString(_cursorIndexOfMaintenanceType);
                _item.setMaintenanceType(_tmpMaintenanceType);
                final String _tmpProperty;
                _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
                _item.setProperty(_tmpProperty);
                final String _tmpQuoteDate;
                _tmpQuoteDate = _cursor.getString(_cursorIndexOfQuoteDate);
                _item.setQuoteDate(_tmpQuoteDate);
                final String _tmpEstimatedDate;
                _tmpEstimatedDate = _cursor.getString(_cursorIndexOfEstimatedDate);
                _item.setEstimatedDate(_tmpEstimatedDate);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final String _tmpPrice;
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                _item.setPrice(_tmpPrice);
                final String _tmpQuotedBy;
                _tmpQuotedBy = _cursor.getString(_cursorIndexOfQuotedBy);
                _item.setQuotedBy(_tmpQuotedBy);
                final String _tmpPropertyID;
                _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
                _item.setPropertyID(_tmpPropertyID);
                final String _tmpActive;
                _tmpActive = _cursor.getString(_cursorIndexOfActive);
                _item.setActive(_tmpActive);
                final String _tmpIsDraft;
                _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
                _item.setIsDraft(_tmpIsDraft);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                _item.setImage(_tmpImage);
                final String _tmpIsUpdated;
                _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
                _item.setIsUpdated(_tmpIsUpdated);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released only after the cursor is closed, and it must not be used after release
            // because the pool may hand it to another query.
            _statement.release();
        }
    }

    /**
     * Returns the row whose qid equals the argument, or null when none matches. A null qid binds
     * NULL, and qid = NULL matches nothing, so that call also returns null.
     */
    @Override
    public Quote getQuote(String qid) {
        final String _sql = "select * from quote where qid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The query has one argument, at index 1; it is bound as NULL or as the string to match.
        if (qid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, qid);
        }
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfQid = _cursor.getColumnIndexOrThrow("qid");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenanceType");
            final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
            final int _cursorIndexOfQuoteDate = _cursor.getColumnIndexOrThrow("quoteDate");
            final int _cursorIndexOfEstimatedDate = _cursor.getColumnIndexOrThrow("estimatedDate");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
            final int _cursorIndexOfQuotedBy = _cursor.getColumnIndexOrThrow("quotedBy");
            final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
            final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
            final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final Quote _result;
            // Only the first row is read; if several rows share a qid, the rest are ignored.
            if (_cursor.moveToFirst()) {
                _result = new Quote();
                final String _tmpQid;
                _tmpQid = _cursor.getString(_cursorIndexOfQid);
                _result.setQid(_tmpQid);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _result.setTitle(_tmpTitle);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final String _tmpMaintenanceType;
                _tmpMaintenanceType = _cursor.getString(_cursorIndexOfMaintenanceType);
                _result.setMaintenanceType(_tmpMaintenanceType);
                final String _tmpProperty;
                _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
                _result.setProperty(_tmpProperty);
                final String _tmpQuoteDate;
                _tmpQuoteDate = _cursor.getString(_cursorIndexOfQuoteDate);
                _result.setQuoteDate(_tmpQuoteDate);
                final String _tmpEstimatedDate;
                _tmpEstimatedDate = _cursor.getString(_cursorIndexOfEstimatedDate);
                _result.setEstimatedDate(_tmpEstimatedDate);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _result.setDescription(_tmpDescription);
                final String _tmpPrice;
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                _result.setPrice(_tmpPrice);
                final String _tmpQuotedBy;
                _tmpQuotedBy = _cursor.getString(_cursorIndexOfQuotedBy);
                _result.setQuotedBy(_tmpQuotedBy);
                final String _tmpPropertyID;
                _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
                _result.setPropertyID(_tmpPropertyID);
                final String _tmpActive;
                _tmpActive = _cursor.getString(_cursorIndexOfActive);
                _result.setActive(_tmpActive);
                final String _tmpIsDraft;
                _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
                _result.setIsDraft(_tmpIsDraft);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                _result.setImage(_tmpImage);
                final String _tmpIsUpdated;
                _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
                _result.setIsUpdated(_tmpIsUpdated);
            } else {
                // No matching row gives null rather than an empty Quote, so callers must check for
                // it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists rows whose quotedBy equals the argument exactly. Passing null binds NULL, which
     * matches no row, so the result is an empty list and not the rows whose quotedBy is null.
     */
    @Override
    public List<Quote> getAssignedQuotes(String quotedBy) {
        final String _sql = "select * from quote where quotedBy = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (quotedBy == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, quotedBy);
        }
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfQid = _cursor.getColumnIndexOrThrow("qid");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenanceType");
            final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
            final int _cursorIndexOfQuoteDate = _cursor.getColumnIndexOrThrow("quoteDate");
            final int _cursorIndexOfEstimatedDate = _cursor.getColumnIndexOrThrow("estimatedDate");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
            final int _cursorIndexOfQuotedBy = _cursor.getColumnIndexOrThrow("quotedBy");
            final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
            final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
            final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            // With no matching rows the loop never runs, and the caller gets an empty list rather
            // than null.
            final List<Quote> _result = new ArrayList<Quote>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Quote _item;
                _item = new Quote();
                final String _tmpQid;
                _tmpQid = _cursor.getString(_cursorIndexOfQid);
                _item.setQid(_tmpQid);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpMaintenanceType;
                _tmpMaintenanceType = _cursor.getString(_cursorIndexOfMaintenanceType);
                _item.setMaintenanceType(_tmpMaintenanceType);
                final String _tmpProperty;
                _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
                _item.setProperty(_tmpProperty);
                final String _tmpQuoteDate;
                _tmpQuoteDate = _cursor.getString(_cursorIndexOfQuoteDate);
                _item.setQuoteDate(_tmpQuoteDate);
                final String _tmpEstimatedDate;
                _tmpEstimatedDate = _cursor.getString(_cursorIndexOfEstimatedDate);
                _item.setEstimatedDate(_tmpEstimatedDate);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final String _tmpPrice;
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                _item.setPrice(_tmpPrice);
                final String _tmpQuotedBy;
                _tmpQuotedBy = _cursor.getString(_cursorIndexOfQuotedBy);
                _item.setQuotedBy(_tmpQuotedBy);
                final String _tmpPropertyID;
                _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
                _item.setPropertyID(_tmpPropertyID);
                final String _tmpActive;
                _tmpActive = _cursor.getString(_cursorIndexOfActive);
                _item.setActive(_tmpActive);
                final String _tmpIsDraft;
                _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
                _item.setIsDraft(_tmpIsDraft);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                _item.setImage(_tmpImage);
                final String _tmpIsUpdated;
                _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
                _item.setIsUpdated(_tmpIsUpdated);
                _result.add(_item);
            }
            // Each call builds new Quote objects, so changing them does not touch the database
            // until they are passed to update.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
