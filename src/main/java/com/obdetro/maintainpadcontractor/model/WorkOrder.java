/*
 * Holds one work order as a flat set of string fields plus a list of Task items and one
 * MDCheckList, and carries it between Android components as a Parcel. writeToParcel writes the
 * forty-six strings in declaration order, then the task list, then the checklist object. The
 * Parcel constructor, reached through CREATOR, reads them back in exactly that order, so a field
 * added, removed or moved must change both methods at the same spot. Every scalar value, including
 * dates, flags and ids, is held as a String with no parsing or checking, and getters hand back the
 * stored references.
 */
package com.obdetro.maintainpadcontractor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdetro.maintainpadcontractor.model.Checklist.MDCheckList;

import java.util.List;

public class WorkOrder implements Parcelable {

    /**
     * Needed because the Parcel constructor stops Java from supplying a default one; a new
     * instance starts with every string, the task list and the checklist object null.
     */
    public WorkOrder() {
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling, so it must keep that name;
     * newArray returns an array of nulls of the requested size for the framework to fill.
     */
    public static final Creator<WorkOrder> CREATOR = new Creator<WorkOrder>() {
        @Override
        public WorkOrder createFromParcel(Parcel in) {
            return new WorkOrder(in);
        }

        @Override
        public WorkOrder[] newArray(int size) {
            return new WorkOrder[size];
        }
    };


    private String wrid;
    private String title;
    private String status;
    private String property;
    private String asset;
    private String maintenance_issue;
    private String maintenance_type;
    private String priority;
    /**
     * Dates here are plain text; nothing in this class parses or compares them, so format checks
     * belong to the caller.
     */
    private String req_completion_date;
    private String requested_by;
    private String vulnerable_occupier;
    private String active;
    private String address_1;
    private String address_2;
    private String assigned_to;
    private String assigned_user;
    private String barcode;
    private String city;
    private String country_id;
    private String created;
    private String created_by;
    private String eventsfor;
    private String room_no;
    private String image_after;
    private String image_before;
    private String isDraft;
    /**
     * A String here, unlike the boolean of the same name in Tender, and it goes through
     * writeString, so a null stays null rather than turning into false.
     */
    private String isUpdated;
    private String modified;
    private String modified_by;
    private String open_requestno;
    private String permission;
    private String postal_code;


    /**
     * These names start with a capital letter, which their setters rely on to tell field from the
     * lowercase parameter without this.
     */
    private String Expected_Start_Date;
    private String Actual_Completion_Date;
    private String completion_notes;
    private String problem;
    private String root_cause;
    private String solution;
    private String siteid;
    private String state;
    private String summary_of_issues;
    private String work_instructions;
    private String allocated_asset;
    private String type;
    /**
     * Two separate values are kept, this string and the MDCheckList below; nothing in this class
     * keeps one in step with the other.
     */
    private String checklist;
    private String Expected_Completion_Date;

    /**
     * Parcelled as a typed list, so Task must supply its own CREATOR; a null list is written as a
     * null marker and read back as null, not as an empty list.
     */
    private List<Task> task;
    /**
     * Parcelled with its class name through writeParcelable, so MDCheckList must be Parcelable;
     * null is allowed and reads back as null.
     */
    private MDCheckList checklistObject;

    /**
     * A Parcel holds only values, so a read out of step with writeToParcel would shift every later
     * string into the wrong field and leave the list and checklist reads looking at the wrong
     * bytes.
     */
    protected WorkOrder(Parcel in) {
        wrid = in.readString();
        title = in.readString();
        status = in.readString();
        property = in.readString();
        asset = in.readString();
        maintenance_issue = in.readString();
        maintenance_type = in.readString();
        priority = in.readString();
        req_completion_date = in.readString();
        requested_by = in.readString();
        vulnerable_occupier = in.readString();
        active = in.readString();
        address_1 = in.readString();
        address_2 = in.readString();
        assigned_to = in.readString();
        assigned_user = in.readString();
        barcode = in.readString();
        city = in.readString();
        country_id = in.readString();
        created = in.readString();
        created_by = in.readString();
        eventsfor = in.readString();
        room_no = in.readString();
        image_after = in.readString();
        image_before = in.readString();
        isDraft = in.readString();
        isUpdated = in.readString();
        modified = in.readString();
        modified_by = in.readString();
        open_requestno = in.readString();
        permission = in.readString();
        postal_code = in.readString();
        Expected_Start_Date = in.readString();
        Actual_Completion_Date = in.readString();
        completion_notes = in.readString();
        problem = in.readString();
        root_cause = in.readString();
        solution = in.readString();
        siteid = in.readString();
        state = in.readString();
        summary_of_issues = in.readString();
        work_instructions = in.readString();
        allocated_asset = in.readString();
        type = in.readString();
        checklist = in.readString();
        Expected_Completion_Date = in.readString();
        // Rebuilds the list through Task.CREATOR; it must stay right after the last string,
        // matching writeTypedList below.
        task = in.createTypedArrayList(Task.CREATOR);
        // Passes the MDCheckList class loader so the class named in the stream can be found;
        // passing null would use the framework loader, which cannot load app classes.
        checklistObject = in.readParcelable(MDCheckList.class.getClassLoader());
    }

    /**
     * flags is only passed on to the nested checklist write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(wrid);
        dest.writeString(title);
        dest.writeString(status);
        dest.writeString(property);
        dest.writeString(asset);
        dest.writeString(maintenance_issue);
        dest.writeString(maintenance_type);
        dest.writeString(priority);
        dest.writeString(req_completion_date);
        dest.writeString(requested_by);
        dest.writeString(vulnerable_occupier);
        dest.writeString(active);
        dest.writeString(address_1);
        dest.writeString(address_2);
        dest.writeString(assigned_to);
        dest.writeString(assigned_user);
        dest.writeString(barcode);
        dest.writeString(city);
        dest.writeString(country_id);
        dest.writeString(created);
        dest.writeString(created_by);
        dest.writeString(eventsfor);
        dest.writeString(room_no);
        dest.writeString(image_after);
        dest.writeString(image_before);
        dest.writeString(isDraft);
        dest.writeString(isUpdated);
        dest.writeString(modified);
        dest.writeString(modified_by);
        dest.writeString(open_requestno);
        dest.writeString(permission);
        dest.writeString(postal_code);
        dest.writeString(Expected_Start_Date);
        dest.writeString(Actual_Completion_Date);
        dest.writeString(completion_notes);
        dest.writeString(problem);
        dest.writeString(root_cause);
        dest.writeString(solution);
        dest.writeString(siteid);
        dest.writeString(state);
        dest.writeString(summary_of_issues);
        dest.writeString(work_instructions);
        dest.writeString(allocated_asset);
        dest.writeString(type);
        dest.writeString(checklist);
        dest.writeString(Expected_Completion_Date);
        // Writes a length and then each Task through its own writeToParcel, or a null marker when
        // task is null.
        dest.writeTypedList(task);
        dest.writeParcelable(checklistObject, flags);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getWrid() {
        return wrid;
    }

    public void setWrid(String wrid) {
        this.wrid = wrid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getAsset() {
        return asset;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    public String getMaintenance_issue() {
        return maintenance_issue;
    }

    public void setMaintenance_issue(String maintenance_issue) {
        this.maintenance_issue = maintenance_issue;
    }

    public String getMaintenance_type() {
        return maintenance_type;
    }

    public void setMaintenance_type(String maintenance_type) {
        this.maintenance_type = maintenance_type;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getReq_completion_date() {
        return req_completion_date;
    }

    public void setReq_completion_date(String req_completion_date) {
        this.req_completion_date = req_completion_date;
    }

    public String getRequested_by() {
        return requested_by;
    }

    public void setRequested_by(String requested_by) {
        this.requested_by = requested_by;
    }

    public String getVulnerable_occupier() {
        return vulnerable_occupier;
    }

    public void setVulnerable_occupier(String vulnerable_occupier) {
        this.vulnerable_occupier = vulnerable_occupier;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getAddress_1() {
        return address_1;
    }

    public void setAddress_1(String address_1) {
        this.address_1 = address_1;
    }

    public String getAddress_2() {
        return address_2;
    }

    public void setAddress_2(String address_2) {
        this.address_2 = address_2;
    }

    public String getAssigned_to() {
        return assigned_to;
    }

    public void setAssigned_to(String assigned_to) {
        this.assigned_to = assigned_to;
    }

    public String getAssigned_user() {
        return assigned_user;
    }

    public void setAssigned_user(String assigned_user) {
        this.assigned_user = assigned_user;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getEventsfor() {
        return eventsfor;
    }

    public void setEventsfor(String eventsfor) {
        this.eventsfor = eventsfor;
    }

    public String getRoom_no() {
        return room_no;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    public String getImage_after() {
        return image_after;
    }

    public void setImage_after(String image_after) {
        this.image_after = image_after;
    }

    public String getImage_before() {
        return image_before;
    }

    public void setImage_before(String image_before) {
        this.image_before = image_before;
    }

    public String getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(String isDraft) {
        this.isDraft = isDraft;
    }

    public String getIsUpdated() {
        return isUpdated;
    }

    /**
     * Takes any text, including null; nothing here ties it to a true or false value.
     */
    public void setIsUpdated(String isUpdated) {
        this.isUpdated = isUpdated;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getModified_by() {
        return modified_by;
    }

    public void setModified_by(String modified_by) {
        this.modified_by = modified_by;
    }

    public String getOpen_requestno() {
        return open_requestno;
    }

    public void setOpen_requestno(String open_requestno) {
        this.open_requestno = open_requestno;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    public String getExpected_Start_Date() {
        return Expected_Start_Date;
    }

    /**
     * Field and parameter differ only in the case of the first letter, so the bare name on the
     * left is the field.
     */
    public void setExpected_Start_Date(String expected_Start_Date) {
        Expected_Start_Date = expected_Start_Date;
    }

    public String getActual_Completion_Date() {
        return Actual_Completion_Date;
    }

    public void setActual_Completion_Date(String actual_Completion_Date) {
        Actual_Completion_Date = actual_Completion_Date;
    }

    public String getCompletion_notes() {
        return completion_notes;
    }

    public void setCompletion_notes(String completion_notes) {
        this.completion_notes = completion_notes;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getRoot_cause() {
        return root_cause;
    }

    public void setRoot_cause(String root_cause) {
        this.root_cause = root_cause;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getSiteid() {
        return siteid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSummary_of_issues() {
        return summary_of_issues;
    }

    public void setSummary_of_issues(String summary_of_issues) {
        this.summary_of_issues = summary_of_issues;
    }

    public String getWork_instructions() {
        return work_instructions;
    }

    public void setWork_instructions(String work_instructions) {
        this.work_instructions = work_instructions;
    }

    public String getAllocated_asset() {
        return allocated_asset;
    }

    public void setAllocated_asset(String allocated_asset) {
        this.allocated_asset = allocated_asset;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChecklist() {
        return checklist;
    }

    public void setChecklist(String checklist) {
        this.checklist = checklist;
    }

    public String getExpected_Completion_Date() {
        return Expected_Completion_Date;
    }

    public void setExpected_Completion_Date(String expected_Completion_Date) {
        Expected_Completion_Date = expected_Completion_Date;
    }

    /**
     * Returns the stored list itself, not a copy, so changes through it alter this order and what
     * the next writeToParcel writes; it may be null.
     */
    public List<Task> getTask() {
        return task;
    }

    /**
     * Keeps the caller's list by reference, so later edits by the caller show up here.
     */
    public void setTask(List<Task> task) {
        this.task = task;
    }

    /**
     * May be null, for a new instance or one parcelled with no checklist.
     */
    public MDCheckList getChecklistObject() {
        return checklistObject;
    }

    /**
     * Stored by reference; null is allowed and is written as a null Parcelable.
     */
    public void setChecklistObject(MDCheckList checklistObject) {
        this.checklistObject = checklistObject;
    }
}
