package com.obdetro.maintainpadcontractor.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.obdetro.maintainpadcontractor.model.Checklist.CheckListSectionConverter;
import com.obdetro.maintainpadcontractor.model.Checklist.MDCheckList;
import com.obdetro.maintainpadcontractor.model.WorkOrder;

/**
 * Reads stored work orders from the Room database held in __db, mapping each column of the
 * workorder table onto a WorkOrder bean and its embedded MDCheckList.
 */
public final class WorkOrderDao_Impl implements WorkOrderDao {
  private final RoomDatabase __db;

  /**
   * Returns the first workorder row whose wrid equals the argument, or null when no row matches.
   * Any further rows with the same wrid are ignored. A null wrid is bound as SQL NULL, and "wrid =
   * NULL" is never true in SQL, so that call always returns null.
   */
  @Override
  public WorkOrder getWorkRequest0(String wrid) {
    // Selecting every column means the indexes below must name each column the mapping expects. A
    // column missing from the table makes the read throw rather than leave a field empty.
    final String _sql = "select * from workorder where wrid = ?";
    // The statement is taken from a shared pool sized for one argument. It must go back through
    // release() in the finally block, or the pool loses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions are 1-based, so the single "?" is position 1.
    int _argIndex = 1;
    if (wrid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wrid);
    }
    // This runs on the calling thread. Room rejects the call on the main thread unless the
    // database was built to allow it.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once, before any row is read. getColumnIndexOrThrow throws
      // IllegalArgumentException if a name is absent, so renaming a column in the entity means
      // renaming it here too.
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
      // From here on the columns belong to the embedded checklist. Its own type, active and siteid
      // use the suffixed names type_checklist, active_checklist and siteid_checklist, so they do
      // not collide with the work order's type, active and siteid columns read above.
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
      // An empty result leaves moveToFirst() false, and the method returns null instead of an
      // empty WorkOrder.
      if(_cursor.moveToFirst()) {
        final MDCheckList _tmpChecklistObject;
        // The embedded checklist stays null when all of its columns are null.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChecklistTitle) && _cursor.isNull(_cursorIndexOfModuleName) && _cursor.isNull(_cursorIndexOfTypeChecklist) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfTermsText) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfActiveChecklist) && _cursor.isNull(_cursorIndexOfCommentrequired) && _cursor.isNull(_cursorIndexOfSiteidChecklist) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfAgreeTerms) && _cursor.isNull(_cursorIndexOfIsCheckedListFilled) && _cursor.isNull(_cursorIndexOfAgreeDateTime) && _cursor.isNull(_cursorIndexOfTermSignature) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfSections))) {
          // The all-null test above must list every checklist column. A column added to
          // MDCheckList but left out of that test would be lost whenever it is the only non-null
          // checklist value, because the whole checklist would still come back null.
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
          // The checklist's type comes from type_checklist, not from the work order's type column.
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
          // The sections column holds text. CheckListSectionConverter turns it back into the
          // sections object, so the stored format must stay readable by that converter.
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfSections);
          _tmpChecklistObject.setSections(CheckListSectionConverter.fromString(_tmp));
        }  else  {
          _tmpChecklistObject = null;
        }
        // The checklist is built first and attached only at the end. If it is null, WorkOrder gets
        // a null checklistObject, not an empty one.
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
        // _tmpActive1 and _tmpType1 carry a suffix to keep them apart from the checklist's
        // _tmpActive and _tmpType above. These are read from the work order's own active and type
        // columns.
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
        // This _tmpSiteid is the work order's siteid. The checklist's variable of the same name
        // was scoped to the if block and read siteid_checklist.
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
        // The task column is stored as text and rebuilt through ConverterTask.fromString, so its
        // stored format must match that converter.
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTask);
        _result.setTask(ConverterTask.fromString(_tmp_1));
        // Attaching the checklist last keeps the result whole: the method returns either a fully
        // populated WorkOrder or null.
        _result.setChecklistObject(_tmpChecklistObject);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The finally block runs on every exit, including when a column lookup or a converter
      // throws. Every value copied into the result is a String or a converted object, so the
      // returned WorkOrder stays usable after the cursor closes.
      _cursor.close();
      _statement.release();
    }
  }
}
