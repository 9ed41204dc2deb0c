/*
 * Holds one tender record as plain fields, each mapped to a JSON key through Gson's
 * @SerializedName, and carries it between Android components as a Parcel. writeToParcel writes the
 * int id, then nineteen strings in declaration order, then the flag as one byte. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two methods
 * must always change together. Apart from id and the flag, every value is kept as a String,
 * including price, dates and counts, with no parsing or checking.
 */
package com.obdetro.maintainpadcontractor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Tender implements Parcelable {

    /**
     * Needed because declaring the Parcel constructor stops Java from supplying a default one; a
     * new instance starts with id 0, isUpdated false and every string null until setters or Gson
     * fill them.
     */
    public Tender() {
    }


    /**
     * A primitive int, so a missing JSON key or a fresh instance leaves it 0 rather than null.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("wrid")
    private String wrid;
    @SerializedName("contractors")
    private String contractors;
    @SerializedName("title")
    private String title;
    @SerializedName("property")
    private String property;
    @SerializedName("maintenance_type")
    private String maintenance_type;
    @SerializedName("maintenance_issue")
    private String maintenance_issue;
    @SerializedName("postcode")
    private String postcode;
    @SerializedName("comments")
    private String comments;
    @SerializedName("additional_notes")
    private String additional_notes;
    @SerializedName("status")
    private String status;
    @SerializedName("siteid")
    private String siteid;
    @SerializedName("created_on")
    private String created_on;
    @SerializedName("created_by")
    private String created_by;
    @SerializedName("availability")
    private String availability;
    @SerializedName("image_before")
    private String image_before;
    /**
     * Kept as text exactly as received; any arithmetic needs parsing by the caller, and an empty
     * or non-numeric value is not rejected here.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("contractorComments")
    private String contractorComments;
    @SerializedName("no_of_tenders")
    private String no_of_tenders;
    @SerializedName("completion_date")
    private String completion_date;
    private boolean isUpdated;

    /**
     * A Parcel stores values without names, so swapping two reads or adding a field on one side
     * only shifts every later value into the wrong field.
     */
    protected Tender(Parcel in) {
        id = in.readInt();
        wrid = in.readString();
        contractors = in.readString();
        title = in.readString();
        property = in.readString();
        maintenance_type = in.readString();
        maintenance_issue = in.readString();
        postcode = in.readString();
        comments = in.readString();
        additional_notes = in.readString();
        status = in.readString();
        siteid = in.readString();
        created_on = in.readString();
        created_by = in.readString();
        availability = in.readString();
        image_before = in.readString();
        price = in.readString();
        contractorComments = in.readString();
        no_of_tenders = in.readString();
        completion_date = in.readString();
        // Any non-zero byte reads as true, matching the encoding below: 1 gives true and 0 gives
        // false.
        isUpdated = in.readByte() != 0;
    }

    /**
     * The layout must stay int id, the nineteen strings, then the flag byte, because the
     * constructor starts with readInt and ends with readByte; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(wrid);
        dest.writeString(contractors);
        dest.writeString(title);
        dest.writeString(property);
        dest.writeString(maintenance_type);
        dest.writeString(maintenance_issue);
        dest.writeString(postcode);
        dest.writeString(comments);
        dest.writeString(additional_notes);
        dest.writeString(status);
        dest.writeString(siteid);
        dest.writeString(created_on);
        dest.writeString(created_by);
        dest.writeString(availability);
        dest.writeString(image_before);
        dest.writeString(price);
        dest.writeString(contractorComments);
        dest.writeString(no_of_tenders);
        dest.writeString(completion_date);
        // Encodes the flag as 1 for true and 0 for false, one byte in the stream.
        dest.writeByte((byte) (isUpdated ? 1 : 0));
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only special content this bitmask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so it must
     * keep that name; createFromParcel just delegates to the Parcel constructor.
     */
    public static final Creator<Tender> CREATOR = new Creator<Tender>() {
        @Override
        public Tender createFromParcel(Parcel in) {
            return new Tender(in);
        }

        @Override
        public Tender[] newArray(int size) {
            // Builds an array of the given length with every slot null, for the framework to fill
            // when reading a typed array.
            return new Tender[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWrid() {
        return wrid;
    }

    public void setWrid(String wrid) {
        this.wrid = wrid;
    }

    public String getContractors() {
        return contractors;
    }

    public void setContractors(String contractors) {
        this.contractors = contractors;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getMaintenance_type() {
        return maintenance_type;
    }

    public void setMaintenance_type(String maintenance_type) {
        this.maintenance_type = maintenance_type;
    }

    public String getMaintenance_issue() {
        return maintenance_issue;
    }

    public void setMaintenance_issue(String maintenance_issue) {
        this.maintenance_issue = maintenance_issue;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getAdditional_notes() {
        return additional_notes;
    }

    public void setAdditional_notes(String additional_notes) {
        this.additional_notes = additional_notes;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSiteid() {
        return siteid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public String getImage_before() {
        return image_before;
    }

    public void setImage_before(String image_before) {
        this.image_before = image_before;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getContractorComments() {
        return contractorComments;
    }

    public void setContractorComments(String contractorComments) {
        this.contractorComments = contractorComments;
    }

    public String getNo_of_tenders() {
        return no_of_tenders;
    }

    public void setNo_of_tenders(String no_of_tenders) {
        this.no_of_tenders = no_of_tenders;
    }

    public String getCompletion_date() {
        return completion_date;
    }

    public void setCompletion_date(String completion_date) {
        this.completion_date = completion_date;
    }

    public boolean isUpdated() {
        return isUpdated;
    }

    public void setUpdated(boolean updated) {
        isUpdated = updated;
    }
}
