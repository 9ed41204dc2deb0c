/*
 * Holds one repair history record as eleven String fields and makes it Parcelable so it can be
 * passed between Android components. Its only constructor reads a Parcel, so apart from
 * subclasses, CREATOR is the class's public way to create one. writeToParcel and that constructor
 * share one field order.
 */
package com.obdetro.maintainpadcontractor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MDRepairHistory implements Parcelable {

    /**
     * No field carries a Gson annotation, so any name-based JSON mapping depends on these exact
     * field names, including the underscores and capitals.
     */
    private String title;
    private String status;
    private String assigned_to;
    private String assigned_user;
    private String created;
    private String created_by;
    private String image_after;
    private String image_before;
    private String req_completion_date;

    private String Actual_Start_Date;
    private String Actual_Completion_Date;

    /**
     * Reads the eleven Strings in the order writeToParcel writes them: title, status, the two
     * assignment fields, the two creation fields, the after image and then the before image, the
     * requested completion date, and finally the two actual dates.
     */
    protected MDRepairHistory(Parcel in) {
        title = in.readString();
        status = in.readString();
        assigned_to = in.readString();
        assigned_user = in.readString();
        created = in.readString();
        created_by = in.readString();
        image_after = in.readString();
        image_before = in.readString();
        req_completion_date = in.readString();
        Actual_Start_Date = in.readString();
        Actual_Completion_Date = in.readString();
    }

    /**
     * Android uses the public static field named CREATOR to rebuild a MDRepairHistory from a
     * Parcel.
     */
    public static final Creator<MDRepairHistory> CREATOR = new Creator<MDRepairHistory>() {
        @Override
        public MDRepairHistory createFromParcel(Parcel in) {
            return new MDRepairHistory(in);
        }

        @Override
        public MDRepairHistory[] newArray(int size) {
            return new MDRepairHistory[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(status);
        dest.writeString(assigned_to);
        dest.writeString(assigned_user);
        dest.writeString(created);
        dest.writeString(created_by);
        dest.writeString(image_after);
        dest.writeString(image_before);
        dest.writeString(req_completion_date);
        dest.writeString(Actual_Start_Date);
        dest.writeString(Actual_Completion_Date);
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
     * Case matters here: actual_Start_Date is the parameter and Actual_Start_Date is the field.
     * Renaming either one to match the other would turn this line into a self-assignment.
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
}
