/*
 * Stores, updates, deletes and reads Tender objects in the SQLite table `tender` through a Room
 * database. Every write goes through a prepared statement or adapter and runs inside its own
 * transaction, which commits only if the statement finishes without throwing. Reads map each
 * cursor row to a new Tender by looking up columns by name and calling the matching setter, with
 * the boolean isUpdated stored as the integer 1 or 0. getFilterTender returns LiveData that
 * re-runs its query whenever the tender table changes, while the other reads run once on the
 * caller's thread. All members share the single RoomDatabase given to the constructor, and the
 * prepared statements are reused across calls through acquire and release.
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

import com.obdetro.maintainpadcontractor.model.Tender;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Suppresses unchecked and deprecation warnings; the adapter fields below are declared with raw
 * types while the instances assigned to them are typed to Tender.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TenderDao_Impl implements TenderDao {
  // The one database every statement here is compiled against; it also supplies the transactions
  // around each write, the executor for LiveData queries and the invalidation tracker that re-runs
  // them.
  private final RoomDatabase __db;

  // Writes a whole Tender as one row; because its SQL is INSERT OR REPLACE, inserting a Tender
  // whose id already exists replaces that row instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfTender;

  // Deletes the row whose id matches the given Tender; no other field of the Tender is looked at.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTender;

  // Rewrites all 21 columns of the row whose id matches the given Tender; the OR REPLACE clause
  // lets SQLite remove any other row that would break a uniqueness constraint instead of aborting.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTender;

  // Reused statement that empties the table; each call acquires it and hands it back so the same
  // compiled statement can serve later calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reused statement that deletes only the rows whose isUpdated column equals '0'.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncTender;

  // Only builds the adapters and statements and keeps the database; nothing is run against the
  // database until one of the DAO methods uses them.
  public TenderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTender = new EntityInsertionAdapter<Tender>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes which placeholder each value goes to: id is 1, wrid
        // is 2 and so on up to isUpdated at 21, so any new column must be added here and in bind()
        // at the same position.
        return "INSERT OR REPLACE INTO `tender`(`id`,`wrid`,`contractors`,`title`,`property`,`maintenance_type`,`maintenance_issue`,`postcode`,`comments`,`additional_notes`,`status`,`siteid`,`created_on`,`created_by`,`availability`,`image_before`,`price`,`contractorComments`,`no_of_tenders`,`completion_date`,`isUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tender value) {
        // The id is a primitive and is always bound, so an INSERT OR REPLACE with an id already in
        // the table overwrites that row.
        stmt.bindLong(1, value.getId());
        if (value.getWrid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWrid());
        }
        if (value.getContractors() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContractors());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getProperty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProperty());
        }
        if (value.getMaintenance_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMaintenance_type());
        }
        if (value.getMaintenance_issue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaintenance_issue());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPostcode());
        }
        if (value.getComments() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getComments());
        }
        if (value.getAdditional_notes() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdditional_notes());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSiteid());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreated_on());
        }
        if (value.getCreated_by() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreated_by());
        }
        if (value.getAvailability() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAvailability());
        }
        if (value.getImage_before() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImage_before());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrice());
        }
        if (value.getContractorComments() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getContractorComments());
        }
        if (value.getNo_of_tenders() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNo_of_tenders());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCompletion_date());
        }
        // isUpdated is a boolean but the column holds an integer, so true is stored as 1 and false
        // as 0; every read below turns it back with != 0.
        final int _tmp;
        _tmp = value.isUpdated() ? 1 : 0;
        stmt.bindLong(21, _tmp);
      }
    };
    this.__deletionAdapterOfTender = new EntityDeletionOrUpdateAdapter<Tender>(__db) {
      @Override
      public String createQuery() {
        // Matches on the primary key only, so at most the one row with that id is removed.
        return "DELETE FROM `tender` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tender value) {
        // Only placeholder 1 is used; a Tender whose other fields are all null still deletes the
        // row with its id.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTender = new EntityDeletionOrUpdateAdapter<Tender>(__db) {
      @Override
      public String createQuery() {
        // 22 placeholders: the 21 SET values in the same order as the insert, plus the id again
        // for the WHERE clause.
        return "UPDATE OR REPLACE `tender` SET `id` = ?,`wrid` = ?,`contractors` = ?,`title` = ?,`property` = ?,`maintenance_type` = ?,`maintenance_issue` = ?,`postcode` = ?,`comments` = ?,`additional_notes` = ?,`status` = ?,`siteid` = ?,`created_on` = ?,`created_by` = ?,`availability` = ?,`image_before` = ?,`price` = ?,`contractorComments` = ?,`no_of_tenders` = ?,`completion_date` = ?,`isUpdated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tender value) {
        stmt.bindLong(1, value.getId());
        if (value.getWrid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWrid());
        }
        if (value.getContractors() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContractors());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getProperty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProperty());
        }
        if (value.getMaintenance_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMaintenance_type());
        }
        if (value.getMaintenance_issue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaintenance_issue());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPostcode());
        }
        if (value.getComments() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getComments());
        }
        if (value.getAdditional_notes() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdditional_notes());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSiteid());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreated_on());
        }
        if (value.getCreated_by() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreated_by());
        }
        if (value.getAvailability() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAvailability());
        }
        if (value.getImage_before() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImage_before());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrice());
        }
        if (value.getContractorComments() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getContractorComments());
        }
        if (value.getNo_of_tenders() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNo_of_tenders());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCompletion_date());
        }
        // Same boolean-to-integer rule as on insert: true becomes 1 and false becomes 0.
        final int _tmp;
        _tmp = value.isUpdated() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        // The WHERE id is the same value as the SET id at 1, so the row keeps its id; if no row
        // has that id the update changes nothing and no row is created.
        stmt.bindLong(22, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM tender";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncTender = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose isUpdated equals '0' are removed; getAll selects rows whose isUpdated equals
        // 1.
        final String _query = "DELETE FROM tender WHERE isUpdated = '0'";
        return _query;
      }
    };
  }

  // Runs the insert in its own transaction: setTransactionSuccessful is reached only if the insert
  // does not throw, so endTransaction in finally commits on success and rolls back on an
  // exception.
  @Override
  public void insert(Tender tender) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTender.insert(tender);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Tender tender) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTender.handle(tender);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Tender tender) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTender.handle(tender);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows that executeUpdateDelete returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteSyncTender() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncTender.acquire();
    __db.beginTransaction();
    try {
      // Rows not matching the WHERE clause stay in the table; the affected-row count is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncTender.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Tender>> getFilterTender(final int status) {
    final String _sql = "SELECT * FROM tender WHERE status = ?";
    // The second argument reserves one bind slot, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    // ComputableLiveData runs compute() on the given executor when the LiveData becomes active and
    // again after each invalidate() call.
    return new ComputableLiveData<List<Tender>>(__db.getQueryExecutor()) {
      // Held in a field because the tracker keeps only a weak reference; this field keeps the
      // observer alive as long as the LiveData wrapper lives.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Tender> compute() {
        // The null check registers the observer on the first compute only, so later recomputes do
        // not add more observers.
        if (_observer == null) {
          // Watches the tender table; any change to it made through this database calls
          // invalidate(), which schedules compute() again and pushes a fresh list.
          _observer = new InvalidationTracker.Observer("tender") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Weak registration means the tracker does not keep this LiveData alive once nothing
          // else refers to it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Reuses the same bound statement on every recompute, which is why it is not released
        // after the cursor is closed here.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name; getColumnIndexOrThrow throws if a column is
          // missing, so a renamed column fails here instead of filling the wrong field.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
          final int _cursorIndexOfContractors = _cursor.getColumnIndexOrThrow("contractors");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
          final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
          final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
          final int _cursorIndexOfPostcode = _cursor.getColumnIndexOrThrow("postcode");
          final int _cursorIndexOfComments = _cursor.getColumnIndexOrThrow("comments");
          final int _cursorIndexOfAdditionalNotes = _cursor.getColumnIndexOrThrow("additional_notes");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
          final int _cursorIndexOfAvailability = _cursor.getColumnIndexOrThrow("availability");
          final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfContractorComments = _cursor.getColumnIndexOrThrow("contractorComments");
          final int _cursorIndexOfNoOfTenders = _cursor.getColumnIndexOrThrow("no_of_tenders");
          final int _cursorIndexOfCompletionDate = _cursor.getColumnIndexOrThrow("completion_date");
          final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          // Sized to the row count; when no row has the given status the result is an empty list,
          // never null.
          final List<Tender> _result = new ArrayList<Tender>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tender _item;
            // A fresh Tender per row, filled through its setters one column at a time.
            _item = new Tender();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpWrid;
            // getString returns null for an SQL NULL, so a field written as NULL reads back as
            // null.
            _tmpWrid = _cursor.getString(_cursorIndexOfWrid);
            _item.setWrid(_tmpWrid);
            final String _tmpContractors;
            _tmpContractors = _cursor.getString(_cursorIndexOfContractors);
            _item.setContractors(_tmpContractors);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpProperty;
            _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
            _item.setProperty(_tmpProperty);
            final String _tmpMaintenance_type;
            _tmpMaintenance_type = _cursor.getString(_cursorIndexOfMaintenanceType);
            _item.setMaintenance_type(_tmpMaintenance_type);
            final String _tmpMaintenance_issue;
            _tmpMaintenance_issue = _cursor.getString(_cursorIndexOfMaintenanceIssue);
            _item.setMaintenance_issue(_tmpMaintenance_issue);
            final String _tmpPostcode;
            _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            _item.setPostcode(_tmpPostcode);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            _item.setComments(_tmpComments);
            final String _tmpAdditional_notes;
            _tmpAdditional_notes = _cursor.getString(_cursorIndexOfAdditionalNotes);
            _item.setAdditional_notes(_tmpAdditional_notes);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpSiteid;
            _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
            _item.setSiteid(_tmpSiteid);
            final String _tmpCreated_on;
            _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.setCreated_on(_tmpCreated_on);
            final String _tmpCreated_by;
            _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
            _item.setCreated_by(_tmpCreated_by);
            final String _tmpAvailability;
            _tmpAvailability = _cursor.getString(_cursorIndexOfAvailability);
            _item.setAvailability(_tmpAvailability);
            final String _tmpImage_before;
            _tmpImage_before = _cursor.getString(_cursorIndexOfImageBefore);
            _item.setImage_before(_tmpImage_before);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final String _tmpContractorComments;
            _tmpContractorComments = _cursor.getString(_cursorIndexOfContractorComments);
            _item.setContractorComments(_tmpContractorComments);
            final String _tmpNo_of_tenders;
            _tmpNo_of_tenders = _cursor.getString(_cursorIndexOfNoOfTenders);
            _item.setNo_of_tenders(_tmpNo_of_tenders);
            final String _tmpCompletion_date;
            _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletionDate);
            _item.setCompletion_date(_tmpCompletion_date);
            // Converts the stored integer back to a boolean: 0 reads as false and any other value,
            // such as 1, reads as true.
            final boolean _tmpIsUpdated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
            _tmpIsUpdated = _tmp != 0;
            _item.setUpdated(_tmpIsUpdated);
            _result.add(_item);
          }
          // The list is returned as the LiveData's new value.
          return _result;
        } finally {
          // The cursor is closed after every compute, including when mapping a row throws.
          _cursor.close();
        }
      }

      // Releases the shared bound statement only when this LiveData wrapper is finalized, since
      // each recompute needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<Tender> getAll() {
    // Only rows whose isUpdated equals 1 are returned.
    final String _sql = "SELECT * FROM tender WHERE isUpdated = 1";
    // Zero bind slots, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
      final int _cursorIndexOfContractors = _cursor.getColumnIndexOrThrow("contractors");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
      final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
      final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
      final int _cursorIndexOfPostcode = _cursor.getColumnIndexOrThrow("postcode");
      final int _cursorIndexOfComments = _cursor.getColumnIndexOrThrow("comments");
      final int _cursorIndexOfAdditionalNotes = _cursor.getColumnIndexOrThrow("additional_notes");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfAvailability = _cursor.getColumnIndexOrThrow("availability");
      final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfContractorComments = _cursor.getColumnIndexOrThrow("contractorComments");
      final int _cursorIndexOfNoOfTenders = _cursor.getColumnIndexOrThrow("no_of_tenders");
      final int _cursorIndexOfCompletionDate = _cursor.getColumnIndexOrThrow("completion_date");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      // Empty list, not null, when no row matches.
      final List<Tender> _result = new ArrayList<Tender>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tender _item;
        _item = new Tender();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWrid;
        _tmpWrid = _cursor.getString(_cursorIndexOfWrid);
        _item.setWrid(_tmpWrid);
        final String _tmpContractors;
        _tmpContractors = _cursor.getString(_cursorIndexOfContractors);
        _item.setContractors(_tmpContractors);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpProperty;
        _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        _item.setProperty(_tmpProperty);
        final String _tmpMaintenance_type;
        _tmpMaintenance_type = _cursor.getString(_cursorIndexOfMaintenanceType);
        _item.setMaintenance_type(_tmpMaintenance_type);
        final String _tmpMaintenance_issue;
        _tmpMaintenance_issue = _cursor.getString(_cursorIndexOfMaintenanceIssue);
        _item.setMaintenance_issue(_tmpMaintenance_issue);
        final String _tmpPostcode;
        _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
        _item.setPostcode(_tmpPostcode);
        final String _tmpComments;
        _tmpComments = _cursor.getString(_cursorIndexOfComments);
        _item.setComments(_tmpComments);
        final String _tmpAdditional_notes;
        _tmpAdditional_notes = _cursor.getString(_cursorIndexOfAdditionalNotes);
        _item.setAdditional_notes(_tmpAdditional_notes);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        final String _tmpCreated_by;
        _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreated_by(_tmpCreated_by);
        final String _tmpAvailability;
        _tmpAvailability = _cursor.getString(_cursorIndexOfAvailability);
        _item.setAvailability(_tmpAvailability);
        final String _tmpImage_before;
        _tmpImage_before = _cursor.getString(_cursorIndexOfImageBefore);
        _item.setImage_before(_tmpImage_before);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpContractorComments;
        _tmpContractorComments = _cursor.getString(_cursorIndexOfContractorComments);
        _item.setContractorComments(_tmpContractorComments);
        final String _tmpNo_of_tenders;
        _tmpNo_of_tenders = _cursor.getString(_cursorIndexOfNoOfTenders);
        _item.setNo_of_tenders(_tmpNo_of_tenders);
        final String _tmpCompletion_date;
        _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletionDate);
        _item.setCompletion_date(_tmpCompletion_date);
        // Same rule as the other reads: a stored 0 becomes false, anything else true.
        final boolean _tmpIsUpdated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
        _tmpIsUpdated = _tmp != 0;
        _item.setUpdated(_tmpIsUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and then the statement released in finally, so both happen even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tender> getAlls() {
    final String _sql = "SELECT * FROM tender";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
      final int _cursorIndexOfContractors = _cursor.getColumnIndexOrThrow("contractors");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
      final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
      final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
      final int _cursorIndexOfPostcode = _cursor.getColumnIndexOrThrow("postcode");
      final int _cursorIndexOfComments = _cursor.getColumnIndexOrThrow("comments");
      final int _cursorIndexOfAdditionalNotes = _cursor.getColumnIndexOrThrow("additional_notes");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfAvailability = _cursor.getColumnIndexOrThrow("availability");
      final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfContractorComments = _cursor.getColumnIndexOrThrow("contractorComments");
      final int _cursorIndexOfNoOfTenders = _cursor.getColumnIndexOrThrow("no_of_tenders");
      final int _cursorIndexOfCompletionDate = _cursor.getColumnIndexOrThrow("completion_date");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      // An empty table yields an empty list.
      final List<Tender> _result = new ArrayList<Tender>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tender _item;
        _item = new Tender();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWrid;
        _tmpWrid = _cursor.getString(_cursorIndexOfWrid);
        _item.setWrid(_tmpWrid);
        final String _tmpContractors;
        _tmpContractors = _cursor.getString(_cursorIndexOfContractors);
        _item.setContractors(_tmpContractors);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpProperty;
        _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        _item.setProperty(_tmpProperty);
        final String _tmpMaintenance_type;
        _tmpMaintenance_type = _cursor.getString(_cursorIndexOfMaintenanceType);
        _item.setMaintenance_type(_tmpMaintenance_type);
        final String _tmpMaintenance_issue;
        _tmpMaintenance_issue = _cursor.getString(_cursorIndexOfMaintenanceIssue);
        _item.setMaintenance_issue(_tmpMaintenance_issue);
        final String _tmpPostcode;
        _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
        _item.setPostcode(_tmpPostcode);
        final String _tmpComments;
        _tmpComments = _cursor.getString(_cursorIndexOfComments);
        _item.setComments(_tmpComments);
        final String _tmpAdditional_notes;
        _tmpAdditional_notes = _cursor.getString(_cursorIndexOfAdditionalNotes);
        _item.setAdditional_notes(_tmpAdditional_notes);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        final String _tmpCreated_by;
        _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreated_by(_tmpCreated_by);
        final String _tmpAvailability;
        _tmpAvailability = _cursor.getString(_cursorIndexOfAvailability);
        _item.setAvailability(_tmpAvailability);
        final String _tmpImage_before;
        _tmpImage_before = _cursor.getString(_cursorIndexOfImageBefore);
        _item.setImage_before(_tmpImage_before);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpContractorComments;
        _tmpContractorComments = _cursor.getString(_cursorIndexOfContractorComments);
        _item.setContractorComments(_tmpContractorComments);
        final String _tmpNo_of_tenders;
        _tmpNo_of_tenders = _cursor.getString(_cursorIndexOfNoOfTenders);
        _item.setNo_of_tenders(_tmpNo_of_tenders);
        final String _tmpCompletion_date;
        _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletionDate);
        _item.setCompletion_date(_tmpCompletion_date);
        final boolean _tmpIsUpdated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
        _tmpIsUpdated = _tmp != 0;
        _item.setUpdated(_tmpIsUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing before release matches the order used by the other one-shot reads.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Tender findByIdBg(int id) {
    // The id is compared with LIKE against the bound number, and LIMIT 1 caps the result at one
    // row.
    final String _sql = "SELECT * FROM tender WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound into the single slot reserved on the line above.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
      final int _cursorIndexOfContractors = _cursor.getColumnIndexOrThrow("contractors");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
      final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
      final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
      final int _cursorIndexOfPostcode = _cursor.getColumnIndexOrThrow("postcode");
      final int _cursorIndexOfComments = _cursor.getColumnIndexOrThrow("comments");
      final int _cursorIndexOfAdditionalNotes = _cursor.getColumnIndexOrThrow("additional_notes");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfAvailability = _cursor.getColumnIndexOrThrow("availability");
      final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfContractorComments = _cursor.getColumnIndexOrThrow("contractorComments");
      final int _cursorIndexOfNoOfTenders = _cursor.getColumnIndexOrThrow("no_of_tenders");
      final int _cursorIndexOfCompletionDate = _cursor.getColumnIndexOrThrow("completion_date");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final Tender _result;
      // moveToFirst is false when no row matched, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new Tender();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpWrid;
        _tmpWrid = _cursor.getString(_cursorIndexOfWrid);
        _result.setWrid(_tmpWrid);
        final String _tmpContractors;
        _tmpContractors = _cursor.getString(_cursorIndexOfContractors);
        _result.setContractors(_tmpContractors);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpProperty;
        _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        _result.setProperty(_tmpProperty);
        final String _tmpMaintenance_type;
        _tmpMaintenance_type = _cursor.getString(_cursorIndexOfMaintenanceType);
        _result.setMaintenance_type(_tmpMaintenance_type);
        final String _tmpMaintenance_issue;
        _tmpMaintenance_issue = _cursor.getString(_cursorIndexOfMaintenanceIssue);
        _result.setMaintenance_issue(_tmpMaintenance_issue);
        final String _tmpPostcode;
        _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
        _result.setPostcode(_tmpPostcode);
        final String _tmpComments;
        _tmpComments = _cursor.getString(_cursorIndexOfComments);
        _result.setComments(_tmpComments);
        final String _tmpAdditional_notes;
        _tmpAdditional_notes = _cursor.getString(_cursorIndexOfAdditionalNotes);
        _result.setAdditional_notes(_tmpAdditional_notes);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _result.setSiteid(_tmpSiteid);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreated_on(_tmpCreated_on);
        final String _tmpCreated_by;
        _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
        _result.setCreated_by(_tmpCreated_by);
        final String _tmpAvailability;
        _tmpAvailability = _cursor.getString(_cursorIndexOfAvailability);
        _result.setAvailability(_tmpAvailability);
        final String _tmpImage_before;
        _tmpImage_before = _cursor.getString(_cursorIndexOfImageBefore);
        _result.setImage_before(_tmpImage_before);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final String _tmpContractorComments;
        _tmpContractorComments = _cursor.getString(_cursorIndexOfContractorComments);
        _result.setContractorComments(_tmpContractorComments);
        final String _tmpNo_of_tenders;
        _tmpNo_of_tenders = _cursor.getString(_cursorIndexOfNoOfTenders);
        _result.setNo_of_tenders(_tmpNo_of_tenders);
        final String _tmpCompletion_date;
        _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletionDate);
        _result.setCompletion_date(_tmpCompletion_date);
        final boolean _tmpIsUpdated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
        _tmpIsUpdated = _tmp != 0;
        _result.setUpdated(_tmpIsUpdated);
      } else {
        // No match gives null rather than an empty Tender, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are both cleaned up in finally on the match, no-match and exception
      // paths alike.
      _cursor.close();
      _statement.release();
    }
  }
}
