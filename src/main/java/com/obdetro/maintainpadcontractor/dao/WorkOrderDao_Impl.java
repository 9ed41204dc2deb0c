package com.obdetro.maintainpadcontractor.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdetro.maintainpadcontractor.model.Checklist.CheckListSectionConverter;
import com.obdetro.maintainpadcontractor.model.Checklist.MDCheckList;
import com.obdetro.maintainpadcontractor.model.WorkOrder;

/**
 * Room implementation of WorkOrderDao. The constructor creates the insert, delete, update
 * and prepared-statement adapters for the work order table.
 */
public final class WorkOrderDao_Impl implements WorkOrderDao {
  /**
   * Every adapter and statement below is built on this one database instance.
   */
  private final RoomDatabase __db;

  /**
   * Conflict handling for inserts lives in its SQL (OR ABORT), not in the callers.
   */
  private final EntityInsertionAdapter<WorkOrder> __insertionAdapterOfWorkOrder;

  /**
   * Matches a single row by wrid; nothing else on the object is read.
   */
  private final EntityDeletionOrUpdateAdapter<WorkOrder> __deletionAdapterOfWorkOrder;

  /**
   * Rewrites all 66 columns of the row found by wrid.
   */
  private final EntityDeletionOrUpdateAdapter<WorkOrder> __updateAdapterOfWorkOrder;

