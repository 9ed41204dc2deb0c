package com.obdetro.maintainpadcontractor.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdetro.maintainpadcontractor.model.Checklist.CheckListSectionConverter;
import com.obdetro.maintainpadcontractor.model.Checklist.MDCheckList;
import com.obdetro.maintainpadcontractor.model.WorkOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements WorkOrderDao on Room. Each write runs in its own transaction, and reads map workorder
 * rows to WorkOrder objects with an embedded MDCheckList.
 */
public final class WorkOrderDao_Impl implements WorkOrderDao {
  private final RoomDatabase __db;

  /**
   * The insertion adapter serves insert. The two deletion-or-update adapters match entities by key
   * for deleteAll(list) and update.
   */
  private final EntityInsertionAdapter<WorkOrder> __insertionAdapterOfWorkOrder;

  private final EntityDeletionOrUpdateAdapter<WorkOrder> __deletionAdapterOfWorkOrder;

  private final EntityDeletionOrUpdateAdapter<WorkOrder> __updateAdapterOfWorkOrder;

  /**
   * The three shared statements are reused across calls. Each use must pair acquire with release,
   * and one statement must not be used by two callers at once between those calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedDataWorkRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  @Override
  public void insert(final WorkOrder order) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkOrder.insert(order);
      // If the adapter throws, this line is skipped and endTransaction rolls the write back. No
      // partial insert survives.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(final List<WorkOrder> list) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple returns the number of rows actually removed. Entities with no matching row
      // add 0, and an empty list returns 0 without error.
      _total +=__deletionAdapterOfWorkOrder.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WorkOrder order) {
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so updating an order that isn't stored
      // changes nothing and gives the caller no signal.
      __updateAdapterOfWorkOrder.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSyncedDataWorkRequest() {
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, in finally. Every path, including a throwing delete, therefore returns it
    // for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedDataWorkRequest.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned to the caller. This is done inside the transaction
      // so it reflects exactly what was committed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncedDataWorkRequest.release(_stmt);
    }
  }

  @Override
  public void deleteWorkRequest() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkRequest.acquire();
    __db.beginTransaction();
    try {
      // Unlike deleteSyncedDataWorkRequest, the deleted-row count is dropped here and the method
      // returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWorkRequest.release(_stmt);
    }
  }

  /**
   * This no-argument overload runs the shared statement, not the entity adapter, so it does not
   * depend on any WorkOrder instances. The list overload above deletes only the given entities.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<WorkOrder> getWorkRequest() {
    final String _sql = "select * from workorder";
    // The query has no bind arguments, hence 0. The pooled statement must be released once the
    // cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Every index is looked up by name before the first row is read, so column order in the
      // table doesn't matter. A column missing from the workorder table makes
      // getColumnIndexOrThrow throw IllegalArgumentException even when the table is empty.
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
      // The checklist's own type, active and siteid live in the suffixed columns type_checklist,
      // active_checklist and siteid_checklist, so they don't clash with the work order's type,
      // active and siteid. The "_1" index names here point at the checklist columns, while in the
      // loop the "_1" locals hold the work order values; keep that crossing straight when editing.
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
      final int _cursorIndexOfIsChecklistFilled = _cursor.getColumnIndexOrThrow("isCheckedListFilled");
      final int _cursorIndexOfAgreeDateTime = _cursor.getColumnIndexOrThrow("agreeDateTime");
      final int _cursorIndexOfTerm_signature = _cursor.getColumnIndexOrThrow("term_signature");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfSections = _cursor.getColumnIndexOrThrow("sections");
      // The cursor's row count is only an initial capacity hint. The list size always equals the
      // number of rows read, and an empty table gives an empty list, never null.
      final List<WorkOrder> _result = new ArrayList<WorkOrder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDCheckList _tmpChecklistObject;
        // The embedded checklist is null only when every one of its nineteen columns is null. If
        // even one is set, a full MDCheckList is built and its remaining fields stay null, so
        // callers must null-check both the object and its fields. A column added to MDCheckList
        // must also be added to this test, or a row with only that column set will read back as no
        // checklist.
        if (((_cursor.isNull(_cursorIndexOfId)) && (_cursor.isNull(_cursorIndexOfChecklistTitle)) && (_cursor.isNull(_cursorIndexOfModuleName)) && (_cursor.isNull(_cursorIndexOfType_1)) && (_cursor.isNull(_cursorIndexOfTerms)) && (_cursor.isNull(_cursorIndexOfTerms_text)) && (_cursor.isNull(_cursorIndexOfVideo_link)) && (_cursor.isNull(_cursorIndexOfDescription)) && (_cursor.isNull(_cursorIndexOfActive_1)) && (_cursor.isNull(_cursorIndexOfCommentrequired)) && (_cursor.isNull(_cursorIndexOfSiteid_1)) && (_cursor.isNull(_cursorIndexOfComment)) && (_cursor.isNull(_cursorIndexOfAgree_terms)) && (_cursor.isNull(_cursorIndexOfIsChecklistFilled)) && (_cursor.isNull(_cursorIndexOfAgreeDateTime)) && (_cursor.isNull(_cursorIndexOfTerm_signature)) && (_cursor.isNull(_cursorIndexOfSubject)) && (_cursor.isNull(_cursorIndexOfEmail)) && (_cursor.isNull(_cursorIndexOfSections)))) {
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
          // The sections text is turned into the setter's type by CheckListSectionConverter, so
          // its stored format must match what that converter reads.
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
        // Barcode is the only work order column checked with isNull before reading. The others
        // rely on getString to yield null for a NULL value.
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
        // The task column goes through ConverterTask.fromString instead of being stored as plain
        // text.
        _item.setTask(ConverterTask.fromString(_tmp_1));
        // The checklist was built first from the same row and is attached last; it may be null per
        // the check above.
        _item.setChecklistObject(_tmpChecklistObject);
        _result.add(_item);
      }
      // Closing the cursor and releasing the query happen in finally, so both run even if a getter
      // or converter throws mid-row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
