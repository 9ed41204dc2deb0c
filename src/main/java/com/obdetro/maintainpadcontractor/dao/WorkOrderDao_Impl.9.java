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

/**
 * Maps each row of the workorder table to a WorkOrder, with the checklist columns of the same row
 * folded into one nested MDCheckList.
 */
public final class WorkOrderDao_Impl implements WorkOrderDao {
    private final RoomDatabase __db;

    /**
     * Returns work orders whose priority equals name, as LiveData that reloads whenever the
     * workorder table changes. No rows gives an empty list, never null.
     */
    @Override
    public LiveData<List<WorkOrder>> getPriorityWork(String name) {
        // The query object is kept for the life of the LiveData and rerun on every reload, so it
        // is released only in finalize, not after the first compute.
        final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire("select * from workorder where priority = ?", 1);
        int _argIndex = 1;
        // A null name binds SQL NULL. Because = never matches NULL in SQL, a null name always
        // yields an empty list rather than rows with no priority.
        if (name == null) {
            _internalQuery.bindNull(_argIndex);
        } else {
            _internalQuery.bindString(_argIndex, name);
        }
        // compute runs on the database's query executor, so the query and row mapping stay off the
        // main thread.
        return new ComputableLiveData<List<WorkOrder>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<WorkOrder> compute() {
                // The observer is created once, on the first compute, so later reloads reuse it
                // instead of stacking new registrations.
                if (_observer == null) {
                    // Watches only the workorder table. A change to any row, including rows with
                    // another priority, triggers a full reload.
                    _observer = new InvalidationTracker.Observer("workorder") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    // The tracker holds the observer only weakly, so an unused LiveData can be
                    // collected without unregistering. The _observer field keeps it reachable
                    // while this instance lives.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs the query again on each compute, since invalidation marks the data stale
                // without patching rows.
                final Cursor _cursor = __db.query(_internalQuery);
                try {
                    // Each column index is looked up once per compute, not per row. A missing
                    // column throws IllegalArgumentException, so every name below must exist in
                    // the workorder table.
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
                    // The checklist's type, active and siteid use suffixed column names so they
                    // don't clash with the work order's own type, active and siteid columns.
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
                    // Sized to the row count so the list doesn't grow while rows are added.
                    final List<WorkOrder> _result = new ArrayList<WorkOrder>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MDCheckList _tmp;
                        // A checklist is built only if at least one of its 19 columns is non-null.
                        // If every one is null, checklistObject is left null. A row with even a
                        // single non-null checklist column gets an object whose other fields stay
                        // null.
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
                            // sections is stored as one string and decoded by
                            // CheckListSectionConverter. Any change to that format has to be made
                            // in the converter.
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
                        // task is stored as one string and decoded by ConverterTask.
                        _item.setTask(ConverterTask.fromString(_cursor.getString(_cursorIndexOfTask)));
                        // May be null when the row has no checklist data, so callers must check
                        // before using it.
                        _item.setChecklistObject(_tmp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so it is freed even when a column lookup or
                    // a converter throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Gives the shared query back to Room's pool once this LiveData is collected.
                // Releasing it earlier would break later reloads that reuse the same bound
                // argument.
                _internalQuery.release();
            }

        }.getLiveData();
    }

}
