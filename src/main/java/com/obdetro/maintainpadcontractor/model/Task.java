/*
 * Holds one task as fourteen mutable String fields, each with a plain getter and setter and no
 * validation. Parcelling is symmetric: writeToParcel emits the fields in declaration order with
 * writeString, and CREATOR hands the Parcel to the protected constructor, which reads them back in
 * the same sequence. Numeric-looking values such as the time estimates are kept as text, so
 * nothing here parses or checks them.
 */
package com.obdetro.maintainpadcontractor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Work-order task, stored in the task table (id is the key) and as JSON inside the task column
 * of workorder and workRequest. Field names are the JSON keys. isUpdated "1" marks a local change
 * still to be uploaded.
 */
public class Task implements Parcelable {

    private String id;
    private String title;
    private String description;
    /**
     * woid and wotitle are set independently; nothing here keeps them consistent with each other.
     */
    private String woid;
    private String completionNotes;
    /**
     * estimatedTime and actualTime are free text; no unit or format is enforced, so any arithmetic
     * on them must parse them and handle null or bad input.
     */
    private String estimatedTime;
    private String assignedUser;
    private String actualTime;
    private String completedBy;
    private String completedDate;
    private String taskType;
    private String siteid;
    private String wotitle;
    private String isUpdated;

    /**
     * Empty constructor for building a task through setters; every field starts null.
     */
    public Task() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected Task(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        woid = in.readString();
        completionNotes = in.readString();
        estimatedTime = in.readString();
        assignedUser = in.readString();
        actualTime = in.readString();
        completedBy = in.readString();
        completedDate = in.readString();
        taskType = in.readString();
        siteid = in.readString();
        wotitle = in.readString();
        // The last read must match the last write; adding a field needs a readString here and a
        // writeString at the same position in writeToParcel, otherwise every later field shifts,
        // for example isUpdated would receive wotitle.
        isUpdated = in.readString();
    }

    /**
     * Android requires this public static CREATOR to unparcel a Task; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<Task> CREATOR = new Creator<Task>() {
        @Override
        public Task createFromParcel(Parcel in) {
            return new Task(in);
        }

        @Override
        public Task[] newArray(int size) {
            return new Task[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWoid() {
        return woid;
    }

    public void setWoid(String woid) {
        this.woid = woid;
    }

    public String getCompletionNotes() {
        return completionNotes;
    }

    public void setCompletionNotes(String completionNotes) {
        this.completionNotes = completionNotes;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public String getAssignedUser() {
        return assignedUser;
    }

    public void setAssignedUser(String assignedUser) {
        this.assignedUser = assignedUser;
    }

    public String getActualTime() {
        return actualTime;
    }

    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    public String getCompletedBy() {
        return completedBy;
    }

    public void setCompletedBy(String completedBy) {
        this.completedBy = completedBy;
    }

    public String getCompletedDate() {
        return completedDate;
    }

    public void setCompletedDate(String completedDate) {
        this.completedDate = completedDate;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getSiteid() {
        return siteid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    public String getWotitle() {
        return wotitle;
    }

    public void setWotitle(String wotitle) {
        this.wotitle = wotitle;
    }

    public String getIsUpdated() {
        return isUpdated;
    }

    public void setIsUpdated(String isUpdated) {
        this.isUpdated = isUpdated;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is unused; the write order, id first and isUpdated last, is what the Parcel
        // constructor depends on.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(woid);
        dest.writeString(completionNotes);
        dest.writeString(estimatedTime);
        dest.writeString(assignedUser);
        dest.writeString(actualTime);
        dest.writeString(completedBy);
        dest.writeString(completedDate);
        dest.writeString(taskType);
        dest.writeString(siteid);
        dest.writeString(wotitle);
        dest.writeString(isUpdated);
    }
}
