/*
 * Models one key log record holding a keyid, a status and check-in and check-out fields. Gson
 * reads it from JSON through the annotations, and it passes between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel move all eleven fields in the same fixed
 * order, and the accessors only read and assign.
 */
package com.obdetro.maintainpadcontractor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class KeyLog implements Parcelable{

    private int id;

    @SerializedName("keyid")
    private String keyid;

    @SerializedName("collector")
    private String collector;

    @SerializedName("status")
    private String status;

    @SerializedName("checkedOutDate")
    private String checkedOutDate;

    @SerializedName("checkedOutTo")
    private String checkedOutTo;

    @SerializedName("checkedInOutBy")
    private String checkedInOutBy;

    /**
     * checkOut is read from its own JSON key, apart from checkedOutDate and checkedOutTo; the
     * class stores all three independently and links none of them.
     */
    @SerializedName("checkOut")
    private String checkOut;

    @SerializedName("propertyAddress")
    private String propertyAddress;

    @SerializedName("checkedInDate")
    private String checkedInDate;

    @SerializedName("return_by_date")
    private String return_by_date;

    /**
     * Empty constructor for building a KeyLog through setters; all Strings start null and id
     * starts at 0.
     */
    public KeyLog() {
    }

    /**
     * Reads one int and then ten Strings, matching writeToParcel line for line. Changing either
     * order without the other misaligns every field after it.
     */
    protected KeyLog(Parcel in) {
        id = in.readInt();
        keyid = in.readString();
        collector = in.readString();
        status = in.readString();
        checkedOutDate = in.readString();
        checkedOutTo = in.readString();
        checkedInOutBy = in.readString();
        checkOut = in.readString();
        propertyAddress = in.readString();
        checkedInDate = in.readString();
        return_by_date = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels a KeyLog.
     */
    public static final Creator<KeyLog> CREATOR = new Creator<KeyLog>() {
        @Override
        public KeyLog createFromParcel(Parcel in) {
            return new KeyLog(in);
        }

        @Override
        public KeyLog[] newArray(int size) {
            return new KeyLog[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(keyid);
        dest.writeString(collector);
        dest.writeString(status);
        dest.writeString(checkedOutDate);
        dest.writeString(checkedOutTo);
        dest.writeString(checkedInOutBy);
        dest.writeString(checkOut);
        dest.writeString(propertyAddress);
        dest.writeString(checkedInDate);
        dest.writeString(return_by_date);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyid() {
        return keyid;
    }

    public void setKeyid(String keyid) {
        this.keyid = keyid;
    }

    public String getCollector() {
        return collector;
    }

    public void setCollector(String collector) {
        this.collector = collector;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCheckedOutDate() {
        return checkedOutDate;
    }

    public void setCheckedOutDate(String checkedOutDate) {
        this.checkedOutDate = checkedOutDate;
    }

    public String getCheckedOutTo() {
        return checkedOutTo;
    }

    public void setCheckedOutTo(String checkedOutTo) {
        this.checkedOutTo = checkedOutTo;
    }

    public String getCheckedInOutBy() {
        return checkedInOutBy;
    }

    public void setCheckedInOutBy(String checkedInOutBy) {
        this.checkedInOutBy = checkedInOutBy;
    }

    public String getCheckOut() {
        return checkOut;
    }

    public void setCheckOut(String checkOut) {
        this.checkOut = checkOut;
    }

    public String getPropertyAddress() {
        return propertyAddress;
    }

    public void setPropertyAddress(String propertyAddress) {
        this.propertyAddress = propertyAddress;
    }

    public String getCheckedInDate() {
        return checkedInDate;
    }

    public void setCheckedInDate(String checkedInDate) {
        this.checkedInDate = checkedInDate;
    }

    /**
     * The accessor names keep the underscore of the field return_by_date, while Key names its
     * field for the same JSON key returnByDate.
     */
    public String getReturn_by_date() {
        return return_by_date;
    }

    public void setReturn_by_date(String return_by_date) {
        this.return_by_date = return_by_date;
    }
}
