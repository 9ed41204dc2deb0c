/*
 * Holds one check-in/check-out record as an int id plus fourteen string fields, and moves it
 * between Android components inside a Parcel. writeToParcel writes the int first and then the
 * strings. The Parcel constructor reads them back in that same order, and CREATOR exposes that
 * constructor to the platform. Accessors read and replace single fields directly, with no
 * validation or format checks.
 */
package com.obdetro.maintainpadcontractor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckInOut implements Parcelable {

    /**
     * A primitive int, so an instance made with the no-arg constructor has id 0 rather than null.
     * It is the only value written with writeInt.
     */
    private int id;
    /**
     * Date and signature fields are held as plain strings with no format enforced. The declaration
     * order happens to match the Parcel order, but the two Parcel methods, not this list, define
     * that order.
     */
    private String keyid, checkedOutTo, checkedInDate, checkedInOutBy, checkedOutDate, checkout_sign, returner_sign, collector_sign, status, userId, userName, isUpdated,
            contact_type, return_by_date;

    /**
     * Leaves id at 0 and every string null until the setters fill them in.
     */
    public CheckInOut() {
    }

    /**
     * Reads the int id first and then the fourteen strings by position; each read consumes the
     * next value written by writeToParcel. Both methods must change together, or later fields pick
     * up the wrong values without any error.
     */
    protected CheckInOut(Parcel in) {
        id = in.readInt();
        keyid = in.readString();
        checkedOutTo = in.readString();
        checkedInDate = in.readString();
        checkedInOutBy = in.readString();
        checkedOutDate = in.readString();
        checkout_sign = in.readString();
        returner_sign = in.readString();
        collector_sign = in.readString();
        status = in.readString();
        userId = in.readString();
        userName = in.readString();
        isUpdated = in.readString();
        contact_type = in.readString();
        return_by_date = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray returns a null-filled array of the requested size.
     */
    public static final Creator<CheckInOut> CREATOR = new Creator<CheckInOut>() {
        @Override
        public CheckInOut createFromParcel(Parcel in) {
            return new CheckInOut(in);
        }

        @Override
        public CheckInOut[] newArray(int size) {
            return new CheckInOut[size];
        }
    };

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

    public String getCheckedOutTo() {
        return checkedOutTo;
    }

    public void setCheckedOutTo(String checkedOutTo) {
        this.checkedOutTo = checkedOutTo;
    }

    public String getCheckedInDate() {
        return checkedInDate;
    }

    public void setCheckedInDate(String checkedInDate) {
        this.checkedInDate = checkedInDate;
    }

    public String getCheckedInOutBy() {
        return checkedInOutBy;
    }

    public void setCheckedInOutBy(String checkedInOutBy) {
        this.checkedInOutBy = checkedInOutBy;
    }

    public String getCheckedOutDate() {
        return checkedOutDate;
    }

    public void setCheckedOutDate(String checkedOutDate) {
        this.checkedOutDate = checkedOutDate;
    }

    public String getCheckout_sign() {
        return checkout_sign;
    }

    public void setCheckout_sign(String checkout_sign) {
        this.checkout_sign = checkout_sign;
    }

    public String getReturner_sign() {
        return returner_sign;
    }

    public void setReturner_sign(String returner_sign) {
        this.returner_sign = returner_sign;
    }

    public String getCollector_sign() {
        return collector_sign;
    }

    public void setCollector_sign(String collector_sign) {
        this.collector_sign = collector_sign;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIsUpdated() {
        return isUpdated;
    }

    public void setIsUpdated(String isUpdated) {
        this.isUpdated = isUpdated;
    }

    public String getContact_type() {
        return contact_type;
    }

    public void setContact_type(String contact_type) {
        this.contact_type = contact_type;
    }

    public String getReturn_by_date() {
        return return_by_date;
    }

    public void setReturn_by_date(String return_by_date) {
        this.return_by_date = return_by_date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(keyid);
        dest.writeString(checkedOutTo);
        dest.writeString(checkedInDate);
        dest.writeString(checkedInOutBy);
        dest.writeString(checkedOutDate);
        dest.writeString(checkout_sign);
        dest.writeString(returner_sign);
        dest.writeString(collector_sign);
        dest.writeString(status);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(isUpdated);
        dest.writeString(contact_type);
        dest.writeString(return_by_date);
    }
}
