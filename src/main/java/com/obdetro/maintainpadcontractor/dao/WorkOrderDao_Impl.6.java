package com.obdetro.maintainpadcontractor.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.obdetro.maintainpadcontractor.model.Checklist.CheckListSectionConverter;
import com.obdetro.maintainpadcontractor.model.Checklist.MDCheckList;
import com.obdetro.maintainpadcontractor.model.WorkOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of WorkOrderDao. Includes the query that reads the work orders
 * assigned to a given user and maps each row, with its optional checklist, onto
 * WorkOrder objects.
 */
public final class WorkOrderDao_Impl implements WorkOrderDao {
  /**
   * The database every query in this class runs against.
   */
  private final RoomDatabase __db;

  @Override
  public List<WorkOrder> getAssignedWorkRequest(String id) {
    final String _sql = "select * from workorder where assigned_to = ?";
    // acquire takes a pooled statement sized for one bind argument. It must be released after the
    // cursor is done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indices start at 1.
    int _argIndex = 1;
    // A null id binds SQL NULL, and "assigned_to = NULL" is never true in SQL, so a null id
    // returns an empty list rather than the work orders with no assignee.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query runs on the calling thread. Room rejects main-thread queries unless the database
    // was built to allow them.
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if a column is missing from the result, so the workorder
      // table must hold every column named here. Because the query uses "select *", adding or
      // renaming a column in the table needs a matching change in this list.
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
      // The checklist's own id comes from the "id" column. The work order is read from "wrid", so
      // the two never share a column.
      final int _cursorIndexOfChecklistId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChecklistTitle = _cursor.getColumnIndexOrThrow("checklistTitle");
      final int _cursorIndexOfChecklistModuleName = _cursor.getColumnIndexOrThrow("moduleName");
      // Embedded columns that would clash with workorder columns are stored under suffixed names
      // (type_checklist, active_checklist, siteid_checklist). Keeping those names distinct is what
      // lets both sets of values sit in one row.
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
      // The list is pre-sized to the row count. With no matching rows it stays empty and is still
      // returned, never null.
      final List<WorkOrder> _result = new ArrayList<WorkOrder>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances and tells when the
      // rows run out.
      while (_cursor.moveToNext()) {
        final MDCheckList _tmpChecklistObject;
        final String _tmpId1;
        // All embedded values are read before the null test, so the test below only decides
        // whether to keep them. getString returns null for a NULL column.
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
          // When every embedded column is NULL the work order gets no checklist object at all. A
          // checklist saved with all fields null therefore reads back as null, not as an empty
          // MDCheckList.
          _tmpChecklistObject = null;
        } else {
          // A single non-null embedded column is enough to build the checklist. Fields whose
          // columns are NULL stay null on the object.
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
          // Sections are stored as one string column and expanded through
          // CheckListSectionConverter only when a checklist object is built.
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
        // The "_1" suffix keeps this work order value apart from the checklist temporaries of the
        // same name read above. The same applies to _tmpSiteid_1 and _tmpType_1.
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
        // The plain "checklist" string column is copied as-is. It is separate from the embedded
        // checklist object attached below.
        final String _tmpChecklist;
        _tmpChecklist = _cursor.getString(_cursorIndexOfChecklist);
        _item.setChecklist(_tmpChecklist);
        final String _tmpExpected_Completion_Date;
        _tmpExpected_Completion_Date = _cursor.getString(_cursorIndexOfExpectedCompletionDate);
        _item.setExpected_Completion_Date(_tmpExpected_Completion_Date);
        final String _tmpFromString_1;
        _tmpFromString_1 = _cursor.getString(_cursorIndexOfTask);
        // Task is stored as a single string and expanded through ConverterTask.
        _item.setTask(ConverterTask.fromString(_tmpFromString_1));
        // The checklist built at the top of the loop is attached last. Each row gets its own
        // object or null, and none is shared between rows.
        _item.setChecklistObject(_tmpChecklistObject);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // After release the statement belongs to the pool again and must not be touched.
      _statement.release();
    }
  }

}
