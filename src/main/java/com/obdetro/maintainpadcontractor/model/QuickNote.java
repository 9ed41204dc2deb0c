/*
 * Holds one quick note as sixteen mutable String fields with a getter and setter each and no
 * checks on input. The Parcelable half round-trips those fields: writeToParcel writes all sixteen
 * as strings in declaration order, and CREATOR rebuilds a note through the protected Parcel
 * constructor, which reads them back in that same order. Because every field is written with
 * writeString and read with readString, null values survive the round trip unchanged.
 */
package com.obdetro.maintainpadcontractor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Quick note, stored in the quickNote table (qid is the key) and sent by the server under the
 * same field names. Parcelable so a note can be handed to AddQuickNoteActivity as "quickNote".
 */
public class QuickNote implements Parcelable {

    /**
     * qid and id are separate values; this class never derives one from the other.
     */
    private String qid;
    private String id;
    private String title;
    private String priority;
    private String description;
    private String furtherDescription;
    private String assignedTo;
    private String relatedTo;
    private String relatedToID;
    private String assignedToID;
    private String isUpdated;
    private String createdOn;
    private String active;
    private String status;
    /**
     * isDraft, active and isUpdated are all text flags, so any test against them is a string
     * comparison, not a boolean check.
     */
    private String isDraft;
    private String siteid;

    /**
     * Empty constructor for code that builds a note field by field through the setters; all fields
     * start null.
     */
    public QuickNote() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected QuickNote(Parcel in) {
        qid = in.readString();
        id = in.readString();
        title = in.readString();
        priority = in.readString();
        description = in.readString();
        furtherDescription = in.readString();
        assignedTo = in.readString();
        relatedTo = in.readString();
        relatedToID = in.readString();
        assignedToID = in.readString();
        isUpdated = in.readString();
        createdOn = in.readString();
        active = in.readString();
        status = in.readString();
        isDraft = in.readString();
        // Adding a field means adding one readString here and one writeString at the matching
        // position in writeToParcel; a mismatch shifts every later field into the wrong slot, for
        // example status would come back in isDraft.
        siteid = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild notes from a Parcel; newArray
     * only sizes an empty array, leaving every slot null.
     */
    public static final Creator<QuickNote> CREATOR = new Creator<QuickNote>() {
        @Override
        public QuickNote createFromParcel(Parcel in) {
            return new QuickNote(in);
        }

        @Override
        public QuickNote[] newArray(int size) {
            return new QuickNote[size];
        }
    };

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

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

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFurtherDescription() {
        return furtherDescription;
    }

    public void setFurtherDescription(String furtherDescription) {
        this.furtherDescription = furtherDescription;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(String assignedTo) {
        this.assignedTo = assignedTo;
    }

    public String getRelatedTo() {
        return relatedTo;
    }

    public void setRelatedTo(String relatedTo) {
        this.relatedTo = relatedTo;
    }

    public String getRelatedToID() {
        return relatedToID;
    }

    public void setRelatedToID(String relatedToID) {
        this.relatedToID = relatedToID;
    }

    public String getAssignedToID() {
        return assignedToID;
    }

    public void setAssignedToID(String assignedToID) {
        this.assignedToID = assignedToID;
    }

    public String getIsUpdated() {
        return isUpdated;
    }

    public void setIsUpdated(String isUpdated) {
        this.isUpdated = isUpdated;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(String isDraft) {
        this.isDraft = isDraft;
    }

    public String getSiteid() {
        return siteid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor; the parcel contains plain strings
        // only.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with the Parcel constructor: qid first, siteid last.
        // flags is ignored since nothing written depends on it.
        dest.writeString(qid);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(priority);
        dest.writeString(description);
        dest.writeString(furtherDescription);
        dest.writeString(assignedTo);
        dest.writeString(relatedTo);
        dest.writeString(relatedToID);
        dest.writeString(assignedToID);
        dest.writeString(isUpdated);
        dest.writeString(createdOn);
        dest.writeString(active);
        dest.writeString(status);
        dest.writeString(isDraft);
        dest.writeString(siteid);
    }
}
