/*
 * Implements WorkRequestDao on a RoomDatabase, storing each WorkRequest as one row of the
 * workRequest table, with all 46 columns bound and read as text. Writes go through three entity
 * adapters and three shared delete statements, all built once in the constructor. Each write runs
 * inside a transaction that commits only if the statement finishes without throwing. Synchronous
 * readers acquire a pooled RoomSQLiteQuery, walk a Cursor and copy every column into a fresh
 * WorkRequest, passing the task column through ConverterTask in both directions. Three readers
 * instead return LiveData that re-runs its query whenever the workRequest table is invalidated,
 * including by this class's own writes.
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

import com.obdetro.maintainpadcontractor.model.WorkRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields below use raw types, so calling insert, handle and handleMultiple on them
 * with a WorkRequest is an unchecked call. The annotation suppresses those warnings, and the
 * deprecation category, for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkRequestDao_Impl implements WorkRequestDao {
  // Database that every adapter, shared statement and query here runs against. It also supplies
  // the query executor and invalidation tracker used by the LiveData readers, so a transaction
  // begun on it covers the statements the write methods execute, and its writes reach the
  // observers.
  private final RoomDatabase __db;

  // Prepared INSERT OR ABORT for a whole WorkRequest. The adapter reuses one compiled statement
  // between calls and re-binds all 46 placeholders for each entity.
  private final EntityInsertionAdapter __insertionAdapterOfWorkRequest;

  // Deletes one row per entity by matching its wrid. Only getWrid is read from the entity; every
  // other field on it is ignored.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWorkRequest;

  // Rewrites all 46 columns of the row whose wrid equals the entity's wrid. Both update overloads
  // use this same adapter.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfWorkRequest;

  // Parameterless delete of rows whose isUpdated text is '1'. It is shared so that repeated calls
  // reuse one compiled statement instead of compiling the SQL each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedDataWorkRequest;

  // Parameterless delete of rows whose isUpdated text is '0', the counterpart of the statement
  // above. Rows holding NULL or any other text are left alone by both of these deletes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkRequest;

  // Unfiltered delete that empties the workRequest table. It is reached through the no-argument
  // deleteAll, not through the list overload of the same name.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every write helper up front against the given database, without touching the database
  // itself. Each helper is a SharedSQLiteStatement that compiles the SQL from its createQuery only
  // when first acquired. The database therefore has to be usable by the time a DAO method runs,
  // not when this object is constructed.
  public WorkRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps a WorkRequest onto the INSERT statement. createQuery supplies the SQL once, and bind
    // runs for every entity inserted, filling placeholders 1 to 46 in the exact order the column
    // list names them.
    this.__insertionAdapterOfWorkRequest = new EntityInsertionAdapter<WorkRequest>(__db) {
      @Override
      public String createQuery() {
        // The column list and placeholders must stay aligned: 46 names, 46 question marks, and
        // bind uses the same positions. Adding or reordering a column means changing the list, the
        // VALUES count and every index in bind together. Under OR ABORT a constraint violation
        // throws and undoes this statement; the insert method's transaction then rolls back.
        return "INSERT OR ABORT INTO `workRequest`(`wrid`,`active`,`address_1`,`address_2`,`assigned_to`,`assigned_user`,`barcode`,`city`,`country_id`,`created`,`created_by`,`eventsfor`,`flat`,`id`,`image_after`,`image_before`,`isDraft`,`isUpdated`,`maintenance_issue`,`maintenance_type`,`modified`,`modified_by`,`open_requestno`,`permission`,`postal_code`,`priority`,`property`,`propertyID`,`req_completion_date`,`Actual_Start_Date`,`Actual_Completion_Date`,`requested_by`,`completion_notes`,`problem`,`root_cause`,`solution`,`siteid`,`state`,`status`,`summary_of_issues`,`task`,`title`,`vulnerable_occupier`,`work_instructions`,`allocated_asset`,`allocated_asset_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per inserted entity on the shared statement. Every placeholder is written
      // afresh each time, so no value from a previously inserted WorkRequest carries into this
      // row.
      @Override
      public void bind(SupportSQLiteStatement stmt, WorkRequest value) {
        // Each field is null-checked because bindString does not accept null; a null getter result
        // is stored as SQL NULL instead. Reading it back, Cursor.getString yields null again, so
        // null fields round-trip unchanged, e.g. a null wrid here comes back as a null wrid.
        if (value.getWrid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWrid());
        }
        // Same null-or-string pattern for position 2. Every plain String field of WorkRequest
        // follows it, so each column receives either the exact text of the getter or NULL, and
        // never a substituted empty string.
        if (value.getActive() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActive());
        }
        if (value.getAddress_1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress_1());
        }
        if (value.getAddress_2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress_2());
        }
        // assigned_to at position 5 is the column getAssignedWorkRequest filters on, so the text
        // bound here decides which assignee lookup can return this row.
        if (value.getAssigned_to() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssigned_to());
        }
        if (value.getAssigned_user() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssigned_user());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBarcode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCity());
        }
        if (value.getCountry_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountry_id());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreated());
        }
        if (value.getCreated_by() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreated_by());
        }
        if (value.getEventsfor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEventsfor());
        }
        if (value.getFlat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFlat());
        }
        // Position 14 holds id, a column separate from wrid at position 1. The delete and update
        // adapters match rows only on wrid, so id plays no part in locating a row in this class.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
        if (value.getImage_after() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImage_after());
        }
        if (value.getImage_before() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImage_before());
        }
        // isDraft and isUpdated are bound as plain text at positions 17 and 18. The delete
        // statements and sync readers compare isUpdated with the strings '1' and '0', so a row
        // reaches them only when its isUpdated holds exactly that text.
        if (value.getIsDraft() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIsDraft());
        }
        if (value.getIsUpdated() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIsUpdated());
        }
        if (value.getMaintenance_issue() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMaintenance_issue());
        }
        if (value.getMaintenance_type() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMaintenance_type());
        }
        if (value.getModified() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getModified());
        }
        if (value.getModified_by() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getModified_by());
        }
        if (value.getOpen_requestno() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getOpen_requestno());
        }
        if (value.getPermission() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPermission());
        }
        if (value.getPostal_code() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPostal_code());
        }
        // priority at position 26 is the filter column for getPriorityWork and getPriorityWork0,
        // compared as exact text.
        if (value.getPriority() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPriority());
        }
        // property and propertyID are two independent columns at 27 and 28. Each is bound from its
        // own getter, and neither is derived from the other here.
        if (value.getProperty() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getProperty());
        }
        if (value.getPropertyID() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPropertyID());
        }
        // Columns 29 to 31 are bound as whatever strings the entity holds, with no parsing or
        // formatting here. Any comparison or ordering on these values works on their text.
        if (value.getReq_completion_date() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getReq_completion_date());
        }
        if (value.getActual_Start_Date() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getActual_Start_Date());
        }
        if (value.getActual_Completion_Date() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getActual_Completion_Date());
        }
        if (value.getRequested_by() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRequested_by());
        }
        if (value.getCompletion_notes() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCompletion_notes());
        }
        if (value.getProblem() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getProblem());
        }
        if (value.getRoot_cause() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getRoot_cause());
        }
        if (value.getSolution() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSolution());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSiteid());
        }
        if (value.getState() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getState());
        }
        // status at position 39 is the filter column for getTotal0.
        if (value.getStatus() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getStatus());
        }
        if (value.getSummary_of_issues() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSummary_of_issues());
        }
        // task is the one field not stored directly. ConverterTask.fromArrayList turns the
        // entity's task value into a single string, and that result, not the original value, gets
        // the null check before binding at 41. The readers reverse it with
        // ConverterTask.fromString, so the two must stay inverse for tasks to survive a save and a
        // load.
        final String _tmp = ConverterTask.fromArrayList(value.getTask());
        if (_tmp == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getTitle());
        }
        if (value.getVulnerable_occupier() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getVulnerable_occupier());
        }
        if (value.getWork_instructions() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getWork_instructions());
        }
        if (value.getAllocated_asset() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAllocated_asset());
        }
        // Position 46 is the last placeholder. Binding any index past the last question mark in
        // the SQL raises an error, which is why a new column needs a new placeholder as well as a
        // new bind.
        if (value.getAllocated_asset_id() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAllocated_asset_id());
        }
      }
    };
    // Deletion adapter. handle and handleMultiple bind each entity's wrid into this DELETE and sum
    // the row counts the executions report; deleteAll(List) returns that sum.
    this.__deletionAdapterOfWorkRequest = new EntityDeletionOrUpdateAdapter<WorkRequest>(__db) {
      @Override
      public String createQuery() {
        // Matches on wrid alone, so the entity passed in only needs its wrid set. A stored row
        // whose other columns differ from the object is still deleted.
        return "DELETE FROM `workRequest` WHERE `wrid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkRequest value) {
        // A null wrid is bound as NULL. Because `wrid = NULL` is never true in SQL, such an entity
        // deletes nothing and adds 0 to the total.
        if (value.getWrid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWrid());
        }
      }
    };
    // Update adapter for both update overloads. It rewrites every column, so fields left null on
    // the passed entity overwrite the stored values with NULL rather than keeping them.
    this.__updateAdapterOfWorkRequest = new EntityDeletionOrUpdateAdapter<WorkRequest>(__db) {
      @Override
      public String createQuery() {
        // 47 placeholders: the 46 in the SET list, in the same order as the insert, plus one for
        // the WHERE. Under OR ABORT a constraint failure throws and undoes the statement.
        return "UPDATE OR ABORT `workRequest` SET `wrid` = ?,`active` = ?,`address_1` = ?,`address_2` = ?,`assigned_to` = ?,`assigned_user` = ?,`barcode` = ?,`city` = ?,`country_id` = ?,`created` = ?,`created_by` = ?,`eventsfor` = ?,`flat` = ?,`id` = ?,`image_after` = ?,`image_before` = ?,`isDraft` = ?,`isUpdated` = ?,`maintenance_issue` = ?,`maintenance_type` = ?,`modified` = ?,`modified_by` = ?,`open_requestno` = ?,`permission` = ?,`postal_code` = ?,`priority` = ?,`property` = ?,`propertyID` = ?,`req_completion_date` = ?,`Actual_Start_Date` = ?,`Actual_Completion_Date` = ?,`requested_by` = ?,`completion_notes` = ?,`problem` = ?,`root_cause` = ?,`solution` = ?,`siteid` = ?,`state` = ?,`status` = ?,`summary_of_issues` = ?,`task` = ?,`title` = ?,`vulnerable_occupier` = ?,`work_instructions` = ?,`allocated_asset` = ?,`allocated_asset_id` = ? WHERE `wrid` = ?";
      }

      // Binds the full new row and then the key for the WHERE. Both come from getWrid on the same
      // entity, so this adapter rewrites the row in place under the same wrid and never moves it
      // to another one.
      @Override
      public void bind(SupportSQLiteStatement stmt, WorkRequest value) {
        // Positions 1 to 46 repeat the insert binding exactly, so the two adapters must change in
        // step whenever a column is added, removed or reordered.
        if (value.getWrid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWrid());
        }
        if (value.getActive() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActive());
        }
        if (value.getAddress_1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress_1());
        }
        if (value.getAddress_2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress_2());
        }
        // assigned_to is rewritten from the entity, so an update carrying a new value moves the
        // row from one getAssignedWorkRequest result to another.
        if (value.getAssigned_to() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssigned_to());
        }
        if (value.getAssigned_user() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssigned_user());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBarcode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCity());
        }
        if (value.getCountry_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountry_id());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreated());
        }
        if (value.getCreated_by() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreated_by());
        }
        if (value.getEventsfor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEventsfor());
        }
        if (value.getFlat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFlat());
        }
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
        if (value.getImage_after() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImage_after());
        }
        if (value.getImage_before() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImage_before());
        }
        if (value.getIsDraft() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIsDraft());
        }
        // Writing "1" into isUpdated through an update puts the row into the results of
        // toSyncWorkRequest and getToSyncWorkRequest. It also makes the row a target for
        // deleteSyncedDataWorkRequest.
        if (value.getIsUpdated() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIsUpdated());
        }
        if (value.getMaintenance_issue() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMaintenance_issue());
        }
        if (value.getMaintenance_type() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMaintenance_type());
        }
        if (value.getModified() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getModified());
        }
        if (value.getModified_by() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getModified_by());
        }
        if (value.getOpen_requestno() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getOpen_requestno());
        }
        if (value.getPermission() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPermission());
        }
        if (value.getPostal_code() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPostal_code());
        }
        // Changing priority here moves the row between priority queries; an observed
        // getPriorityWork LiveData picks this up on its next recompute.
        if (value.getPriority() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPriority());
        }
        if (value.getProperty() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getProperty());
        }
        if (value.getPropertyID() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPropertyID());
        }
        if (value.getReq_completion_date() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getReq_completion_date());
        }
        if (value.getActual_Start_Date() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getActual_Start_Date());
        }
        if (value.getActual_Completion_Date() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getActual_Completion_Date());
        }
        if (value.getRequested_by() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRequested_by());
        }
        if (value.getCompletion_notes() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCompletion_notes());
        }
        if (value.getProblem() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getProblem());
        }
        if (value.getRoot_cause() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getRoot_cause());
        }
        if (value.getSolution() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSolution());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSiteid());
        }
        if (value.getState() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getState());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getStatus());
        }
        if (value.getSummary_of_issues() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSummary_of_issues());
        }
        // Same task conversion as the insert, at position 41. Rows written by update and by insert
        // therefore hold task text in the same form, which the readers decode with
        // ConverterTask.fromString.
        final String _tmp = ConverterTask.fromArrayList(value.getTask());
        if (_tmp == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getTitle());
        }
        if (value.getVulnerable_occupier() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getVulnerable_occupier());
        }
        if (value.getWork_instructions() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getWork_instructions());
        }
        if (value.getAllocated_asset() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAllocated_asset());
        }
        if (value.getAllocated_asset_id() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAllocated_asset_id());
        }
        // Position 47 is the WHERE key. Example: an entity with wrid "A" binds "A" at 1 and at 47,
        // so the row keyed "A" is rewritten. If no stored row has wrid "A", the update matches 0
        // rows and nothing is inserted.
        if (value.getWrid() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getWrid());
        }
      }
    };
    // Shared statement behind deleteSyncedDataWorkRequest. Its SQL has no parameters, so the
    // acquired statement is executed without any binding.
    this.__preparedStmtOfDeleteSyncedDataWorkRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // '1' is a text literal, matching rows whose isUpdated was stored as the string "1" by the
        // adapters above. A NULL isUpdated never matches it.
        final String _query = "DELETE FROM workRequest WHERE isUpdated = '1'";
        return _query;
      }
    };
    // Shared statement behind deleteWorkRequest, the mirror of the one above.
    this.__preparedStmtOfDeleteWorkRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with isUpdated exactly '0' are removed. Even after both filtered deletes, rows
        // whose isUpdated is NULL or any other text remain; only the unfiltered delete clears
        // those.
        final String _query = "DELETE FROM workRequest WHERE isUpdated = '0'";
        return _query;
      }
    };
    // Shared statement behind the no-argument deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes in one statement, whatever its isUpdated, isDraft or
        // status.
        final String _query = "DELETE FROM workRequest";
        return _query;
      }
    };
  }

  // Inserts one WorkRequest in its own transaction, with the steps ordered so that a failure rolls
  // back. If the INSERT throws, for example on a constraint violation under OR ABORT,
  // setTransactionSuccessful is skipped. endTransaction in finally then discards the work before
  // the exception reaches the caller.
  @Override
  public void insert(final WorkRequest workRequest) {
    __db.beginTransaction();
    try {
      // Binds the entity through the adapter and executes the statement. This form of insert
      // returns no row id, which matches this method's void result.
      __insertionAdapterOfWorkRequest.insert(workRequest);
      // Marks the transaction for commit. It is reached only when the insert returned normally.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike: it commits if the transaction was marked successful
      // and rolls back otherwise. Without it the transaction would stay open on this database.
      __db.endTransaction();
    }
  }

  // Deletes each listed entity by its wrid within one transaction and returns how many rows went.
  // Example: a list of three WorkRequests where two wrids exist in the table returns 2. An empty
  // list runs no DELETE and returns 0. If any delete throws, none of the list's deletions are
  // kept.
  @Override
  public int deleteAll(final List<WorkRequest> workrequest) {
    __db.beginTransaction();
    try {
      // _total starts at zero and takes the adapter's summed count. handleMultiple executes the
      // DELETE once per element, in list order.
      int _total = 0;
      _total += __deletionAdapterOfWorkRequest.handleMultiple(workrequest);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, so endTransaction commits before
      // the caller receives the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row with the same wrid as workRequest, all columns at once, inside a
  // transaction. The adapter reports how many rows changed, but this overload discards the count,
  // so the caller cannot tell from it whether any row matched.
  @Override
  public void update(final WorkRequest workRequest) {
    __db.beginTransaction();
    try {
      // handle binds all 47 positions and runs the UPDATE once. If it throws,
      // setTransactionSuccessful is skipped and nothing is committed.
      __updateAdapterOfWorkRequest.handle(workRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the update adapter to every list element in one transaction. Either all rows are
  // rewritten, or, if any element throws, none of the earlier updates in the list survive. An
  // empty list commits an empty transaction.
  @Override
  public void update(final List<WorkRequest> workRequest) {
    __db.beginTransaction();
    try {
      // handleMultiple updates elements in iteration order. If the list holds two entities with
      // the same wrid, the later one's values are what remain stored.
      __updateAdapterOfWorkRequest.handleMultiple(workRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row whose isUpdated is '1' and returns how many went, e.g. 5 if five rows held
  // '1'. The shared statement is acquired before the transaction begins and released after it
  // ends. The finally block keeps that order even when the delete throws.
  @Override
  public int deleteSyncedDataWorkRequest() {
    // acquire hands out the cached compiled statement when no other caller holds it, and a new one
    // otherwise. It must be paired with release; if not, the cache stays marked as in use and
    // later calls compile a fresh statement each time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedDataWorkRequest.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE changed, which becomes the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction ends before the statement is released, so the statement returns to the
      // cache only after its work has been committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteSyncedDataWorkRequest.release(_stmt);
    }
  }

  // Removes every row whose isUpdated is '0', using the same acquire, transaction and release
  // sequence as deleteSyncedDataWorkRequest. The row count from executeUpdateDelete is dropped
  // because this method returns void.
  @Override
  public void deleteWorkRequest() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkRequest.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally, so the cached statement is handed back even when the delete
      // throws.
      __preparedStmtOfDeleteWorkRequest.release(_stmt);
    }
  }

  // Empties the whole workRequest table in one statement and one transaction. The write touches
  // workRequest, so any observed LiveData from getWorkRequest(String), getTotal or getPriorityWork
  // is invalidated. Each then recomputes and delivers null or an empty list.
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of deleted rows, but this method does not return
      // it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Loads every row of workRequest into a new list of fresh WorkRequest objects, one per row, in
  // whatever order SQLite returns them; no ORDER BY fixes that order. Runs synchronously on the
  // calling thread. Returns an empty list, not null, when the table is empty.
  @Override
  public List<WorkRequest> getWorkRequest() {
    // No WHERE clause, so the result includes rows of every isUpdated, isDraft and status value.
    final String _sql = "select * from workRequest";
    // acquire takes a pooled query object sized for 0 arguments. The finally block releases it
    // back to the pool, and after that it must not be used, because the pool may hand it to
    // another query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // query runs the SELECT and returns a Cursor positioned before the first row. The try that
    // follows makes sure the cursor is closed even if a column lookup or a conversion throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, before the loop, rather than for every row.
      // getColumnIndexOrThrow raises IllegalArgumentException for a missing name, so a table
      // lacking any of the 46 columns fails here instead of leaving a field null.
      final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address_1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address_2");
      final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assigned_to");
      final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assigned_user");
      final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfEventsfor = _cursor.getColumnIndexOrThrow("eventsfor");
      final int _cursorIndexOfFlat = _cursor.getColumnIndexOrThrow("flat");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfImageAfter = _cursor.getColumnIndexOrThrow("image_after");
      final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
      final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
      final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfOpenRequestno = _cursor.getColumnIndexOrThrow("open_requestno");
      final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
      final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
      final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
      final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("req_completion_date");
      final int _cursorIndexOfActualStartDate = _cursor.getColumnIndexOrThrow("Actual_Start_Date");
      final int _cursorIndexOfActualCompletionDate = _cursor.getColumnIndexOrThrow("Actual_Completion_Date");
      final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
      final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completion_notes");
      final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
      final int _cursorIndexOfRootCause = _cursor.getColumnIndexOrThrow("root_cause");
      final int _cursorIndexOfSolution = _cursor.getColumnIndexOrThrow("solution");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSummaryOfIssues = _cursor.getColumnIndexOrThrow("summary_of_issues");
      final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfVulnerableOccupier = _cursor.getColumnIndexOrThrow("vulnerable_occupier");
      final int _cursorIndexOfWorkInstructions = _cursor.getColumnIndexOrThrow("work_instructions");
      final int _cursorIndexOfAllocatedAsset = _cursor.getColumnIndexOrThrow("allocated_asset");
      final int _cursorIndexOfAllocatedAssetId = _cursor.getColumnIndexOrThrow("allocated_asset_id");
      // The list is presized to the cursor's row count, so adding rows never grows the backing
      // array. For an empty table this is a zero-capacity list, returned as it is.
      final List<WorkRequest> _result = new ArrayList<WorkRequest>(_cursor.getCount());
      // moveToNext advances from the before-first position, so the first call lands on row one.
      // The loop ends when moveToNext returns false past the last row, so no moveToFirst is
      // needed.
      while(_cursor.moveToNext()) {
        final WorkRequest _item;
        _item = new WorkRequest();
        final String _tmpWrid;
        // Cursor.getString returns null for a NULL column, so a field stored as NULL comes back as
        // null rather than an empty string.
        _tmpWrid = _cursor.getString(_cursorIndexOfWrid);
        _item.setWrid(_tmpWrid);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _item.setActive(_tmpActive);
        final String _tmpAddress_1;
        _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress_1(_tmpAddress_1);
        final String _tmpAddress_2;
        _tmpAddress_2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress_2(_tmpAddress_2);
        final String _tmpAssigned_to;
        _tmpAssigned_to = _cursor.getString(_cursorIndexOfAssignedTo);
        _item.setAssigned_to(_tmpAssigned_to);
        final String _tmpAssigned_user;
        _tmpAssigned_user = _cursor.getString(_cursorIndexOfAssignedUser);
        _item.setAssigned_user(_tmpAssigned_user);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        _item.setBarcode(_tmpBarcode);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpCountry_id;
        _tmpCountry_id = _cursor.getString(_cursorIndexOfCountryId);
        _item.setCountry_id(_tmpCountry_id);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpCreated_by;
        _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreated_by(_tmpCreated_by);
        final String _tmpEventsfor;
        _tmpEventsfor = _cursor.getString(_cursorIndexOfEventsfor);
        _item.setEventsfor(_tmpEventsfor);
        final String _tmpFlat;
        _tmpFlat = _cursor.getString(_cursorIndexOfFlat);
        _item.setFlat(_tmpFlat);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        // id is read from its own index, independent of wrid; the two columns may hold different
        // values.
        _item.setId(_tmpId);
        final String _tmpImage_after;
        _tmpImage_after = _cursor.getString(_cursorIndexOfImageAfter);
        _item.setImage_after(_tmpImage_after);
        final String _tmpImage_before;
        _tmpImage_before = _cursor.getString(_cursorIndexOfImageBefore);
        _item.setImage_before(_tmpImage_before);
        final String _tmpIsDraft;
        _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _item.setIsDraft(_tmpIsDraft);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _item.setIsUpdated(_tmpIsUpdated);
        final String _tmpMaintenance_issue;
        _tmpMaintenance_issue = _cursor.getString(_cursorIndexOfMaintenanceIssue);
        _item.setMaintenance_issue(_tmpMaintenance_issue);
        final String _tmpMaintenance_type;
        _tmpMaintenance_type = _cursor.getString(_cursorIndexOfMaintenanceType);
        _item.setMaintenance_type(_tmpMaintenance_type);
        final String _tmpModified;
        _tmpModified = _cursor.getString(_cursorIndexOfModified);
        _item.setModified(_tmpModified);
        final String _tmpModified_by;
        _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
        _item.setModified_by(_tmpModified_by);
        final String _tmpOpen_requestno;
        _tmpOpen_requestno = _cursor.getString(_cursorIndexOfOpenRequestno);
        _item.setOpen_requestno(_tmpOpen_requestno);
        final String _tmpPermission;
        _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
        _item.setPermission(_tmpPermission);
        final String _tmpPostal_code;
        _tmpPostal_code = _cursor.getString(_cursorIndexOfPostalCode);
        _item.setPostal_code(_tmpPostal_code);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpProperty;
        _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        _item.setProperty(_tmpProperty);
        final String _tmpPropertyID;
        _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
        _item.setPropertyID(_tmpPropertyID);
        final String _tmpReq_completion_date;
        _tmpReq_completion_date = _cursor.getString(_cursorIndexOfReqCompletionDate);
        _item.setReq_completion_date(_tmpReq_completion_date);
        final String _tmpActual_Start_Date;
        _tmpActual_Start_Date = _cursor.getString(_cursorIndexOfActualStartDate);
        _item.setActual_Start_Date(_tmpActual_Start_Date);
        final String _tmpActual_Completion_Date;
        _tmpActual_Completion_Date = _cursor.getString(_cursorIndexOfActualCompletionDate);
        _item.setActual_Completion_Date(_tmpActual_Completion_Date);
        final String _tmpRequested_by;
        _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
        _item.setRequested_by(_tmpRequested_by);
        final String _tmpCompletion_notes;
        _tmpCompletion_notes = _cursor.getString(_cursorIndexOfCompletionNotes);
        _item.setCompletion_notes(_tmpCompletion_notes);
        final String _tmpProblem;
        _tmpProblem = _cursor.getString(_cursorIndexOfProblem);
        _item.setProblem(_tmpProblem);
        final String _tmpRoot_cause;
        _tmpRoot_cause = _cursor.getString(_cursorIndexOfRootCause);
        _item.setRoot_cause(_tmpRoot_cause);
        final String _tmpSolution;
        _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
        _item.setSolution(_tmpSolution);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpSummary_of_issues;
        _tmpSummary_of_issues = _cursor.getString(_cursorIndexOfSummaryOfIssues);
        _item.setSummary_of_issues(_tmpSummary_of_issues);
        // The task column is read as text and turned back into the entity's task value by
        // ConverterTask.fromString, the inverse of fromArrayList used when writing. A task stored
        // as NULL reaches fromString as null, and what comes back for it is up to that converter.
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTask);
        _item.setTask(ConverterTask.fromString(_tmp));
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpVulnerable_occupier;
        _tmpVulnerable_occupier = _cursor.getString(_cursorIndexOfVulnerableOccupier);
        _item.setVulnerable_occupier(_tmpVulnerable_occupier);
        final String _tmpWork_instructions;
        _tmpWork_instructions = _cursor.getString(_cursorIndexOfWorkInstructions);
        _item.setWork_instructions(_tmpWork_instructions);
        final String _tmpAllocated_asset;
        _tmpAllocated_asset = _cursor.getString(_cursorIndexOfAllocatedAsset);
        _item.setAllocated_asset(_tmpAllocated_asset);
        final String _tmpAllocated_asset_id;
        _tmpAllocated_asset_id = _cursor.getString(_cursorIndexOfAllocatedAssetId);
        _item.setAllocated_asset_id(_tmpAllocated_asset_id);
        // The item is added only after all 46 setters have run, so the list never holds a
        // half-filled WorkRequest.
        _result.add(_item);
      }
      // The returned objects hold copied strings and no reference to the cursor, so closing the
      // cursor afterwards does not affect them.
      return _result;
    } finally {
      // The cursor is closed first, then the pooled query is released. Both steps run even when an
      // exception is on its way out.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose isUpdated is '1', the same rows deleteSyncedDataWorkRequest would
  // remove. It runs the same filter as getToSyncWorkRequest, so at a given moment both return the
  // same rows as separate objects.
  @Override
  public List<WorkRequest> toSyncWorkRequest() {
    // A row whose isUpdated is NULL is excluded, since NULL = '1' is not true.
    final String _sql = "select * from workRequest where isUpdated = '1'";
    // No arguments to bind, hence 0 in acquire; the filter value is part of the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The SELECT * column set matches getWorkRequest(), so these indices resolve to the same
      // positions. They are still looked up per call because every cursor is separate.
      final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address_1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address_2");
      final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assigned_to");
      final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assigned_user");
      final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfEventsfor = _cursor.getColumnIndexOrThrow("eventsfor");
      final int _cursorIndexOfFlat = _cursor.getColumnIndexOrThrow("flat");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfImageAfter = _cursor.getColumnIndexOrThrow("image_after");
      final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
      final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
      final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfOpenRequestno = _cursor.getColumnIndexOrThrow("open_requestno");
      final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
      final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
      final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
      final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("req_completion_date");
      final int _cursorIndexOfActualStartDate = _cursor.getColumnIndexOrThrow("Actual_Start_Date");
      final int _cursorIndexOfActualCompletionDate = _cursor.getColumnIndexOrThrow("Actual_Completion_Date");
      final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
      final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completion_notes");
      final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
      final int _cursorIndexOfRootCause = _cursor.getColumnIndexOrThrow("root_cause");
      final int _cursorIndexOfSolution = _cursor.getColumnIndexOrThrow("solution");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSummaryOfIssues = _cursor.getColumnIndexOrThrow("summary_of_issues");
      final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfVulnerableOccupier = _cursor.getColumnIndexOrThrow("vulnerable_occupier");
      final int _cursorIndexOfWorkInstructions = _cursor.getColumnIndexOrThrow("work_instructions");
      final int _cursorIndexOfAllocatedAsset = _cursor.getColumnIndexOrThrow("allocated_asset");
      final int _cursorIndexOfAllocatedAssetId = _cursor.getColumnIndexOrThrow("allocated_asset_id");
      // Rows are appended in cursor order. With no ORDER BY, that order is whatever SQLite
      // chooses, so callers comparing lists by position cannot count on it.
      final List<WorkRequest> _result = new ArrayList<WorkRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkRequest _item;
        _item = new WorkRequest();
        final String _tmpWrid;
        _tmpWrid = _cursor.getString(_cursorIndexOfWrid);
        _item.setWrid(_tmpWrid);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _item.setActive(_tmpActive);
        final String _tmpAddress_1;
        _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress_1(_tmpAddress_1);
        final String _tmpAddress_2;
        _tmpAddress_2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress_2(_tmpAddress_2);
        final String _tmpAssigned_to;
        _tmpAssigned_to = _cursor.getString(_cursorIndexOfAssignedTo);
        _item.setAssigned_to(_tmpAssigned_to);
        final String _tmpAssigned_user;
        _tmpAssigned_user = _cursor.getString(_cursorIndexOfAssignedUser);
        _item.setAssigned_user(_tmpAssigned_user);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        _item.setBarcode(_tmpBarcode);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpCountry_id;
        _tmpCountry_id = _cursor.getString(_cursorIndexOfCountryId);
        _item.setCountry_id(_tmpCountry_id);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpCreated_by;
        _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreated_by(_tmpCreated_by);
        final String _tmpEventsfor;
        _tmpEventsfor = _cursor.getString(_cursorIndexOfEventsfor);
        _item.setEventsfor(_tmpEventsfor);
        final String _tmpFlat;
        _tmpFlat = _cursor.getString(_cursorIndexOfFlat);
        _item.setFlat(_tmpFlat);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpImage_after;
        _tmpImage_after = _cursor.getString(_cursorIndexOfImageAfter);
        _item.setImage_after(_tmpImage_after);
        final String _tmpImage_before;
        _tmpImage_before = _cursor.getString(_cursorIndexOfImageBefore);
        _item.setImage_before(_tmpImage_before);
        final String _tmpIsDraft;
        _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _item.setIsDraft(_tmpIsDraft);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _item.setIsUpdated(_tmpIsUpdated);
        final String _tmpMaintenance_issue;
        _tmpMaintenance_issue = _cursor.getString(_cursorIndexOfMaintenanceIssue);
        _item.setMaintenance_issue(_tmpMaintenance_issue);
        final String _tmpMaintenance_type;
        _tmpMaintenance_type = _cursor.getString(_cursorIndexOfMaintenanceType);
        _item.setMaintenance_type(_tmpMaintenance_type);
        final String _tmpModified;
        _tmpModified = _cursor.getString(_cursorIndexOfModified);
        _item.setModified(_tmpModified);
        final String _tmpModified_by;
        _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
        _item.setModified_by(_tmpModified_by);
        final String _tmpOpen_requestno;
        _tmpOpen_requestno = _cursor.getString(_cursorIndexOfOpenRequestno);
        _item.setOpen_requestno(_tmpOpen_requestno);
        final String _tmpPermission;
        _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
        _item.setPermission(_tmpPermission);
        final String _tmpPostal_code;
        _tmpPostal_code = _cursor.getString(_cursorIndexOfPostalCode);
        _item.setPostal_code(_tmpPostal_code);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpProperty;
        _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        _item.setProperty(_tmpProperty);
        final String _tmpPropertyID;
        _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
        _item.setPropertyID(_tmpPropertyID);
        final String _tmpReq_completion_date;
        _tmpReq_completion_date = _cursor.getString(_cursorIndexOfReqCompletionDate);
        _item.setReq_completion_date(_tmpReq_completion_date);
        final String _tmpActual_Start_Date;
        _tmpActual_Start_Date = _cursor.getString(_cursorIndexOfActualStartDate);
        _item.setActual_Start_Date(_tmpActual_Start_Date);
        final String _tmpActual_Completion_Date;
        _tmpActual_Completion_Date = _cursor.getString(_cursorIndexOfActualCompletionDate);
        _item.setActual_Completion_Date(_tmpActual_Completion_Date);
        final String _tmpRequested_by;
        _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
        _item.setRequested_by(_tmpRequested_by);
        final String _tmpCompletion_notes;
        _tmpCompletion_notes = _cursor.getString(_cursorIndexOfCompletionNotes);
        _item.setCompletion_notes(_tmpCompletion_notes);
        final String _tmpProblem;
        _tmpProblem = _cursor.getString(_cursorIndexOfProblem);
        _item.setProblem(_tmpProblem);
        final String _tmpRoot_cause;
        _tmpRoot_cause = _cursor.getString(_cursorIndexOfRootCause);
        _item.setRoot_cause(_tmpRoot_cause);
        final String _tmpSolution;
        _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
        _item.setSolution(_tmpSolution);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpSummary_of_issues;
        _tmpSummary_of_issues = _cursor.getString(_cursorIndexOfSummaryOfIssues);
        _item.setSummary_of_issues(_tmpSummary_of_issues);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTask);
        // Task decoding matches every other reader, so an item from this list can be passed to
        // update with its task re-encoded by the same converter pair.
        _item.setTask(ConverterTask.fromString(_tmp));
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpVulnerable_occupier;
        _tmpVulnerable_occupier = _cursor.getString(_cursorIndexOfVulnerableOccupier);
        _item.setVulnerable_occupier(_tmpVulnerable_occupier);
        final String _tmpWork_instructions;
        _tmpWork_instructions = _cursor.getString(_cursorIndexOfWorkInstructions);
        _item.setWork_instructions(_tmpWork_instructions);
        final String _tmpAllocated_asset;
        _tmpAllocated_asset = _cursor.getString(_cursorIndexOfAllocatedAsset);
        _item.setAllocated_asset(_tmpAllocated_asset);
        final String _tmpAllocated_asset_id;
        _tmpAllocated_asset_id = _cursor.getString(_cursorIndexOfAllocatedAssetId);
        _item.setAllocated_asset_id(_tmpAllocated_asset_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns observable LiveData for the row whose wrid equals wrId. The query does not run here.
  // It first runs on Room's query executor when the LiveData gains an active observer, and again
  // after each invalidation of workRequest while it is observed. The value is null when no row
  // matches, including after that row is deleted.
  @Override
  public LiveData<WorkRequest> getWorkRequest(final String wrId) {
    // Same SQL as getWorkRequest0. The two differ only in delivery: this one is observable and
    // asynchronous, the other is a direct call.
    final String _sql = "select * from workRequest where wrid = ?";
    // The statement and its bound argument are created once per call of this method and reused by
    // every later recompute. The argument therefore cannot change for the life of the returned
    // LiveData; observing another wrid needs another call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null wrId is bound as NULL. Since wrid = NULL never matches, that LiveData always yields
    // null.
    if (wrId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wrId);
    }
    // ComputableLiveData runs compute on the executor passed in, here Room's query executor,
    // rather than on the observer's thread. getLiveData at the end hands out the LiveData that
    // compute feeds.
    return new ComputableLiveData<WorkRequest>(__db.getQueryExecutor()) {
      // Created lazily on the first compute and then kept in this field. This strong reference
      // keeps the weakly registered observer alive for as long as the returned LiveData is
      // reachable.
      private InvalidationTracker.Observer _observer;

      // Runs the bound query and maps at most one row. ComputableLiveData posts the return value,
      // null included, to the LiveData.
      @Override
      protected WorkRequest compute() {
        // The null check limits registration to the first compute, so repeated recomputes do not
        // stack up observers on the tracker.
        if (_observer == null) {
          // Observes the workRequest table by name. Any committed write to it, from this DAO or
          // from elsewhere through the same database, triggers the callback.
          _observer = new InvalidationTracker.Observer("workRequest") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to the table, not only to this wrid's row, marks the value stale.
              // ComputableLiveData then reruns compute if the LiveData has active observers, so
              // writes to unrelated rows also cause a re-query here.
              invalidate();
            }
          };
          // addWeakObserver holds the observer weakly, so the tracker does not keep this LiveData
          // alive once callers drop it. After the observer has been collected, the tracker drops
          // it the next time the table changes.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is local to each computation and closed in finally. The statement outlives it
        // and is released only in finalize.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address_1");
          final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address_2");
          final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assigned_to");
          final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assigned_user");
          final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
          final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
          final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
          final int _cursorIndexOfEventsfor = _cursor.getColumnIndexOrThrow("eventsfor");
          final int _cursorIndexOfFlat = _cursor.getColumnIndexOrThrow("flat");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfImageAfter = _cursor.getColumnIndexOrThrow("image_after");
          final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
          final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
          final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
          final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
          final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
          final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
          final int _cursorIndexOfOpenRequestno = _cursor.getColumnIndexOrThrow("open_requestno");
          final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
          final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
          final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
          final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
          final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
          final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("req_completion_date");
          final int _cursorIndexOfActualStartDate = _cursor.getColumnIndexOrThrow("Actual_Start_Date");
          final int _cursorIndexOfActualCompletionDate = _cursor.getColumnIndexOrThrow("Actual_Completion_Date");
          final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
          final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completion_notes");
          final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
          final int _cursorIndexOfRootCause = _cursor.getColumnIndexOrThrow("root_cause");
          final int _cursorIndexOfSolution = _cursor.getColumnIndexOrThrow("solution");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfSummaryOfIssues = _cursor.getColumnIndexOrThrow("summary_of_issues");
          final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfVulnerableOccupier = _cursor.getColumnIndexOrThrow("vulnerable_occupier");
          final int _cursorIndexOfWorkInstructions = _cursor.getColumnIndexOrThrow("work_instructions");
          final int _cursorIndexOfAllocatedAsset = _cursor.getColumnIndexOrThrow("allocated_asset");
          final int _cursorIndexOfAllocatedAssetId = _cursor.getColumnIndexOrThrow("allocated_asset_id");
          final WorkRequest _result;
          // moveToFirst both moves to and tests for a first row. If several rows shared this wrid,
          // only the first one returned is mapped and the rest are ignored.
          if(_cursor.moveToFirst()) {
            // A new WorkRequest is built on every recompute, so observers receive a different
            // object after each table change even when this row's values did not change.
            _result = new WorkRequest();
            final String _tmpWrid;
            _tmpWrid = _cursor.getString(_cursorIndexOfWrid);
            _result.setWrid(_tmpWrid);
            final String _tmpActive;
            _tmpActive = _cursor.getString(_cursorIndexOfActive);
            _result.setActive(_tmpActive);
            final String _tmpAddress_1;
            _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress1);
            _result.setAddress_1(_tmpAddress_1);
            final String _tmpAddress_2;
            _tmpAddress_2 = _cursor.getString(_cursorIndexOfAddress2);
            _result.setAddress_2(_tmpAddress_2);
            final String _tmpAssigned_to;
            _tmpAssigned_to = _cursor.getString(_cursorIndexOfAssignedTo);
            _result.setAssigned_to(_tmpAssigned_to);
            final String _tmpAssigned_user;
            _tmpAssigned_user = _cursor.getString(_cursorIndexOfAssignedUser);
            _result.setAssigned_user(_tmpAssigned_user);
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            _result.setBarcode(_tmpBarcode);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _result.setCity(_tmpCity);
            final String _tmpCountry_id;
            _tmpCountry_id = _cursor.getString(_cursorIndexOfCountryId);
            _result.setCountry_id(_tmpCountry_id);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            _result.setCreated(_tmpCreated);
            final String _tmpCreated_by;
            _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
            _result.setCreated_by(_tmpCreated_by);
            final String _tmpEventsfor;
            _tmpEventsfor = _cursor.getString(_cursorIndexOfEventsfor);
            _result.setEventsfor(_tmpEventsfor);
            final String _tmpFlat;
            _tmpFlat = _cursor.getString(_cursorIndexOfFlat);
            _result.setFlat(_tmpFlat);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpImage_after;
            _tmpImage_after = _cursor.getString(_cursorIndexOfImageAfter);
            _result.setImage_after(_tmpImage_after);
            final String _tmpImage_before;
            _tmpImage_before = _cursor.getString(_cursorIndexOfImageBefore);
            _result.setImage_before(_tmpImage_before);
            final String _tmpIsDraft;
            _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
            _result.setIsDraft(_tmpIsDraft);
            final String _tmpIsUpdated;
            _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
            _result.setIsUpdated(_tmpIsUpdated);
            final String _tmpMaintenance_issue;
            _tmpMaintenance_issue = _cursor.getString(_cursorIndexOfMaintenanceIssue);
            _result.setMaintenance_issue(_tmpMaintenance_issue);
            final String _tmpMaintenance_type;
            _tmpMaintenance_type = _cursor.getString(_cursorIndexOfMaintenanceType);
            _result.setMaintenance_type(_tmpMaintenance_type);
            final String _tmpModified;
            _tmpModified = _cursor.getString(_cursorIndexOfModified);
            _result.setModified(_tmpModified);
            final String _tmpModified_by;
            _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
            _result.setModified_by(_tmpModified_by);
            final String _tmpOpen_requestno;
            _tmpOpen_requestno = _cursor.getString(_cursorIndexOfOpenRequestno);
            _result.setOpen_requestno(_tmpOpen_requestno);
            final String _tmpPermission;
            _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
            _result.setPermission(_tmpPermission);
            final String _tmpPostal_code;
            _tmpPostal_code = _cursor.getString(_cursorIndexOfPostalCode);
            _result.setPostal_code(_tmpPostal_code);
            final String _tmpPriority;
            _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            _result.setPriority(_tmpPriority);
            final String _tmpProperty;
            _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
            _result.setProperty(_tmpProperty);
            final String _tmpPropertyID;
            _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
            _result.setPropertyID(_tmpPropertyID);
            final String _tmpReq_completion_date;
            _tmpReq_completion_date = _cursor.getString(_cursorIndexOfReqCompletionDate);
            _result.setReq_completion_date(_tmpReq_completion_date);
            final String _tmpActual_Start_Date;
            _tmpActual_Start_Date = _cursor.getString(_cursorIndexOfActualStartDate);
            _result.setActual_Start_Date(_tmpActual_Start_Date);
            final String _tmpActual_Completion_Date;
            _tmpActual_Completion_Date = _cursor.getString(_cursorIndexOfActualCompletionDate);
            _result.setActual_Completion_Date(_tmpActual_Completion_Date);
            final String _tmpRequested_by;
            _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
            _result.setRequested_by(_tmpRequested_by);
            final String _tmpCompletion_notes;
            _tmpCompletion_notes = _cursor.getString(_cursorIndexOfCompletionNotes);
            _result.setCompletion_notes(_tmpCompletion_notes);
            final String _tmpProblem;
            _tmpProblem = _cursor.getString(_cursorIndexOfProblem);
            _result.setProblem(_tmpProblem);
            final String _tmpRoot_cause;
            _tmpRoot_cause = _cursor.getString(_cursorIndexOfRootCause);
            _result.setRoot_cause(_tmpRoot_cause);
            final String _tmpSolution;
            _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
            _result.setSolution(_tmpSolution);
            final String _tmpSiteid;
            _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
            _result.setSiteid(_tmpSiteid);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _result.setState(_tmpState);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final String _tmpSummary_of_issues;
            _tmpSummary_of_issues = _cursor.getString(_cursorIndexOfSummaryOfIssues);
            _result.setSummary_of_issues(_tmpSummary_of_issues);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTask);
            // The task is decoded the same way as in the list readers. This object is the instance
            // observers hold until the next recompute replaces it.
            _result.setTask(ConverterTask.fromString(_tmp));
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpVulnerable_occupier;
            _tmpVulnerable_occupier = _cursor.getString(_cursorIndexOfVulnerableOccupier);
            _result.setVulnerable_occupier(_tmpVulnerable_occupier);
            final String _tmpWork_instructions;
            _tmpWork_instructions = _cursor.getString(_cursorIndexOfWorkInstructions);
            _result.setWork_instructions(_tmpWork_instructions);
            final String _tmpAllocated_asset;
            _tmpAllocated_asset = _cursor.getString(_cursorIndexOfAllocatedAsset);
            _result.setAllocated_asset(_tmpAllocated_asset);
            final String _tmpAllocated_asset_id;
            _tmpAllocated_asset_id = _cursor.getString(_cursorIndexOfAllocatedAssetId);
            _result.setAllocated_asset_id(_tmpAllocated_asset_id);
          } else {
            // No matching row gives null, and null is delivered to observers as a value, so their
            // callbacks receive it. A deleted row turns an earlier non-null value into null on the
            // next recompute.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. Releasing the statement at this point would leave the
          // next recompute without it, since every recompute reuses the same statement.
          _cursor.close();
        }
      }

      // finalize returns the pooled statement once this ComputableLiveData is garbage collected.
      // The collector decides when, or whether, that happens, so the pool can be without this
      // entry for an open-ended time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Direct, blocking form of the wrid lookup: runs the query on the calling thread and returns the
  // first matching WorkRequest or null. Example: getWorkRequest0("A") returns the row keyed "A" as
  // a new object. It returns null both for an unknown key and for a null argument.
  @Override
  public WorkRequest getWorkRequest0(final String wrId) {
    final String _sql = "select * from workRequest where wrid = ?";
    // One argument, so the pooled query is acquired with capacity 1, and position 1 is the only
    // one bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wrId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wrId);
    }
    // Unlike the LiveData form, this method releases the statement in its own finally, since the
    // statement is used exactly once.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Every column is resolved before any row is read, so a missing column throws even when no
      // row matches.
      final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address_1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address_2");
      final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assigned_to");
      final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assigned_user");
      final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfEventsfor = _cursor.getColumnIndexOrThrow("eventsfor");
      final int _cursorIndexOfFlat = _cursor.getColumnIndexOrThrow("flat");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfImageAfter = _cursor.getColumnIndexOrThrow("image_after");
      final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
      final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
      final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfOpenRequestno = _cursor.getColumnIndexOrThrow("open_requestno");
      final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
      final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
      final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
      final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("req_completion_date");
      final int _cursorIndexOfActualStartDate = _cursor.getColumnIndexOrThrow("Actual_Start_Date");
      final int _cursorIndexOfActualCompletionDate = _cursor.getColumnIndexOrThrow("Actual_Completion_Date");
      final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
      final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completion_notes");
      final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
      final int _cursorIndexOfRootCause = _cursor.getColumnIndexOrThrow("root_cause");
      final int _cursorIndexOfSolution = _cursor.getColumnIndexOrThrow("solution");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSummaryOfIssues = _cursor.getColumnIndexOrThrow("summary_of_issues");
      final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfVulnerableOccupier = _cursor.getColumnIndexOrThrow("vulnerable_occupier");
      final int _cursorIndexOfWorkInstructions = _cursor.getColumnIndexOrThrow("work_instructions");
      final int _cursorIndexOfAllocatedAsset = _cursor.getColumnIndexOrThrow("allocated_asset");
      final int _cursorIndexOfAllocatedAssetId = _cursor.getColumnIndexOrThrow("allocated_asset_id");
      final WorkRequest _result;
      // The cursor starts before the first row. moveToFirst returns false on an empty result,
      // which selects the null branch.
      if(_cursor.moveToFirst()) {
        _result = new WorkRequest();
        final String _tmpWrid;
        _tmpWrid = _cursor.getString(_cursorIndexOfWrid);
        _result.setWrid(_tmpWrid);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _result.setActive(_tmpActive);
        final String _tmpAddress_1;
        _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress1);
        _result.setAddress_1(_tmpAddress_1);
        final String _tmpAddress_2;
        _tmpAddress_2 = _cursor.getString(_cursorIndexOfAddress2);
        _result.setAddress_2(_tmpAddress_2);
        final String _tmpAssigned_to;
        _tmpAssigned_to = _cursor.getString(_cursorIndexOfAssignedTo);
        _result.setAssigned_to(_tmpAssigned_to);
        final String _tmpAssigned_user;
        _tmpAssigned_user = _cursor.getString(_cursorIndexOfAssignedUser);
        _result.setAssigned_user(_tmpAssigned_user);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        _result.setBarcode(_tmpBarcode);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.setCity(_tmpCity);
        final String _tmpCountry_id;
        _tmpCountry_id = _cursor.getString(_cursorIndexOfCountryId);
        _result.setCountry_id(_tmpCountry_id);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _result.setCreated(_tmpCreated);
        final String _tmpCreated_by;
        _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
        _result.setCreated_by(_tmpCreated_by);
        final String _tmpEventsfor;
        _tmpEventsfor = _cursor.getString(_cursorIndexOfEventsfor);
        _result.setEventsfor(_tmpEventsfor);
        final String _tmpFlat;
        _tmpFlat = _cursor.getString(_cursorIndexOfFlat);
        _result.setFlat(_tmpFlat);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpImage_after;
        _tmpImage_after = _cursor.getString(_cursorIndexOfImageAfter);
        _result.setImage_after(_tmpImage_after);
        final String _tmpImage_before;
        _tmpImage_before = _cursor.getString(_cursorIndexOfImageBefore);
        _result.setImage_before(_tmpImage_before);
        final String _tmpIsDraft;
        _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _result.setIsDraft(_tmpIsDraft);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _result.setIsUpdated(_tmpIsUpdated);
        final String _tmpMaintenance_issue;
        _tmpMaintenance_issue = _cursor.getString(_cursorIndexOfMaintenanceIssue);
        _result.setMaintenance_issue(_tmpMaintenance_issue);
        final String _tmpMaintenance_type;
        _tmpMaintenance_type = _cursor.getString(_cursorIndexOfMaintenanceType);
        _result.setMaintenance_type(_tmpMaintenance_type);
        final String _tmpModified;
        _tmpModified = _cursor.getString(_cursorIndexOfModified);
        _result.setModified(_tmpModified);
        final String _tmpModified_by;
        _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
        _result.setModified_by(_tmpModified_by);
        final String _tmpOpen_requestno;
        _tmpOpen_requestno = _cursor.getString(_cursorIndexOfOpenRequestno);
        _result.setOpen_requestno(_tmpOpen_requestno);
        final String _tmpPermission;
        _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
        _result.setPermission(_tmpPermission);
        final String _tmpPostal_code;
        _tmpPostal_code = _cursor.getString(_cursorIndexOfPostalCode);
        _result.setPostal_code(_tmpPostal_code);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final String _tmpProperty;
        _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        _result.setProperty(_tmpProperty);
        final String _tmpPropertyID;
        _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
        _result.setPropertyID(_tmpPropertyID);
        final String _tmpReq_completion_date;
        _tmpReq_completion_date = _cursor.getString(_cursorIndexOfReqCompletionDate);
        _result.setReq_completion_date(_tmpReq_completion_date);
        final String _tmpActual_Start_Date;
        _tmpActual_Start_Date = _cursor.getString(_cursorIndexOfActualStartDate);
        _result.setActual_Start_Date(_tmpActual_Start_Date);
        final String _tmpActual_Completion_Date;
        _tmpActual_Completion_Date = _cursor.getString(_cursorIndexOfActualCompletionDate);
        _result.setActual_Completion_Date(_tmpActual_Completion_Date);
        final String _tmpRequested_by;
        _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
        _result.setRequested_by(_tmpRequested_by);
        final String _tmpCompletion_notes;
        _tmpCompletion_notes = _cursor.getString(_cursorIndexOfCompletionNotes);
        _result.setCompletion_notes(_tmpCompletion_notes);
        final String _tmpProblem;
        _tmpProblem = _cursor.getString(_cursorIndexOfProblem);
        _result.setProblem(_tmpProblem);
        final String _tmpRoot_cause;
        _tmpRoot_cause = _cursor.getString(_cursorIndexOfRootCause);
        _result.setRoot_cause(_tmpRoot_cause);
        final String _tmpSolution;
        _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
        _result.setSolution(_tmpSolution);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _result.setSiteid(_tmpSiteid);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _result.setState(_tmpState);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpSummary_of_issues;
        _tmpSummary_of_issues = _cursor.getString(_cursorIndexOfSummaryOfIssues);
        _result.setSummary_of_issues(_tmpSummary_of_issues);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTask);
        // The decoded task comes from the stored column, so it reflects the last insert or update
        // that wrote this row.
        _result.setTask(ConverterTask.fromString(_tmp));
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpVulnerable_occupier;
        _tmpVulnerable_occupier = _cursor.getString(_cursorIndexOfVulnerableOccupier);
        _result.setVulnerable_occupier(_tmpVulnerable_occupier);
        final String _tmpWork_instructions;
        _tmpWork_instructions = _cursor.getString(_cursorIndexOfWorkInstructions);
        _result.setWork_instructions(_tmpWork_instructions);
        final String _tmpAllocated_asset;
        _tmpAllocated_asset = _cursor.getString(_cursorIndexOfAllocatedAsset);
        _result.setAllocated_asset(_tmpAllocated_asset);
        final String _tmpAllocated_asset_id;
        _tmpAllocated_asset_id = _cursor.getString(_cursorIndexOfAllocatedAssetId);
        _result.setAllocated_asset_id(_tmpAllocated_asset_id);
      } else {
        // null is this method's only signal for not found; it does not throw in that case.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released before the result reaches the caller,
      // and the returned object depends on neither.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose assigned_to text equals the argument, as a synchronous list. Matching
  // is exact string equality under the column's collation, so "X" and " X" are different values. A
  // null argument matches no rows and yields an empty list, because assigned_to = NULL is never
  // true. Rows whose assigned_to is NULL cannot be fetched through this method.
  @Override
  public List<WorkRequest> getAssignedWorkRequest(final String assigned_to) {
    // Filters on assigned_to, not assigned_user; the two are separate columns, at bind positions 5
    // and 6.
    final String _sql = "select * from workRequest where assigned_to = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value is bound rather than concatenated into the SQL, so quotes or other special
    // characters in it are compared literally.
    if (assigned_to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assigned_to);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address_1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address_2");
      final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assigned_to");
      final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assigned_user");
      final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfEventsfor = _cursor.getColumnIndexOrThrow("eventsfor");
      final int _cursorIndexOfFlat = _cursor.getColumnIndexOrThrow("flat");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfImageAfter = _cursor.getColumnIndexOrThrow("image_after");
      final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
      final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
      final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfOpenRequestno = _cursor.getColumnIndexOrThrow("open_requestno");
      final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
      final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
      final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
      final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("req_completion_date");
      final int _cursorIndexOfActualStartDate = _cursor.getColumnIndexOrThrow("Actual_Start_Date");
      final int _cursorIndexOfActualCompletionDate = _cursor.getColumnIndexOrThrow("Actual_Completion_Date");
      final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
      final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completion_notes");
      final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
      final int _cursorIndexOfRootCause = _cursor.getColumnIndexOrThrow("root_cause");
      final int _cursorIndexOfSolution = _cursor.getColumnIndexOrThrow("solution");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSummaryOfIssues = _cursor.getColumnIndexOrThrow("summary_of_issues");
      final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfVulnerableOccupier = _cursor.getColumnIndexOrThrow("vulnerable_occupier");
      final int _cursorIndexOfWorkInstructions = _cursor.getColumnIndexOrThrow("work_instructions");
      final int _cursorIndexOfAllocatedAsset = _cursor.getColumnIndexOrThrow("allocated_asset");
      final int _cursorIndexOfAllocatedAssetId = _cursor.getColumnIndexOrThrow("allocated_asset_id");
      // Sized from the filtered cursor, so the capacity equals the number of matching rows, zero
      // when none match.
      final List<WorkRequest> _result = new ArrayList<WorkRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkRequest _item;
        _item = new WorkRequest();
        final String _tmpWrid;
        _tmpWrid = _cursor.getString(_cursorIndexOfWrid);
        _item.setWrid(_tmpWrid);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _item.setActive(_tmpActive);
        final String _tmpAddress_1;
        _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress_1(_tmpAddress_1);
        final String _tmpAddress_2;
        _tmpAddress_2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress_2(_tmpAddress_2);
        final String _tmpAssigned_to;
        _tmpAssigned_to = _cursor.getString(_cursorIndexOfAssignedTo);
        // assigned_to is copied back from the row like any other column, so every item holds a
        // value the filter treated as equal to the argument.
        _item.setAssigned_to(_tmpAssigned_to);
        final String _tmpAssigned_user;
        _tmpAssigned_user = _cursor.getString(_cursorIndexOfAssignedUser);
        _item.setAssigned_user(_tmpAssigned_user);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        _item.setBarcode(_tmpBarcode);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpCountry_id;
        _tmpCountry_id = _cursor.getString(_cursorIndexOfCountryId);
        _item.setCountry_id(_tmpCountry_id);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpCreated_by;
        _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreated_by(_tmpCreated_by);
        final String _tmpEventsfor;
        _tmpEventsfor = _cursor.getString(_cursorIndexOfEventsfor);
        _item.setEventsfor(_tmpEventsfor);
        final String _tmpFlat;
        _tmpFlat = _cursor.getString(_cursorIndexOfFlat);
        _item.setFlat(_tmpFlat);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpImage_after;
        _tmpImage_after = _cursor.getString(_cursorIndexOfImageAfter);
        _item.setImage_after(_tmpImage_after);
        final String _tmpImage_before;
        _tmpImage_before = _cursor.getString(_cursorIndexOfImageBefore);
        _item.setImage_before(_tmpImage_before);
        final String _tmpIsDraft;
        _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _item.setIsDraft(_tmpIsDraft);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _item.setIsUpdated(_tmpIsUpdated);
        final String _tmpMaintenance_issue;
        _tmpMaintenance_issue = _cursor.getString(_cursorIndexOfMaintenanceIssue);
        _item.setMaintenance_issue(_tmpMaintenance_issue);
        final String _tmpMaintenance_type;
        _tmpMaintenance_type = _cursor.getString(_cursorIndexOfMaintenanceType);
        _item.setMaintenance_type(_tmpMaintenance_type);
        final String _tmpModified;
        _tmpModified = _cursor.getString(_cursorIndexOfModified);
        _item.setModified(_tmpModified);
        final String _tmpModified_by;
        _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
        _item.setModified_by(_tmpModified_by);
        final String _tmpOpen_requestno;
        _tmpOpen_requestno = _cursor.getString(_cursorIndexOfOpenRequestno);
        _item.setOpen_requestno(_tmpOpen_requestno);
        final String _tmpPermission;
        _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
        _item.setPermission(_tmpPermission);
        final String _tmpPostal_code;
        _tmpPostal_code = _cursor.getString(_cursorIndexOfPostalCode);
        _item.setPostal_code(_tmpPostal_code);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpProperty;
        _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        _item.setProperty(_tmpProperty);
        final String _tmpPropertyID;
        _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
        _item.setPropertyID(_tmpPropertyID);
        final String _tmpReq_completion_date;
        _tmpReq_completion_date = _cursor.getString(_cursorIndexOfReqCompletionDate);
        _item.setReq_completion_date(_tmpReq_completion_date);
        final String _tmpActual_Start_Date;
        _tmpActual_Start_Date = _cursor.getString(_cursorIndexOfActualStartDate);
        _item.setActual_Start_Date(_tmpActual_Start_Date);
        final String _tmpActual_Completion_Date;
        _tmpActual_Completion_Date = _cursor.getString(_cursorIndexOfActualCompletionDate);
        _item.setActual_Completion_Date(_tmpActual_Completion_Date);
        final String _tmpRequested_by;
        _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
        _item.setRequested_by(_tmpRequested_by);
        final String _tmpCompletion_notes;
        _tmpCompletion_notes = _cursor.getString(_cursorIndexOfCompletionNotes);
        _item.setCompletion_notes(_tmpCompletion_notes);
        final String _tmpProblem;
        _tmpProblem = _cursor.getString(_cursorIndexOfProblem);
        _item.setProblem(_tmpProblem);
        final String _tmpRoot_cause;
        _tmpRoot_cause = _cursor.getString(_cursorIndexOfRootCause);
        _item.setRoot_cause(_tmpRoot_cause);
        final String _tmpSolution;
        _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
        _item.setSolution(_tmpSolution);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpSummary_of_issues;
        _tmpSummary_of_issues = _cursor.getString(_cursorIndexOfSummaryOfIssues);
        _item.setSummary_of_issues(_tmpSummary_of_issues);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTask);
        // Same task decoding as the other readers. If ConverterTask throws while decoding, the
        // exception leaves the loop, and the finally block still closes the cursor and releases
        // the query.
        _item.setTask(ConverterTask.fromString(_tmp));
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpVulnerable_occupier;
        _tmpVulnerable_occupier = _cursor.getString(_cursorIndexOfVulnerableOccupier);
        _item.setVulnerable_occupier(_tmpVulnerable_occupier);
        final String _tmpWork_instructions;
        _tmpWork_instructions = _cursor.getString(_cursorIndexOfWorkInstructions);
        _item.setWork_instructions(_tmpWork_instructions);
        final String _tmpAllocated_asset;
        _tmpAllocated_asset = _cursor.getString(_cursorIndexOfAllocatedAsset);
        _item.setAllocated_asset(_tmpAllocated_asset);
        final String _tmpAllocated_asset_id;
        _tmpAllocated_asset_id = _cursor.getString(_cursorIndexOfAllocatedAssetId);
        _item.setAllocated_asset_id(_tmpAllocated_asset_id);
        _result.add(_item);
      }
      // An empty list, never null, comes back when nothing matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData for the whole table, recomputed after every committed write to workRequest
  // while it is observed. Each recompute runs a fresh SELECT * and delivers a new list, so
  // observers see inserts, updates and deletes made through any of this class's write methods.
  @Override
  public LiveData<List<WorkRequest>> getTotal() {
    // The trailing space in the SQL has no effect on the query. It selects every row with no
    // filter.
    final String _sql = "select * from workRequest ";
    // Zero arguments. The pooled statement is still held for the LiveData's lifetime and released
    // only from finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<WorkRequest>>(__db.getQueryExecutor()) {
      // Stays null until the first compute, which happens only once the LiveData first becomes
      // active. Until then no invalidation observer is registered, and no query has run.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<WorkRequest> compute() {
        if (_observer == null) {
          // Any write to workRequest can change the result of a SELECT *, so observing the whole
          // table matches this query exactly.
          _observer = new InvalidationTracker.Observer("workRequest") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate schedules a recompute. Several invalidations that arrive before the
              // next compute starts lead to a single recompute, because ComputableLiveData keeps
              // only one invalid flag.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recompute gets its own cursor from the shared statement, closed in the finally
        // below.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address_1");
          final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address_2");
          final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assigned_to");
          final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assigned_user");
          final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
          final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
          final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
          final int _cursorIndexOfEventsfor = _cursor.getColumnIndexOrThrow("eventsfor");
          final int _cursorIndexOfFlat = _cursor.getColumnIndexOrThrow("flat");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfImageAfter = _cursor.getColumnIndexOrThrow("image_after");
          final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
          final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
          final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
          final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
          final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
          final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
          final int _cursorIndexOfOpenRequestno = _cursor.getColumnIndexOrThrow("open_requestno");
          final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
          final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
          final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
          final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
          final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
          final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("req_completion_date");
          final int _cursorIndexOfActualStartDate = _cursor.getColumnIndexOrThrow("Actual_Start_Date");
          final int _cursorIndexOfActualCompletionDate = _cursor.getColumnIndexOrThrow("Actual_Completion_Date");
          final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
          final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completion_notes");
          final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
          final int _cursorIndexOfRootCause = _cursor.getColumnIndexOrThrow("root_cause");
          final int _cursorIndexOfSolution = _cursor.getColumnIndexOrThrow("solution");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfSummaryOfIssues = _cursor.getColumnIndexOrThrow("summary_of_issues");
          final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfVulnerableOccupier = _cursor.getColumnIndexOrThrow("vulnerable_occupier");
          final int _cursorIndexOfWorkInstructions = _cursor.getColumnIndexOrThrow("work_instructions");
          final int _cursorIndexOfAllocatedAsset = _cursor.getColumnIndexOrThrow("allocated_asset");
          final int _cursorIndexOfAllocatedAssetId = _cursor.getColumnIndexOrThrow("allocated_asset_id");
          // Capacity equals the row count at the time of this computation. A later change produces
          // a new list rather than changing this one.
          final List<WorkRequest> _result = new ArrayList<WorkRequest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkRequest _item;
            _item = new WorkRequest();
            final String _tmpWrid;
            _tmpWrid = _cursor.getString(_cursorIndexOfWrid);
            _item.setWrid(_tmpWrid);
            final String _tmpActive;
            _tmpActive = _cursor.getString(_cursorIndexOfActive);
            _item.setActive(_tmpActive);
            final String _tmpAddress_1;
            _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress1);
            _item.setAddress_1(_tmpAddress_1);
            final String _tmpAddress_2;
            _tmpAddress_2 = _cursor.getString(_cursorIndexOfAddress2);
            _item.setAddress_2(_tmpAddress_2);
            final String _tmpAssigned_to;
            _tmpAssigned_to = _cursor.getString(_cursorIndexOfAssignedTo);
            _item.setAssigned_to(_tmpAssigned_to);
            final String _tmpAssigned_user;
            _tmpAssigned_user = _cursor.getString(_cursorIndexOfAssignedUser);
            _item.setAssigned_user(_tmpAssigned_user);
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            _item.setBarcode(_tmpBarcode);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _item.setCity(_tmpCity);
            final String _tmpCountry_id;
            _tmpCountry_id = _cursor.getString(_cursorIndexOfCountryId);
            _item.setCountry_id(_tmpCountry_id);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            _item.setCreated(_tmpCreated);
            final String _tmpCreated_by;
            _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
            _item.setCreated_by(_tmpCreated_by);
            final String _tmpEventsfor;
            _tmpEventsfor = _cursor.getString(_cursorIndexOfEventsfor);
            _item.setEventsfor(_tmpEventsfor);
            final String _tmpFlat;
            _tmpFlat = _cursor.getString(_cursorIndexOfFlat);
            _item.setFlat(_tmpFlat);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpImage_after;
            _tmpImage_after = _cursor.getString(_cursorIndexOfImageAfter);
            _item.setImage_after(_tmpImage_after);
            final String _tmpImage_before;
            _tmpImage_before = _cursor.getString(_cursorIndexOfImageBefore);
            _item.setImage_before(_tmpImage_before);
            final String _tmpIsDraft;
            _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
            _item.setIsDraft(_tmpIsDraft);
            final String _tmpIsUpdated;
            _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
            _item.setIsUpdated(_tmpIsUpdated);
            final String _tmpMaintenance_issue;
            _tmpMaintenance_issue = _cursor.getString(_cursorIndexOfMaintenanceIssue);
            _item.setMaintenance_issue(_tmpMaintenance_issue);
            final String _tmpMaintenance_type;
            _tmpMaintenance_type = _cursor.getString(_cursorIndexOfMaintenanceType);
            _item.setMaintenance_type(_tmpMaintenance_type);
            final String _tmpModified;
            _tmpModified = _cursor.getString(_cursorIndexOfModified);
            _item.setModified(_tmpModified);
            final String _tmpModified_by;
            _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
            _item.setModified_by(_tmpModified_by);
            final String _tmpOpen_requestno;
            _tmpOpen_requestno = _cursor.getString(_cursorIndexOfOpenRequestno);
            _item.setOpen_requestno(_tmpOpen_requestno);
            final String _tmpPermission;
            _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
            _item.setPermission(_tmpPermission);
            final String _tmpPostal_code;
            _tmpPostal_code = _cursor.getString(_cursorIndexOfPostalCode);
            _item.setPostal_code(_tmpPostal_code);
            final String _tmpPriority;
            _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final String _tmpProperty;
            _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
            _item.setProperty(_tmpProperty);
            final String _tmpPropertyID;
            _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
            _item.setPropertyID(_tmpPropertyID);
            final String _tmpReq_completion_date;
            _tmpReq_completion_date = _cursor.getString(_cursorIndexOfReqCompletionDate);
            _item.setReq_completion_date(_tmpReq_completion_date);
            final String _tmpActual_Start_Date;
            _tmpActual_Start_Date = _cursor.getString(_cursorIndexOfActualStartDate);
            _item.setActual_Start_Date(_tmpActual_Start_Date);
            final String _tmpActual_Completion_Date;
            _tmpActual_Completion_Date = _cursor.getString(_cursorIndexOfActualCompletionDate);
            _item.setActual_Completion_Date(_tmpActual_Completion_Date);
            final String _tmpRequested_by;
            _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
            _item.setRequested_by(_tmpRequested_by);
            final String _tmpCompletion_notes;
            _tmpCompletion_notes = _cursor.getString(_cursorIndexOfCompletionNotes);
            _item.setCompletion_notes(_tmpCompletion_notes);
            final String _tmpProblem;
            _tmpProblem = _cursor.getString(_cursorIndexOfProblem);
            _item.setProblem(_tmpProblem);
            final String _tmpRoot_cause;
            _tmpRoot_cause = _cursor.getString(_cursorIndexOfRootCause);
            _item.setRoot_cause(_tmpRoot_cause);
            final String _tmpSolution;
            _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
            _item.setSolution(_tmpSolution);
            final String _tmpSiteid;
            _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
            _item.setSiteid(_tmpSiteid);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _item.setState(_tmpState);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpSummary_of_issues;
            _tmpSummary_of_issues = _cursor.getString(_cursorIndexOfSummaryOfIssues);
            _item.setSummary_of_issues(_tmpSummary_of_issues);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTask);
            _item.setTask(ConverterTask.fromString(_tmp));
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpVulnerable_occupier;
            _tmpVulnerable_occupier = _cursor.getString(_cursorIndexOfVulnerableOccupier);
            _item.setVulnerable_occupier(_tmpVulnerable_occupier);
            final String _tmpWork_instructions;
            _tmpWork_instructions = _cursor.getString(_cursorIndexOfWorkInstructions);
            _item.setWork_instructions(_tmpWork_instructions);
            final String _tmpAllocated_asset;
            _tmpAllocated_asset = _cursor.getString(_cursorIndexOfAllocatedAsset);
            _item.setAllocated_asset(_tmpAllocated_asset);
            final String _tmpAllocated_asset_id;
            _tmpAllocated_asset_id = _cursor.getString(_cursorIndexOfAllocatedAssetId);
            _item.setAllocated_asset_id(_tmpAllocated_asset_id);
            // Items are appended in cursor order with no ORDER BY, so observers cannot count on
            // the same order across recomputes.
            _result.add(_item);
          }
          // This list is posted as the LiveData's new value. Observers get this instance, and
          // nothing in this class changes it afterwards.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled zero-argument statement when this object is finalized. The cursor of
      // each computation was already closed at the end of that compute.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Observable list of the rows whose priority text equals the argument. The filter is bound once
  // here, so the returned LiveData always tracks that one priority value. It recomputes after any
  // write to workRequest, so a row whose priority changes to or from this value enters or leaves
  // the delivered list on the next recompute.
  @Override
  public LiveData<List<WorkRequest>> getPriorityWork(final String priority) {
    // Same SQL as getPriorityWork0, which returns the same rows once and synchronously instead of
    // observing them.
    final String _sql = "select * from workRequest where priority = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing null makes the LiveData deliver an empty list on every recompute, since priority =
    // NULL never matches.
    if (priority == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, priority);
    }
    return new ComputableLiveData<List<WorkRequest>>(__db.getQueryExecutor()) {
      // Each LiveData instance has its own field, and each call of getPriorityWork creates its own
      // observer. Two observed LiveData for the same priority therefore query the table
      // independently.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<WorkRequest> compute() {
        if (_observer == null) {
          // Registers for the whole table rather than for rows of this priority, because the
          // tracker works per table. Writes to rows of other priorities also trigger a recompute
          // here.
          _observer = new InvalidationTracker.Observer("workRequest") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Weak registration again: the tracker does not extend the life of this LiveData.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The statement bound with priority is reused by every recompute, which is why it was
        // acquired outside compute.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address_1");
          final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address_2");
          final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assigned_to");
          final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assigned_user");
          final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
          final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
          final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
          final int _cursorIndexOfEventsfor = _cursor.getColumnIndexOrThrow("eventsfor");
          final int _cursorIndexOfFlat = _cursor.getColumnIndexOrThrow("flat");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfImageAfter = _cursor.getColumnIndexOrThrow("image_after");
          final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
          final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
          final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
          final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
          final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
          final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
          final int _cursorIndexOfOpenRequestno = _cursor.getColumnIndexOrThrow("open_requestno");
          final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
          final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
          final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
          final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
          final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
          final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("req_completion_date");
          final int _cursorIndexOfActualStartDate = _cursor.getColumnIndexOrThrow("Actual_Start_Date");
          final int _cursorIndexOfActualCompletionDate = _cursor.getColumnIndexOrThrow("Actual_Completion_Date");
          final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
          final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completion_notes");
          final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
          final int _cursorIndexOfRootCause = _cursor.getColumnIndexOrThrow("root_cause");
          final int _cursorIndexOfSolution = _cursor.getColumnIndexOrThrow("solution");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfSummaryOfIssues = _cursor.getColumnIndexOrThrow("summary_of_issues");
          final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfVulnerableOccupier = _cursor.getColumnIndexOrThrow("vulnerable_occupier");
          final int _cursorIndexOfWorkInstructions = _cursor.getColumnIndexOrThrow("work_instructions");
          final int _cursorIndexOfAllocatedAsset = _cursor.getColumnIndexOrThrow("allocated_asset");
          final int _cursorIndexOfAllocatedAssetId = _cursor.getColumnIndexOrThrow("allocated_asset_id");
          // Presized to the matching-row count of this recompute.
          final List<WorkRequest> _result = new ArrayList<WorkRequest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkRequest _item;
            _item = new WorkRequest();
            final String _tmpWrid;
            _tmpWrid = _cursor.getString(_cursorIndexOfWrid);
            _item.setWrid(_tmpWrid);
            final String _tmpActive;
            _tmpActive = _cursor.getString(_cursorIndexOfActive);
            _item.setActive(_tmpActive);
            final String _tmpAddress_1;
            _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress1);
            _item.setAddress_1(_tmpAddress_1);
            final String _tmpAddress_2;
            _tmpAddress_2 = _cursor.getString(_cursorIndexOfAddress2);
            _item.setAddress_2(_tmpAddress_2);
            final String _tmpAssigned_to;
            _tmpAssigned_to = _cursor.getString(_cursorIndexOfAssignedTo);
            _item.setAssigned_to(_tmpAssigned_to);
            final String _tmpAssigned_user;
            _tmpAssigned_user = _cursor.getString(_cursorIndexOfAssignedUser);
            _item.setAssigned_user(_tmpAssigned_user);
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            _item.setBarcode(_tmpBarcode);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _item.setCity(_tmpCity);
            final String _tmpCountry_id;
            _tmpCountry_id = _cursor.getString(_cursorIndexOfCountryId);
            _item.setCountry_id(_tmpCountry_id);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            _item.setCreated(_tmpCreated);
            final String _tmpCreated_by;
            _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
            _item.setCreated_by(_tmpCreated_by);
            final String _tmpEventsfor;
            _tmpEventsfor = _cursor.getString(_cursorIndexOfEventsfor);
            _item.setEventsfor(_tmpEventsfor);
            final String _tmpFlat;
            _tmpFlat = _cursor.getString(_cursorIndexOfFlat);
            _item.setFlat(_tmpFlat);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpImage_after;
            _tmpImage_after = _cursor.getString(_cursorIndexOfImageAfter);
            _item.setImage_after(_tmpImage_after);
            final String _tmpImage_before;
            _tmpImage_before = _cursor.getString(_cursorIndexOfImageBefore);
            _item.setImage_before(_tmpImage_before);
            final String _tmpIsDraft;
            _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
            _item.setIsDraft(_tmpIsDraft);
            final String _tmpIsUpdated;
            _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
            _item.setIsUpdated(_tmpIsUpdated);
            final String _tmpMaintenance_issue;
            _tmpMaintenance_issue = _cursor.getString(_cursorIndexOfMaintenanceIssue);
            _item.setMaintenance_issue(_tmpMaintenance_issue);
            final String _tmpMaintenance_type;
            _tmpMaintenance_type = _cursor.getString(_cursorIndexOfMaintenanceType);
            _item.setMaintenance_type(_tmpMaintenance_type);
            final String _tmpModified;
            _tmpModified = _cursor.getString(_cursorIndexOfModified);
            _item.setModified(_tmpModified);
            final String _tmpModified_by;
            _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
            _item.setModified_by(_tmpModified_by);
            final String _tmpOpen_requestno;
            _tmpOpen_requestno = _cursor.getString(_cursorIndexOfOpenRequestno);
            _item.setOpen_requestno(_tmpOpen_requestno);
            final String _tmpPermission;
            _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
            _item.setPermission(_tmpPermission);
            final String _tmpPostal_code;
            _tmpPostal_code = _cursor.getString(_cursorIndexOfPostalCode);
            _item.setPostal_code(_tmpPostal_code);
            final String _tmpPriority;
            _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            // Each item's priority comes from its row, so it equals the filter value under the
            // column's comparison rules.
            _item.setPriority(_tmpPriority);
            final String _tmpProperty;
            _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
            _item.setProperty(_tmpProperty);
            final String _tmpPropertyID;
            _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
            _item.setPropertyID(_tmpPropertyID);
            final String _tmpReq_completion_date;
            _tmpReq_completion_date = _cursor.getString(_cursorIndexOfReqCompletionDate);
            _item.setReq_completion_date(_tmpReq_completion_date);
            final String _tmpActual_Start_Date;
            _tmpActual_Start_Date = _cursor.getString(_cursorIndexOfActualStartDate);
            _item.setActual_Start_Date(_tmpActual_Start_Date);
            final String _tmpActual_Completion_Date;
            _tmpActual_Completion_Date = _cursor.getString(_cursorIndexOfActualCompletionDate);
            _item.setActual_Completion_Date(_tmpActual_Completion_Date);
            final String _tmpRequested_by;
            _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
            _item.setRequested_by(_tmpRequested_by);
            final String _tmpCompletion_notes;
            _tmpCompletion_notes = _cursor.getString(_cursorIndexOfCompletionNotes);
            _item.setCompletion_notes(_tmpCompletion_notes);
            final String _tmpProblem;
            _tmpProblem = _cursor.getString(_cursorIndexOfProblem);
            _item.setProblem(_tmpProblem);
            final String _tmpRoot_cause;
            _tmpRoot_cause = _cursor.getString(_cursorIndexOfRootCause);
            _item.setRoot_cause(_tmpRoot_cause);
            final String _tmpSolution;
            _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
            _item.setSolution(_tmpSolution);
            final String _tmpSiteid;
            _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
            _item.setSiteid(_tmpSiteid);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _item.setState(_tmpState);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpSummary_of_issues;
            _tmpSummary_of_issues = _cursor.getString(_cursorIndexOfSummaryOfIssues);
            _item.setSummary_of_issues(_tmpSummary_of_issues);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTask);
            // Task decoding for observed items uses the same converter as the synchronous readers,
            // so both paths produce equivalent task values for the same stored row.
            _item.setTask(ConverterTask.fromString(_tmp));
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpVulnerable_occupier;
            _tmpVulnerable_occupier = _cursor.getString(_cursorIndexOfVulnerableOccupier);
            _item.setVulnerable_occupier(_tmpVulnerable_occupier);
            final String _tmpWork_instructions;
            _tmpWork_instructions = _cursor.getString(_cursorIndexOfWorkInstructions);
            _item.setWork_instructions(_tmpWork_instructions);
            final String _tmpAllocated_asset;
            _tmpAllocated_asset = _cursor.getString(_cursorIndexOfAllocatedAsset);
            _item.setAllocated_asset(_tmpAllocated_asset);
            final String _tmpAllocated_asset_id;
            _tmpAllocated_asset_id = _cursor.getString(_cursorIndexOfAllocatedAssetId);
            _item.setAllocated_asset_id(_tmpAllocated_asset_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Close only. The statement stays acquired for later recomputes.
          _cursor.close();
        }
      }

      // Release is tied to finalization because the statement's bound priority must stay available
      // for as long as the LiveData can recompute.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Synchronous list of the rows whose status column equals the argument; it filters on status
  // alone. Example: with rows whose status is "X", "X" and "Y", getTotal0("X") returns two items.
  // getTotal0(null) returns an empty list.
  @Override
  public List<WorkRequest> getTotal0(final String status) {
    // status is compared as text, so case and surrounding spaces in the argument must match what
    // the rows hold, under the column's collation.
    final String _sql = "select * from workRequest where status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL and returns no rows. Rows whose status is NULL can be reached
    // only through the unfiltered readers.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // Runs on the calling thread. The result is a snapshot that does not follow later changes to
    // the rows.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address_1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address_2");
      final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assigned_to");
      final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assigned_user");
      final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfEventsfor = _cursor.getColumnIndexOrThrow("eventsfor");
      final int _cursorIndexOfFlat = _cursor.getColumnIndexOrThrow("flat");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfImageAfter = _cursor.getColumnIndexOrThrow("image_after");
      final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
      final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
      final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfOpenRequestno = _cursor.getColumnIndexOrThrow("open_requestno");
      final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
      final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
      final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
      final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("req_completion_date");
      final int _cursorIndexOfActualStartDate = _cursor.getColumnIndexOrThrow("Actual_Start_Date");
      final int _cursorIndexOfActualCompletionDate = _cursor.getColumnIndexOrThrow("Actual_Completion_Date");
      final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
      final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completion_notes");
      final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
      final int _cursorIndexOfRootCause = _cursor.getColumnIndexOrThrow("root_cause");
      final int _cursorIndexOfSolution = _cursor.getColumnIndexOrThrow("solution");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSummaryOfIssues = _cursor.getColumnIndexOrThrow("summary_of_issues");
      final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfVulnerableOccupier = _cursor.getColumnIndexOrThrow("vulnerable_occupier");
      final int _cursorIndexOfWorkInstructions = _cursor.getColumnIndexOrThrow("work_instructions");
      final int _cursorIndexOfAllocatedAsset = _cursor.getColumnIndexOrThrow("allocated_asset");
      final int _cursorIndexOfAllocatedAssetId = _cursor.getColumnIndexOrThrow("allocated_asset_id");
      // Capacity equals the number of rows with this status.
      final List<WorkRequest> _result = new ArrayList<WorkRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkRequest _item;
        _item = new WorkRequest();
        final String _tmpWrid;
        _tmpWrid = _cursor.getString(_cursorIndexOfWrid);
        _item.setWrid(_tmpWrid);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _item.setActive(_tmpActive);
        final String _tmpAddress_1;
        _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress_1(_tmpAddress_1);
        final String _tmpAddress_2;
        _tmpAddress_2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress_2(_tmpAddress_2);
        final String _tmpAssigned_to;
        _tmpAssigned_to = _cursor.getString(_cursorIndexOfAssignedTo);
        _item.setAssigned_to(_tmpAssigned_to);
        final String _tmpAssigned_user;
        _tmpAssigned_user = _cursor.getString(_cursorIndexOfAssignedUser);
        _item.setAssigned_user(_tmpAssigned_user);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        _item.setBarcode(_tmpBarcode);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpCountry_id;
        _tmpCountry_id = _cursor.getString(_cursorIndexOfCountryId);
        _item.setCountry_id(_tmpCountry_id);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpCreated_by;
        _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreated_by(_tmpCreated_by);
        final String _tmpEventsfor;
        _tmpEventsfor = _cursor.getString(_cursorIndexOfEventsfor);
        _item.setEventsfor(_tmpEventsfor);
        final String _tmpFlat;
        _tmpFlat = _cursor.getString(_cursorIndexOfFlat);
        _item.setFlat(_tmpFlat);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpImage_after;
        _tmpImage_after = _cursor.getString(_cursorIndexOfImageAfter);
        _item.setImage_after(_tmpImage_after);
        final String _tmpImage_before;
        _tmpImage_before = _cursor.getString(_cursorIndexOfImageBefore);
        _item.setImage_before(_tmpImage_before);
        final String _tmpIsDraft;
        _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _item.setIsDraft(_tmpIsDraft);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _item.setIsUpdated(_tmpIsUpdated);
        final String _tmpMaintenance_issue;
        _tmpMaintenance_issue = _cursor.getString(_cursorIndexOfMaintenanceIssue);
        _item.setMaintenance_issue(_tmpMaintenance_issue);
        final String _tmpMaintenance_type;
        _tmpMaintenance_type = _cursor.getString(_cursorIndexOfMaintenanceType);
        _item.setMaintenance_type(_tmpMaintenance_type);
        final String _tmpModified;
        _tmpModified = _cursor.getString(_cursorIndexOfModified);
        _item.setModified(_tmpModified);
        final String _tmpModified_by;
        _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
        _item.setModified_by(_tmpModified_by);
        final String _tmpOpen_requestno;
        _tmpOpen_requestno = _cursor.getString(_cursorIndexOfOpenRequestno);
        _item.setOpen_requestno(_tmpOpen_requestno);
        final String _tmpPermission;
        _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
        _item.setPermission(_tmpPermission);
        final String _tmpPostal_code;
        _tmpPostal_code = _cursor.getString(_cursorIndexOfPostalCode);
        _item.setPostal_code(_tmpPostal_code);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpProperty;
        _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        _item.setProperty(_tmpProperty);
        final String _tmpPropertyID;
        _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
        _item.setPropertyID(_tmpPropertyID);
        final String _tmpReq_completion_date;
        _tmpReq_completion_date = _cursor.getString(_cursorIndexOfReqCompletionDate);
        _item.setReq_completion_date(_tmpReq_completion_date);
        final String _tmpActual_Start_Date;
        _tmpActual_Start_Date = _cursor.getString(_cursorIndexOfActualStartDate);
        _item.setActual_Start_Date(_tmpActual_Start_Date);
        final String _tmpActual_Completion_Date;
        _tmpActual_Completion_Date = _cursor.getString(_cursorIndexOfActualCompletionDate);
        _item.setActual_Completion_Date(_tmpActual_Completion_Date);
        final String _tmpRequested_by;
        _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
        _item.setRequested_by(_tmpRequested_by);
        final String _tmpCompletion_notes;
        _tmpCompletion_notes = _cursor.getString(_cursorIndexOfCompletionNotes);
        _item.setCompletion_notes(_tmpCompletion_notes);
        final String _tmpProblem;
        _tmpProblem = _cursor.getString(_cursorIndexOfProblem);
        _item.setProblem(_tmpProblem);
        final String _tmpRoot_cause;
        _tmpRoot_cause = _cursor.getString(_cursorIndexOfRootCause);
        _item.setRoot_cause(_tmpRoot_cause);
        final String _tmpSolution;
        _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
        _item.setSolution(_tmpSolution);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        // The status copied here equals the filter value, so every returned item agrees on status.
        _item.setStatus(_tmpStatus);
        final String _tmpSummary_of_issues;
        _tmpSummary_of_issues = _cursor.getString(_cursorIndexOfSummaryOfIssues);
        _item.setSummary_of_issues(_tmpSummary_of_issues);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTask);
        // Decoding happens per row, so every row in the result has its task decoded even if the
        // caller only reads status.
        _item.setTask(ConverterTask.fromString(_tmp));
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpVulnerable_occupier;
        _tmpVulnerable_occupier = _cursor.getString(_cursorIndexOfVulnerableOccupier);
        _item.setVulnerable_occupier(_tmpVulnerable_occupier);
        final String _tmpWork_instructions;
        _tmpWork_instructions = _cursor.getString(_cursorIndexOfWorkInstructions);
        _item.setWork_instructions(_tmpWork_instructions);
        final String _tmpAllocated_asset;
        _tmpAllocated_asset = _cursor.getString(_cursorIndexOfAllocatedAsset);
        _item.setAllocated_asset(_tmpAllocated_asset);
        final String _tmpAllocated_asset_id;
        _tmpAllocated_asset_id = _cursor.getString(_cursorIndexOfAllocatedAssetId);
        _item.setAllocated_asset_id(_tmpAllocated_asset_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed before the list reaches the caller.
      _cursor.close();
      _statement.release();
    }
  }

  // Synchronous counterpart of getPriorityWork: the same SQL, run once on the calling thread,
  // returning the matching rows as a plain list that does not update afterwards. A null priority
  // returns an empty list.
  @Override
  public List<WorkRequest> getPriorityWork0(final String priority) {
    final String _sql = "select * from workRequest where priority = ?";
    // One bound argument. The query object is released together with the cursor in this method's
    // finally, not in a finalizer.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (priority == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, priority);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address_1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address_2");
      final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assigned_to");
      final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assigned_user");
      final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfEventsfor = _cursor.getColumnIndexOrThrow("eventsfor");
      final int _cursorIndexOfFlat = _cursor.getColumnIndexOrThrow("flat");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfImageAfter = _cursor.getColumnIndexOrThrow("image_after");
      final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
      final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
      final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfOpenRequestno = _cursor.getColumnIndexOrThrow("open_requestno");
      final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
      final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
      final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
      final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("req_completion_date");
      final int _cursorIndexOfActualStartDate = _cursor.getColumnIndexOrThrow("Actual_Start_Date");
      final int _cursorIndexOfActualCompletionDate = _cursor.getColumnIndexOrThrow("Actual_Completion_Date");
      final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
      final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completion_notes");
      final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
      final int _cursorIndexOfRootCause = _cursor.getColumnIndexOrThrow("root_cause");
      final int _cursorIndexOfSolution = _cursor.getColumnIndexOrThrow("solution");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSummaryOfIssues = _cursor.getColumnIndexOrThrow("summary_of_issues");
      final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfVulnerableOccupier = _cursor.getColumnIndexOrThrow("vulnerable_occupier");
      final int _cursorIndexOfWorkInstructions = _cursor.getColumnIndexOrThrow("work_instructions");
      final int _cursorIndexOfAllocatedAsset = _cursor.getColumnIndexOrThrow("allocated_asset");
      final int _cursorIndexOfAllocatedAssetId = _cursor.getColumnIndexOrThrow("allocated_asset_id");
      // Sized from the cursor, so appending the matched rows never regrows the list.
      final List<WorkRequest> _result = new ArrayList<WorkRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkRequest _item;
        _item = new WorkRequest();
        final String _tmpWrid;
        _tmpWrid = _cursor.getString(_cursorIndexOfWrid);
        _item.setWrid(_tmpWrid);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _item.setActive(_tmpActive);
        final String _tmpAddress_1;
        _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress_1(_tmpAddress_1);
        final String _tmpAddress_2;
        _tmpAddress_2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress_2(_tmpAddress_2);
        final String _tmpAssigned_to;
        _tmpAssigned_to = _cursor.getString(_cursorIndexOfAssignedTo);
        _item.setAssigned_to(_tmpAssigned_to);
        final String _tmpAssigned_user;
        _tmpAssigned_user = _cursor.getString(_cursorIndexOfAssignedUser);
        _item.setAssigned_user(_tmpAssigned_user);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        _item.setBarcode(_tmpBarcode);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpCountry_id;
        _tmpCountry_id = _cursor.getString(_cursorIndexOfCountryId);
        _item.setCountry_id(_tmpCountry_id);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpCreated_by;
        _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreated_by(_tmpCreated_by);
        final String _tmpEventsfor;
        _tmpEventsfor = _cursor.getString(_cursorIndexOfEventsfor);
        _item.setEventsfor(_tmpEventsfor);
        final String _tmpFlat;
        _tmpFlat = _cursor.getString(_cursorIndexOfFlat);
        _item.setFlat(_tmpFlat);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpImage_after;
        _tmpImage_after = _cursor.getString(_cursorIndexOfImageAfter);
        _item.setImage_after(_tmpImage_after);
        final String _tmpImage_before;
        _tmpImage_before = _cursor.getString(_cursorIndexOfImageBefore);
        _item.setImage_before(_tmpImage_before);
        final String _tmpIsDraft;
        _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _item.setIsDraft(_tmpIsDraft);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _item.setIsUpdated(_tmpIsUpdated);
        final String _tmpMaintenance_issue;
        _tmpMaintenance_issue = _cursor.getString(_cursorIndexOfMaintenanceIssue);
        _item.setMaintenance_issue(_tmpMaintenance_issue);
        final String _tmpMaintenance_type;
        _tmpMaintenance_type = _cursor.getString(_cursorIndexOfMaintenanceType);
        _item.setMaintenance_type(_tmpMaintenance_type);
        final String _tmpModified;
        _tmpModified = _cursor.getString(_cursorIndexOfModified);
        _item.setModified(_tmpModified);
        final String _tmpModified_by;
        _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
        _item.setModified_by(_tmpModified_by);
        final String _tmpOpen_requestno;
        _tmpOpen_requestno = _cursor.getString(_cursorIndexOfOpenRequestno);
        _item.setOpen_requestno(_tmpOpen_requestno);
        final String _tmpPermission;
        _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
        _item.setPermission(_tmpPermission);
        final String _tmpPostal_code;
        _tmpPostal_code = _cursor.getString(_cursorIndexOfPostalCode);
        _item.setPostal_code(_tmpPostal_code);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpProperty;
        _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        _item.setProperty(_tmpProperty);
        final String _tmpPropertyID;
        _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
        _item.setPropertyID(_tmpPropertyID);
        final String _tmpReq_completion_date;
        _tmpReq_completion_date = _cursor.getString(_cursorIndexOfReqCompletionDate);
        _item.setReq_completion_date(_tmpReq_completion_date);
        final String _tmpActual_Start_Date;
        _tmpActual_Start_Date = _cursor.getString(_cursorIndexOfActualStartDate);
        _item.setActual_Start_Date(_tmpActual_Start_Date);
        final String _tmpActual_Completion_Date;
        _tmpActual_Completion_Date = _cursor.getString(_cursorIndexOfActualCompletionDate);
        _item.setActual_Completion_Date(_tmpActual_Completion_Date);
        final String _tmpRequested_by;
        _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
        _item.setRequested_by(_tmpRequested_by);
        final String _tmpCompletion_notes;
        _tmpCompletion_notes = _cursor.getString(_cursorIndexOfCompletionNotes);
        _item.setCompletion_notes(_tmpCompletion_notes);
        final String _tmpProblem;
        _tmpProblem = _cursor.getString(_cursorIndexOfProblem);
        _item.setProblem(_tmpProblem);
        final String _tmpRoot_cause;
        _tmpRoot_cause = _cursor.getString(_cursorIndexOfRootCause);
        _item.setRoot_cause(_tmpRoot_cause);
        final String _tmpSolution;
        _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
        _item.setSolution(_tmpSolution);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpSummary_of_issues;
        _tmpSummary_of_issues = _cursor.getString(_cursorIndexOfSummaryOfIssues);
        _item.setSummary_of_issues(_tmpSummary_of_issues);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTask);
        // Same task conversion. Each call returns new objects, so changing an item in the list
        // leaves the stored row as it is until that item is passed to update.
        _item.setTask(ConverterTask.fromString(_tmp));
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpVulnerable_occupier;
        _tmpVulnerable_occupier = _cursor.getString(_cursorIndexOfVulnerableOccupier);
        _item.setVulnerable_occupier(_tmpVulnerable_occupier);
        final String _tmpWork_instructions;
        _tmpWork_instructions = _cursor.getString(_cursorIndexOfWorkInstructions);
        _item.setWork_instructions(_tmpWork_instructions);
        final String _tmpAllocated_asset;
        _tmpAllocated_asset = _cursor.getString(_cursorIndexOfAllocatedAsset);
        _item.setAllocated_asset(_tmpAllocated_asset);
        final String _tmpAllocated_asset_id;
        _tmpAllocated_asset_id = _cursor.getString(_cursorIndexOfAllocatedAssetId);
        _item.setAllocated_asset_id(_tmpAllocated_asset_id);
        _result.add(_item);
      }
      // Returns an empty list, not null, when no row has this priority.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Synchronous list of the rows whose isUpdated is '1'. It runs the same filter as
  // toSyncWorkRequest, differing only in keyword case, so both return the same rows at a given
  // moment. This read and deleteSyncedDataWorkRequest run in separate transactions, so rows
  // written with '1' between the two calls are deleted without ever appearing in this list.
  @Override
  public List<WorkRequest> getToSyncWorkRequest() {
    // The upper-case WHERE is only spelling. SQL keywords are case-insensitive, so this is the
    // same query as the one in toSyncWorkRequest.
    final String _sql = "select * from workRequest WHERE isUpdated = '1'";
    // No arguments; '1' is in the SQL text itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs immediately on the calling thread, outside any transaction started by this method.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address_1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address_2");
      final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assigned_to");
      final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assigned_user");
      final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfEventsfor = _cursor.getColumnIndexOrThrow("eventsfor");
      final int _cursorIndexOfFlat = _cursor.getColumnIndexOrThrow("flat");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfImageAfter = _cursor.getColumnIndexOrThrow("image_after");
      final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
      final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
      final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfOpenRequestno = _cursor.getColumnIndexOrThrow("open_requestno");
      final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
      final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
      final int _cursorIndexOfPropertyID = _cursor.getColumnIndexOrThrow("propertyID");
      final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("req_completion_date");
      final int _cursorIndexOfActualStartDate = _cursor.getColumnIndexOrThrow("Actual_Start_Date");
      final int _cursorIndexOfActualCompletionDate = _cursor.getColumnIndexOrThrow("Actual_Completion_Date");
      final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
      final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completion_notes");
      final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
      final int _cursorIndexOfRootCause = _cursor.getColumnIndexOrThrow("root_cause");
      final int _cursorIndexOfSolution = _cursor.getColumnIndexOrThrow("solution");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSummaryOfIssues = _cursor.getColumnIndexOrThrow("summary_of_issues");
      final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfVulnerableOccupier = _cursor.getColumnIndexOrThrow("vulnerable_occupier");
      final int _cursorIndexOfWorkInstructions = _cursor.getColumnIndexOrThrow("work_instructions");
      final int _cursorIndexOfAllocatedAsset = _cursor.getColumnIndexOrThrow("allocated_asset");
      final int _cursorIndexOfAllocatedAssetId = _cursor.getColumnIndexOrThrow("allocated_asset_id");
      // Presized to the number of rows flagged '1'.
      final List<WorkRequest> _result = new ArrayList<WorkRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkRequest _item;
        _item = new WorkRequest();
        final String _tmpWrid;
        _tmpWrid = _cursor.getString(_cursorIndexOfWrid);
        _item.setWrid(_tmpWrid);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _item.setActive(_tmpActive);
        final String _tmpAddress_1;
        _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress_1(_tmpAddress_1);
        final String _tmpAddress_2;
        _tmpAddress_2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress_2(_tmpAddress_2);
        final String _tmpAssigned_to;
        _tmpAssigned_to = _cursor.getString(_cursorIndexOfAssignedTo);
        _item.setAssigned_to(_tmpAssigned_to);
        final String _tmpAssigned_user;
        _tmpAssigned_user = _cursor.getString(_cursorIndexOfAssignedUser);
        _item.setAssigned_user(_tmpAssigned_user);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        _item.setBarcode(_tmpBarcode);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpCountry_id;
        _tmpCountry_id = _cursor.getString(_cursorIndexOfCountryId);
        _item.setCountry_id(_tmpCountry_id);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpCreated_by;
        _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreated_by(_tmpCreated_by);
        final String _tmpEventsfor;
        _tmpEventsfor = _cursor.getString(_cursorIndexOfEventsfor);
        _item.setEventsfor(_tmpEventsfor);
        final String _tmpFlat;
        _tmpFlat = _cursor.getString(_cursorIndexOfFlat);
        _item.setFlat(_tmpFlat);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpImage_after;
        _tmpImage_after = _cursor.getString(_cursorIndexOfImageAfter);
        _item.setImage_after(_tmpImage_after);
        final String _tmpImage_before;
        _tmpImage_before = _cursor.getString(_cursorIndexOfImageBefore);
        _item.setImage_before(_tmpImage_before);
        final String _tmpIsDraft;
        _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _item.setIsDraft(_tmpIsDraft);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        // isUpdated is copied back as read, so every item here carries "1". This reader does not
        // reset the flag; stored rows keep '1' until an update or delete changes them.
        _item.setIsUpdated(_tmpIsUpdated);
        final String _tmpMaintenance_issue;
        _tmpMaintenance_issue = _cursor.getString(_cursorIndexOfMaintenanceIssue);
        _item.setMaintenance_issue(_tmpMaintenance_issue);
        final String _tmpMaintenance_type;
        _tmpMaintenance_type = _cursor.getString(_cursorIndexOfMaintenanceType);
        _item.setMaintenance_type(_tmpMaintenance_type);
        final String _tmpModified;
        _tmpModified = _cursor.getString(_cursorIndexOfModified);
        _item.setModified(_tmpModified);
        final String _tmpModified_by;
        _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
        _item.setModified_by(_tmpModified_by);
        final String _tmpOpen_requestno;
        _tmpOpen_requestno = _cursor.getString(_cursorIndexOfOpenRequestno);
        _item.setOpen_requestno(_tmpOpen_requestno);
        final String _tmpPermission;
        _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
        _item.setPermission(_tmpPermission);
        final String _tmpPostal_code;
        _tmpPostal_code = _cursor.getString(_cursorIndexOfPostalCode);
        _item.setPostal_code(_tmpPostal_code);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpProperty;
        _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        _item.setProperty(_tmpProperty);
        final String _tmpPropertyID;
        _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
        _item.setPropertyID(_tmpPropertyID);
        final String _tmpReq_completion_date;
        _tmpReq_completion_date = _cursor.getString(_cursorIndexOfReqCompletionDate);
        _item.setReq_completion_date(_tmpReq_completion_date);
        final String _tmpActual_Start_Date;
        _tmpActual_Start_Date = _cursor.getString(_cursorIndexOfActualStartDate);
        _item.setActual_Start_Date(_tmpActual_Start_Date);
        final String _tmpActual_Completion_Date;
        _tmpActual_Completion_Date = _cursor.getString(_cursorIndexOfActualCompletionDate);
        _item.setActual_Completion_Date(_tmpActual_Completion_Date);
        final String _tmpRequested_by;
        _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
        _item.setRequested_by(_tmpRequested_by);
        final String _tmpCompletion_notes;
        _tmpCompletion_notes = _cursor.getString(_cursorIndexOfCompletionNotes);
        _item.setCompletion_notes(_tmpCompletion_notes);
        final String _tmpProblem;
        _tmpProblem = _cursor.getString(_cursorIndexOfProblem);
        _item.setProblem(_tmpProblem);
        final String _tmpRoot_cause;
        _tmpRoot_cause = _cursor.getString(_cursorIndexOfRootCause);
        _item.setRoot_cause(_tmpRoot_cause);
        final String _tmpSolution;
        _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
        _item.setSolution(_tmpSolution);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpSummary_of_issues;
        _tmpSummary_of_issues = _cursor.getString(_cursorIndexOfSummaryOfIssues);
        _item.setSummary_of_issues(_tmpSummary_of_issues);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTask);
        // Task decoding as elsewhere. The decoded value goes into the item unchanged, since this
        // reader does no further transformation.
        _item.setTask(ConverterTask.fromString(_tmp));
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpVulnerable_occupier;
        _tmpVulnerable_occupier = _cursor.getString(_cursorIndexOfVulnerableOccupier);
        _item.setVulnerable_occupier(_tmpVulnerable_occupier);
        final String _tmpWork_instructions;
        _tmpWork_instructions = _cursor.getString(_cursorIndexOfWorkInstructions);
        _item.setWork_instructions(_tmpWork_instructions);
        final String _tmpAllocated_asset;
        _tmpAllocated_asset = _cursor.getString(_cursorIndexOfAllocatedAsset);
        _item.setAllocated_asset(_tmpAllocated_asset);
        final String _tmpAllocated_asset_id;
        _tmpAllocated_asset_id = _cursor.getString(_cursorIndexOfAllocatedAssetId);
        _item.setAllocated_asset_id(_tmpAllocated_asset_id);
        // Appended in cursor order, the same unspecified order as the other unsorted readers.
        _result.add(_item);
      }
      // An empty list, never null, when no row is flagged '1'.
      return _result;
    } finally {
      // The cursor is closed and the query object released before control leaves the method,
      // whether by return or by exception. This is the same cleanup as in the other synchronous
      // readers.
      _cursor.close();
      _statement.release();
    }
  }
}
