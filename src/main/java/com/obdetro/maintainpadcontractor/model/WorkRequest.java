/*
 * Carries one work request's record, almost entirely as strings, together with its list of Task
 * objects, and lets Android pass it between components as a Parcelable. Plain getters and setters
 * read and replace each field. writeToParcel flattens the fields into a Parcel in a fixed
 * sequence. CREATOR rebuilds an object through the protected Parcel constructor, which reads them
 * back in that same sequence. Keeping the two sequences in step is the rule the class depends on,
 * and the public no-argument constructor leaves every field null.
 */
package com.obdetro.maintainpadcontractor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WorkRequest implements Parcelable {



    /**
     * The order of these declarations does not match the parcel order; writeToParcel and the
     * Parcel constructor follow their own shared sequence, which starts with wrid rather than id.
     */
    private String id;
    private String wrid;
    private String siteid;
    private String title;
    private String summary_of_issues;
    private String status;
    private String assigned_to;
    private String assigned_user;
    /**
     * Flags such as active, and later isDraft and isUpdated, are held as raw strings; this class
     * does no parsing or validation of their values.
     */
    private String active;
    private String flat;
    private String property;
    private String propertyID;
    private String address_1;
    private String address_2;
    private String city;
    private String postal_code;
    private String state;
    private String country_id;
    private String work_instructions;
    private String vulnerable_occupier;
    private String permission;
    private String requested_by;
    /**
     * Dates are stored as text exactly as supplied, so any format is set by whoever writes and
     * reads them.
     */
    private String Actual_Start_Date;
    private String Actual_Completion_Date;
    private String image_before;
    private String image_after;
    private String problem;
    private String root_cause;
    private String solution;
    private String maintenance_type;
    private String maintenance_issue;
    private String priority;
    private String req_completion_date;
    private String completion_notes;
    private String open_requestno;
    private String allocated_asset;

    private String allocated_asset_id;
    private String barcode;
    private String created;
    private String created_by;
    private String modified;
    private String modified_by;
    private String isDraft;
    private String isUpdated;
    /**
     * The only field that is not a string; it is parcelled as a typed list, so every element must
     * be a Task that Task.CREATOR can rebuild.
     */
    private List<Task> task;
    private String eventsfor;


    /**
     * Each getter below returns its field as stored and each setter replaces it outright, with no
     * null checks, trimming or change notification.
     */
    public String getWrid() {
        return wrid;
    }

    public void setWrid(String wrid) {
        this.wrid = wrid;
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

    public String getFlat() {
        return flat;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setIsUpdated(String isUpdated) {
        this.isUpdated = isUpdated;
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

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getPropertyID() {
        return propertyID;
    }

    public void setPropertyID(String propertyID) {
        this.propertyID = propertyID;
    }

    public String getReq_completion_date() {
        return req_completion_date;
    }

    public void setReq_completion_date(String req_completion_date) {
        this.req_completion_date = req_completion_date;
    }

    public String getActual_Start_Date() {
        return Actual_Start_Date;
    }

    /**
     * The field name begins with a capital letter and the parameter with a lowercase one, so the
     * plain assignment reaches the field without this.
     */
    public void setActual_Start_Date(String actual_Start_Date) {
        Actual_Start_Date = actual_Start_Date;
    }

    public String getActual_Completion_Date() {
        return Actual_Completion_Date;
    }

    public void setActual_Completion_Date(String actual_Completion_Date) {
        Actual_Completion_Date = actual_Completion_Date;
    }

    public String getRequested_by() {
        return requested_by;
    }

    public void setRequested_by(String requested_by) {
        this.requested_by = requested_by;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSummary_of_issues() {
        return summary_of_issues;
    }

    public void setSummary_of_issues(String summary_of_issues) {
        this.summary_of_issues = summary_of_issues;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * object and in any later parcel.
     */
    public List<Task> getTask() {
        return task;
    }

    /**
     * Keeps the caller's list reference rather than a copy; a null list is allowed, and
     * writeTypedList writes it as a marker that reads back as null.
     */
    public void setTask(List<Task> task) {
        this.task = task;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVulnerable_occupier() {
        return vulnerable_occupier;
    }

    public void setVulnerable_occupier(String vulnerable_occupier) {
        this.vulnerable_occupier = vulnerable_occupier;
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

    public String getAllocated_asset_id() {
        return allocated_asset_id;
    }

    public void setAllocated_asset_id(String allocated_asset_id) {
        this.allocated_asset_id = allocated_asset_id;
    }




    /**
     * Android uses this static field to recreate WorkRequest objects from a Parcel; it must be
     * public, static and named CREATOR for that lookup to find it.
     */
    public static final Creator<WorkRequest> CREATOR = new Creator<WorkRequest>() {
        @Override
        public WorkRequest createFromParcel(Parcel in) {
            // Hands all reading to the Parcel constructor, so the read order lives in one place.
            return new WorkRequest(in);
        }

        @Override
        public WorkRequest[] newArray(int size) {
            // Returns an array of the requested length holding only nulls, for the platform to
            // fill when unparcelling arrays of this type.
            return new WorkRequest[size];
        }
    };

    /**
     * Reads every value in exactly the order writeToParcel wrote it. A Parcel stores no field
     * names, so a swapped, added or missing read shifts every later value into the wrong field;
     * swapping the first two reads, for example, would put the active value into wrid.
     */
    protected WorkRequest(Parcel in) {
        wrid = in.readString();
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
        flat = in.readString();
        // id is read fourteenth, matching its position in writeToParcel rather than its first
        // place among the field declarations.
        id = in.readString();
        image_after = in.readString();
        image_before = in.readString();
        isDraft = in.readString();
        isUpdated = in.readString();
        maintenance_issue = in.readString();
        maintenance_type = in.readString();
        modified = in.readString();
        modified_by = in.readString();
        open_requestno = in.readString();
        permission = in.readString();
        postal_code = in.readString();
        priority = in.readString();
        property = in.readString();
        propertyID = in.readString();
        req_completion_date = in.readString();
        Actual_Start_Date = in.readString();
        Actual_Completion_Date = in.readString();
        requested_by = in.readString();
        completion_notes = in.readString();
        problem = in.readString();
        root_cause = in.readString();
        solution = in.readString();
        siteid = in.readString();
        state = in.readString();
        status = in.readString();
        summary_of_issues = in.readString();
        // The list sits between summary_of_issues and title in both methods; createTypedArrayList
        // reads the count that writeTypedList wrote and then rebuilds each Task through its
        // CREATOR.
        task = in.createTypedArrayList(Task.CREATOR);
        title = in.readString();
        vulnerable_occupier = in.readString();
        work_instructions = in.readString();
        allocated_asset = in.readString();
        allocated_asset_id = in.readString();

    }

    /**
     * Leaves every field, task included, null, so getters return null until setters run.
     */
    public WorkRequest() {
    }

    @Override
    public int describeContents() {
        // Zero reports that no special contents, such as file descriptors, are flagged for this
        // parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes 45 strings and one typed list, 46 values in all, in the order the Parcel
        // constructor reads them. A new field needs a write here and a read there at the same
        // position.
        parcel.writeString(wrid);
        parcel.writeString(active);
        parcel.writeString(address_1);
        parcel.writeString(address_2);
        parcel.writeString(assigned_to);
        parcel.writeString(assigned_user);
        parcel.writeString(barcode);
        parcel.writeString(city);
        parcel.writeString(country_id);
        parcel.writeString(created);
        parcel.writeString(created_by);
        parcel.writeString(eventsfor);
        parcel.writeString(flat);
        parcel.writeString(id);
        parcel.writeString(image_after);
        parcel.writeString(image_before);
        parcel.writeString(isDraft);
        parcel.writeString(isUpdated);
        parcel.writeString(maintenance_issue);
        parcel.writeString(maintenance_type);
        parcel.writeString(modified);
        parcel.writeString(modified_by);
        parcel.writeString(open_requestno);
        parcel.writeString(permission);
        parcel.writeString(postal_code);
        parcel.writeString(priority);
        parcel.writeString(property);
        parcel.writeString(propertyID);
        parcel.writeString(req_completion_date);
        parcel.writeString(Actual_Start_Date);
        parcel.writeString(Actual_Completion_Date);
        parcel.writeString(requested_by);
        parcel.writeString(completion_notes);
        parcel.writeString(problem);
        parcel.writeString(root_cause);
        parcel.writeString(solution);
        parcel.writeString(siteid);
        parcel.writeString(state);
        parcel.writeString(status);
        parcel.writeString(summary_of_issues);
        // writeTypedList writes the list's size and then each Task through its own writeToParcel,
        // so Task's read and write orders must match too.
        parcel.writeTypedList(task);
        parcel.writeString(title);
        parcel.writeString(vulnerable_occupier);
        parcel.writeString(work_instructions);
        parcel.writeString(allocated_asset);
        parcel.writeString(allocated_asset_id);

    }
}
