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
 * Warnings are suppressed for the whole class, so unchecked or deprecated calls added later will
 * not be flagged here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkOrderDao_Impl implements WorkOrderDao {
  private final RoomDatabase __db;

  // Loads every work order whose status equals the argument, each with its embedded checklist and
  // task list rebuilt from the same row. Rows are returned in the order SQLite yields them, since
  // the query has no ORDER BY.
  @Override
  public List<WorkOrder> getTotal0(String status) {
    final String _sql = "select * from workorder where status = ?";
    // The statement comes from Room's shared pool sized for exactly one bind argument. It must be
    // handed back through release() in the finally block, whatever happens in between.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status is bound as SQL NULL. Since "status = NULL" is never true in SQLite, a null
    // argument returns an empty list rather than the rows whose status is NULL.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Every column index is resolved once, before the row loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the select * result lacks the name. So any rename in the
      // workorder table must be matched here, and a missing column fails the whole call rather
      // than one row.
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
      // These date columns use mixed-case names in the table. The lookup string must keep that
      // exact spelling for getColumnIndexOrThrow to find them.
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
      // The checklist columns that share a name with a work order column carry the _checklist
      // suffix in the table, as here and for active and siteid. The _1 suffixes on the Java locals
      // run the other way: _cursorIndexOfType_1 is the checklist's type, while _tmpType_1 further
      // down holds the work order's type. Check the column string, not the variable name, when
      // editing either mapping.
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
      // The initial capacity comes from the cursor's row count. For example, 12 matching rows give
      // an ArrayList sized 12 that never grows during the loop. With no matches the list is empty,
      // not null.
      final List<WorkOrder> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The checklist for the current row is built first and attached to the work order only
        // after all of the order's own columns are copied. This means each WorkOrder gets its own
        // MDCheckList instance, or null.
        final MDCheckList _tmpChecklistObject;
        // The embedded checklist is left null only when every one of its nineteen columns is NULL.
        // A single non-null column, even just the comment or email, produces an MDCheckList whose
        // other fields stay null. So callers cannot treat a non-null checklist object as a
        // complete one. A new column added to MDCheckList must also join this test, or rows
        // carrying only that column would lose their checklist.
        if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChecklistTitle) && _cursor.isNull(_cursorIndexOfModuleName) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfTermsText) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfActive_1) && _cursor.isNull(_cursorIndexOfCommentrequired) && _cursor.isNull(_cursorIndexOfSiteid_1) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfAgreeTerms) && _cursor.isNull(_cursorIndexOfIsCheckedListFilled) && _cursor.isNull(_cursorIndexOfAgreeDateTime) && _cursor.isNull(_cursorIndexOfTermSignature) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfSections))) {
          _tmpChecklistObject = null;
        } else {
          _tmpChecklistObject = new MDCheckList();
          final String _tmpId;
          // Every column, checklist or work order, is read with getString. A NULL column therefore
          // arrives as null, and numeric values are read back as their text form.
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
          // The sections column holds the checklist's sections as a single string.
          // CheckListSectionConverter turns that string back into the section objects, so a change
          // to the stored format must be made in that converter too.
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
        // This is the work order's own active column. The checklist's value was read earlier from
        // active_checklist into a different local.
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
        // This is the work order's siteid. The checklist's siteid was taken from siteid_checklist
        // above.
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
        // The task column is likewise stored as one string and rebuilt through ConverterTask
        // before being set on the work order.
        _item.setTask(ConverterTask.fromString(_tmp_1));
        // The checklist is set even when it is null, so a work order with no checklist data always
        // ends up with a null checklist object, not an empty one.
        _item.setChecklistObject(_tmpChecklistObject);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
