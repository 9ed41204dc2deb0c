package com.obdetro.maintainpadcontractor.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.obdetro.maintainpadcontractor.model.Checklist.CheckListSectionConverter;
import com.obdetro.maintainpadcontractor.model.Checklist.MDCheckList;
import com.obdetro.maintainpadcontractor.model.WorkOrder;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkOrderDao_Impl implements WorkOrderDao {
  private final RoomDatabase __db;

  // Builds one WorkOrder per row still marked as updated locally, each with its embedded checklist
  // if the row holds one.
  @Override
  public List<WorkOrder> toSyncWorkRequest() {
    // Only rows whose isUpdated equals the text '1' are returned. A row flagged with any other
    // value is not picked up for syncing. There is no ORDER BY, so callers must not rely on the
    // row order.
    final String _sql = "select * from workorder where isUpdated = '1'";
    // The statement comes from a shared pool with no bind arguments. It must be released exactly
    // once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This read blocks the calling thread until the cursor is ready. Call it off the main thread.
    final Cursor _cursor = __db.query(_statement);
    final List<WorkOrder> _result;
    try {
      // Every index is resolved once before the loop. A missing or renamed column throws here, so
      // the whole call fails and never yields partly filled work orders.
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
      // The checklist columns that share a name with a work order column carry a _checklist
      // suffix, as in type, active and siteid. Both sets live in one table row, so they must stay
      // distinct. Read the wrong index and the value comes from the work order instead.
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
      // The list is sized from the row count. When no row matches, an empty list is returned,
      // never null.
      _result = new ArrayList<WorkOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDCheckList _tmpChecklistObject;
        // The embedded checklist stays null when all of its columns are null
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
          // Sections are kept as one text column and rebuilt by the converter. Stored text must
          // stay in the form CheckListSectionConverter reads, or this row fails to load.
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
        // checklist is a plain text column, separate from the embedded checklist object built
        // above. Both are set on the same work order.
        _item.setChecklist(_cursor.getString(_cursorIndexOfChecklist));
        _item.setExpected_Completion_Date(_cursor.getString(_cursorIndexOfExpectedCompletionDate));
        // The task column is text decoded by ConverterTask. Its stored format has to match what
        // that converter expects.
        _item.setTask(ConverterTask.fromString(_cursor.getString(_cursorIndexOfTask)));
        // The checklist object is attached last and may be null when the row had no checklist
        // data.
        _item.setChecklistObject(_tmpChecklistObject);
        _result.add(_item);
      }
    } finally {
      // Closing the cursor and releasing the statement run even when a column lookup or converter
      // throws. The exception still reaches the caller, but the pooled statement is returned for
      // reuse.
      _cursor.close();
      _statement.release();
    }
    // The list is returned only after the cursor is closed. None of the objects in it keep a
    // reference to the cursor.
    return _result;
  }
}
