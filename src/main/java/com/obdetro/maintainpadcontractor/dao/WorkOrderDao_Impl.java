/*
 * Maps WorkOrder objects to and from rows of the SQLite workorder table, flattening each optional
 * MDCheckList into 19 columns of the same row. Each write method wraps one adapter or shared
 * DELETE statement, all built in the constructor, in its own transaction. Reads bind at most one
 * string argument, resolve every column index by name and rebuild rows through setters, restoring
 * task and sections text with ConverterTask and CheckListSectionConverter. The LiveData readers
 * keep their bound query for their whole life and rerun it whenever the workorder table changes.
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

import com.obdetro.maintainpadcontractor.model.Checklist.CheckListSectionConverter;
import com.obdetro.maintainpadcontractor.model.Checklist.MDCheckList;
import com.obdetro.maintainpadcontractor.model.WorkOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room implementation of WorkOrderDao. The constructor creates the insert, delete, update
 * and prepared-statement adapters for the work order table.
 */
public final class WorkOrderDao_Impl implements WorkOrderDao {
  /**
   * Database shared by every adapter, shared statement and query in this class. The write methods
   * call beginTransaction, setTransactionSuccessful and endTransaction on it directly, and the
   * blocking readers call its query method. The LiveData readers also take its query executor and
   * its invalidation tracker. All of them therefore see the same connection, the same open
   * transaction and the same change notifications, so a write committed through one method is
   * visible to every reader's next query.
   */
  private final RoomDatabase __db;

  /**
   * Writes one WorkOrder as a new row. Its INSERT names 66 columns and its bind method fills
   * placeholders 1 to 66 in that same order. A new field must therefore be added to the column
   * list and to the bind sequence at the same position; if the two drift apart, values land in the
   * wrong columns without any error, since every column here is bound as text.
   */
  private final EntityInsertionAdapter<WorkOrder> __insertionAdapterOfWorkOrder;

  /**
   * Deletes rows by wrid alone. Every other field of the WorkOrder handed in is ignored, so an
   * out-of-date copy of a work order still removes the stored row that shares its wrid, whatever
   * that row now contains, and two different objects with the same wrid delete the same row.
   */
  private final EntityDeletionOrUpdateAdapter<WorkOrder> __deletionAdapterOfWorkOrder;

  /**
   * Rewrites every stored column of the row whose wrid matches, using 67 placeholders: 66 for the
   * new values and one more for the WHERE clause. Nothing is merged with what is already stored,
   * so any field left null on the object becomes NULL in the table after the update.
   */
  private final EntityDeletionOrUpdateAdapter<WorkOrder> __updateAdapterOfWorkOrder;

