/*
 * Models one stock check-in record: header strings such as ids, dates, status and two signatures,
 * a three-state isUpdated flag, and the list of CheckInProduct lines. It makes the whole record
 * passable as an Android Parcel. Getters and setters give direct field access. writeToParcel and
 * the protected Parcel constructor form a matched pair that must move the values in one fixed
 * order. The product list goes last, written through each CheckInProduct's own writeToParcel and
 * rebuilt through CheckInProduct.CREATOR.
 */
package com.obdetro.maintainpadcontractor.model.stock;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StockCheckin implements Parcelable {
    String id;
    String po_id;
    String created_by_id;
    String bill_id;
    String created_by_title;
    String delivery_contact;
    String delivery_taken_by_title;
    String check_in_description;
    String check_in_date_time;
    String check_in_status;
    String siteid;
    String created_on;
    String modified_on;
    String delivered_by_signature;
    String delivery_taker_signature;
    /**
     * A Boolean object rather than a boolean, so it can be null, which is its value on a new
     * instance. The parcel code keeps all three states apart.
     */
    Boolean isUpdated;
    String global_id;

    /**
     * Each element is written and read through CheckInProduct's parcel methods, so that class must
     * stay Parcelable with a CREATOR.
     */
    List<CheckInProduct> products;

    public static final Creator<StockCheckin> CREATOR = new Creator<StockCheckin>() {
        @Override
        public StockCheckin createFromParcel(Parcel in) {
            return new StockCheckin(in);
        }

        @Override
        public StockCheckin[] newArray(int size) {
            return new StockCheckin[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPo_id() {
        return po_id;
    }

    public void setPo_id(String po_id) {
        this.po_id = po_id;
    }

    public String getCreated_by_id() {
        return created_by_id;
    }

    public void setCreated_by_id(String created_by_id) {
        this.created_by_id = created_by_id;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getCreated_by_title() {
        return created_by_title;
    }

    public void setCreated_by_title(String created_by_title) {
        this.created_by_title = created_by_title;
    }

    public String getDelivery_contact() {
        return delivery_contact;
    }

    public void setDelivery_contact(String delivery_contact) {
        this.delivery_contact = delivery_contact;
    }

    public String getDelivery_taken_by_title() {
        return delivery_taken_by_title;
    }

    public void setDelivery_taken_by_title(String delivery_taken_by_title) {
        this.delivery_taken_by_title = delivery_taken_by_title;
    }

    public String getCheck_in_description() {
        return check_in_description;
    }

    public void setCheck_in_description(String check_in_description) {
        this.check_in_description = check_in_description;
    }

    public String getCheck_in_date_time() {
        return check_in_date_time;
    }

    public void setCheck_in_date_time(String check_in_date_time) {
        this.check_in_date_time = check_in_date_time;
    }

    public String getCheck_in_status() {
        return check_in_status;
    }

    public void setCheck_in_status(String check_in_status) {
        this.check_in_status = check_in_status;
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

    public String getModified_on() {
        return modified_on;
    }

    public void setModified_on(String modified_on) {
        this.modified_on = modified_on;
    }

    public String getDelivered_by_signature() {
        return delivered_by_signature;
    }

    public void setDelivered_by_signature(String delivered_by_signature) {
        this.delivered_by_signature = delivered_by_signature;
    }

    public String getDelivery_taker_signature() {
        return delivery_taker_signature;
    }

    public void setDelivery_taker_signature(String delivery_taker_signature) {
        this.delivery_taker_signature = delivery_taker_signature;
    }

    public Boolean getUpdated() {
        return isUpdated;
    }

    /**
     * Accepts null as a third state, which writeToParcel encodes as byte 0.
     */
    public void setUpdated(Boolean updated) {
        isUpdated = updated;
    }

    public String getGlobal_id() {
        return global_id;
    }

    public void setGlobal_id(String global_id) {
        this.global_id = global_id;
    }

    public List<CheckInProduct> getProducts() {
        return products;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes to that list show through
     * getProducts and in the next writeToParcel.
     */
    public void setProducts(List<CheckInProduct> products) {
        this.products = products;
    }


    public StockCheckin() {
    }

    /**
     * The field order mirrors writeToParcel. A mismatch would give later fields the wrong values
     * without any error.
     */
    protected StockCheckin(Parcel in) {
        id = in.readString();
        po_id = in.readString();
        created_by_id = in.readString();
        bill_id = in.readString();
        created_by_title = in.readString();
        delivery_contact = in.readString();
        delivery_taken_by_title = in.readString();
        check_in_description = in.readString();
        check_in_date_time = in.readString();
        check_in_status = in.readString();
        siteid = in.readString();
        created_on = in.readString();
        modified_on = in.readString();
        delivered_by_signature = in.readString();
        delivery_taker_signature = in.readString();
        // The flag travels as one byte: 0 means null, 1 means true, 2 means false. For example, a
        // stored byte 2 is neither 0 nor 1, so isUpdated becomes false. Any other non-zero byte
        // would also read as false.
        byte tmpIsUpdated = in.readByte();
        isUpdated = tmpIsUpdated == 0 ? null : tmpIsUpdated == 1;
        global_id = in.readString();
        // A null list was written with length -1 and comes back as null. An empty list comes back
        // as an empty ArrayList.
        products = in.createTypedArrayList(CheckInProduct.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(po_id);
        parcel.writeString(created_by_id);
        parcel.writeString(bill_id);
        parcel.writeString(created_by_title);
        parcel.writeString(delivery_contact);
        parcel.writeString(delivery_taken_by_title);
        parcel.writeString(check_in_description);
        parcel.writeString(check_in_date_time);
        parcel.writeString(check_in_status);
        parcel.writeString(siteid);
        parcel.writeString(created_on);
        parcel.writeString(modified_on);
        parcel.writeString(delivered_by_signature);
        parcel.writeString(delivery_taker_signature);
        // Encodes null as 0, true as 1 and false as 2, so the reader can tell a missing value from
        // false. A plain boolean write would lose the null.
        parcel.writeByte((byte) (isUpdated == null ? 0 : isUpdated ? 1 : 2));
        parcel.writeString(global_id);
        // Writes the list size and then each product, or -1 for a null list, matching
        // createTypedArrayList in the constructor.
        parcel.writeTypedList(products);
    }
}
