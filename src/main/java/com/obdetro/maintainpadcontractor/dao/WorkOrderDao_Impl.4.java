package com.obdetro.maintainpadcontractor.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.obdetro.maintainpadcontractor.model.Checklist.CheckListSectionConverter;
import com.obdetro.maintainpadcontractor.model.Checklist.MDCheckList;
import com.obdetro.maintainpadcontractor.model.WorkOrder;
import java.util.Set;

public final class WorkOrderDao_Impl implements WorkOrderDao {
  private final RoomDatabase __db;

  // Reads a single work order and its embedded checklist as live data, re-queried whenever
  // the workorder table changes.
  @Override
  public LiveData<WorkOrder> getWorkRequest(final String wrid) {
    final String _sql = "select * from workorder where wrid = ?";
    // The statement is bound once here and reused by every recompute, so it stays acquired for the
    // life of this LiveData and is only released in finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null wrid binds SQL NULL, and "wrid = NULL" matches no row in SQLite, so the LiveData then
    // emits null instead of throwing.
    if (wrid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, wrid);
    }
    return new ComputableLiveData<WorkOrder>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected WorkOrder compute() {
        // The observer is created lazily on the first compute, which runs on the query executor
        // once the LiveData has an active observer.
        if (_observer == null) {
          // Only the workorder table is watched; a change to any other table will not refresh this
          // result.
          _observer = new InvalidationTracker.Observer("workorder") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate() only schedules another compute() on the executor; the cursor is never
              // re-read on the thread that wrote the change.
              invalidate();
            }
          };
          // The tracker holds this observer weakly, so the _observer field is what keeps it
          // reachable; without the field it could be collected and updates would silently stop. It
          // is registered before the first query so a write during that query still triggers a
          // recompute.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // This runs on the database query executor, never on the main thread.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Each lookup throws IllegalArgumentException if the column is absent, so the workorder
          // table must contain every name below, spelled and cased exactly.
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
          // "checklist" is a plain string column on the work order, separate from the embedded
          // checklist object read from the columns further down.
          final int _cursorIndexOfChecklist = _cursor.getColumnIndexOrThrow("checklist");
          final int _cursorIndexOfExpectedCompletionDate = _cursor.getColumnIndexOrThrow("Expected_Completion_Date");
          final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfChecklistTitle = _cursor.getColumnIndexOrThrow("checklistTitle");
          final int _cursorIndexOfModuleName = _cursor.getColumnIndexOrThrow("moduleName");
          // Embedded checklist fields that share a name with a work order field are stored with a
          // "_checklist" suffix, e.g. "type_checklist" against "type", so both can live in one
          // row.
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
          // Only the first row is mapped; if several rows share a wrid the rest are ignored, and
          // an empty result yields null.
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
              // Sections are stored as a single string column and turned into objects through
              // CheckListSectionConverter.
              _tmpChecklistObject.setSections(CheckListSectionConverter.fromString(_cursor.getString(_cursorIndexOfSections)));
            }
            // The work order is built only after the checklist, which is attached last and may be
            // null.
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
            // isDraft and isUpdated are read as strings, not booleans, so callers compare text
            // values.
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
            // Task is stored as one string column and rebuilt through ConverterTask.
            _result.setTask(ConverterTask.fromString(_cursor.getString(_cursorIndexOfTask)));
            _result.setChecklistObject(_tmpChecklistObject);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even if a converter throws, so a bad row does not leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this object is finalized, because compute() can run
        // again at any time. Releasing it earlier would return it to the shared pool while a later
        // compute still uses it.
        _statement.release();
      }
    }.getLiveData();
  }
}