  /**
   * Shared statements can be reused across calls. Their SQL here has no parameters, so nothing is
   * bound before running them.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedDataWorkRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WorkOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkOrder = new EntityInsertionAdapter<WorkOrder>(__db) {
      @Override
      public String createQuery() {
        // The column list, the 66 placeholders and the bind indexes 1 to 66 below must stay in the
        // same order. The update adapter repeats this order, so a new column has to be added in
        // both places. OR ABORT makes a constraint conflict fail this insert and leaves the
        // existing row as it was.
        return "INSERT OR ABORT INTO `workorder`(`wrid`,`title`,`status`,`property`,`asset`,`maintenance_issue`,`maintenance_type`,`priority`,`req_completion_date`,`requested_by`,`vulnerable_occupier`,`active`,`address_1`,`address_2`,`assigned_to`,`assigned_user`,`barcode`,`city`,`country_id`,`created`,`created_by`,`eventsfor`,`room_no`,`image_after`,`image_before`,`isDraft`,`isUpdated`,`modified`,`modified_by`,`open_requestno`,`permission`,`postal_code`,`Expected_Start_Date`,`Actual_Completion_Date`,`completion_notes`,`problem`,`root_cause`,`solution`,`siteid`,`state`,`summary_of_issues`,`work_instructions`,`allocated_asset`,`type`,`checklist`,`Expected_Completion_Date`,`task`,`id`,`checklistTitle`,`moduleName`,`type_checklist`,`terms`,`terms_text`,`video_link`,`description`,`active_checklist`,`commentrequired`,`siteid_checklist`,`comment`,`agree_terms`,`isCheckedListFilled`,`agreeDateTime`,`term_signature`,`subject`,`email`,`sections`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkOrder value) {
        // Each nullable String goes through bindNull because bindString does not accept null. The
        // same pattern repeats for every column below.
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
        // This text column is distinct from the embedded checklist object bound from index 48 on;
        // the two are written independently.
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
        // The task list is stored in one text column: ConverterTask turns it into a string, and a
        // null result is written as SQL NULL.
        final String _tmp = ConverterTask.fromArrayList(value.getTask());
        if (_tmp == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, _tmp);
        }
        // The checklist object is flattened into columns 48 to 66 of this same row rather than a
        // separate table. Its type, active and siteid values go to type_checklist,
        // active_checklist and siteid_checklist. This keeps them apart from the work order's own
        // type (44), active (12) and siteid (39).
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
          // Sections are serialized into a single string and stored in the last column of the
          // checklist block.
          final String _tmp_1 = CheckListSectionConverter.fromArrayList(_tmpMDCheckList.getSections());
          if (_tmp_1 == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmp_1);
          }
        } else {
          // With no checklist object, all 19 checklist placeholders (48 to 66) still need a value,
          // so each is bound to NULL.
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
    this.__deletionAdapterOfWorkOrder = new EntityDeletionOrUpdateAdapter<WorkOrder>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on wrid alone; the other fields of the passed object play no part.
        return "DELETE FROM `workorder` WHERE `wrid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkOrder value) {
        // A null wrid binds NULL, and `wrid = NULL` is never true in SQL, so nothing is deleted.
        if (value.getWrid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWrid());
        }
      }
    };
    this.__updateAdapterOfWorkOrder = new EntityDeletionOrUpdateAdapter<WorkOrder>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, wrid included, so any field left null on the object
        // overwrites the stored value with NULL. There are 66 SET placeholders plus one in WHERE,
        // 67 bindings in all. OR REPLACE makes a uniqueness conflict caused by the new values
        // remove the conflicting row instead of failing the update.
        return "UPDATE OR REPLACE `workorder` SET `wrid` = ?,`title` = ?,`status` = ?,`property` = ?,`asset` = ?,`maintenance_issue` = ?,`maintenance_type` = ?,`priority` = ?,`req_completion_date` = ?,`requested_by` = ?,`vulnerable_occupier` = ?,`active` = ?,`address_1` = ?,`address_2` = ?,`assigned_to` = ?,`assigned_user` = ?,`barcode` = ?,`city` = ?,`country_id` = ?,`created` = ?,`created_by` = ?,`eventsfor` = ?,`room_no` = ?,`image_after` = ?,`image_before` = ?,`isDraft` = ?,`isUpdated` = ?,`modified` = ?,`modified_by` = ?,`open_requestno` = ?,`permission` = ?,`postal_code` = ?,`Expected_Start_Date` = ?,`Actual_Completion_Date` = ?,`completion_notes` = ?,`problem` = ?,`root_cause` = ?,`solution` = ?,`siteid` = ?,`state` = ?,`summary_of_issues` = ?,`work_instructions` = ?,`allocated_asset` = ?,`type` = ?,`checklist` = ?,`Expected_Completion_Date` = ?,`task` = ?,`id` = ?,`checklistTitle` = ?,`moduleName` = ?,`type_checklist` = ?,`terms` = ?,`terms_text` = ?,`video_link` = ?,`description` = ?,`active_checklist` = ?,`commentrequired` = ?,`siteid_checklist` = ?,`comment` = ?,`agree_terms` = ?,`isCheckedListFilled` = ?,`agreeDateTime` = ?,`term_signature` = ?,`subject` = ?,`email` = ?,`sections` = ? WHERE `wrid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkOrder value) {
        // Indexes 1 to 66 follow the SET list in the same order as the insert. The extra binding
        // for the WHERE clause comes last.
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
        final String _tmp = ConverterTask.fromArrayList(value.getTask());
        if (_tmp == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, _tmp);
        }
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
          final String _tmp_1 = CheckListSectionConverter.fromArrayList(_tmpMDCheckList.getSections());
          if (_tmp_1 == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmp_1);
          }
        } else {
          // On update, a missing checklist object clears any checklist data already stored on the
          // row.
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
        // Index 67 is the WHERE key and repeats the value bound at index 1. The row is therefore
        // located by the same wrid it is set to, so wrid itself cannot be changed through this
        // update. A null wrid matches no row.
        if (value.getWrid() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getWrid());
        }
      }
    };
    // isUpdated is stored as text, so it is compared with the string '1'. Only rows flagged '1'
    // are removed.
    this.__preparedStmtOfDeleteSyncedDataWorkRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM workorder WHERE isUpdated = '1'";
        return _query;
      }
    };
    // Counterpart of the statement above for rows flagged '0'. A row whose isUpdated is NULL or
    // any other value is removed by neither; only the delete-all statement clears it.
    this.__preparedStmtOfDeleteWorkRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM workorder WHERE isUpdated = '0'";
        return _query;
      }
    };
    // Clears the whole table regardless of isUpdated or isDraft.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM workorder";
        return _query;
      }
    };
  }

}
