/*
 * Holds one quote record as fifteen String fields and makes it Parcelable for passing between
 * Android components. A Quote is either built empty through the public constructor and filled with
 * setters, or rebuilt from a Parcel through CREATOR. The private Parcel constructor and
 * writeToParcel share one field order.
 */
package com.obdetro.maintainpadcontractor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Quote implements Parcelable{

    private String qid;
    private String title;
    private String status;
    private String maintenanceType;
    private String property;
    private String quoteDate;
    private String estimatedDate;
    private String description;
    /**
     * price, active, isDraft and isUpdated are stored as text with no parsing, so any numeric or
     * yes/no meaning is left to callers.
     */
    private String price;
    private String quotedBy;
    private String active;
    private String propertyID;
    private String isDraft;
    private String image;
    /**
     * isUpdated is a String here, unlike the boolean of the same name in Key, so it is parcelled
     * with writeString rather than as a byte.
     */
    private String isUpdated;

    /**
     * Empty constructor; every field stays null until a setter assigns it.
     */
    public Quote() {
    }

    /**
     * Reads the fifteen Strings in the exact order writeToParcel writes them, from qid through
     * isUpdated. A change on one side alone shifts every later value into the wrong field.
     */
    private Quote(Parcel in) {
        qid = in.readString();
        title = in.readString();
        status = in.readString();
        maintenanceType = in.readString();
        property = in.readString();
        quoteDate = in.readString();
        estimatedDate = in.readString();
        description = in.readString();
        price = in.readString();
        quotedBy = in.readString();
        active = in.readString();
        propertyID = in.readString();
        isDraft = in.readString();
        image = in.readString();
        isUpdated = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR to unparcel a Quote, and it is
     * the only caller of the private constructor.
     */
    public static final Creator<Quote> CREATOR = new Creator<Quote>() {
        @Override
        public Quote createFromParcel(Parcel in) {
            return new Quote(in);
        }

        @Override
        public Quote[] newArray(int size) {
            return new Quote[size];
        }
    };

    /**
     * No method checks qid for null or uniqueness; the setter stores whatever it is given.
     */
    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public String getIsUpdated() {
        return isUpdated;
    }

    public void setIsUpdated(String isUpdated) {
        this.isUpdated = isUpdated;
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

    public String getMaintenanceType() {
        return maintenanceType;
    }

    public void setMaintenanceType(String maintenanceType) {
        this.maintenanceType = maintenanceType;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getQuoteDate() {
        return quoteDate;
    }

    public void setQuoteDate(String quoteDate) {
        this.quoteDate = quoteDate;
    }

    public String getEstimatedDate() {
        return estimatedDate;
    }

    public void setEstimatedDate(String estimatedDate) {
        this.estimatedDate = estimatedDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuotedBy() {
        return quotedBy;
    }

    public void setQuotedBy(String quotedBy) {
        this.quotedBy = quotedBy;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(String isDraft) {
        this.isDraft = isDraft;
    }

    public String getImage() {
        return image;
    }

    public String getPropertyID() {
        return propertyID;
    }

    public void setPropertyID(String propertyID) {
        this.propertyID = propertyID;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel has no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qid);
        dest.writeString(title);
        dest.writeString(status);
        dest.writeString(maintenanceType);
        dest.writeString(property);
        dest.writeString(quoteDate);
        dest.writeString(estimatedDate);
        dest.writeString(description);
        dest.writeString(price);
        dest.writeString(quotedBy);
        dest.writeString(active);
        dest.writeString(propertyID);
        dest.writeString(isDraft);
        dest.writeString(image);
        dest.writeString(isUpdated);
    }
}
