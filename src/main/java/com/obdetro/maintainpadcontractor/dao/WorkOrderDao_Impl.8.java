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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// Room-generated query that loads the work orders allocated to one asset as live data,
// mapping each cursor row into a WorkOrder with its checklist.
public final class WorkOrderDao_Impl implements WorkOrderDao {
    private final RoomDatabase __db;

    @Override
    public LiveData<List<WorkOrder>> getAssetWorkOrder(String assetId) {
        final String _sql = "select * from workorder where allocated_asset = ?";
        // The statement is acquired once per LiveData and reused by every recompute, so it must
        // not be released after a single query. It is released in finalize instead, which means it
        // stays held until the LiveData object is collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null asset id is bound as SQL NULL. Because "allocated_asset = NULL" never matches in
        // SQL, a null argument yields an empty list rather than work orders with no allocated
        // asset.
        if (assetId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, assetId);
        }
        // Compute runs on the database's query executor, keeping the query and row mapping off the
        // main thread.
        return new ComputableLiveData<List<WorkOrder>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<WorkOrder> compute() {
                // The observer is created and registered only on the first compute, so repeated
                // recomputes do not stack up observers. The tracker holds it weakly, and this
                // field is the strong reference that keeps it alive for as long as the LiveData
                // exists.
                if (_observer == null) {
                    // Any change to the workorder table triggers invalidation, even changes to
                    // rows for other assets. Changes to other tables do not.
                    _observer = new InvalidationTracker.Observer("workorder") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Invalidating schedules compute to run again on the query executor,
                            // and the LiveData then emits the freshly loaded list.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The observer is registered before the query runs. A write that lands while this
                // query is reading therefore still causes a later recompute instead of leaving
                // stale data.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column indices are resolved once per query, not once per row. Any column
                    // missing from the workorder table throws here before a single row is mapped.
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
                    // Three checklist columns carry a "_checklist" suffix so they don't collide
                    // with the work order's own type, active and siteid columns above. Each pair
                    // is read into a different object, and swapping the indices would cross the
                    // values over.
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
                    // The list is presized to the row count. An empty result still returns an
                    // empty list, never null.
                    final List<WorkOrder> _result = new ArrayList<WorkOrder>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MDCheckList _tmpChecklistObject;
                        // The checklist is treated as absent only when every one of its columns is
                        // NULL. In that case checklistObject stays null. If even one column holds
                        // a value, for example only the comment, an MDCheckList is built and its
                        // other fields come back null. Callers must therefore handle a null
                        // checklist object as well as partially filled ones.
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
                            // Sections arrive as one stored string and are turned into objects by
                            // CheckListSectionConverter. The conversion runs once per row that has
                            // a checklist.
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
                        // The raw checklist column is kept as its own string field, separate from
                        // the embedded checklist object set below. The two are filled
                        // independently.
                        _item.setChecklist(_cursor.getString(_cursorIndexOfChecklist));
                        _item.setExpected_Completion_Date(_cursor.getString(_cursorIndexOfExpectedCompletionDate));
                        // The task column is also stored as a single string and converted back
                        // through ConverterTask.
                        _item.setTask(ConverterTask.fromString(_cursor.getString(_cursorIndexOfTask)));
                        // This value may be null, following the all-columns-NULL rule applied
                        // above.
                        _item.setChecklistObject(_tmpChecklistObject);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if mapping a row throws, so a failed recompute
                    // does not leak it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // This release pairs with the acquire made when the LiveData was created.
                // Releasing it inside compute would leave later invalidation-driven recomputes
                // querying a statement that has already been given back.
                _statement.release();
            }
        }.getLiveData();
    }
}