  /**
   * Shared DELETE for rows whose isUpdated is '1'. A SharedSQLiteStatement compiles its SQL once
   * and hands the same compiled statement out again after each release, which is why every use in
   * this class pairs acquire with release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedDataWorkRequest;

  /**
   * Shared DELETE for rows whose isUpdated is '0', the counterpart of the statement above for that
   * single other flag value; the two together still leave rows with any third value in place.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkRequest;

  /**
   * Shared DELETE with no condition, used only by the no-argument deleteAll(). It is the one write
   * here that removes rows regardless of their isUpdated value or their wrid.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Creates every write helper up front but compiles no SQL yet: each adapter and shared statement
   * calls its createQuery only when it is first acquired. A misspelt column in one of these
   * strings therefore shows up as an exception on the first matching write, not while this
   * constructor runs. All helpers hold the same database passed in here.
   */
  public WorkOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. Each insert call binds one WorkOrder into the adapter's cached INSERT and
    // executes it. The adapter opens no transaction of its own, so insert() supplies one around
    // the call.
    this.__insertionAdapterOfWorkOrder = new EntityInsertionAdapter<WorkOrder>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks any constraint the table declares raise an exception
        // instead of being skipped or replacing the stored row, so the insert fails rather than
        // silently doing nothing. Positions 48 to 66 hold the flattened checklist; its type,
        // active and siteid use the distinct column names type_checklist, active_checklist and
        // siteid_checklist so they cannot clash with the work order's own type, active and siteid
        // columns earlier in the list.
        return "INSERT OR ABORT INTO `workorder`(`wrid`,`title`,`status`,`property`,`asset`,`maintenance_issue`,`maintenance_type`,`priority`,`req_completion_date`,`requested_by`,`vulnerable_occupier`,`active`,`address_1`,`address_2`,`assigned_to`,`assigned_user`,`barcode`,`city`,`country_id`,`created`,`created_by`,`eventsfor`,`room_no`,`image_after`,`image_before`,`isDraft`,`isUpdated`,`modified`,`modified_by`,`open_requestno`,`permission`,`postal_code`,`Expected_Start_Date`,`Actual_Completion_Date`,`completion_notes`,`problem`,`root_cause`,`solution`,`siteid`,`state`,`summary_of_issues`,`work_instructions`,`allocated_asset`,`type`,`checklist`,`Expected_Completion_Date`,`task`,`id`,`checklistTitle`,`moduleName`,`type_checklist`,`terms`,`terms_text`,`video_link`,`description`,`active_checklist`,`commentrequired`,`siteid_checklist`,`comment`,`agree_terms`,`isCheckedListFilled`,`agreeDateTime`,`term_signature`,`subject`,`email`,`sections`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 66 placeholders strictly by position: work-order scalars at 1 to 46, the
      // converted task at 47 and the checklist at 48 to 66. Each getter is tested for null first
      // so that bindString only ever receives a real string; a null field is bound as SQL NULL
      // instead. A non-null getter is therefore called twice per bind, once for the test and once
      // for the value.
      @Override
      public void bind(SupportSQLiteStatement stmt, WorkOrder value) {
        // Position 1 is wrid, the value the delete and update statements match on. A null wrid is
        // stored as NULL, and because wrid = NULL is never true in SQL, a row stored that way
        // cannot later be removed or rewritten through those two adapters; only the unconditional
        // deleteAll() clears it.
        if (value.getWrid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWrid());
        }
        // The title is stored as given and read back unchanged; no query in this class filters or
        // sorts on it, so its format matters only to code that displays it.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // status is the column getTotal and getTotal0 compare with =, so the text stored here must
        // equal their argument exactly for the row to appear in those results. A row stored with a
        // null status never appears in either, since a NULL compared with = is never true.
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        if (value.getProperty() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProperty());
        }
        // asset at position 5 is a separate column from allocated_asset at 43. Only
        // allocated_asset takes part in a WHERE clause, in getAssetWorkOrder, so setting asset
        // alone does not make a work order show up in that asset's list.
        if (value.getAsset() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAsset());
        }
        if (value.getMaintenance_issue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMaintenance_issue());
        }
        if (value.getMaintenance_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaintenance_type());
        }
        // priority is the column getPriorityWork and getPriorityWork0 filter on. For instance a
        // row stored with priority 'High' appears when either method is called with 'High', while
        // a row whose priority is null never appears in either.
        if (value.getPriority() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPriority());
        }
        // Dates such as req_completion_date are kept as whatever text the getter returns; nothing
        // in this class parses, validates or reformats them, so the stored form is exactly the
        // caller's form and is read back unchanged by every reader.
        if (value.getReq_completion_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReq_completion_date());
        }
        if (value.getRequested_by() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRequested_by());
        }
        if (value.getVulnerable_occupier() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVulnerable_occupier());
        }
        // The work order's own active flag goes to column 12, named active. The checklist's active
        // flag is a different column, active_checklist at position 56, so the two can differ on
        // the same row.
        if (value.getActive() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getActive());
        }
        if (value.getAddress_1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress_1());
        }
        if (value.getAddress_2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress_2());
        }
        // assigned_to is what getAssignedWorkRequest matches against its id argument.
        // assigned_user, bound next at 16, is stored and read back but is never used in any WHERE
        // clause of this class.
        if (value.getAssigned_to() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAssigned_to());
        }
        if (value.getAssigned_user() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAssigned_user());
        }
        // barcode is bound like every other text field; the reader getWorkRequest() is the only
        // place that reads it back through an explicit isNull test.
        if (value.getBarcode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBarcode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCity());
        }
        if (value.getCountry_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCountry_id());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreated());
        }
        if (value.getCreated_by() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCreated_by());
        }
        if (value.getEventsfor() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEventsfor());
        }
        if (value.getRoom_no() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRoom_no());
        }
        if (value.getImage_after() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getImage_after());
        }
        if (value.getImage_before() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getImage_before());
        }
        // isDraft is stored as plain text like the other flags. No query in this class filters on
        // it, so its values carry meaning only for code that reads the WorkOrder back.
        if (value.getIsDraft() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIsDraft());
        }
        // isUpdated drives both flagged DELETE statements and the two sync readers, which compare
        // it with the text literals '1' and '0'. A row saved with '1' is returned by
        // toSyncWorkRequest and removed by deleteSyncedDataWorkRequest; '0' is removed by
        // deleteWorkRequest; null or any other text, such as 'true', is untouched by all of them
        // and only deleteAll() clears it.
        if (value.getIsUpdated() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIsUpdated());
        }
        if (value.getModified() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getModified());
        }
        if (value.getModified_by() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getModified_by());
        }
        if (value.getOpen_requestno() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getOpen_requestno());
        }
        if (value.getPermission() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPermission());
        }
        if (value.getPostal_code() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPostal_code());
        }
        // Expected_Start_Date keeps its mixed-case column name in the SQL; the readers look it up
        // by that exact name, so renaming the column means changing the INSERT, the UPDATE and
        // every getColumnIndexOrThrow call together.
        if (value.getExpected_Start_Date() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getExpected_Start_Date());
        }
        if (value.getActual_Completion_Date() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getActual_Completion_Date());
        }
        if (value.getCompletion_notes() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCompletion_notes());
        }
        if (value.getProblem() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getProblem());
        }
        if (value.getRoot_cause() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getRoot_cause());
        }
        if (value.getSolution() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSolution());
        }
        // Position 39 is the work order's siteid. The checklist's own siteid goes to position 58
        // under the name siteid_checklist, so the two can hold different values on the same row
        // and are read back into different objects.
        if (value.getSiteid() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSiteid());
        }
        if (value.getState() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getState());
        }
        if (value.getSummary_of_issues() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSummary_of_issues());
        }
        if (value.getWork_instructions() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getWork_instructions());
        }
        // Stored text here is what getAssetWorkOrder compares with its assetId argument; a work
        // order with a null allocated_asset never appears in any asset's list.
        if (value.getAllocated_asset() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAllocated_asset());
        }
        // Position 44 is the work order's type. MDCheckList.getType is bound separately at 51 into
        // type_checklist, so each object keeps its own type after a save and reload.
        if (value.getType() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getType());
        }
        // The checklist column at 45 is a plain string field of WorkOrder and is distinct from the
        // embedded MDCheckList object stored at 48 to 66; writing one never touches the other.
        if (value.getChecklist() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getChecklist());
        }
        if (value.getExpected_Completion_Date() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getExpected_Completion_Date());
        }
        // The task value is turned into one string by ConverterTask.fromArrayList and bound at 47;
        // whatever that returns, null included, is stored as is. Every reader passes the same
        // column to ConverterTask.fromString, so the two conversions must stay inverse to each
        // other for tasks to survive a save and load.
        final String _tmp = ConverterTask.fromArrayList(value.getTask());
        if (_tmp == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, _tmp);
        }
        // The checklist is not stored in a table of its own but spread over columns 48 to 66 of
        // the work-order row. Fetching it once into a local means all 19 binds read from the same
        // instance, and a null object sends control to the branch that clears those positions.
        final MDCheckList _tmpMDCheckList = value.getChecklistObject();
        if (_tmpMDCheckList != null) {
          // Position 48 is the checklist's id, stored in a column named simply id. It is
          // independent of wrid, the work order's key at position 1, and no statement in this
          // class matches on it.
          if (_tmpMDCheckList.getId() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpMDCheckList.getId());
          }
          // The checklist title goes to checklistTitle at 49; like the other checklist fields it
          // lives only on this row, so two work orders that share a checklist id still keep
          // separate copies of its title.
          if (_tmpMDCheckList.getChecklistTitle() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpMDCheckList.getChecklistTitle());
          }
          if (_tmpMDCheckList.getModuleName() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpMDCheckList.getModuleName());
          }
          // The checklist's type goes to position 51, type_checklist, leaving position 44 for the
          // work order's own type.
          if (_tmpMDCheckList.getType() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpMDCheckList.getType());
          }
          if (_tmpMDCheckList.getTerms() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpMDCheckList.getTerms());
          }
          if (_tmpMDCheckList.getTerms_text() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpMDCheckList.getTerms_text());
          }
          if (_tmpMDCheckList.getVideo_link() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpMDCheckList.getVideo_link());
          }
          if (_tmpMDCheckList.getDescription() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpMDCheckList.getDescription());
          }
          // The checklist's active flag is stored at 56 in active_checklist, separate from the
          // work order's active column at 12.
          if (_tmpMDCheckList.getActive() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpMDCheckList.getActive());
          }
          if (_tmpMDCheckList.getCommentrequired() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpMDCheckList.getCommentrequired());
          }
          if (_tmpMDCheckList.getSiteid() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpMDCheckList.getSiteid());
          }
          if (_tmpMDCheckList.getComment() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpMDCheckList.getComment());
          }
          // agree_terms, agreeDateTime and term_signature at 60, 62 and 63 are stored as text like
          // every other checklist field; no conversion or check is applied to them here.
          if (_tmpMDCheckList.getAgree_terms() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpMDCheckList.getAgree_terms());
          }
          // isCheckedListFilled at 61 is stored as text; no query in this class filters on it.
          if (_tmpMDCheckList.getIsCheckedListFilled() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpMDCheckList.getIsCheckedListFilled());
          }
          if (_tmpMDCheckList.getAgreeDateTime() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpMDCheckList.getAgreeDateTime());
          }
          if (_tmpMDCheckList.getTerm_signature() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpMDCheckList.getTerm_signature());
          }
          if (_tmpMDCheckList.getSubject() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpMDCheckList.getSubject());
          }
          if (_tmpMDCheckList.getEmail() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpMDCheckList.getEmail());
          }
          // Sections are serialised by CheckListSectionConverter.fromArrayList into one string at
          // 66, and a null result is bound as NULL. The readers reverse this with
          // CheckListSectionConverter.fromString on the same column, so the two methods must agree
          // on the text format.
          final String _tmp_1 = CheckListSectionConverter.fromArrayList(_tmpMDCheckList.getSections());
          if (_tmp_1 == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmp_1);
          }
        } else {
          // With no checklist, positions 48 to 66 are all bound NULL explicitly. The insert
          // statement is reused from one call to the next, so a position not rebound here could
          // still carry the previous work order's checklist value. After these binds every reader
          // sees 19 NULL columns and rebuilds the checklist as null.
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
        }
      }
    };
    // Delete adapter. Its handle method runs the DELETE for one WorkOrder, and handleMultiple runs
    // it once per list element and adds up the rows each run removed.
    this.__deletionAdapterOfWorkOrder = new EntityDeletionOrUpdateAdapter<WorkOrder>(__db) {
      @Override
      public String createQuery() {
        // A WorkOrder whose wrid matches no stored row deletes nothing and adds 0 to the count
        // returned by deleteAll(List).
        return "DELETE FROM `workorder` WHERE `wrid` = ?";
      }

      // Only placeholder 1 is bound, with the wrid, so none of the entity's other getters run when
      // deleting.
      @Override
      public void bind(SupportSQLiteStatement stmt, WorkOrder value) {
        if (value.getWrid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWrid());
        }
      }
    };
    // Update adapter. Its handle method binds one WorkOrder into the cached UPDATE, executes it
    // and reports how many rows changed; update() ignores that count.
    this.__updateAdapterOfWorkOrder = new EntityDeletionOrUpdateAdapter<WorkOrder>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE changes SQLite's conflict handling for this UPDATE: if the new values would
        // break a uniqueness constraint by matching another row, that other row is deleted instead
        // of the update failing. SET wrid = ? and WHERE wrid = ? receive the same value at
        // positions 1 and 67, so the key itself is rewritten to what it already was and never
        // changes through this statement.
        return "UPDATE OR REPLACE `workorder` SET `wrid` = ?,`title` = ?,`status` = ?,`property` = ?,`asset` = ?,`maintenance_issue` = ?,`maintenance_type` = ?,`priority` = ?,`req_completion_date` = ?,`requested_by` = ?,`vulnerable_occupier` = ?,`active` = ?,`address_1` = ?,`address_2` = ?,`assigned_to` = ?,`assigned_user` = ?,`barcode` = ?,`city` = ?,`country_id` = ?,`created` = ?,`created_by` = ?,`eventsfor` = ?,`room_no` = ?,`image_after` = ?,`image_before` = ?,`isDraft` = ?,`isUpdated` = ?,`modified` = ?,`modified_by` = ?,`open_requestno` = ?,`permission` = ?,`postal_code` = ?,`Expected_Start_Date` = ?,`Actual_Completion_Date` = ?,`completion_notes` = ?,`problem` = ?,`root_cause` = ?,`solution` = ?,`siteid` = ?,`state` = ?,`summary_of_issues` = ?,`work_instructions` = ?,`allocated_asset` = ?,`type` = ?,`checklist` = ?,`Expected_Completion_Date` = ?,`task` = ?,`id` = ?,`checklistTitle` = ?,`moduleName` = ?,`type_checklist` = ?,`terms` = ?,`terms_text` = ?,`video_link` = ?,`description` = ?,`active_checklist` = ?,`commentrequired` = ?,`siteid_checklist` = ?,`comment` = ?,`agree_terms` = ?,`isCheckedListFilled` = ?,`agreeDateTime` = ?,`term_signature` = ?,`subject` = ?,`email` = ?,`sections` = ? WHERE `wrid` = ?";
      }

      // Binds positions 1 to 66 exactly as the insert adapter's bind does, then the wrid again at
      // 67 for the WHERE clause. The two bind bodies must stay identical through position 66; a
      // field added to one and not the other would write values into the wrong columns on update.
      @Override
      public void bind(SupportSQLiteStatement stmt, WorkOrder value) {
        if (value.getWrid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWrid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // Writing a new status here is what moves a stored row from one getTotal list to another;
        // observers of both lists recompute after the update's transaction commits.
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        if (value.getProperty() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProperty());
        }
        if (value.getAsset() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAsset());
        }
        if (value.getMaintenance_issue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMaintenance_issue());
        }
        if (value.getMaintenance_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaintenance_type());
        }
        // A changed priority likewise moves the row between the lists returned by getPriorityWork
        // for the old and the new value.
        if (value.getPriority() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPriority());
        }
        if (value.getReq_completion_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReq_completion_date());
        }
        if (value.getRequested_by() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRequested_by());
        }
        if (value.getVulnerable_occupier() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVulnerable_occupier());
        }
        if (value.getActive() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getActive());
        }
        if (value.getAddress_1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress_1());
        }
        if (value.getAddress_2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress_2());
        }
        // Changing assigned_to moves the work order between the results of getAssignedWorkRequest
        // for the old and new id on the next call.
        if (value.getAssigned_to() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAssigned_to());
        }
        if (value.getAssigned_user() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAssigned_user());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBarcode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCity());
        }
        if (value.getCountry_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCountry_id());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreated());
        }
        if (value.getCreated_by() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCreated_by());
        }
        if (value.getEventsfor() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEventsfor());
        }
        if (value.getRoom_no() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRoom_no());
        }
        if (value.getImage_after() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getImage_after());
        }
        if (value.getImage_before() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getImage_before());
        }
        if (value.getIsDraft() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIsDraft());
        }
        // The isUpdated written by an update decides which flagged DELETE and which sync reader
        // will see the row afterwards. For example, changing it from '0' to '1' takes the row out
        // of deleteWorkRequest's reach and puts it into the results of toSyncWorkRequest and
        // getToSyncWorkRequest.
        if (value.getIsUpdated() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIsUpdated());
        }
        if (value.getModified() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getModified());
        }
        if (value.getModified_by() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getModified_by());
        }
        if (value.getOpen_requestno() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getOpen_requestno());
        }
        if (value.getPermission() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPermission());
        }
        if (value.getPostal_code() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPostal_code());
        }
        if (value.getExpected_Start_Date() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getExpected_Start_Date());
        }
        if (value.getActual_Completion_Date() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getActual_Completion_Date());
        }
        if (value.getCompletion_notes() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCompletion_notes());
        }
        if (value.getProblem() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getProblem());
        }
        if (value.getRoot_cause() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getRoot_cause());
        }
        if (value.getSolution() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSolution());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSiteid());
        }
        if (value.getState() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getState());
        }
        if (value.getSummary_of_issues() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSummary_of_issues());
        }
        if (value.getWork_instructions() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getWork_instructions());
        }
        // An updated allocated_asset moves the work order from one getAssetWorkOrder list to
        // another.
        if (value.getAllocated_asset() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAllocated_asset());
        }
        if (value.getType() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getType());
        }
        if (value.getChecklist() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getChecklist());
        }
        if (value.getExpected_Completion_Date() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getExpected_Completion_Date());
        }
        // Uses the same ConverterTask call as the insert adapter, so a row written by either path
        // stores its task in the same text form and every reader decodes it the same way.
        final String _tmp = ConverterTask.fromArrayList(value.getTask());
        if (_tmp == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, _tmp);
        }
        // The checklist columns are rewritten in full on every update: an object whose checklist
        // is null clears all 19 stored checklist columns, and one with a checklist overwrites all
        // 19, including fields that are null on the object.
        final MDCheckList _tmpMDCheckList = value.getChecklistObject();
        if (_tmpMDCheckList != null) {
          if (_tmpMDCheckList.getId() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpMDCheckList.getId());
          }
          if (_tmpMDCheckList.getChecklistTitle() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpMDCheckList.getChecklistTitle());
          }
          if (_tmpMDCheckList.getModuleName() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpMDCheckList.getModuleName());
          }
          if (_tmpMDCheckList.getType() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpMDCheckList.getType());
          }
          if (_tmpMDCheckList.getTerms() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpMDCheckList.getTerms());
          }
          if (_tmpMDCheckList.getTerms_text() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpMDCheckList.getTerms_text());
          }
          if (_tmpMDCheckList.getVideo_link() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpMDCheckList.getVideo_link());
          }
          if (_tmpMDCheckList.getDescription() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpMDCheckList.getDescription());
          }
          if (_tmpMDCheckList.getActive() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpMDCheckList.getActive());
          }
          if (_tmpMDCheckList.getCommentrequired() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpMDCheckList.getCommentrequired());
          }
          if (_tmpMDCheckList.getSiteid() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpMDCheckList.getSiteid());
          }
          if (_tmpMDCheckList.getComment() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpMDCheckList.getComment());
          }
          if (_tmpMDCheckList.getAgree_terms() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpMDCheckList.getAgree_terms());
          }
          if (_tmpMDCheckList.getIsCheckedListFilled() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpMDCheckList.getIsCheckedListFilled());
          }
          if (_tmpMDCheckList.getAgreeDateTime() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpMDCheckList.getAgreeDateTime());
          }
          if (_tmpMDCheckList.getTerm_signature() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpMDCheckList.getTerm_signature());
          }
          if (_tmpMDCheckList.getSubject() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpMDCheckList.getSubject());
          }
          if (_tmpMDCheckList.getEmail() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpMDCheckList.getEmail());
          }
          // Sections are converted again on every update, even when the checklist's sections did
          // not change, so the stored text always reflects the object passed in.
          final String _tmp_1 = CheckListSectionConverter.fromArrayList(_tmpMDCheckList.getSections());
          if (_tmp_1 == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmp_1);
          }
        } else {
          // These 19 NULL binds are what erase a previously stored checklist when the WorkOrder
          // being saved carries none, so after update() every reader returns that work order with
          // a null checklist.
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
        }
        // Position 67 fills the WHERE clause. A null wrid binds NULL, which matches no row, so the
        // update changes nothing and handle reports 0.
        if (value.getWrid() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getWrid());
        }
      }
    };
    // Built once here and reused by deleteSyncedDataWorkRequest. It selects exactly the rows that
    // toSyncWorkRequest and getToSyncWorkRequest return, so a caller that still needs those rows
    // has to read them before this delete runs.
    this.__preparedStmtOfDeleteSyncedDataWorkRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is compared with the text literal '1'; a row whose isUpdated is null, or holds
        // any text other than '1', is not matched.
        final String _query = "DELETE FROM workorder WHERE isUpdated = '1'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWorkRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows flagged '1' survive this delete. Running it together with
        // deleteSyncedDataWorkRequest clears every row flagged '0' or '1' and keeps only rows
        // whose isUpdated is null or some other text.
        final String _query = "DELETE FROM workorder WHERE isUpdated = '0'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes, including rows with a null wrid or an isUpdated
        // value that neither flagged delete matches.
        final String _query = "DELETE FROM workorder";
        return _query;
      }
    };
  }

  /**
   * Stores one new WorkOrder inside its own transaction. If the INSERT throws, for example on a
   * constraint violation under OR ABORT, the exception passes through the finally block without
   * setTransactionSuccessful having run, so endTransaction rolls back and the caller still
   * receives the exception.
   */
  @Override
  public void insert(final WorkOrder order) {
    // When another transaction is already open on this database, this one nests inside it, and the
    // row becomes permanent only when the outermost transaction ends successfully.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkOrder.insert(order);
      // Success is recorded only after the insert returned, and nothing that could fail follows it
      // inside the try.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs: it commits when success was recorded and rolls back otherwise. After a
      // commit, the LiveData readers observing workorder are told to recompute.
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed WorkOrder by wrid inside one transaction and returns how many rows went.
   * Example: for three objects whose wrids are A, B and one absent from the table, it returns 2;
   * an empty list runs no DELETE and returns 0.
   */
  @Override
  public int deleteAll(final List<WorkOrder> list) {
    __db.beginTransaction();
    try {
      // The count starts at zero and the adapter's total is added to it, so the return value is
      // exactly the number of rows removed by this call.
      int _total = 0;
      // handleMultiple reuses one compiled DELETE for the whole list. A wrid that appears twice is
      // counted once, because the second DELETE finds the row already gone and removes 0 rows.
      _total +=__deletionAdapterOfWorkOrder.handleMultiple(list);
      // Success is recorded only after every element was processed, so an exception part-way
      // through rolls back the deletes this call already made and no count is returned.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites one stored WorkOrder, found by its wrid, inside its own transaction. The changed-row
   * count from handle is discarded, so this method gives no sign of whether any row matched; a
   * WorkOrder whose wrid is absent from the table changes nothing and raises nothing.
   */
  @Override
  public void update(final WorkOrder order) {
    __db.beginTransaction();
    try {
      // handle binds all 67 placeholders for this one object and executes the UPDATE; conflicts
      // follow the OR REPLACE rule of the update adapter.
      __updateAdapterOfWorkOrder.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose isUpdated is '1' and returns the number removed, for example 4 when
   * four flagged rows existed and 0 when none did.
   */
  @Override
  public int deleteSyncedDataWorkRequest() {
    // The shared statement is acquired before the transaction starts and handed back in the
    // finally block after the transaction ends, so it returns for reuse even when the DELETE
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedDataWorkRequest.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows this statement changed; the number is kept so it
      // can be returned after success is recorded.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release must run on every path; while a shared statement is still checked out, a later
      // acquire compiles a separate statement instead of reusing this one.
      __preparedStmtOfDeleteSyncedDataWorkRequest.release(_stmt);
    }
  }

  /**
   * Deletes every row whose isUpdated is '0' inside one transaction; unlike
   * deleteSyncedDataWorkRequest it returns nothing, so callers do not learn how many rows went.
   */
  @Override
  public void deleteWorkRequest() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkRequest.acquire();
    __db.beginTransaction();
    try {
      // The changed-row count returned here is not kept; a table with no '0' rows simply runs the
      // DELETE and commits with nothing removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWorkRequest.release(_stmt);
    }
  }

  /**
   * Empties the workorder table inside one transaction. After the commit, every LiveData reader
   * with an active observer recomputes: the list readers emit empty lists and getWorkRequest(wrid)
   * emits null.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of removed rows, which this method discards; the shared statement goes
      // back in the finally block after the transaction ends.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Loads every work order with its checklist, in no guaranteed order because the query has no
   * ORDER BY. An empty table gives an empty list, never null, and the call blocks the calling
   * thread until every row is mapped.
   */
  @Override
  public List<WorkOrder> getWorkRequest() {
    final String _sql = "select * from workorder";
    // Takes a pooled query object for this SQL with 0 argument slots; it must be released in the
    // finally block to go back to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query now; the cursor holds the result rows until it is closed in the finally
    // block.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Every index is resolved by name once, before the loop, so each row then needs only integer
      // lookups. getColumnIndexOrThrow raises IllegalArgumentException when a column is missing,
      // which ends the method before any row is read and still closes the cursor through finally.
      final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
      final int _cursorIndexOfAsset = _cursor.getColumnIndexOrThrow("asset");
      final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
      final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("req_completion_date");
      final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
      final int _cursorIndexOfVulnerableOccupier = _cursor.getColumnIndexOrThrow("vulnerable_occupier");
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
      final int _cursorIndexOfRoomNo = _cursor.getColumnIndexOrThrow("room_no");
      final int _cursorIndexOfImageAfter = _cursor.getColumnIndexOrThrow("image_after");
      final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfOpenRequestno = _cursor.getColumnIndexOrThrow("open_requestno");
      final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
      final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
      final int _cursorIndexOfExpectedStartDate = _cursor.getColumnIndexOrThrow("Expected_Start_Date");
      final int _cursorIndexOfActualCompletionDate = _cursor.getColumnIndexOrThrow("Actual_Completion_Date");
      final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completion_notes");
      final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
      final int _cursorIndexOfRootCause = _cursor.getColumnIndexOrThrow("root_cause");
      final int _cursorIndexOfSolution = _cursor.getColumnIndexOrThrow("solution");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfSummaryOfIssues = _cursor.getColumnIndexOrThrow("summary_of_issues");
      final int _cursorIndexOfWorkInstructions = _cursor.getColumnIndexOrThrow("work_instructions");
      final int _cursorIndexOfAllocatedAsset = _cursor.getColumnIndexOrThrow("allocated_asset");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfChecklist = _cursor.getColumnIndexOrThrow("checklist");
      final int _cursorIndexOfExpectedCompletionDate = _cursor.getColumnIndexOrThrow("Expected_Completion_Date");
      final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
      // From here on the indexes point at the 19 checklist columns, starting with id, the
      // checklist's own identifier, which has nothing to do with wrid.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChecklistTitle = _cursor.getColumnIndexOrThrow("checklistTitle");
      final int _cursorIndexOfModuleName = _cursor.getColumnIndexOrThrow("moduleName");
      // Variables for checklist columns whose meaning clashes with a work-order column carry a _1
      // suffix: _cursorIndexOfType_1 reads type_checklist while _cursorIndexOfType reads the work
      // order's type, so swapping them would swap the two types on every loaded object.
      final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("type_checklist");
      final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
      final int _cursorIndexOfTerms_text = _cursor.getColumnIndexOrThrow("terms_text");
      final int _cursorIndexOfVideo_link = _cursor.getColumnIndexOrThrow("video_link");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      // _cursorIndexOfActive_1 reads active_checklist for the checklist; the work order's own
      // active flag is read through _cursorIndexOfActive.
      final int _cursorIndexOfActive_1 = _cursor.getColumnIndexOrThrow("active_checklist");
      final int _cursorIndexOfCommentrequired = _cursor.getColumnIndexOrThrow("commentrequired");
      // _cursorIndexOfSiteid_1 reads siteid_checklist for the checklist; the work order's siteid
      // uses _cursorIndexOfSiteid.
      final int _cursorIndexOfSiteid_1 = _cursor.getColumnIndexOrThrow("siteid_checklist");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfAgree_terms = _cursor.getColumnIndexOrThrow("agree_terms");
      final int _cursorIndexOfIsChecklistFilled = _cursor.getColumnIndexOrThrow("isCheckedListFilled");
      final int _cursorIndexOfAgreeDateTime = _cursor.getColumnIndexOrThrow("agreeDateTime");
      final int _cursorIndexOfTerm_signature = _cursor.getColumnIndexOrThrow("term_signature");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfSections = _cursor.getColumnIndexOrThrow("sections");
      // The list is sized from the cursor's row count so it need not grow while rows are added;
      // zero rows gives an empty list with capacity 0.
      final List<WorkOrder> _result = new ArrayList<WorkOrder>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the body
      // never runs for an empty result.
      while (_cursor.moveToNext()) {
        final MDCheckList _tmpChecklistObject;
        // The checklist becomes null only when all 19 of its columns are NULL. Example: a row
        // whose only checklist value is agree_terms = '1' still yields a checklist, with
        // agree_terms set and the other 18 fields null. A checklist whose 19 bound values were all
        // null at write time is stored exactly like no checklist, so it reads back as null.
        if (((_cursor.isNull(_cursorIndexOfId)) && (_cursor.isNull(_cursorIndexOfChecklistTitle)) && (_cursor.isNull(_cursorIndexOfModuleName)) && (_cursor.isNull(_cursorIndexOfType_1)) && (_cursor.isNull(_cursorIndexOfTerms)) && (_cursor.isNull(_cursorIndexOfTerms_text)) && (_cursor.isNull(_cursorIndexOfVideo_link)) && (_cursor.isNull(_cursorIndexOfDescription)) && (_cursor.isNull(_cursorIndexOfActive_1)) && (_cursor.isNull(_cursorIndexOfCommentrequired)) && (_cursor.isNull(_cursorIndexOfSiteid_1)) && (_cursor.isNull(_cursorIndexOfComment)) && (_cursor.isNull(_cursorIndexOfAgree_terms)) && (_cursor.isNull(_cursorIndexOfIsChecklistFilled)) && (_cursor.isNull(_cursorIndexOfAgreeDateTime)) && (_cursor.isNull(_cursorIndexOfTerm_signature)) && (_cursor.isNull(_cursorIndexOfSubject)) && (_cursor.isNull(_cursorIndexOfEmail)) && (_cursor.isNull(_cursorIndexOfSections)))) {
          _tmpChecklistObject = null;
        } else {
          // Fields are copied one by one through setters, so MDCheckList needs a no-argument
          // constructor and a setter for every column read here.
          _tmpChecklistObject = new MDCheckList();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _tmpChecklistObject.setId(_tmpId);
          final String _tmpChecklistTitle;
          _tmpChecklistTitle = _cursor.getString(_cursorIndexOfChecklistTitle);
          _tmpChecklistObject.setChecklistTitle(_tmpChecklistTitle);
          final String _tmpModuleName;
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
          _tmpChecklistObject.setModuleName(_tmpModuleName);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType_1);
          _tmpChecklistObject.setType(_tmpType);
          final String _tmpTerms;
          _tmpTerms = _cursor.getString(_cursorIndexOfTerms);
          _tmpChecklistObject.setTerms(_tmpTerms);
          final String _tmpTerms_text;
          _tmpTerms_text = _cursor.getString(_cursorIndexOfTerms_text);
          _tmpChecklistObject.setTerms_text(_tmpTerms_text);
          final String _tmpVideo_link;
          _tmpVideo_link = _cursor.getString(_cursorIndexOfVideo_link);
          _tmpChecklistObject.setVideo_link(_tmpVideo_link);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _tmpChecklistObject.setDescription(_tmpDescription);
          final String _tmpActive;
          _tmpActive = _cursor.getString(_cursorIndexOfActive_1);
          _tmpChecklistObject.setActive(_tmpActive);
          final String _tmpCommentrequired;
          _tmpCommentrequired = _cursor.getString(_cursorIndexOfCommentrequired);
          _tmpChecklistObject.setCommentrequired(_tmpCommentrequired);
          final String _tmpSiteid;
          _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid_1);
          _tmpChecklistObject.setSiteid(_tmpSiteid);
          final String _tmpComment;
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
          _tmpChecklistObject.setComment(_tmpComment);
          final String _tmpAgree_terms;
          _tmpAgree_terms = _cursor.getString(_cursorIndexOfAgree_terms);
          _tmpChecklistObject.setAgree_terms(_tmpAgree_terms);
          final String _tmpIsCheckedListFilled;
          _tmpIsCheckedListFilled = _cursor.getString(_cursorIndexOfIsChecklistFilled);
          _tmpChecklistObject.setIsCheckedListFilled(_tmpIsCheckedListFilled);
          final String _tmpAgreeDateTime;
          _tmpAgreeDateTime = _cursor.getString(_cursorIndexOfAgreeDateTime);
          _tmpChecklistObject.setAgreeDateTime(_tmpAgreeDateTime);
          final String _tmpTerm_signature;
          _tmpTerm_signature = _cursor.getString(_cursorIndexOfTerm_signature);
          _tmpChecklistObject.setTerm_signature(_tmpTerm_signature);
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          _tmpChecklistObject.setSubject(_tmpSubject);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          _tmpChecklistObject.setEmail(_tmpEmail);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfSections);
          // The sections text is handed to CheckListSectionConverter.fromString as read, with no
          // null test of its own here, so the converter decides what a missing sections value
          // becomes.
          _tmpChecklistObject.setSections(CheckListSectionConverter.fromString(_tmp));
        }
        // The WorkOrder itself is always created for each row, even when all checklist columns
        // were NULL; only its checklist reference may end up null.
        final WorkOrder _item;
        _item = new WorkOrder();
        final String _tmpWrid;
        _tmpWrid = _cursor.getString(_cursorIndexOfWrid);
        _item.setWrid(_tmpWrid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpProperty;
        _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        _item.setProperty(_tmpProperty);
        final String _tmpAsset;
        _tmpAsset = _cursor.getString(_cursorIndexOfAsset);
        _item.setAsset(_tmpAsset);
        final String _tmpMaintenance_issue;
        _tmpMaintenance_issue = _cursor.getString(_cursorIndexOfMaintenanceIssue);
        _item.setMaintenance_issue(_tmpMaintenance_issue);
        final String _tmpMaintenance_type;
        _tmpMaintenance_type = _cursor.getString(_cursorIndexOfMaintenanceType);
        _item.setMaintenance_type(_tmpMaintenance_type);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpReq_completion_date;
        _tmpReq_completion_date = _cursor.getString(_cursorIndexOfReqCompletionDate);
        _item.setReq_completion_date(_tmpReq_completion_date);
        final String _tmpRequested_by;
        _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
        _item.setRequested_by(_tmpRequested_by);
        final String _tmpVulnerable_occupier;
        _tmpVulnerable_occupier = _cursor.getString(_cursorIndexOfVulnerableOccupier);
        _item.setVulnerable_occupier(_tmpVulnerable_occupier);
        final String _tmpActive_1;
        _tmpActive_1 = _cursor.getString(_cursorIndexOfActive);
        _item.setActive(_tmpActive_1);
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
        // barcode alone is read behind an explicit isNull test that sets null directly when the
        // column is NULL; the other columns go straight to getString.
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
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
        final String _tmpRoom_no;
        _tmpRoom_no = _cursor.getString(_cursorIndexOfRoomNo);
        _item.setRoom_no(_tmpRoom_no);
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
        final String _tmpExpected_Start_Date;
        _tmpExpected_Start_Date = _cursor.getString(_cursorIndexOfExpectedStartDate);
        _item.setExpected_Start_Date(_tmpExpected_Start_Date);
        final String _tmpActual_Completion_Date;
        _tmpActual_Completion_Date = _cursor.getString(_cursorIndexOfActualCompletionDate);
        _item.setActual_Completion_Date(_tmpActual_Completion_Date);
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
        final String _tmpSiteid_1;
        // The local _tmpSiteid_1 carries the work order's siteid; the name _tmpSiteid was already
        // used for the checklist's siteid_checklist value above.
        _tmpSiteid_1 = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid_1);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpSummary_of_issues;
        _tmpSummary_of_issues = _cursor.getString(_cursorIndexOfSummaryOfIssues);
        _item.setSummary_of_issues(_tmpSummary_of_issues);
        final String _tmpWork_instructions;
        _tmpWork_instructions = _cursor.getString(_cursorIndexOfWorkInstructions);
        _item.setWork_instructions(_tmpWork_instructions);
        final String _tmpAllocated_asset;
        _tmpAllocated_asset = _cursor.getString(_cursorIndexOfAllocatedAsset);
        _item.setAllocated_asset(_tmpAllocated_asset);
        final String _tmpType_1;
        _tmpType_1 = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType_1);
        final String _tmpChecklist;
        _tmpChecklist = _cursor.getString(_cursorIndexOfChecklist);
        // Sets the plain checklist string from column 45; the embedded MDCheckList is attached
        // separately at the end.
        _item.setChecklist(_tmpChecklist);
        final String _tmpExpected_Completion_Date;
        _tmpExpected_Completion_Date = _cursor.getString(_cursorIndexOfExpectedCompletionDate);
        _item.setExpected_Completion_Date(_tmpExpected_Completion_Date);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTask);
        // ConverterTask.fromString rebuilds the task value from the text stored at position 47,
        // reversing the fromArrayList call the adapters make when writing.
        _item.setTask(ConverterTask.fromString(_tmp_1));
        // The checklist decided above, built or null, is attached last. Each row gets its own
        // MDCheckList instance, so editing one loaded work order's checklist leaves the others
        // alone.
        _item.setChecklistObject(_tmpChecklistObject);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query sit in finally so both happen even when a
      // lookup or converter throws; release returns the query object to Room's pool, and it must
      // not be used again afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only rows whose isUpdated is '1', each with its checklist, using the same filter and
   * mapping as getToSyncWorkRequest. The list is read once and does not follow later changes to
   * the table.
   */
  @Override
  public List<WorkOrder> toSyncWorkRequest() {
    // Filtering happens in SQL, so a row whose isUpdated holds null, '0' or any text other than
    // '1' never reaches the mapping code.
    final String _sql = "select * from workorder where isUpdated = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    // The result is declared outside the try so it can be returned after the finally block has
    // closed the cursor and released the query; if anything inside the try throws, the exception
    // leaves the method and the return is never reached.
    final List<WorkOrder> _result;
    try {
      final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
      final int _cursorIndexOfAsset = _cursor.getColumnIndexOrThrow("asset");
      final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
      final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("req_completion_date");
      final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
      final int _cursorIndexOfVulnerableOccupier = _cursor.getColumnIndexOrThrow("vulnerable_occupier");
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
      final int _cursorIndexOfRoomNo = _cursor.getColumnIndexOrThrow("room_no");
      final int _cursorIndexOfImageAfter = _cursor.getColumnIndexOrThrow("image_after");
      final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfOpenRequestno = _cursor.getColumnIndexOrThrow("open_requestno");
      final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
      final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
      final int _cursorIndexOfExpectedStartDate = _cursor.getColumnIndexOrThrow("Expected_Start_Date");
      final int _cursorIndexOfActualCompletionDate = _cursor.getColumnIndexOrThrow("Actual_Completion_Date");
      final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completion_notes");
      final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
      final int _cursorIndexOfRootCause = _cursor.getColumnIndexOrThrow("root_cause");
      final int _cursorIndexOfSolution = _cursor.getColumnIndexOrThrow("solution");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfSummaryOfIssues = _cursor.getColumnIndexOrThrow("summary_of_issues");
      final int _cursorIndexOfWorkInstructions = _cursor.getColumnIndexOrThrow("work_instructions");
      final int _cursorIndexOfAllocatedAsset = _cursor.getColumnIndexOrThrow("allocated_asset");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfChecklist = _cursor.getColumnIndexOrThrow("checklist");
      final int _cursorIndexOfExpectedCompletionDate = _cursor.getColumnIndexOrThrow("Expected_Completion_Date");
      final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChecklistTitle = _cursor.getColumnIndexOrThrow("checklistTitle");
      final int _cursorIndexOfModuleName = _cursor.getColumnIndexOrThrow("moduleName");
      final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("type_checklist");
      final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
      final int _cursorIndexOfTerms_text = _cursor.getColumnIndexOrThrow("terms_text");
      final int _cursorIndexOfVideo_link = _cursor.getColumnIndexOrThrow("video_link");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfActive_1 = _cursor.getColumnIndexOrThrow("active_checklist");
      final int _cursorIndexOfCommentrequired = _cursor.getColumnIndexOrThrow("commentrequired");
      final int _cursorIndexOfSiteid_1 = _cursor.getColumnIndexOrThrow("siteid_checklist");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfAgree_terms = _cursor.getColumnIndexOrThrow("agree_terms");
      final int _cursorIndexOfIsCheckedListFilled = _cursor.getColumnIndexOrThrow("isCheckedListFilled");
      final int _cursorIndexOfAgreeDateTime = _cursor.getColumnIndexOrThrow("agreeDateTime");
      final int _cursorIndexOfTerm_signature = _cursor.getColumnIndexOrThrow("term_signature");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfSections = _cursor.getColumnIndexOrThrow("sections");
      // Sized to the number of flagged rows; with none, the loop never runs and an empty list is
      // returned.
      _result = new ArrayList<WorkOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDCheckList _tmpChecklistObject;
        // The embedded checklist stays null when all of its columns are null
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChecklistTitle) && _cursor.isNull(_cursorIndexOfModuleName) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfTerms_text) && _cursor.isNull(_cursorIndexOfVideo_link) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfActive_1) && _cursor.isNull(_cursorIndexOfCommentrequired) && _cursor.isNull(_cursorIndexOfSiteid_1) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfAgree_terms) && _cursor.isNull(_cursorIndexOfIsCheckedListFilled) && _cursor.isNull(_cursorIndexOfAgreeDateTime) && _cursor.isNull(_cursorIndexOfTerm_signature) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfSections))) {
          // Values pass straight from getString into each setter without locals; the object is the
          // same as the one getWorkRequest() builds. Example: a flagged row whose only non-null
          // checklist column is checklistTitle gives a checklist carrying that title with every
          // other field null.
          _tmpChecklistObject = new MDCheckList();
          _tmpChecklistObject.setId(_cursor.getString(_cursorIndexOfId));
          _tmpChecklistObject.setChecklistTitle(_cursor.getString(_cursorIndexOfChecklistTitle));
          _tmpChecklistObject.setModuleName(_cursor.getString(_cursorIndexOfModuleName));
          _tmpChecklistObject.setType(_cursor.getString(_cursorIndexOfType_1));
          _tmpChecklistObject.setTerms(_cursor.getString(_cursorIndexOfTerms));
          _tmpChecklistObject.setTerms_text(_cursor.getString(_cursorIndexOfTerms_text));
          _tmpChecklistObject.setVideo_link(_cursor.getString(_cursorIndexOfVideo_link));
          _tmpChecklistObject.setDescription(_cursor.getString(_cursorIndexOfDescription));
          _tmpChecklistObject.setActive(_cursor.getString(_cursorIndexOfActive_1));
          _tmpChecklistObject.setCommentrequired(_cursor.getString(_cursorIndexOfCommentrequired));
          _tmpChecklistObject.setSiteid(_cursor.getString(_cursorIndexOfSiteid_1));
          _tmpChecklistObject.setComment(_cursor.getString(_cursorIndexOfComment));
          _tmpChecklistObject.setAgree_terms(_cursor.getString(_cursorIndexOfAgree_terms));
          _tmpChecklistObject.setIsCheckedListFilled(_cursor.getString(_cursorIndexOfIsCheckedListFilled));
          _tmpChecklistObject.setAgreeDateTime(_cursor.getString(_cursorIndexOfAgreeDateTime));
          _tmpChecklistObject.setTerm_signature(_cursor.getString(_cursorIndexOfTerm_signature));
          _tmpChecklistObject.setSubject(_cursor.getString(_cursorIndexOfSubject));
          _tmpChecklistObject.setEmail(_cursor.getString(_cursorIndexOfEmail));
          _tmpChecklistObject.setSections(CheckListSectionConverter.fromString(_cursor.getString(_cursorIndexOfSections)));
        }  else  {
          // Null here means the stored row holds no checklist values at all, which is also how
          // both write adapters store a WorkOrder without a checklist.
          _tmpChecklistObject = null;
        }
        final WorkOrder _item;
        _item = new WorkOrder();
        _item.setWrid(_cursor.getString(_cursorIndexOfWrid));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setProperty(_cursor.getString(_cursorIndexOfProperty));
        _item.setAsset(_cursor.getString(_cursorIndexOfAsset));
        _item.setMaintenance_issue(_cursor.getString(_cursorIndexOfMaintenanceIssue));
        _item.setMaintenance_type(_cursor.getString(_cursorIndexOfMaintenanceType));
        _item.setPriority(_cursor.getString(_cursorIndexOfPriority));
        _item.setReq_completion_date(_cursor.getString(_cursorIndexOfReqCompletionDate));
        _item.setRequested_by(_cursor.getString(_cursorIndexOfRequestedBy));
        _item.setVulnerable_occupier(_cursor.getString(_cursorIndexOfVulnerableOccupier));
        _item.setActive(_cursor.getString(_cursorIndexOfActive));
        _item.setAddress_1(_cursor.getString(_cursorIndexOfAddress1));
        _item.setAddress_2(_cursor.getString(_cursorIndexOfAddress2));
        _item.setAssigned_to(_cursor.getString(_cursorIndexOfAssignedTo));
        _item.setAssigned_user(_cursor.getString(_cursorIndexOfAssignedUser));
        _item.setBarcode(_cursor.getString(_cursorIndexOfBarcode));
        _item.setCity(_cursor.getString(_cursorIndexOfCity));
        _item.setCountry_id(_cursor.getString(_cursorIndexOfCountryId));
        _item.setCreated(_cursor.getString(_cursorIndexOfCreated));
        _item.setCreated_by(_cursor.getString(_cursorIndexOfCreatedBy));
        _item.setEventsfor(_cursor.getString(_cursorIndexOfEventsfor));
        _item.setRoom_no(_cursor.getString(_cursorIndexOfRoomNo));
        _item.setImage_after(_cursor.getString(_cursorIndexOfImageAfter));
        _item.setImage_before(_cursor.getString(_cursorIndexOfImageBefore));
        _item.setIsDraft(_cursor.getString(_cursorIndexOfIsDraft));
        _item.setIsUpdated(_cursor.getString(_cursorIndexOfIsUpdated));
        _item.setModified(_cursor.getString(_cursorIndexOfModified));
        _item.setModified_by(_cursor.getString(_cursorIndexOfModifiedBy));
        _item.setOpen_requestno(_cursor.getString(_cursorIndexOfOpenRequestno));
        _item.setPermission(_cursor.getString(_cursorIndexOfPermission));
        _item.setPostal_code(_cursor.getString(_cursorIndexOfPostalCode));
        _item.setExpected_Start_Date(_cursor.getString(_cursorIndexOfExpectedStartDate));
        _item.setActual_Completion_Date(_cursor.getString(_cursorIndexOfActualCompletionDate));
        _item.setCompletion_notes(_cursor.getString(_cursorIndexOfCompletionNotes));
        _item.setProblem(_cursor.getString(_cursorIndexOfProblem));
        _item.setRoot_cause(_cursor.getString(_cursorIndexOfRootCause));
        _item.setSolution(_cursor.getString(_cursorIndexOfSolution));
        _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
        _item.setState(_cursor.getString(_cursorIndexOfState));
        _item.setSummary_of_issues(_cursor.getString(_cursorIndexOfSummaryOfIssues));
        _item.setWork_instructions(_cursor.getString(_cursorIndexOfWorkInstructions));
        _item.setAllocated_asset(_cursor.getString(_cursorIndexOfAllocatedAsset));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setChecklist(_cursor.getString(_cursorIndexOfChecklist));
        _item.setExpected_Completion_Date(_cursor.getString(_cursorIndexOfExpectedCompletionDate));
        // Task text from position 47 goes back through ConverterTask.fromString before being set.
        _item.setTask(ConverterTask.fromString(_cursor.getString(_cursorIndexOfTask)));
        _item.setChecklistObject(_tmpChecklistObject);
        _result.add(_item);
      }
    } finally {
      // The cursor is closed before the list is returned; the WorkOrder objects hold only copied
      // strings and converted values, so the list stays usable afterwards.
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  // Reads a single work order and its embedded checklist as live data, re-queried whenever
  // the workorder table changes.
  @Override
  public LiveData<WorkOrder> getWorkRequest(final String wrid) {
    // The query text and its one argument are prepared once here, outside the computation, and
    // every later recompute reruns exactly this statement.
    final String _sql = "select * from workorder where wrid = ?";
    // A pooled query with one argument slot; because it is bound once and reused, the wrid this
    // LiveData looks for can never change after the call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null wrid binds SQL NULL, and wrid = NULL is never true, so every computation then yields
    // null.
    if (wrid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, wrid);
    }
    // ComputableLiveData runs compute on the database's query executor, not on the caller's
    // thread: first when its LiveData gains an active observer, then again after each
    // invalidate(). The method returns the LiveData immediately, before any value exists.
    return new ComputableLiveData<WorkOrder>(__db.getQueryExecutor()) {
      // The observer is stored in a field of this anonymous object so that it stays reachable
      // exactly as long as the ComputableLiveData does; the tracker itself holds it only weakly.
      private InvalidationTracker.Observer _observer;

      @Override
      protected WorkOrder compute() {
        // The null test makes registration happen once, on the first computation; later recomputes
        // reuse the same observer instead of stacking up new ones.
        if (_observer == null) {
          // Observes the whole workorder table, so a change to any row, not only to the one with
          // this wrid, causes a recompute and a fresh read.
          _observer = new InvalidationTracker.Observer("workorder") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate() asks ComputableLiveData to run compute again on the executor; the new
              // result then becomes the LiveData's value.
              invalidate();
            }
          };
          // addWeakObserver keeps only a weak reference, so once nothing references this
          // ComputableLiveData the observer can be garbage-collected and its notifications stop
          // without any explicit removal.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Every computation opens a new cursor on the same bound statement and closes it in
        // finally; the statement itself stays checked out between computations.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are resolved again on each computation because each pass reads through
          // a new cursor.
          final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
          final int _cursorIndexOfAsset = _cursor.getColumnIndexOrThrow("asset");
          final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
          final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
          final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
          final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("req_completion_date");
          final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
          final int _cursorIndexOfVulnerableOccupier = _cursor.getColumnIndexOrThrow("vulnerable_occupier");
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
          final int _cursorIndexOfRoomNo = _cursor.getColumnIndexOrThrow("room_no");
          final int _cursorIndexOfImageAfter = _cursor.getColumnIndexOrThrow("image_after");
          final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
          final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
          final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
          final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
          final int _cursorIndexOfOpenRequestno = _cursor.getColumnIndexOrThrow("open_requestno");
          final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
          final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
          final int _cursorIndexOfExpectedStartDate = _cursor.getColumnIndexOrThrow("Expected_Start_Date");
          final int _cursorIndexOfActualCompletionDate = _cursor.getColumnIndexOrThrow("Actual_Completion_Date");
          final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completion_notes");
          final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
          final int _cursorIndexOfRootCause = _cursor.getColumnIndexOrThrow("root_cause");
          final int _cursorIndexOfSolution = _cursor.getColumnIndexOrThrow("solution");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfSummaryOfIssues = _cursor.getColumnIndexOrThrow("summary_of_issues");
          final int _cursorIndexOfWorkInstructions = _cursor.getColumnIndexOrThrow("work_instructions");
          final int _cursorIndexOfAllocatedAsset = _cursor.getColumnIndexOrThrow("allocated_asset");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfChecklist = _cursor.getColumnIndexOrThrow("checklist");
          final int _cursorIndexOfExpectedCompletionDate = _cursor.getColumnIndexOrThrow("Expected_Completion_Date");
          final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfChecklistTitle = _cursor.getColumnIndexOrThrow("checklistTitle");
          final int _cursorIndexOfModuleName = _cursor.getColumnIndexOrThrow("moduleName");
          final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("type_checklist");
          final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
          final int _cursorIndexOfTermsText = _cursor.getColumnIndexOrThrow("terms_text");
          final int _cursorIndexOfVideoLink = _cursor.getColumnIndexOrThrow("video_link");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfActive_1 = _cursor.getColumnIndexOrThrow("active_checklist");
          final int _cursorIndexOfCommentrequired = _cursor.getColumnIndexOrThrow("commentrequired");
          final int _cursorIndexOfSiteid_1 = _cursor.getColumnIndexOrThrow("siteid_checklist");
          final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
          final int _cursorIndexOfAgreeTerms = _cursor.getColumnIndexOrThrow("agree_terms");
          final int _cursorIndexOfIsCheckedListFilled = _cursor.getColumnIndexOrThrow("isCheckedListFilled");
          final int _cursorIndexOfAgreeDateTime = _cursor.getColumnIndexOrThrow("agreeDateTime");
          final int _cursorIndexOfTermSignature = _cursor.getColumnIndexOrThrow("term_signature");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfSections = _cursor.getColumnIndexOrThrow("sections");
          final WorkOrder _result;
          // Only the first row is used. With no matching row the value becomes null rather than an
          // empty WorkOrder; with several rows sharing a wrid, the others are ignored.
          if(_cursor.moveToFirst()) {
            final MDCheckList _tmpChecklistObject;
            // The embedded checklist is left null only when all of its columns are null.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChecklistTitle)
                && _cursor.isNull(_cursorIndexOfModuleName) && _cursor.isNull(_cursorIndexOfType_1)
                && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfTermsText)
                && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfDescription)
                && _cursor.isNull(_cursorIndexOfActive_1) && _cursor.isNull(_cursorIndexOfCommentrequired)
                && _cursor.isNull(_cursorIndexOfSiteid_1) && _cursor.isNull(_cursorIndexOfComment)
                && _cursor.isNull(_cursorIndexOfAgreeTerms) && _cursor.isNull(_cursorIndexOfIsCheckedListFilled)
                && _cursor.isNull(_cursorIndexOfAgreeDateTime) && _cursor.isNull(_cursorIndexOfTermSignature)
                && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfEmail)
                && _cursor.isNull(_cursorIndexOfSections)) {
              _tmpChecklistObject = null;
            } else {
              // Filled through the same 19 setters as the list readers; index names such as
              // _cursorIndexOfTermsText and _cursorIndexOfAgreeTerms are spelt differently from
              // getWorkRequest() but name the same columns.
              _tmpChecklistObject = new MDCheckList();
              _tmpChecklistObject.setId(_cursor.getString(_cursorIndexOfId));
              _tmpChecklistObject.setChecklistTitle(_cursor.getString(_cursorIndexOfChecklistTitle));
              _tmpChecklistObject.setModuleName(_cursor.getString(_cursorIndexOfModuleName));
              _tmpChecklistObject.setType(_cursor.getString(_cursorIndexOfType_1));
              _tmpChecklistObject.setTerms(_cursor.getString(_cursorIndexOfTerms));
              _tmpChecklistObject.setTerms_text(_cursor.getString(_cursorIndexOfTermsText));
              _tmpChecklistObject.setVideo_link(_cursor.getString(_cursorIndexOfVideoLink));
              _tmpChecklistObject.setDescription(_cursor.getString(_cursorIndexOfDescription));
              _tmpChecklistObject.setActive(_cursor.getString(_cursorIndexOfActive_1));
              _tmpChecklistObject.setCommentrequired(_cursor.getString(_cursorIndexOfCommentrequired));
              _tmpChecklistObject.setSiteid(_cursor.getString(_cursorIndexOfSiteid_1));
              _tmpChecklistObject.setComment(_cursor.getString(_cursorIndexOfComment));
              _tmpChecklistObject.setAgree_terms(_cursor.getString(_cursorIndexOfAgreeTerms));
              _tmpChecklistObject.setIsCheckedListFilled(_cursor.getString(_cursorIndexOfIsCheckedListFilled));
              _tmpChecklistObject.setAgreeDateTime(_cursor.getString(_cursorIndexOfAgreeDateTime));
              _tmpChecklistObject.setTerm_signature(_cursor.getString(_cursorIndexOfTermSignature));
              _tmpChecklistObject.setSubject(_cursor.getString(_cursorIndexOfSubject));
              _tmpChecklistObject.setEmail(_cursor.getString(_cursorIndexOfEmail));
              _tmpChecklistObject.setSections(CheckListSectionConverter.fromString(_cursor.getString(_cursorIndexOfSections)));
            }
            // The WorkOrder is created only after a row exists, so observers never receive a
            // half-filled object, only a complete one or null.
            _result = new WorkOrder();
            _result.setWrid(_cursor.getString(_cursorIndexOfWrid));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
            _result.setProperty(_cursor.getString(_cursorIndexOfProperty));
            _result.setAsset(_cursor.getString(_cursorIndexOfAsset));
            _result.setMaintenance_issue(_cursor.getString(_cursorIndexOfMaintenanceIssue));
            _result.setMaintenance_type(_cursor.getString(_cursorIndexOfMaintenanceType));
            _result.setPriority(_cursor.getString(_cursorIndexOfPriority));
            _result.setReq_completion_date(_cursor.getString(_cursorIndexOfReqCompletionDate));
            _result.setRequested_by(_cursor.getString(_cursorIndexOfRequestedBy));
            _result.setVulnerable_occupier(_cursor.getString(_cursorIndexOfVulnerableOccupier));
            _result.setActive(_cursor.getString(_cursorIndexOfActive));
            _result.setAddress_1(_cursor.getString(_cursorIndexOfAddress1));
            _result.setAddress_2(_cursor.getString(_cursorIndexOfAddress2));
            _result.setAssigned_to(_cursor.getString(_cursorIndexOfAssignedTo));
            _result.setAssigned_user(_cursor.getString(_cursorIndexOfAssignedUser));
            _result.setBarcode(_cursor.getString(_cursorIndexOfBarcode));
            _result.setCity(_cursor.getString(_cursorIndexOfCity));
            _result.setCountry_id(_cursor.getString(_cursorIndexOfCountryId));
            _result.setCreated(_cursor.getString(_cursorIndexOfCreated));
            _result.setCreated_by(_cursor.getString(_cursorIndexOfCreatedBy));
            _result.setEventsfor(_cursor.getString(_cursorIndexOfEventsfor));
            _result.setRoom_no(_cursor.getString(_cursorIndexOfRoomNo));
            _result.setImage_after(_cursor.getString(_cursorIndexOfImageAfter));
            _result.setImage_before(_cursor.getString(_cursorIndexOfImageBefore));
            _result.setIsDraft(_cursor.getString(_cursorIndexOfIsDraft));
            _result.setIsUpdated(_cursor.getString(_cursorIndexOfIsUpdated));
            _result.setModified(_cursor.getString(_cursorIndexOfModified));
            _result.setModified_by(_cursor.getString(_cursorIndexOfModifiedBy));
            _result.setOpen_requestno(_cursor.getString(_cursorIndexOfOpenRequestno));
            _result.setPermission(_cursor.getString(_cursorIndexOfPermission));
            _result.setPostal_code(_cursor.getString(_cursorIndexOfPostalCode));
            _result.setExpected_Start_Date(_cursor.getString(_cursorIndexOfExpectedStartDate));
            _result.setActual_Completion_Date(_cursor.getString(_cursorIndexOfActualCompletionDate));
            _result.setCompletion_notes(_cursor.getString(_cursorIndexOfCompletionNotes));
            _result.setProblem(_cursor.getString(_cursorIndexOfProblem));
            _result.setRoot_cause(_cursor.getString(_cursorIndexOfRootCause));
            _result.setSolution(_cursor.getString(_cursorIndexOfSolution));
            _result.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
            _result.setState(_cursor.getString(_cursorIndexOfState));
            _result.setSummary_of_issues(_cursor.getString(_cursorIndexOfSummaryOfIssues));
            _result.setWork_instructions(_cursor.getString(_cursorIndexOfWorkInstructions));
            _result.setAllocated_asset(_cursor.getString(_cursorIndexOfAllocatedAsset));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setChecklist(_cursor.getString(_cursorIndexOfChecklist));
            _result.setExpected_Completion_Date(_cursor.getString(_cursorIndexOfExpectedCompletionDate));
            _result.setTask(ConverterTask.fromString(_cursor.getString(_cursorIndexOfTask)));
            _result.setChecklistObject(_tmpChecklistObject);
          } else {
            // No row for this wrid: the LiveData value becomes null, and observers must accept
            // that, for instance after deleteAll() has emptied the table.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; releasing _statement would leave the next recompute
          // without its bound query.
          _cursor.close();
        }
      }

      // finalize hands the pooled query back only when the garbage collector reclaims this
      // ComputableLiveData, and Java sets no time for that, so the query stays out of Room's pool
      // at least as long as the LiveData is reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Blocking form of the single-row lookup: runs once on the calling thread and returns the first
   * WorkOrder with this wrid, or null when none matches or wrid is null. The result does not
   * follow later changes.
   */
  @Override
  public WorkOrder getWorkRequest0(String wrid) {
    final String _sql = "select * from workorder where wrid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite numbers placeholders from 1, so the only argument goes to index 1.
    if (wrid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wrid);
    }
    // Unlike the LiveData form, this statement is used once and released in the finally block
    // right after the read.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
      final int _cursorIndexOfAsset = _cursor.getColumnIndexOrThrow("asset");
      final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
      final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("req_completion_date");
      final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
      final int _cursorIndexOfVulnerableOccupier = _cursor.getColumnIndexOrThrow("vulnerable_occupier");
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
      final int _cursorIndexOfRoomNo = _cursor.getColumnIndexOrThrow("room_no");
      final int _cursorIndexOfImageAfter = _cursor.getColumnIndexOrThrow("image_after");
      final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfOpenRequestno = _cursor.getColumnIndexOrThrow("open_requestno");
      final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
      final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
      final int _cursorIndexOfExpectedStartDate = _cursor.getColumnIndexOrThrow("Expected_Start_Date");
      final int _cursorIndexOfActualCompletionDate = _cursor.getColumnIndexOrThrow("Actual_Completion_Date");
      final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completion_notes");
      final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
      final int _cursorIndexOfRootCause = _cursor.getColumnIndexOrThrow("root_cause");
      final int _cursorIndexOfSolution = _cursor.getColumnIndexOrThrow("solution");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfSummaryOfIssues = _cursor.getColumnIndexOrThrow("summary_of_issues");
      final int _cursorIndexOfWorkInstructions = _cursor.getColumnIndexOrThrow("work_instructions");
      final int _cursorIndexOfAllocatedAsset = _cursor.getColumnIndexOrThrow("allocated_asset");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfChecklist = _cursor.getColumnIndexOrThrow("checklist");
      final int _cursorIndexOfExpectedCompletionDate = _cursor.getColumnIndexOrThrow("Expected_Completion_Date");
      final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChecklistTitle = _cursor.getColumnIndexOrThrow("checklistTitle");
      final int _cursorIndexOfModuleName = _cursor.getColumnIndexOrThrow("moduleName");
      final int _cursorIndexOfTypeChecklist = _cursor.getColumnIndexOrThrow("type_checklist");
      final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
      final int _cursorIndexOfTermsText = _cursor.getColumnIndexOrThrow("terms_text");
      final int _cursorIndexOfVideoLink = _cursor.getColumnIndexOrThrow("video_link");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfActiveChecklist = _cursor.getColumnIndexOrThrow("active_checklist");
      final int _cursorIndexOfCommentrequired = _cursor.getColumnIndexOrThrow("commentrequired");
      final int _cursorIndexOfSiteidChecklist = _cursor.getColumnIndexOrThrow("siteid_checklist");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfAgreeTerms = _cursor.getColumnIndexOrThrow("agree_terms");
      final int _cursorIndexOfIsCheckedListFilled = _cursor.getColumnIndexOrThrow("isCheckedListFilled");
      final int _cursorIndexOfAgreeDateTime = _cursor.getColumnIndexOrThrow("agreeDateTime");
      final int _cursorIndexOfTermSignature = _cursor.getColumnIndexOrThrow("term_signature");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfSections = _cursor.getColumnIndexOrThrow("sections");
      final WorkOrder _result;
      // moveToFirst returns false on an empty result, which leads to the null branch; additional
      // matching rows, if any, are never read.
      if(_cursor.moveToFirst()) {
        final MDCheckList _tmpChecklistObject;
        // The embedded checklist stays null when all of its columns are null.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChecklistTitle) && _cursor.isNull(_cursorIndexOfModuleName) && _cursor.isNull(_cursorIndexOfTypeChecklist) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfTermsText) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfActiveChecklist) && _cursor.isNull(_cursorIndexOfCommentrequired) && _cursor.isNull(_cursorIndexOfSiteidChecklist) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfAgreeTerms) && _cursor.isNull(_cursorIndexOfIsCheckedListFilled) && _cursor.isNull(_cursorIndexOfAgreeDateTime) && _cursor.isNull(_cursorIndexOfTermSignature) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfSections))) {
          // Each value passes through a final local before its setter, giving the same object as
          // the readers that call setters directly.
          _tmpChecklistObject = new MDCheckList();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _tmpChecklistObject.setId(_tmpId);
          final String _tmpChecklistTitle;
          _tmpChecklistTitle = _cursor.getString(_cursorIndexOfChecklistTitle);
          _tmpChecklistObject.setChecklistTitle(_tmpChecklistTitle);
          final String _tmpModuleName;
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
          _tmpChecklistObject.setModuleName(_tmpModuleName);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfTypeChecklist);
          _tmpChecklistObject.setType(_tmpType);
          final String _tmpTerms;
          _tmpTerms = _cursor.getString(_cursorIndexOfTerms);
          _tmpChecklistObject.setTerms(_tmpTerms);
          final String _tmpTerms_text;
          _tmpTerms_text = _cursor.getString(_cursorIndexOfTermsText);
          _tmpChecklistObject.setTerms_text(_tmpTerms_text);
          final String _tmpVideo_link;
          _tmpVideo_link = _cursor.getString(_cursorIndexOfVideoLink);
          _tmpChecklistObject.setVideo_link(_tmpVideo_link);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _tmpChecklistObject.setDescription(_tmpDescription);
          final String _tmpActive;
          _tmpActive = _cursor.getString(_cursorIndexOfActiveChecklist);
          _tmpChecklistObject.setActive(_tmpActive);
          final String _tmpCommentrequired;
          _tmpCommentrequired = _cursor.getString(_cursorIndexOfCommentrequired);
          _tmpChecklistObject.setCommentrequired(_tmpCommentrequired);
          final String _tmpSiteid;
          _tmpSiteid = _cursor.getString(_cursorIndexOfSiteidChecklist);
          _tmpChecklistObject.setSiteid(_tmpSiteid);
          final String _tmpComment;
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
          _tmpChecklistObject.setComment(_tmpComment);
          final String _tmpAgree_terms;
          _tmpAgree_terms = _cursor.getString(_cursorIndexOfAgreeTerms);
          _tmpChecklistObject.setAgree_terms(_tmpAgree_terms);
          final String _tmpIsCheckedListFilled;
          _tmpIsCheckedListFilled = _cursor.getString(_cursorIndexOfIsCheckedListFilled);
          _tmpChecklistObject.setIsCheckedListFilled(_tmpIsCheckedListFilled);
          final String _tmpAgreeDateTime;
          _tmpAgreeDateTime = _cursor.getString(_cursorIndexOfAgreeDateTime);
          _tmpChecklistObject.setAgreeDateTime(_tmpAgreeDateTime);
          final String _tmpTerm_signature;
          _tmpTerm_signature = _cursor.getString(_cursorIndexOfTermSignature);
          _tmpChecklistObject.setTerm_signature(_tmpTerm_signature);
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          _tmpChecklistObject.setSubject(_tmpSubject);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          _tmpChecklistObject.setEmail(_tmpEmail);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfSections);
          _tmpChecklistObject.setSections(CheckListSectionConverter.fromString(_tmp));
        }  else  {
          _tmpChecklistObject = null;
        }
        // The WorkOrder is created only once a row is known to exist; the checklist decided above
        // is attached as the last step of this branch.
        _result = new WorkOrder();
        final String _tmpWrid;
        _tmpWrid = _cursor.getString(_cursorIndexOfWrid);
        _result.setWrid(_tmpWrid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpProperty;
        _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        _result.setProperty(_tmpProperty);
        final String _tmpAsset;
        _tmpAsset = _cursor.getString(_cursorIndexOfAsset);
        _result.setAsset(_tmpAsset);
        final String _tmpMaintenance_issue;
        _tmpMaintenance_issue = _cursor.getString(_cursorIndexOfMaintenanceIssue);
        _result.setMaintenance_issue(_tmpMaintenance_issue);
        final String _tmpMaintenance_type;
        _tmpMaintenance_type = _cursor.getString(_cursorIndexOfMaintenanceType);
        _result.setMaintenance_type(_tmpMaintenance_type);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final String _tmpReq_completion_date;
        _tmpReq_completion_date = _cursor.getString(_cursorIndexOfReqCompletionDate);
        _result.setReq_completion_date(_tmpReq_completion_date);
        final String _tmpRequested_by;
        _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
        _result.setRequested_by(_tmpRequested_by);
        final String _tmpVulnerable_occupier;
        _tmpVulnerable_occupier = _cursor.getString(_cursorIndexOfVulnerableOccupier);
        _result.setVulnerable_occupier(_tmpVulnerable_occupier);
        final String _tmpActive1;
        _tmpActive1 = _cursor.getString(_cursorIndexOfActive);
        _result.setActive(_tmpActive1);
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
        final String _tmpRoom_no;
        _tmpRoom_no = _cursor.getString(_cursorIndexOfRoomNo);
        _result.setRoom_no(_tmpRoom_no);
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
        final String _tmpExpected_Start_Date;
        _tmpExpected_Start_Date = _cursor.getString(_cursorIndexOfExpectedStartDate);
        _result.setExpected_Start_Date(_tmpExpected_Start_Date);
        final String _tmpActual_Completion_Date;
        _tmpActual_Completion_Date = _cursor.getString(_cursorIndexOfActualCompletionDate);
        _result.setActual_Completion_Date(_tmpActual_Completion_Date);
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
        final String _tmpSummary_of_issues;
        _tmpSummary_of_issues = _cursor.getString(_cursorIndexOfSummaryOfIssues);
        _result.setSummary_of_issues(_tmpSummary_of_issues);
        final String _tmpWork_instructions;
        _tmpWork_instructions = _cursor.getString(_cursorIndexOfWorkInstructions);
        _result.setWork_instructions(_tmpWork_instructions);
        final String _tmpAllocated_asset;
        _tmpAllocated_asset = _cursor.getString(_cursorIndexOfAllocatedAsset);
        _result.setAllocated_asset(_tmpAllocated_asset);
        final String _tmpType1;
        _tmpType1 = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType1);
        final String _tmpChecklist;
        _tmpChecklist = _cursor.getString(_cursorIndexOfChecklist);
        _result.setChecklist(_tmpChecklist);
        final String _tmpExpected_Completion_Date;
        _tmpExpected_Completion_Date = _cursor.getString(_cursorIndexOfExpectedCompletionDate);
        _result.setExpected_Completion_Date(_tmpExpected_Completion_Date);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTask);
        _result.setTask(ConverterTask.fromString(_tmp_1));
        _result.setChecklistObject(_tmpChecklistObject);
      } else {
        // Null is the only not-found signal, so a caller cannot tell a null wrid from one that is
        // simply absent from the table.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are both released before the result reaches the caller, on success
      // and on exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every work order whose assigned_to equals id, read once on the calling thread. A null
   * id returns an empty list, because assigned_to = NULL matches no row.
   */
  @Override
  public List<WorkOrder> getAssignedWorkRequest(String id) {
    // The filter uses assigned_to; assigned_user is loaded into each result but plays no part in
    // selecting rows.
    final String _sql = "select * from workorder where assigned_to = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
      final int _cursorIndexOfAsset = _cursor.getColumnIndexOrThrow("asset");
      final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
      final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("req_completion_date");
      final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
      final int _cursorIndexOfVulnerableOccupier = _cursor.getColumnIndexOrThrow("vulnerable_occupier");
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
      final int _cursorIndexOfRoomNo = _cursor.getColumnIndexOrThrow("room_no");
      final int _cursorIndexOfImageAfter = _cursor.getColumnIndexOrThrow("image_after");
      final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfOpenRequestno = _cursor.getColumnIndexOrThrow("open_requestno");
      final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
      final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
      final int _cursorIndexOfExpectedStartDate = _cursor.getColumnIndexOrThrow("Expected_Start_Date");
      final int _cursorIndexOfActualCompletionDate = _cursor.getColumnIndexOrThrow("Actual_Completion_Date");
      final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completion_notes");
      final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
      final int _cursorIndexOfRootCause = _cursor.getColumnIndexOrThrow("root_cause");
      final int _cursorIndexOfSolution = _cursor.getColumnIndexOrThrow("solution");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfSummaryOfIssues = _cursor.getColumnIndexOrThrow("summary_of_issues");
      final int _cursorIndexOfWorkInstructions = _cursor.getColumnIndexOrThrow("work_instructions");
      final int _cursorIndexOfAllocatedAsset = _cursor.getColumnIndexOrThrow("allocated_asset");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfChecklist = _cursor.getColumnIndexOrThrow("checklist");
      final int _cursorIndexOfExpectedCompletionDate = _cursor.getColumnIndexOrThrow("Expected_Completion_Date");
      final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
      // Checklist indexes here carry a Checklist prefix in their variable names, such as
      // _cursorIndexOfChecklistType for type_checklist and _cursorIndexOfChecklistSiteid for
      // siteid_checklist, while the work order's type and siteid keep the unprefixed names.
      final int _cursorIndexOfChecklistId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChecklistTitle = _cursor.getColumnIndexOrThrow("checklistTitle");
      final int _cursorIndexOfChecklistModuleName = _cursor.getColumnIndexOrThrow("moduleName");
      final int _cursorIndexOfChecklistType = _cursor.getColumnIndexOrThrow("type_checklist");
      final int _cursorIndexOfChecklistTerms = _cursor.getColumnIndexOrThrow("terms");
      final int _cursorIndexOfChecklistTermsText = _cursor.getColumnIndexOrThrow("terms_text");
      final int _cursorIndexOfChecklistVideoLink = _cursor.getColumnIndexOrThrow("video_link");
      final int _cursorIndexOfChecklistDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfChecklistActive = _cursor.getColumnIndexOrThrow("active_checklist");
      final int _cursorIndexOfChecklistCommentrequired = _cursor.getColumnIndexOrThrow("commentrequired");
      final int _cursorIndexOfChecklistSiteid = _cursor.getColumnIndexOrThrow("siteid_checklist");
      final int _cursorIndexOfChecklistComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfChecklistAgreeTerms = _cursor.getColumnIndexOrThrow("agree_terms");
      final int _cursorIndexOfChecklistIsCheckedListFilled = _cursor.getColumnIndexOrThrow("isCheckedListFilled");
      final int _cursorIndexOfChecklistAgreeDateTime = _cursor.getColumnIndexOrThrow("agreeDateTime");
      final int _cursorIndexOfChecklistTermSignature = _cursor.getColumnIndexOrThrow("term_signature");
      final int _cursorIndexOfChecklistSubject = _cursor.getColumnIndexOrThrow("subject");
      final int _cursorIndexOfChecklistEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfChecklistSections = _cursor.getColumnIndexOrThrow("sections");
      // Sized to the cursor's row count; no matching rows gives an empty, non-null list.
      final List<WorkOrder> _result = new ArrayList<WorkOrder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDCheckList _tmpChecklistObject;
        // All 19 checklist values are read into locals on every row before the null test and used
        // only if the checklist is built; the objects produced are the same as in the other
        // readers.
        final String _tmpId1;
        _tmpId1 = _cursor.getString(_cursorIndexOfChecklistId);
        final String _tmpChecklistTitle;
        _tmpChecklistTitle = _cursor.getString(_cursorIndexOfChecklistTitle);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfChecklistModuleName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfChecklistType);
        final String _tmpTerms;
        _tmpTerms = _cursor.getString(_cursorIndexOfChecklistTerms);
        final String _tmpTerms_text;
        _tmpTerms_text = _cursor.getString(_cursorIndexOfChecklistTermsText);
        final String _tmpVideo_link;
        _tmpVideo_link = _cursor.getString(_cursorIndexOfChecklistVideoLink);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfChecklistDescription);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfChecklistActive);
        final String _tmpCommentrequired;
        _tmpCommentrequired = _cursor.getString(_cursorIndexOfChecklistCommentrequired);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfChecklistSiteid);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfChecklistComment);
        final String _tmpAgree_terms;
        _tmpAgree_terms = _cursor.getString(_cursorIndexOfChecklistAgreeTerms);
        final String _tmpIsCheckedListFilled;
        _tmpIsCheckedListFilled = _cursor.getString(_cursorIndexOfChecklistIsCheckedListFilled);
        final String _tmpAgreeDateTime;
        _tmpAgreeDateTime = _cursor.getString(_cursorIndexOfChecklistAgreeDateTime);
        final String _tmpTerm_signature;
        _tmpTerm_signature = _cursor.getString(_cursorIndexOfChecklistTermSignature);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfChecklistSubject);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfChecklistEmail);
        final String _tmpFromString;
        _tmpFromString = _cursor.getString(_cursorIndexOfChecklistSections);
        // The embedded checklist is only built when at least one of its columns holds a value
        if ((_cursor.isNull(_cursorIndexOfChecklistId) && _cursor.isNull(_cursorIndexOfChecklistTitle) && _cursor.isNull(_cursorIndexOfChecklistModuleName) && _cursor.isNull(_cursorIndexOfChecklistType) && _cursor.isNull(_cursorIndexOfChecklistTerms) && _cursor.isNull(_cursorIndexOfChecklistTermsText) && _cursor.isNull(_cursorIndexOfChecklistVideoLink) && _cursor.isNull(_cursorIndexOfChecklistDescription) && _cursor.isNull(_cursorIndexOfChecklistActive) && _cursor.isNull(_cursorIndexOfChecklistCommentrequired) && _cursor.isNull(_cursorIndexOfChecklistSiteid) && _cursor.isNull(_cursorIndexOfChecklistComment) && _cursor.isNull(_cursorIndexOfChecklistAgreeTerms) && _cursor.isNull(_cursorIndexOfChecklistIsCheckedListFilled) && _cursor.isNull(_cursorIndexOfChecklistAgreeDateTime) && _cursor.isNull(_cursorIndexOfChecklistTermSignature) && _cursor.isNull(_cursorIndexOfChecklistSubject) && _cursor.isNull(_cursorIndexOfChecklistEmail) && _cursor.isNull(_cursorIndexOfChecklistSections))) {
          // Null checklist when every one of the 19 tested columns is NULL; the strings read into
          // locals above for this row are then dropped unused.
          _tmpChecklistObject = null;
        } else {
          // Built from the locals read before the test; sections still go through
          // CheckListSectionConverter.fromString, exactly as in the other readers.
          _tmpChecklistObject= new MDCheckList();
          _tmpChecklistObject.setId(_tmpId1);
          _tmpChecklistObject.setChecklistTitle(_tmpChecklistTitle);
          _tmpChecklistObject.setModuleName(_tmpModuleName);
          _tmpChecklistObject.setType(_tmpType);
          _tmpChecklistObject.setTerms(_tmpTerms);
          _tmpChecklistObject.setTerms_text(_tmpTerms_text);
          _tmpChecklistObject.setVideo_link(_tmpVideo_link);
          _tmpChecklistObject.setDescription(_tmpDescription);
          _tmpChecklistObject.setActive(_tmpActive);
          _tmpChecklistObject.setCommentrequired(_tmpCommentrequired);
          _tmpChecklistObject.setSiteid(_tmpSiteid);
          _tmpChecklistObject.setComment(_tmpComment);
          _tmpChecklistObject.setAgree_terms(_tmpAgree_terms);
          _tmpChecklistObject.setIsCheckedListFilled(_tmpIsCheckedListFilled);
          _tmpChecklistObject.setAgreeDateTime(_tmpAgreeDateTime);
          _tmpChecklistObject.setTerm_signature(_tmpTerm_signature);
          _tmpChecklistObject.setSubject(_tmpSubject);
          _tmpChecklistObject.setEmail(_tmpEmail);
          _tmpChecklistObject.setSections(CheckListSectionConverter.fromString(_tmpFromString));
        }
        final WorkOrder _item;
        _item = new WorkOrder();
        final String _tmpWrid;
        _tmpWrid = _cursor.getString(_cursorIndexOfWrid);
        _item.setWrid(_tmpWrid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpProperty;
        _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        _item.setProperty(_tmpProperty);
        final String _tmpAsset;
        _tmpAsset = _cursor.getString(_cursorIndexOfAsset);
        _item.setAsset(_tmpAsset);
        final String _tmpMaintenance_issue;
        _tmpMaintenance_issue = _cursor.getString(_cursorIndexOfMaintenanceIssue);
        _item.setMaintenance_issue(_tmpMaintenance_issue);
        final String _tmpMaintenance_type;
        _tmpMaintenance_type = _cursor.getString(_cursorIndexOfMaintenanceType);
        _item.setMaintenance_type(_tmpMaintenance_type);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpReq_completion_date;
        _tmpReq_completion_date = _cursor.getString(_cursorIndexOfReqCompletionDate);
        _item.setReq_completion_date(_tmpReq_completion_date);
        final String _tmpRequested_by;
        _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
        _item.setRequested_by(_tmpRequested_by);
        final String _tmpVulnerable_occupier;
        _tmpVulnerable_occupier = _cursor.getString(_cursorIndexOfVulnerableOccupier);
        _item.setVulnerable_occupier(_tmpVulnerable_occupier);
        final String _tmpActive_1;
        _tmpActive_1 = _cursor.getString(_cursorIndexOfActive);
        _item.setActive(_tmpActive_1);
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
        final String _tmpRoom_no;
        _tmpRoom_no = _cursor.getString(_cursorIndexOfRoomNo);
        _item.setRoom_no(_tmpRoom_no);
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
        final String _tmpExpected_Start_Date;
        _tmpExpected_Start_Date = _cursor.getString(_cursorIndexOfExpectedStartDate);
        _item.setExpected_Start_Date(_tmpExpected_Start_Date);
        final String _tmpActual_Completion_Date;
        _tmpActual_Completion_Date = _cursor.getString(_cursorIndexOfActualCompletionDate);
        _item.setActual_Completion_Date(_tmpActual_Completion_Date);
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
        final String _tmpSiteid_1;
        _tmpSiteid_1 = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid_1);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpSummary_of_issues;
        _tmpSummary_of_issues = _cursor.getString(_cursorIndexOfSummaryOfIssues);
        _item.setSummary_of_issues(_tmpSummary_of_issues);
        final String _tmpWork_instructions;
        _tmpWork_instructions = _cursor.getString(_cursorIndexOfWorkInstructions);
        _item.setWork_instructions(_tmpWork_instructions);
        final String _tmpAllocated_asset;
        _tmpAllocated_asset = _cursor.getString(_cursorIndexOfAllocatedAsset);
        _item.setAllocated_asset(_tmpAllocated_asset);
        final String _tmpType_1;
        _tmpType_1 = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType_1);
        final String _tmpChecklist;
        _tmpChecklist = _cursor.getString(_cursorIndexOfChecklist);
        _item.setChecklist(_tmpChecklist);
        final String _tmpExpected_Completion_Date;
        _tmpExpected_Completion_Date = _cursor.getString(_cursorIndexOfExpectedCompletionDate);
        _item.setExpected_Completion_Date(_tmpExpected_Completion_Date);
        final String _tmpFromString_1;
        _tmpFromString_1 = _cursor.getString(_cursorIndexOfTask);
        _item.setTask(ConverterTask.fromString(_tmpFromString_1));
        // Each item receives its own checklist instance or null; no MDCheckList is shared between
        // rows of the result.
        _item.setChecklistObject(_tmpChecklistObject);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing sit in finally, so both happen even when a column lookup throws
      // before the loop starts.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live list of work orders whose status equals the argument. It recomputes after every committed
   * write to workorder and emits the whole filtered list again each time, even when the write
   * touched no row with that status.
   */
  @Override
  public LiveData<List<WorkOrder>> getTotal(String status) {
    final String _sql = "select * from workorder where status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status binds SQL NULL; because status = NULL is never true, the list is then empty on
    // every computation and rows with a null status are never listed.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // The anonymous ComputableLiveData owns both the bound statement and the invalidation observer
    // for as long as it lives; getLiveData at the end of the expression hands out its LiveData.
    return new ComputableLiveData<List<WorkOrder>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<WorkOrder> compute() {
        // Registration happens inside compute, on the query executor, so nothing is registered
        // until the LiveData is first observed.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("workorder") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any committed change to workorder, even one unrelated to this status, leads here
              // and schedules a full recompute.
              invalidate();
            }
          };
          // Held weakly by the tracker; the _observer field keeps it alive while this object is
          // reachable.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Reuses the statement bound once above. Each pass reads the current table, so a status
        // changed through update() moves that row in or out of this list on the next computation.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are resolved per computation because each pass has its own cursor.
          final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
          final int _cursorIndexOfAsset = _cursor.getColumnIndexOrThrow("asset");
          final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
          final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
          final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
          final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("req_completion_date");
          final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
          final int _cursorIndexOfVulnerableOccupier = _cursor.getColumnIndexOrThrow("vulnerable_occupier");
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
          final int _cursorIndexOfRoomNo = _cursor.getColumnIndexOrThrow("room_no");
          final int _cursorIndexOfImageAfter = _cursor.getColumnIndexOrThrow("image_after");
          final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
          final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
          final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
          final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
          final int _cursorIndexOfOpenRequestno = _cursor.getColumnIndexOrThrow("open_requestno");
          final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
          final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
          final int _cursorIndexOfExpectedStartDate = _cursor.getColumnIndexOrThrow("Expected_Start_Date");
          final int _cursorIndexOfActualCompletionDate = _cursor.getColumnIndexOrThrow("Actual_Completion_Date");
          final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completion_notes");
          final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
          final int _cursorIndexOfRootCause = _cursor.getColumnIndexOrThrow("root_cause");
          final int _cursorIndexOfSolution = _cursor.getColumnIndexOrThrow("solution");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfSummaryOfIssues = _cursor.getColumnIndexOrThrow("summary_of_issues");
          final int _cursorIndexOfWorkInstructions = _cursor.getColumnIndexOrThrow("work_instructions");
          final int _cursorIndexOfAllocatedAsset = _cursor.getColumnIndexOrThrow("allocated_asset");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfChecklist = _cursor.getColumnIndexOrThrow("checklist");
          final int _cursorIndexOfExpectedCompletionDate = _cursor.getColumnIndexOrThrow("Expected_Completion_Date");
          final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfChecklistTitle = _cursor.getColumnIndexOrThrow("checklistTitle");
          final int _cursorIndexOfModuleName = _cursor.getColumnIndexOrThrow("moduleName");
          final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("type_checklist");
          final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
          final int _cursorIndexOfTermsText = _cursor.getColumnIndexOrThrow("terms_text");
          final int _cursorIndexOfVideoLink = _cursor.getColumnIndexOrThrow("video_link");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfActive_1 = _cursor.getColumnIndexOrThrow("active_checklist");
          final int _cursorIndexOfCommentrequired = _cursor.getColumnIndexOrThrow("commentrequired");
          final int _cursorIndexOfSiteid_1 = _cursor.getColumnIndexOrThrow("siteid_checklist");
          final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
          final int _cursorIndexOfAgreeTerms = _cursor.getColumnIndexOrThrow("agree_terms");
          final int _cursorIndexOfIsCheckedListFilled = _cursor.getColumnIndexOrThrow("isCheckedListFilled");
          final int _cursorIndexOfAgreeDateTime = _cursor.getColumnIndexOrThrow("agreeDateTime");
          final int _cursorIndexOfTermSignature = _cursor.getColumnIndexOrThrow("term_signature");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfSections = _cursor.getColumnIndexOrThrow("sections");
          // A fresh list is built on every computation, so a list already emitted is never changed
          // by a later recompute.
          final List<WorkOrder> _result = new ArrayList<WorkOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MDCheckList _tmpChecklistObject;
            // Negated all-NULL test: any checklist column holding a value builds the object,
            // otherwise the else branch sets null. Example: a row whose only non-null checklist
            // column is sections still yields a checklist, whose sections come from the converter
            // and whose other 18 fields are null.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChecklistTitle) && _cursor.isNull(_cursorIndexOfModuleName) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfTermsText) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfActive_1) && _cursor.isNull(_cursorIndexOfCommentrequired) && _cursor.isNull(_cursorIndexOfSiteid_1) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfAgreeTerms) && _cursor.isNull(_cursorIndexOfIsCheckedListFilled) && _cursor.isNull(_cursorIndexOfAgreeDateTime) && _cursor.isNull(_cursorIndexOfTermSignature) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfSections))) {
              _tmpChecklistObject = new MDCheckList();
              _tmpChecklistObject.setId(_cursor.getString(_cursorIndexOfId));
              _tmpChecklistObject.setChecklistTitle(_cursor.getString(_cursorIndexOfChecklistTitle));
              _tmpChecklistObject.setModuleName(_cursor.getString(_cursorIndexOfModuleName));
              _tmpChecklistObject.setType(_cursor.getString(_cursorIndexOfType_1));
              _tmpChecklistObject.setTerms(_cursor.getString(_cursorIndexOfTerms));
              _tmpChecklistObject.setTerms_text(_cursor.getString(_cursorIndexOfTermsText));
              _tmpChecklistObject.setVideo_link(_cursor.getString(_cursorIndexOfVideoLink));
              _tmpChecklistObject.setDescription(_cursor.getString(_cursorIndexOfDescription));
              _tmpChecklistObject.setActive(_cursor.getString(_cursorIndexOfActive_1));
              _tmpChecklistObject.setCommentrequired(_cursor.getString(_cursorIndexOfCommentrequired));
              _tmpChecklistObject.setSiteid(_cursor.getString(_cursorIndexOfSiteid_1));
              _tmpChecklistObject.setComment(_cursor.getString(_cursorIndexOfComment));
              _tmpChecklistObject.setAgree_terms(_cursor.getString(_cursorIndexOfAgreeTerms));
              _tmpChecklistObject.setIsCheckedListFilled(_cursor.getString(_cursorIndexOfIsCheckedListFilled));
              _tmpChecklistObject.setAgreeDateTime(_cursor.getString(_cursorIndexOfAgreeDateTime));
              _tmpChecklistObject.setTerm_signature(_cursor.getString(_cursorIndexOfTermSignature));
              _tmpChecklistObject.setSubject(_cursor.getString(_cursorIndexOfSubject));
              _tmpChecklistObject.setEmail(_cursor.getString(_cursorIndexOfEmail));
              _tmpChecklistObject.setSections(CheckListSectionConverter.fromString(_cursor.getString(_cursorIndexOfSections)));
            }  else  {
              _tmpChecklistObject = null;
            }
            final WorkOrder _item;
            _item = new WorkOrder();
            _item.setWrid(_cursor.getString(_cursorIndexOfWrid));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            _item.setProperty(_cursor.getString(_cursorIndexOfProperty));
            _item.setAsset(_cursor.getString(_cursorIndexOfAsset));
            _item.setMaintenance_issue(_cursor.getString(_cursorIndexOfMaintenanceIssue));
            _item.setMaintenance_type(_cursor.getString(_cursorIndexOfMaintenanceType));
            _item.setPriority(_cursor.getString(_cursorIndexOfPriority));
            _item.setReq_completion_date(_cursor.getString(_cursorIndexOfReqCompletionDate));
            _item.setRequested_by(_cursor.getString(_cursorIndexOfRequestedBy));
            _item.setVulnerable_occupier(_cursor.getString(_cursorIndexOfVulnerableOccupier));
            _item.setActive(_cursor.getString(_cursorIndexOfActive));
            _item.setAddress_1(_cursor.getString(_cursorIndexOfAddress1));
            _item.setAddress_2(_cursor.getString(_cursorIndexOfAddress2));
            _item.setAssigned_to(_cursor.getString(_cursorIndexOfAssignedTo));
            _item.setAssigned_user(_cursor.getString(_cursorIndexOfAssignedUser));
            _item.setBarcode(_cursor.getString(_cursorIndexOfBarcode));
            _item.setCity(_cursor.getString(_cursorIndexOfCity));
            _item.setCountry_id(_cursor.getString(_cursorIndexOfCountryId));
            _item.setCreated(_cursor.getString(_cursorIndexOfCreated));
            _item.setCreated_by(_cursor.getString(_cursorIndexOfCreatedBy));
            _item.setEventsfor(_cursor.getString(_cursorIndexOfEventsfor));
            _item.setRoom_no(_cursor.getString(_cursorIndexOfRoomNo));
            _item.setImage_after(_cursor.getString(_cursorIndexOfImageAfter));
            _item.setImage_before(_cursor.getString(_cursorIndexOfImageBefore));
            _item.setIsDraft(_cursor.getString(_cursorIndexOfIsDraft));
            _item.setIsUpdated(_cursor.getString(_cursorIndexOfIsUpdated));
            _item.setModified(_cursor.getString(_cursorIndexOfModified));
            _item.setModified_by(_cursor.getString(_cursorIndexOfModifiedBy));
            _item.setOpen_requestno(_cursor.getString(_cursorIndexOfOpenRequestno));
            _item.setPermission(_cursor.getString(_cursorIndexOfPermission));
            _item.setPostal_code(_cursor.getString(_cursorIndexOfPostalCode));
            _item.setExpected_Start_Date(_cursor.getString(_cursorIndexOfExpectedStartDate));
            _item.setActual_Completion_Date(_cursor.getString(_cursorIndexOfActualCompletionDate));
            _item.setCompletion_notes(_cursor.getString(_cursorIndexOfCompletionNotes));
            _item.setProblem(_cursor.getString(_cursorIndexOfProblem));
            _item.setRoot_cause(_cursor.getString(_cursorIndexOfRootCause));
            _item.setSolution(_cursor.getString(_cursorIndexOfSolution));
            _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
            _item.setState(_cursor.getString(_cursorIndexOfState));
            _item.setSummary_of_issues(_cursor.getString(_cursorIndexOfSummaryOfIssues));
            _item.setWork_instructions(_cursor.getString(_cursorIndexOfWorkInstructions));
            _item.setAllocated_asset(_cursor.getString(_cursorIndexOfAllocatedAsset));
            _item.setType(_cursor.getString(_cursorIndexOfType));
            _item.setChecklist(_cursor.getString(_cursorIndexOfChecklist));
            _item.setExpected_Completion_Date(_cursor.getString(_cursorIndexOfExpectedCompletionDate));
            _item.setTask(ConverterTask.fromString(_cursor.getString(_cursorIndexOfTask)));
            _item.setChecklistObject(_tmpChecklistObject);
            _result.add(_item);
          }
          // The return sits inside the try; the finally block still closes the cursor before
          // ComputableLiveData receives the list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound status query goes back to the pool only when this object is finalized, as in the
      // single-row LiveData reader.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

    /**
     * Live list of work orders whose allocated_asset equals assetId, recomputed after each
     * committed change to workorder.
     */
    @Override
    public LiveData<List<WorkOrder>> getAssetWorkOrder(String assetId) {
        // The filter is allocated_asset, a column separate from asset; a work order whose asset
        // field alone names the asset is not returned.
        final String _sql = "select * from workorder where allocated_asset = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null assetId binds NULL and yields an empty list on every computation.
        if (assetId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, assetId);
        }
        // The database's query executor runs compute off the caller's thread; the LiveData
        // returned at once holds no value until the first computation finishes.
        return new ComputableLiveData<List<WorkOrder>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<WorkOrder> compute() {
                if (_observer == null) {
                    // Watches the whole workorder table, so any insert, update or delete there
                    // reruns this asset query.
                    _observer = new InvalidationTracker.Observer("workorder") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    // Weakly held by the tracker; the field above keeps it alive for the lifetime
                    // of this ComputableLiveData.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Each computation opens and closes its own cursor on the single pooled statement
                // bound with assetId.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
                    final int _cursorIndexOfAsset = _cursor.getColumnIndexOrThrow("asset");
                    final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
                    final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
                    final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
                    final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("req_completion_date");
                    final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
                    final int _cursorIndexOfVulnerableOccupier = _cursor.getColumnIndexOrThrow("vulnerable_occupier");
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
                    final int _cursorIndexOfRoomNo = _cursor.getColumnIndexOrThrow("room_no");
                    final int _cursorIndexOfImageAfter = _cursor.getColumnIndexOrThrow("image_after");
                    final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
                    final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
                    final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
                    final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
                    final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
                    final int _cursorIndexOfOpenRequestno = _cursor.getColumnIndexOrThrow("open_requestno");
                    final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
                    final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
                    final int _cursorIndexOfExpectedStartDate = _cursor.getColumnIndexOrThrow("Expected_Start_Date");
                    final int _cursorIndexOfActualCompletionDate = _cursor.getColumnIndexOrThrow("Actual_Completion_Date");
                    final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completion_notes");
                    final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
                    final int _cursorIndexOfRootCause = _cursor.getColumnIndexOrThrow("root_cause");
                    final int _cursorIndexOfSolution = _cursor.getColumnIndexOrThrow("solution");
                    final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
                    final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
                    final int _cursorIndexOfSummaryOfIssues = _cursor.getColumnIndexOrThrow("summary_of_issues");
                    final int _cursorIndexOfWorkInstructions = _cursor.getColumnIndexOrThrow("work_instructions");
                    final int _cursorIndexOfAllocatedAsset = _cursor.getColumnIndexOrThrow("allocated_asset");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfChecklist = _cursor.getColumnIndexOrThrow("checklist");
                    final int _cursorIndexOfExpectedCompletionDate = _cursor.getColumnIndexOrThrow("Expected_Completion_Date");
                    final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfChecklistTitle = _cursor.getColumnIndexOrThrow("checklistTitle");
                    final int _cursorIndexOfModuleName = _cursor.getColumnIndexOrThrow("moduleName");
                    final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("type_checklist");
                    final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
                    final int _cursorIndexOfTerms_text = _cursor.getColumnIndexOrThrow("terms_text");
                    final int _cursorIndexOfVideo_link = _cursor.getColumnIndexOrThrow("video_link");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfActive_1 = _cursor.getColumnIndexOrThrow("active_checklist");
                    final int _cursorIndexOfCommentrequired = _cursor.getColumnIndexOrThrow("commentrequired");
                    final int _cursorIndexOfSiteid_1 = _cursor.getColumnIndexOrThrow("siteid_checklist");
                    final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
                    final int _cursorIndexOfAgree_terms = _cursor.getColumnIndexOrThrow("agree_terms");
                    final int _cursorIndexOfIsCheckedListFilled = _cursor.getColumnIndexOrThrow("isCheckedListFilled");
                    final int _cursorIndexOfAgreeDateTime = _cursor.getColumnIndexOrThrow("agreeDateTime");
                    final int _cursorIndexOfTerm_signature = _cursor.getColumnIndexOrThrow("term_signature");
                    final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
                    final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
                    final int _cursorIndexOfSections = _cursor.getColumnIndexOrThrow("sections");
                    final List<WorkOrder> _result = new ArrayList<WorkOrder>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MDCheckList _tmpChecklistObject;
                        // Same checklist rebuild as in getTotal; the index variables here use
                        // underscore spellings such as _cursorIndexOfTerms_text and
                        // _cursorIndexOfAgree_terms but name the same columns.
                        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChecklistTitle) && _cursor.isNull(_cursorIndexOfModuleName) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfTerms_text) && _cursor.isNull(_cursorIndexOfVideo_link) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfActive_1) && _cursor.isNull(_cursorIndexOfCommentrequired) && _cursor.isNull(_cursorIndexOfSiteid_1) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfAgree_terms) && _cursor.isNull(_cursorIndexOfIsCheckedListFilled) && _cursor.isNull(_cursorIndexOfAgreeDateTime) && _cursor.isNull(_cursorIndexOfTerm_signature) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfSections))) {
                            _tmpChecklistObject = new MDCheckList();
                            _tmpChecklistObject.setId(_cursor.getString(_cursorIndexOfId));
                            _tmpChecklistObject.setChecklistTitle(_cursor.getString(_cursorIndexOfChecklistTitle));
                            _tmpChecklistObject.setModuleName(_cursor.getString(_cursorIndexOfModuleName));
                            _tmpChecklistObject.setType(_cursor.getString(_cursorIndexOfType_1));
                            _tmpChecklistObject.setTerms(_cursor.getString(_cursorIndexOfTerms));
                            _tmpChecklistObject.setTerms_text(_cursor.getString(_cursorIndexOfTerms_text));
                            _tmpChecklistObject.setVideo_link(_cursor.getString(_cursorIndexOfVideo_link));
                            _tmpChecklistObject.setDescription(_cursor.getString(_cursorIndexOfDescription));
                            _tmpChecklistObject.setActive(_cursor.getString(_cursorIndexOfActive_1));
                            _tmpChecklistObject.setCommentrequired(_cursor.getString(_cursorIndexOfCommentrequired));
                            _tmpChecklistObject.setSiteid(_cursor.getString(_cursorIndexOfSiteid_1));
                            _tmpChecklistObject.setComment(_cursor.getString(_cursorIndexOfComment));
                            _tmpChecklistObject.setAgree_terms(_cursor.getString(_cursorIndexOfAgree_terms));
                            _tmpChecklistObject.setIsCheckedListFilled(_cursor.getString(_cursorIndexOfIsCheckedListFilled));
                            _tmpChecklistObject.setAgreeDateTime(_cursor.getString(_cursorIndexOfAgreeDateTime));
                            _tmpChecklistObject.setTerm_signature(_cursor.getString(_cursorIndexOfTerm_signature));
                            _tmpChecklistObject.setSubject(_cursor.getString(_cursorIndexOfSubject));
                            _tmpChecklistObject.setEmail(_cursor.getString(_cursorIndexOfEmail));
                            _tmpChecklistObject.setSections(CheckListSectionConverter.fromString(_cursor.getString(_cursorIndexOfSections)));
                        }  else  {
                            _tmpChecklistObject = null;
                        }
                        final WorkOrder _item;
                        _item = new WorkOrder();
                        _item.setWrid(_cursor.getString(_cursorIndexOfWrid));
                        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                        _item.setProperty(_cursor.getString(_cursorIndexOfProperty));
                        _item.setAsset(_cursor.getString(_cursorIndexOfAsset));
                        _item.setMaintenance_issue(_cursor.getString(_cursorIndexOfMaintenanceIssue));
                        _item.setMaintenance_type(_cursor.getString(_cursorIndexOfMaintenanceType));
                        _item.setPriority(_cursor.getString(_cursorIndexOfPriority));
                        _item.setReq_completion_date(_cursor.getString(_cursorIndexOfReqCompletionDate));
                        _item.setRequested_by(_cursor.getString(_cursorIndexOfRequestedBy));
                        _item.setVulnerable_occupier(_cursor.getString(_cursorIndexOfVulnerableOccupier));
                        _item.setActive(_cursor.getString(_cursorIndexOfActive));
                        _item.setAddress_1(_cursor.getString(_cursorIndexOfAddress1));
                        _item.setAddress_2(_cursor.getString(_cursorIndexOfAddress2));
                        _item.setAssigned_to(_cursor.getString(_cursorIndexOfAssignedTo));
                        _item.setAssigned_user(_cursor.getString(_cursorIndexOfAssignedUser));
                        _item.setBarcode(_cursor.getString(_cursorIndexOfBarcode));
                        _item.setCity(_cursor.getString(_cursorIndexOfCity));
                        _item.setCountry_id(_cursor.getString(_cursorIndexOfCountryId));
                        _item.setCreated(_cursor.getString(_cursorIndexOfCreated));
                        _item.setCreated_by(_cursor.getString(_cursorIndexOfCreatedBy));
                        _item.setEventsfor(_cursor.getString(_cursorIndexOfEventsfor));
                        _item.setRoom_no(_cursor.getString(_cursorIndexOfRoomNo));
                        _item.setImage_after(_cursor.getString(_cursorIndexOfImageAfter));
                        _item.setImage_before(_cursor.getString(_cursorIndexOfImageBefore));
                        _item.setIsDraft(_cursor.getString(_cursorIndexOfIsDraft));
                        _item.setIsUpdated(_cursor.getString(_cursorIndexOfIsUpdated));
                        _item.setModified(_cursor.getString(_cursorIndexOfModified));
                        _item.setModified_by(_cursor.getString(_cursorIndexOfModifiedBy));
                        _item.setOpen_requestno(_cursor.getString(_cursorIndexOfOpenRequestno));
                        _item.setPermission(_cursor.getString(_cursorIndexOfPermission));
                        _item.setPostal_code(_cursor.getString(_cursorIndexOfPostalCode));
                        _item.setExpected_Start_Date(_cursor.getString(_cursorIndexOfExpectedStartDate));
                        _item.setActual_Completion_Date(_cursor.getString(_cursorIndexOfActualCompletionDate));
                        _item.setCompletion_notes(_cursor.getString(_cursorIndexOfCompletionNotes));
                        _item.setProblem(_cursor.getString(_cursorIndexOfProblem));
                        _item.setRoot_cause(_cursor.getString(_cursorIndexOfRootCause));
                        _item.setSolution(_cursor.getString(_cursorIndexOfSolution));
                        _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
                        _item.setState(_cursor.getString(_cursorIndexOfState));
                        _item.setSummary_of_issues(_cursor.getString(_cursorIndexOfSummaryOfIssues));
                        _item.setWork_instructions(_cursor.getString(_cursorIndexOfWorkInstructions));
                        _item.setAllocated_asset(_cursor.getString(_cursorIndexOfAllocatedAsset));
                        _item.setType(_cursor.getString(_cursorIndexOfType));
                        _item.setChecklist(_cursor.getString(_cursorIndexOfChecklist));
                        _item.setExpected_Completion_Date(_cursor.getString(_cursorIndexOfExpectedCompletionDate));
                        _item.setTask(ConverterTask.fromString(_cursor.getString(_cursorIndexOfTask)));
                        _item.setChecklistObject(_tmpChecklistObject);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor closes on every pass; the statement is kept for the next
                    // computation.
                    _cursor.close();
                }
            }

            // The pooled query is returned only when this object is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Live list of work orders whose priority equals name; it behaves like getTotal but filters
     * the priority column.
     */
    @Override
    public LiveData<List<WorkOrder>> getPriorityWork(String name) {
        // The SQL goes straight to acquire instead of through a local string; the pooled query is
        // named _internalQuery here and, as in the other LiveData readers, is released only in
        // finalize.
        final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire("select * from workorder where priority = ?", 1);
        int _argIndex = 1;
        // A null name binds NULL, so no row matches and every computation yields an empty list.
        if (name == null) {
            _internalQuery.bindNull(_argIndex);
        } else {
            _internalQuery.bindString(_argIndex, name);
        }
        // Same cycle as the other LiveData readers: the first computation registers an observer on
        // workorder, and each later committed change to that table triggers another computation.
        return new ComputableLiveData<List<WorkOrder>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<WorkOrder> compute() {
                if (_observer == null) {
                    // Watches the workorder table by name; a change to any column of any row
                    // counts, not only to priority.
                    _observer = new InvalidationTracker.Observer("workorder") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs the bound priority query again on each computation; the cursor is closed in
                // finally below.
                final Cursor _cursor = __db.query(_internalQuery);
                try {
                    final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
                    final int _cursorIndexOfAsset = _cursor.getColumnIndexOrThrow("asset");
                    final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
                    final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
                    final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
                    final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("req_completion_date");
                    final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
                    final int _cursorIndexOfVulnerableOccupier = _cursor.getColumnIndexOrThrow("vulnerable_occupier");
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
                    final int _cursorIndexOfRoomNo = _cursor.getColumnIndexOrThrow("room_no");
                    final int _cursorIndexOfImageAfter = _cursor.getColumnIndexOrThrow("image_after");
                    final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
                    final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
                    final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
                    final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
                    final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
                    final int _cursorIndexOfOpenRequestno = _cursor.getColumnIndexOrThrow("open_requestno");
                    final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
                    final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
                    final int _cursorIndexOfExpectedStartDate = _cursor.getColumnIndexOrThrow("Expected_Start_Date");
                    final int _cursorIndexOfActualCompletionDate = _cursor.getColumnIndexOrThrow("Actual_Completion_Date");
                    final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completion_notes");
                    final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
                    final int _cursorIndexOfRootCause = _cursor.getColumnIndexOrThrow("root_cause");
                    final int _cursorIndexOfSolution = _cursor.getColumnIndexOrThrow("solution");
                    final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
                    final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
                    final int _cursorIndexOfSummaryOfIssues = _cursor.getColumnIndexOrThrow("summary_of_issues");
                    final int _cursorIndexOfWorkInstructions = _cursor.getColumnIndexOrThrow("work_instructions");
                    final int _cursorIndexOfAllocatedAsset = _cursor.getColumnIndexOrThrow("allocated_asset");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfChecklist = _cursor.getColumnIndexOrThrow("checklist");
                    final int _cursorIndexOfExpectedCompletionDate = _cursor.getColumnIndexOrThrow("Expected_Completion_Date");
                    final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfChecklistTitle = _cursor.getColumnIndexOrThrow("checklistTitle");
                    final int _cursorIndexOfModuleName = _cursor.getColumnIndexOrThrow("moduleName");
                    final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("type_checklist");
                    final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
                    final int _cursorIndexOfTerms_text = _cursor.getColumnIndexOrThrow("terms_text");
                    final int _cursorIndexOfVideo_link = _cursor.getColumnIndexOrThrow("video_link");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfActive_1 = _cursor.getColumnIndexOrThrow("active_checklist");
                    final int _cursorIndexOfCommentrequired = _cursor.getColumnIndexOrThrow("commentrequired");
                    final int _cursorIndexOfSiteid_1 = _cursor.getColumnIndexOrThrow("siteid_checklist");
                    final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
                    final int _cursorIndexOfAgree_terms = _cursor.getColumnIndexOrThrow("agree_terms");
                    final int _cursorIndexOfIsCheckedListFilled = _cursor.getColumnIndexOrThrow("isCheckedListFilled");
                    final int _cursorIndexOfAgreeDateTime = _cursor.getColumnIndexOrThrow("agreeDateTime");
                    final int _cursorIndexOfTerm_signature = _cursor.getColumnIndexOrThrow("term_signature");
                    final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
                    final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
                    final int _cursorIndexOfSections = _cursor.getColumnIndexOrThrow("sections");
                    final List<WorkOrder> _result = new ArrayList<WorkOrder>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The checklist local is called _tmp in this reader; it holds the same
                        // embedded MDCheckList the other readers build.
                        final MDCheckList _tmp;
                        // Example: a row with the requested priority and all 19 checklist columns
                        // NULL gives a WorkOrder with a null checklist; a value in any one of
                        // those columns produces a checklist object instead.
                        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChecklistTitle) && _cursor.isNull(_cursorIndexOfModuleName) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfTerms_text) && _cursor.isNull(_cursorIndexOfVideo_link) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfActive_1) && _cursor.isNull(_cursorIndexOfCommentrequired) && _cursor.isNull(_cursorIndexOfSiteid_1) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfAgree_terms) && _cursor.isNull(_cursorIndexOfIsCheckedListFilled) && _cursor.isNull(_cursorIndexOfAgreeDateTime) && _cursor.isNull(_cursorIndexOfTerm_signature) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfSections))) {
                            _tmp = new MDCheckList();
                            _tmp.setId(_cursor.getString(_cursorIndexOfId));
                            _tmp.setChecklistTitle(_cursor.getString(_cursorIndexOfChecklistTitle));
                            _tmp.setModuleName(_cursor.getString(_cursorIndexOfModuleName));
                            _tmp.setType(_cursor.getString(_cursorIndexOfType_1));
                            _tmp.setTerms(_cursor.getString(_cursorIndexOfTerms));
                            _tmp.setTerms_text(_cursor.getString(_cursorIndexOfTerms_text));
                            _tmp.setVideo_link(_cursor.getString(_cursorIndexOfVideo_link));
                            _tmp.setDescription(_cursor.getString(_cursorIndexOfDescription));
                            _tmp.setActive(_cursor.getString(_cursorIndexOfActive_1));
                            _tmp.setCommentrequired(_cursor.getString(_cursorIndexOfCommentrequired));
                            _tmp.setSiteid(_cursor.getString(_cursorIndexOfSiteid_1));
                            _tmp.setComment(_cursor.getString(_cursorIndexOfComment));
                            _tmp.setAgree_terms(_cursor.getString(_cursorIndexOfAgree_terms));
                            _tmp.setIsCheckedListFilled(_cursor.getString(_cursorIndexOfIsCheckedListFilled));
                            _tmp.setAgreeDateTime(_cursor.getString(_cursorIndexOfAgreeDateTime));
                            _tmp.setTerm_signature(_cursor.getString(_cursorIndexOfTerm_signature));
                            _tmp.setSubject(_cursor.getString(_cursorIndexOfSubject));
                            _tmp.setEmail(_cursor.getString(_cursorIndexOfEmail));
                            _tmp.setSections(CheckListSectionConverter.fromString(_cursor.getString(_cursorIndexOfSections)));
                        } else {
                            _tmp = null;
                        }
                        final WorkOrder _item;
                        _item = new WorkOrder();
                        _item.setWrid(_cursor.getString(_cursorIndexOfWrid));
                        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                        _item.setProperty(_cursor.getString(_cursorIndexOfProperty));
                        _item.setAsset(_cursor.getString(_cursorIndexOfAsset));
                        _item.setMaintenance_issue(_cursor.getString(_cursorIndexOfMaintenanceIssue));
                        _item.setMaintenance_type(_cursor.getString(_cursorIndexOfMaintenanceType));
                        _item.setPriority(_cursor.getString(_cursorIndexOfPriority));
                        _item.setReq_completion_date(_cursor.getString(_cursorIndexOfReqCompletionDate));
                        _item.setRequested_by(_cursor.getString(_cursorIndexOfRequestedBy));
                        _item.setVulnerable_occupier(_cursor.getString(_cursorIndexOfVulnerableOccupier));
                        _item.setActive(_cursor.getString(_cursorIndexOfActive));
                        _item.setAddress_1(_cursor.getString(_cursorIndexOfAddress1));
                        _item.setAddress_2(_cursor.getString(_cursorIndexOfAddress2));
                        _item.setAssigned_to(_cursor.getString(_cursorIndexOfAssignedTo));
                        _item.setAssigned_user(_cursor.getString(_cursorIndexOfAssignedUser));
                        _item.setBarcode(_cursor.getString(_cursorIndexOfBarcode));
                        _item.setCity(_cursor.getString(_cursorIndexOfCity));
                        _item.setCountry_id(_cursor.getString(_cursorIndexOfCountryId));
                        _item.setCreated(_cursor.getString(_cursorIndexOfCreated));
                        _item.setCreated_by(_cursor.getString(_cursorIndexOfCreatedBy));
                        _item.setEventsfor(_cursor.getString(_cursorIndexOfEventsfor));
                        _item.setRoom_no(_cursor.getString(_cursorIndexOfRoomNo));
                        _item.setImage_after(_cursor.getString(_cursorIndexOfImageAfter));
                        _item.setImage_before(_cursor.getString(_cursorIndexOfImageBefore));
                        _item.setIsDraft(_cursor.getString(_cursorIndexOfIsDraft));
                        _item.setIsUpdated(_cursor.getString(_cursorIndexOfIsUpdated));
                        _item.setModified(_cursor.getString(_cursorIndexOfModified));
                        _item.setModified_by(_cursor.getString(_cursorIndexOfModifiedBy));
                        _item.setOpen_requestno(_cursor.getString(_cursorIndexOfOpenRequestno));
                        _item.setPermission(_cursor.getString(_cursorIndexOfPermission));
                        _item.setPostal_code(_cursor.getString(_cursorIndexOfPostalCode));
                        _item.setExpected_Start_Date(_cursor.getString(_cursorIndexOfExpectedStartDate));
                        _item.setActual_Completion_Date(_cursor.getString(_cursorIndexOfActualCompletionDate));
                        _item.setCompletion_notes(_cursor.getString(_cursorIndexOfCompletionNotes));
                        _item.setProblem(_cursor.getString(_cursorIndexOfProblem));
                        _item.setRoot_cause(_cursor.getString(_cursorIndexOfRootCause));
                        _item.setSolution(_cursor.getString(_cursorIndexOfSolution));
                        _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
                        _item.setState(_cursor.getString(_cursorIndexOfState));
                        _item.setSummary_of_issues(_cursor.getString(_cursorIndexOfSummaryOfIssues));
                        _item.setWork_instructions(_cursor.getString(_cursorIndexOfWorkInstructions));
                        _item.setAllocated_asset(_cursor.getString(_cursorIndexOfAllocatedAsset));
                        _item.setType(_cursor.getString(_cursorIndexOfType));
                        _item.setChecklist(_cursor.getString(_cursorIndexOfChecklist));
                        _item.setExpected_Completion_Date(_cursor.getString(_cursorIndexOfExpectedCompletionDate));
                        _item.setTask(ConverterTask.fromString(_cursor.getString(_cursorIndexOfTask)));
                        // Attaches the checklist, or null, after all scalar fields are set.
                        _item.setChecklistObject(_tmp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases _internalQuery when this ComputableLiveData is finalized; until then it
            // stays checked out of Room's pool.
            @Override
            protected void finalize() {
                _internalQuery.release();
            }

        }.getLiveData();
    }

  /**
   * Blocking counterpart of getTotal: one query on the calling thread returning every row with the
   * given status, with no observation afterwards, so later writes do not change the returned list.
   */
  @Override
  public List<WorkOrder> getTotal0(String status) {
    final String _sql = "select * from workorder where status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status binds NULL and returns an empty list.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
      final int _cursorIndexOfAsset = _cursor.getColumnIndexOrThrow("asset");
      final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
      final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("req_completion_date");
      final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
      final int _cursorIndexOfVulnerableOccupier = _cursor.getColumnIndexOrThrow("vulnerable_occupier");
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
      final int _cursorIndexOfRoomNo = _cursor.getColumnIndexOrThrow("room_no");
      final int _cursorIndexOfImageAfter = _cursor.getColumnIndexOrThrow("image_after");
      final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfOpenRequestno = _cursor.getColumnIndexOrThrow("open_requestno");
      final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
      final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
      final int _cursorIndexOfExpectedStartDate = _cursor.getColumnIndexOrThrow("Expected_Start_Date");
      final int _cursorIndexOfActualCompletionDate = _cursor.getColumnIndexOrThrow("Actual_Completion_Date");
      final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completion_notes");
      final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
      final int _cursorIndexOfRootCause = _cursor.getColumnIndexOrThrow("root_cause");
      final int _cursorIndexOfSolution = _cursor.getColumnIndexOrThrow("solution");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfSummaryOfIssues = _cursor.getColumnIndexOrThrow("summary_of_issues");
      final int _cursorIndexOfWorkInstructions = _cursor.getColumnIndexOrThrow("work_instructions");
      final int _cursorIndexOfAllocatedAsset = _cursor.getColumnIndexOrThrow("allocated_asset");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfChecklist = _cursor.getColumnIndexOrThrow("checklist");
      final int _cursorIndexOfExpectedCompletionDate = _cursor.getColumnIndexOrThrow("Expected_Completion_Date");
      final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChecklistTitle = _cursor.getColumnIndexOrThrow("checklistTitle");
      final int _cursorIndexOfModuleName = _cursor.getColumnIndexOrThrow("moduleName");
      final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("type_checklist");
      final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
      final int _cursorIndexOfTermsText = _cursor.getColumnIndexOrThrow("terms_text");
      final int _cursorIndexOfVideoLink = _cursor.getColumnIndexOrThrow("video_link");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfActive_1 = _cursor.getColumnIndexOrThrow("active_checklist");
      final int _cursorIndexOfCommentrequired = _cursor.getColumnIndexOrThrow("commentrequired");
      final int _cursorIndexOfSiteid_1 = _cursor.getColumnIndexOrThrow("siteid_checklist");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfAgreeTerms = _cursor.getColumnIndexOrThrow("agree_terms");
      final int _cursorIndexOfIsCheckedListFilled = _cursor.getColumnIndexOrThrow("isCheckedListFilled");
      final int _cursorIndexOfAgreeDateTime = _cursor.getColumnIndexOrThrow("agreeDateTime");
      final int _cursorIndexOfTermSignature = _cursor.getColumnIndexOrThrow("term_signature");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfSections = _cursor.getColumnIndexOrThrow("sections");
      // Sized to the row count, as in the other readers; the diamond operator infers WorkOrder.
      final List<WorkOrder> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDCheckList _tmpChecklistObject;
        // Positive form of the all-NULL test with the null branch first; it treats exactly the
        // same rows as having no checklist as the negated tests in the other readers.
        if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChecklistTitle) && _cursor.isNull(_cursorIndexOfModuleName) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfTermsText) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfActive_1) && _cursor.isNull(_cursorIndexOfCommentrequired) && _cursor.isNull(_cursorIndexOfSiteid_1) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfAgreeTerms) && _cursor.isNull(_cursorIndexOfIsCheckedListFilled) && _cursor.isNull(_cursorIndexOfAgreeDateTime) && _cursor.isNull(_cursorIndexOfTermSignature) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfSections))) {
          _tmpChecklistObject = null;
        } else {
          _tmpChecklistObject = new MDCheckList();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _tmpChecklistObject.setId(_tmpId);
          final String _tmpChecklistTitle;
          _tmpChecklistTitle = _cursor.getString(_cursorIndexOfChecklistTitle);
          _tmpChecklistObject.setChecklistTitle(_tmpChecklistTitle);
          final String _tmpModuleName;
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
          _tmpChecklistObject.setModuleName(_tmpModuleName);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType_1);
          _tmpChecklistObject.setType(_tmpType);
          final String _tmpTerms;
          _tmpTerms = _cursor.getString(_cursorIndexOfTerms);
          _tmpChecklistObject.setTerms(_tmpTerms);
          final String _tmpTerms_text;
          _tmpTerms_text = _cursor.getString(_cursorIndexOfTermsText);
          _tmpChecklistObject.setTerms_text(_tmpTerms_text);
          final String _tmpVideo_link;
          _tmpVideo_link = _cursor.getString(_cursorIndexOfVideoLink);
          _tmpChecklistObject.setVideo_link(_tmpVideo_link);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _tmpChecklistObject.setDescription(_tmpDescription);
          final String _tmpActive;
          _tmpActive = _cursor.getString(_cursorIndexOfActive_1);
          _tmpChecklistObject.setActive(_tmpActive);
          final String _tmpCommentrequired;
          _tmpCommentrequired = _cursor.getString(_cursorIndexOfCommentrequired);
          _tmpChecklistObject.setCommentrequired(_tmpCommentrequired);
          final String _tmpSiteid;
          _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid_1);
          _tmpChecklistObject.setSiteid(_tmpSiteid);
          final String _tmpComment;
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
          _tmpChecklistObject.setComment(_tmpComment);
          final String _tmpAgree_terms;
          _tmpAgree_terms = _cursor.getString(_cursorIndexOfAgreeTerms);
          _tmpChecklistObject.setAgree_terms(_tmpAgree_terms);
          final String _tmpIsCheckedListFilled;
          _tmpIsCheckedListFilled = _cursor.getString(_cursorIndexOfIsCheckedListFilled);
          _tmpChecklistObject.setIsCheckedListFilled(_tmpIsCheckedListFilled);
          final String _tmpAgreeDateTime;
          _tmpAgreeDateTime = _cursor.getString(_cursorIndexOfAgreeDateTime);
          _tmpChecklistObject.setAgreeDateTime(_tmpAgreeDateTime);
          final String _tmpTerm_signature;
          _tmpTerm_signature = _cursor.getString(_cursorIndexOfTermSignature);
          _tmpChecklistObject.setTerm_signature(_tmpTerm_signature);
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          _tmpChecklistObject.setSubject(_tmpSubject);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          _tmpChecklistObject.setEmail(_tmpEmail);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfSections);
          _tmpChecklistObject.setSections(CheckListSectionConverter.fromString(_tmp));
        }
        final WorkOrder _item;
        _item = new WorkOrder();
        final String _tmpWrid;
        _tmpWrid = _cursor.getString(_cursorIndexOfWrid);
        _item.setWrid(_tmpWrid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpProperty;
        _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        _item.setProperty(_tmpProperty);
        final String _tmpAsset;
        _tmpAsset = _cursor.getString(_cursorIndexOfAsset);
        _item.setAsset(_tmpAsset);
        final String _tmpMaintenance_issue;
        _tmpMaintenance_issue = _cursor.getString(_cursorIndexOfMaintenanceIssue);
        _item.setMaintenance_issue(_tmpMaintenance_issue);
        final String _tmpMaintenance_type;
        _tmpMaintenance_type = _cursor.getString(_cursorIndexOfMaintenanceType);
        _item.setMaintenance_type(_tmpMaintenance_type);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpReq_completion_date;
        _tmpReq_completion_date = _cursor.getString(_cursorIndexOfReqCompletionDate);
        _item.setReq_completion_date(_tmpReq_completion_date);
        final String _tmpRequested_by;
        _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
        _item.setRequested_by(_tmpRequested_by);
        final String _tmpVulnerable_occupier;
        _tmpVulnerable_occupier = _cursor.getString(_cursorIndexOfVulnerableOccupier);
        _item.setVulnerable_occupier(_tmpVulnerable_occupier);
        final String _tmpActive_1;
        _tmpActive_1 = _cursor.getString(_cursorIndexOfActive);
        _item.setActive(_tmpActive_1);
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
        final String _tmpRoom_no;
        _tmpRoom_no = _cursor.getString(_cursorIndexOfRoomNo);
        _item.setRoom_no(_tmpRoom_no);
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
        final String _tmpExpected_Start_Date;
        _tmpExpected_Start_Date = _cursor.getString(_cursorIndexOfExpectedStartDate);
        _item.setExpected_Start_Date(_tmpExpected_Start_Date);
        final String _tmpActual_Completion_Date;
        _tmpActual_Completion_Date = _cursor.getString(_cursorIndexOfActualCompletionDate);
        _item.setActual_Completion_Date(_tmpActual_Completion_Date);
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
        final String _tmpSiteid_1;
        _tmpSiteid_1 = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid_1);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpSummary_of_issues;
        _tmpSummary_of_issues = _cursor.getString(_cursorIndexOfSummaryOfIssues);
        _item.setSummary_of_issues(_tmpSummary_of_issues);
        final String _tmpWork_instructions;
        _tmpWork_instructions = _cursor.getString(_cursorIndexOfWorkInstructions);
        _item.setWork_instructions(_tmpWork_instructions);
        final String _tmpAllocated_asset;
        _tmpAllocated_asset = _cursor.getString(_cursorIndexOfAllocatedAsset);
        _item.setAllocated_asset(_tmpAllocated_asset);
        final String _tmpType_1;
        _tmpType_1 = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType_1);
        final String _tmpChecklist;
        _tmpChecklist = _cursor.getString(_cursorIndexOfChecklist);
        _item.setChecklist(_tmpChecklist);
        final String _tmpExpected_Completion_Date;
        _tmpExpected_Completion_Date = _cursor.getString(_cursorIndexOfExpectedCompletionDate);
        _item.setExpected_Completion_Date(_tmpExpected_Completion_Date);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTask);
        _item.setTask(ConverterTask.fromString(_tmp_1));
        _item.setChecklistObject(_tmpChecklistObject);
        _result.add(_item);
      }
      // Returns a fresh list owned by the caller; it is not backed by the cursor, which the
      // finally block closes.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking counterpart of getPriorityWork: rows whose priority equals pr, read once on the
   * calling thread.
   */
  @Override
  public List<WorkOrder> getPriorityWork0(final String pr) {
    final String _sql = "select * from workorder where priority = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pr binds NULL and returns an empty list.
    if(pr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pr);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
      final int _cursorIndexOfAsset = _cursor.getColumnIndexOrThrow("asset");
      final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
      final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("req_completion_date");
      final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
      final int _cursorIndexOfVulnerableOccupier = _cursor.getColumnIndexOrThrow("vulnerable_occupier");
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
      final int _cursorIndexOfRoomNo = _cursor.getColumnIndexOrThrow("room_no");
      final int _cursorIndexOfImageAfter = _cursor.getColumnIndexOrThrow("image_after");
      final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfOpenRequestno = _cursor.getColumnIndexOrThrow("open_requestno");
      final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
      final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
      final int _cursorIndexOfExpectedStartDate = _cursor.getColumnIndexOrThrow("Expected_Start_Date");
      final int _cursorIndexOfActualCompletionDate = _cursor.getColumnIndexOrThrow("Actual_Completion_Date");
      final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completion_notes");
      final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
      final int _cursorIndexOfRootCause = _cursor.getColumnIndexOrThrow("root_cause");
      final int _cursorIndexOfSolution = _cursor.getColumnIndexOrThrow("solution");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfSummaryOfIssues = _cursor.getColumnIndexOrThrow("summary_of_issues");
      final int _cursorIndexOfWorkInstructions = _cursor.getColumnIndexOrThrow("work_instructions");
      final int _cursorIndexOfAllocatedAsset = _cursor.getColumnIndexOrThrow("allocated_asset");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfChecklist = _cursor.getColumnIndexOrThrow("checklist");
      final int _cursorIndexOfExpectedCompletionDate = _cursor.getColumnIndexOrThrow("Expected_Completion_Date");
      final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChecklistTitle = _cursor.getColumnIndexOrThrow("checklistTitle");
      final int _cursorIndexOfModuleName = _cursor.getColumnIndexOrThrow("moduleName");
      final int _cursorIndexOfType_checklist = _cursor.getColumnIndexOrThrow("type_checklist");
      final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
      final int _cursorIndexOfTerms_text = _cursor.getColumnIndexOrThrow("terms_text");
      final int _cursorIndexOfVideo_link = _cursor.getColumnIndexOrThrow("video_link");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfActive_Checklist = _cursor.getColumnIndexOrThrow("active_checklist");
      final int _cursorIndexOfCommentrequired = _cursor.getColumnIndexOrThrow("commentrequired");
      final int _cursorIndexOfSiteid_Checklist = _cursor.getColumnIndexOrThrow("siteid_checklist");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfAgree_terms = _cursor.getColumnIndexOrThrow("agree_terms");
      final int _cursorIndexOfIsCheckedListFilled = _cursor.getColumnIndexOrThrow("isCheckedListFilled");
      final int _cursorIndexOfAgreeDateTime = _cursor.getColumnIndexOrThrow("agreeDateTime");
      final int _cursorIndexOfTerm_signature = _cursor.getColumnIndexOrThrow("term_signature");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfSections = _cursor.getColumnIndexOrThrow("sections");
      // Many rows may share a priority value; each still becomes its own item with its own
      // checklist instance.
      final List<WorkOrder> _result = new ArrayList<WorkOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDCheckList _tmpChecklistObject;
        // The embedded checklist stays null when every one of its columns is null
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChecklistTitle) && _cursor.isNull(_cursorIndexOfModuleName) && _cursor.isNull(_cursorIndexOfType_checklist) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfTerms_text) && _cursor.isNull(_cursorIndexOfVideo_link) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfActive_Checklist) && _cursor.isNull(_cursorIndexOfCommentrequired) && _cursor.isNull(_cursorIndexOfSiteid_Checklist) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfAgree_terms) && _cursor.isNull(_cursorIndexOfIsCheckedListFilled) && _cursor.isNull(_cursorIndexOfAgreeDateTime) && _cursor.isNull(_cursorIndexOfTerm_signature) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfSections))) {
          // Setters take getString results directly; the checklist's type comes from
          // _cursorIndexOfType_checklist, never from the work order's _cursorIndexOfType.
          _tmpChecklistObject = new MDCheckList();
          _tmpChecklistObject.setId(_cursor.getString(_cursorIndexOfId));
          _tmpChecklistObject.setChecklistTitle(_cursor.getString(_cursorIndexOfChecklistTitle));
          _tmpChecklistObject.setModuleName(_cursor.getString(_cursorIndexOfModuleName));
          _tmpChecklistObject.setType(_cursor.getString(_cursorIndexOfType_checklist));
          _tmpChecklistObject.setTerms(_cursor.getString(_cursorIndexOfTerms));
          _tmpChecklistObject.setTerms_text(_cursor.getString(_cursorIndexOfTerms_text));
          _tmpChecklistObject.setVideo_link(_cursor.getString(_cursorIndexOfVideo_link));
          _tmpChecklistObject.setDescription(_cursor.getString(_cursorIndexOfDescription));
          _tmpChecklistObject.setActive(_cursor.getString(_cursorIndexOfActive_Checklist));
          _tmpChecklistObject.setCommentrequired(_cursor.getString(_cursorIndexOfCommentrequired));
          _tmpChecklistObject.setSiteid(_cursor.getString(_cursorIndexOfSiteid_Checklist));
          _tmpChecklistObject.setComment(_cursor.getString(_cursorIndexOfComment));
          _tmpChecklistObject.setAgree_terms(_cursor.getString(_cursorIndexOfAgree_terms));
          _tmpChecklistObject.setIsCheckedListFilled(_cursor.getString(_cursorIndexOfIsCheckedListFilled));
          _tmpChecklistObject.setAgreeDateTime(_cursor.getString(_cursorIndexOfAgreeDateTime));
          _tmpChecklistObject.setTerm_signature(_cursor.getString(_cursorIndexOfTerm_signature));
          _tmpChecklistObject.setSubject(_cursor.getString(_cursorIndexOfSubject));
          _tmpChecklistObject.setEmail(_cursor.getString(_cursorIndexOfEmail));
          _tmpChecklistObject.setSections(CheckListSectionConverter.fromString(_cursor.getString(_cursorIndexOfSections)));
        }  else  {
          _tmpChecklistObject = null;
        }
        final WorkOrder _item;
        _item = new WorkOrder();
        _item.setWrid(_cursor.getString(_cursorIndexOfWrid));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setProperty(_cursor.getString(_cursorIndexOfProperty));
        _item.setAsset(_cursor.getString(_cursorIndexOfAsset));
        _item.setMaintenance_issue(_cursor.getString(_cursorIndexOfMaintenanceIssue));
        _item.setMaintenance_type(_cursor.getString(_cursorIndexOfMaintenanceType));
        _item.setPriority(_cursor.getString(_cursorIndexOfPriority));
        _item.setReq_completion_date(_cursor.getString(_cursorIndexOfReqCompletionDate));
        _item.setRequested_by(_cursor.getString(_cursorIndexOfRequestedBy));
        _item.setVulnerable_occupier(_cursor.getString(_cursorIndexOfVulnerableOccupier));
        _item.setActive(_cursor.getString(_cursorIndexOfActive));
        _item.setAddress_1(_cursor.getString(_cursorIndexOfAddress1));
        _item.setAddress_2(_cursor.getString(_cursorIndexOfAddress2));
        _item.setAssigned_to(_cursor.getString(_cursorIndexOfAssignedTo));
        _item.setAssigned_user(_cursor.getString(_cursorIndexOfAssignedUser));
        _item.setBarcode(_cursor.getString(_cursorIndexOfBarcode));
        _item.setCity(_cursor.getString(_cursorIndexOfCity));
        _item.setCountry_id(_cursor.getString(_cursorIndexOfCountryId));
        _item.setCreated(_cursor.getString(_cursorIndexOfCreated));
        _item.setCreated_by(_cursor.getString(_cursorIndexOfCreatedBy));
        _item.setEventsfor(_cursor.getString(_cursorIndexOfEventsfor));
        _item.setRoom_no(_cursor.getString(_cursorIndexOfRoomNo));
        _item.setImage_after(_cursor.getString(_cursorIndexOfImageAfter));
        _item.setImage_before(_cursor.getString(_cursorIndexOfImageBefore));
        _item.setIsDraft(_cursor.getString(_cursorIndexOfIsDraft));
        _item.setIsUpdated(_cursor.getString(_cursorIndexOfIsUpdated));
        _item.setModified(_cursor.getString(_cursorIndexOfModified));
        _item.setModified_by(_cursor.getString(_cursorIndexOfModifiedBy));
        _item.setOpen_requestno(_cursor.getString(_cursorIndexOfOpenRequestno));
        _item.setPermission(_cursor.getString(_cursorIndexOfPermission));
        _item.setPostal_code(_cursor.getString(_cursorIndexOfPostalCode));
        _item.setExpected_Start_Date(_cursor.getString(_cursorIndexOfExpectedStartDate));
        _item.setActual_Completion_Date(_cursor.getString(_cursorIndexOfActualCompletionDate));
        _item.setCompletion_notes(_cursor.getString(_cursorIndexOfCompletionNotes));
        _item.setProblem(_cursor.getString(_cursorIndexOfProblem));
        _item.setRoot_cause(_cursor.getString(_cursorIndexOfRootCause));
        _item.setSolution(_cursor.getString(_cursorIndexOfSolution));
        _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
        _item.setState(_cursor.getString(_cursorIndexOfState));
        _item.setSummary_of_issues(_cursor.getString(_cursorIndexOfSummaryOfIssues));
        _item.setWork_instructions(_cursor.getString(_cursorIndexOfWorkInstructions));
        _item.setAllocated_asset(_cursor.getString(_cursorIndexOfAllocatedAsset));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setChecklist(_cursor.getString(_cursorIndexOfChecklist));
        _item.setExpected_Completion_Date(_cursor.getString(_cursorIndexOfExpectedCompletionDate));
        _item.setTask(ConverterTask.fromString(_cursor.getString(_cursorIndexOfTask)));
        _item.setChecklistObject(_tmpChecklistObject);
        _result.add(_item);
      }
      // Returned after the loop; the finally block then closes the cursor and releases the pooled
      // query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads rows whose isUpdated is '1' with the same filter and mapping as toSyncWorkRequest; the
   * SQL differs only in the case of the WHERE keyword, which SQLite ignores.
   */
  @Override
  public List<WorkOrder> getToSyncWorkRequest() {
    final String _sql = "select * from workorder WHERE isUpdated = '1'";
    // No arguments, so the pooled query is acquired with 0 slots and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfProperty = _cursor.getColumnIndexOrThrow("property");
      final int _cursorIndexOfAsset = _cursor.getColumnIndexOrThrow("asset");
      final int _cursorIndexOfMaintenanceIssue = _cursor.getColumnIndexOrThrow("maintenance_issue");
      final int _cursorIndexOfMaintenanceType = _cursor.getColumnIndexOrThrow("maintenance_type");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("req_completion_date");
      final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
      // Some index variables here are spelt differently from the other readers, such as
      // _cursorIndexOfVulnerableOcupier and _cursorIndexOfAssignedto, but the column names passed
      // in are the same.
      final int _cursorIndexOfVulnerableOcupier = _cursor.getColumnIndexOrThrow("vulnerable_occupier");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfAddress_1 = _cursor.getColumnIndexOrThrow("address_1");
      final int _cursorIndexOfAddress_2 = _cursor.getColumnIndexOrThrow("address_2");
      final int _cursorIndexOfAssignedto = _cursor.getColumnIndexOrThrow("assigned_to");
      final int _cursorIndexOfAssigneduser = _cursor.getColumnIndexOrThrow("assigned_user");
      final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfEventsfor = _cursor.getColumnIndexOrThrow("eventsfor");
      final int _cursorIndexOfRoomNo = _cursor.getColumnIndexOrThrow("room_no");
      final int _cursorIndexOfImageAfter = _cursor.getColumnIndexOrThrow("image_after");
      final int _cursorIndexOfImageBefore = _cursor.getColumnIndexOrThrow("image_before");
      final int _cursorIndexOfIsdraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfOpenRequestno = _cursor.getColumnIndexOrThrow("open_requestno");
      final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
      final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
      final int _cursorIndexOfExpectedStartDate = _cursor.getColumnIndexOrThrow("Expected_Start_Date");
      final int _cursorIndexOfActualCompletionDate = _cursor.getColumnIndexOrThrow("Actual_Completion_Date");
      final int _cursorIndexOfCompletionNotes = _cursor.getColumnIndexOrThrow("completion_notes");
      final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
      final int _cursorIndexOfRootCause = _cursor.getColumnIndexOrThrow("root_cause");
      final int _cursorIndexOfSolution = _cursor.getColumnIndexOrThrow("solution");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfSummaryOfIssues = _cursor.getColumnIndexOrThrow("summary_of_issues");
      final int _cursorIndexOfWorkInstructions = _cursor.getColumnIndexOrThrow("work_instructions");
      final int _cursorIndexOfAllocatedAsset = _cursor.getColumnIndexOrThrow("allocated_asset");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfChecklist = _cursor.getColumnIndexOrThrow("checklist");
      final int _cursorIndexOfExpectedCompletionDate = _cursor.getColumnIndexOrThrow("Expected_Completion_Date");
      // The task column's index is held in _cursorIndexOfTaskObject; it still feeds
      // ConverterTask.fromString further down.
      final int _cursorIndexOfTaskObject = _cursor.getColumnIndexOrThrow("task");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChecklistTitle = _cursor.getColumnIndexOrThrow("checklistTitle");
      final int _cursorIndexOfModuleName = _cursor.getColumnIndexOrThrow("moduleName");
      final int _cursorIndexOfTypeChecklist = _cursor.getColumnIndexOrThrow("type_checklist");
      final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
      final int _cursorIndexOfTermsText = _cursor.getColumnIndexOrThrow("terms_text");
      final int _cursorIndexOfVideoLink = _cursor.getColumnIndexOrThrow("video_link");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfActive_Checklist = _cursor.getColumnIndexOrThrow("active_checklist");
      final int _cursorIndexOfCommentrequired = _cursor.getColumnIndexOrThrow("commentrequired");
      final int _cursorIndexOfSiteid_1 = _cursor.getColumnIndexOrThrow("siteid_checklist");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfAgreeTerms = _cursor.getColumnIndexOrThrow("agree_terms");
      final int _cursorIndexOfIsCheckedListFilled = _cursor.getColumnIndexOrThrow("isCheckedListFilled");
      final int _cursorIndexOfAgreeDateTime = _cursor.getColumnIndexOrThrow("agreeDateTime");
      final int _cursorIndexOfTermSignature = _cursor.getColumnIndexOrThrow("term_signature");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfSections = _cursor.getColumnIndexOrThrow("sections");
      final List<WorkOrder> _result = new ArrayList<WorkOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDCheckList _tmpChecklistObject;
        // Null when all 19 checklist columns are NULL, otherwise a filled object; this is the
        // positive form of the test, without the surrounding negation some other readers use.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChecklistTitle) && _cursor.isNull(_cursorIndexOfModuleName) && _cursor.isNull(_cursorIndexOfTypeChecklist) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfTermsText) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfActive_Checklist) && _cursor.isNull(_cursorIndexOfCommentrequired) && _cursor.isNull(_cursorIndexOfSiteid_1) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfAgreeTerms) && _cursor.isNull(_cursorIndexOfIsCheckedListFilled) && _cursor.isNull(_cursorIndexOfAgreeDateTime) && _cursor.isNull(_cursorIndexOfTermSignature) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfSections)) {
          _tmpChecklistObject = null;
        } else {
          _tmpChecklistObject = new MDCheckList();
          _tmpChecklistObject.setId(_cursor.getString(_cursorIndexOfId));
          _tmpChecklistObject.setChecklistTitle(_cursor.getString(_cursorIndexOfChecklistTitle));
          _tmpChecklistObject.setModuleName(_cursor.getString(_cursorIndexOfModuleName));
          _tmpChecklistObject.setType(_cursor.getString(_cursorIndexOfTypeChecklist));
          _tmpChecklistObject.setTerms(_cursor.getString(_cursorIndexOfTerms));
          _tmpChecklistObject.setTerms_text(_cursor.getString(_cursorIndexOfTermsText));
          _tmpChecklistObject.setVideo_link(_cursor.getString(_cursorIndexOfVideoLink));
          _tmpChecklistObject.setDescription(_cursor.getString(_cursorIndexOfDescription));
          _tmpChecklistObject.setActive(_cursor.getString(_cursorIndexOfActive_Checklist));
          _tmpChecklistObject.setCommentrequired(_cursor.getString(_cursorIndexOfCommentrequired));
          _tmpChecklistObject.setSiteid(_cursor.getString(_cursorIndexOfSiteid_1));
          _tmpChecklistObject.setComment(_cursor.getString(_cursorIndexOfComment));
          _tmpChecklistObject.setAgree_terms(_cursor.getString(_cursorIndexOfAgreeTerms));
          _tmpChecklistObject.setIsCheckedListFilled(_cursor.getString(_cursorIndexOfIsCheckedListFilled));
          _tmpChecklistObject.setAgreeDateTime(_cursor.getString(_cursorIndexOfAgreeDateTime));
          _tmpChecklistObject.setTerm_signature(_cursor.getString(_cursorIndexOfTermSignature));
          _tmpChecklistObject.setSubject(_cursor.getString(_cursorIndexOfSubject));
          _tmpChecklistObject.setEmail(_cursor.getString(_cursorIndexOfEmail));
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfSections);
          _tmpChecklistObject.setSections(CheckListSectionConverter.fromString(_tmp));
        }
        // Declared and constructed in one statement, unlike most readers; fields are then copied
        // in the same column order as everywhere else.
        final WorkOrder _item = new WorkOrder();
        _item.setWrid(_cursor.getString(_cursorIndexOfWrid));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setProperty(_cursor.getString(_cursorIndexOfProperty));
        _item.setAsset(_cursor.getString(_cursorIndexOfAsset));
        _item.setMaintenance_issue(_cursor.getString(_cursorIndexOfMaintenanceIssue));
        _item.setMaintenance_type(_cursor.getString(_cursorIndexOfMaintenanceType));
        _item.setPriority(_cursor.getString(_cursorIndexOfPriority));
        _item.setReq_completion_date(_cursor.getString(_cursorIndexOfReqCompletionDate));
        _item.setRequested_by(_cursor.getString(_cursorIndexOfRequestedBy));
        _item.setVulnerable_occupier(_cursor.getString(_cursorIndexOfVulnerableOcupier));
        _item.setActive(_cursor.getString(_cursorIndexOfActive));
        _item.setAddress_1(_cursor.getString(_cursorIndexOfAddress_1));
        _item.setAddress_2(_cursor.getString(_cursorIndexOfAddress_2));
        _item.setAssigned_to(_cursor.getString(_cursorIndexOfAssignedto));
        _item.setAssigned_user(_cursor.getString(_cursorIndexOfAssigneduser));
        _item.setBarcode(_cursor.getString(_cursorIndexOfBarcode));
        _item.setCity(_cursor.getString(_cursorIndexOfCity));
        _item.setCountry_id(_cursor.getString(_cursorIndexOfCountryId));
        _item.setCreated(_cursor.getString(_cursorIndexOfCreated));
        _item.setCreated_by(_cursor.getString(_cursorIndexOfCreatedBy));
        _item.setEventsfor(_cursor.getString(_cursorIndexOfEventsfor));
        _item.setRoom_no(_cursor.getString(_cursorIndexOfRoomNo));
        _item.setImage_after(_cursor.getString(_cursorIndexOfImageAfter));
        _item.setImage_before(_cursor.getString(_cursorIndexOfImageBefore));
        _item.setIsDraft(_cursor.getString(_cursorIndexOfIsdraft));
        _item.setIsUpdated(_cursor.getString(_cursorIndexOfIsUpdated));
        _item.setModified(_cursor.getString(_cursorIndexOfModified));
        _item.setModified_by(_cursor.getString(_cursorIndexOfModifiedBy));
        _item.setOpen_requestno(_cursor.getString(_cursorIndexOfOpenRequestno));
        _item.setPermission(_cursor.getString(_cursorIndexOfPermission));
        _item.setPostal_code(_cursor.getString(_cursorIndexOfPostalCode));
        _item.setExpected_Start_Date(_cursor.getString(_cursorIndexOfExpectedStartDate));
        _item.setActual_Completion_Date(_cursor.getString(_cursorIndexOfActualCompletionDate));
        _item.setCompletion_notes(_cursor.getString(_cursorIndexOfCompletionNotes));
        _item.setProblem(_cursor.getString(_cursorIndexOfProblem));
        _item.setRoot_cause(_cursor.getString(_cursorIndexOfRootCause));
        _item.setSolution(_cursor.getString(_cursorIndexOfSolution));
        _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
        _item.setState(_cursor.getString(_cursorIndexOfState));
        _item.setSummary_of_issues(_cursor.getString(_cursorIndexOfSummaryOfIssues));
        _item.setWork_instructions(_cursor.getString(_cursorIndexOfWorkInstructions));
        _item.setAllocated_asset(_cursor.getString(_cursorIndexOfAllocatedAsset));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setChecklist(_cursor.getString(_cursorIndexOfChecklist));
        _item.setExpected_Completion_Date(_cursor.getString(_cursorIndexOfExpectedCompletionDate));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTaskObject);
        // Task text restored through ConverterTask.fromString, as in every reader.
        _item.setTask(ConverterTask.fromString(_tmp_1));
        _item.setChecklistObject(_tmpChecklistObject);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are released on every path, including an exception thrown by a
      // converter.
      _cursor.close();
      _statement.release();
    }
  }
}
