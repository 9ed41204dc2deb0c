/*
 * Models one stock check-out record: header strings for ids, description, date, status, site and
 * signature, a three-state isUpdated flag, and a list of Product lines. It makes the record
 * passable as an Android Parcel. The protected Parcel constructor and writeToParcel are a matched
 * pair that move the values in one fixed order, ending with the product list. That list is written
 * by each Product's writeToParcel and rebuilt through Product.CREATOR. Unlike StockCheckin, it has
 * no po_id or bill_id fields and carries a single signature.
 */
package com.obdetro.maintainpadcontractor.model.stock;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StockCheckout implements Parcelable {
    String id;
    String created_by_id;
    String created_by_title;
    String check_out_description;
    String check_out_date_time;
    String check_out_status;
    String siteid;
    String created_on;
    String modified_on;
    String checked_out_by;
    String checked_out_by_signature;
    /**
     * Null until set. The parcel code keeps null apart from false by using a three-value byte.
     */
    Boolean isUpdated;
    String global_id;

    /**
     * Elements are Product, not CheckInProduct, so check-outs parcel their lines through
     * Product.CREATOR.
     */
    List<Product> products;

    public static final Creator<StockCheckout> CREATOR = new Creator<StockCheckout>() {
        @Override
        public StockCheckout createFromParcel(Parcel in) {
            return new StockCheckout(in);
        }

        @Override
        public StockCheckout[] newArray(int size) {
            return new StockCheckout[size];
        }
    };

    /**
     * Reads the values in exactly the order writeToParcel writes them. Inserting a field on only
     * one side shifts every later value.
     */
    protected StockCheckout(Parcel in) {
        id = in.readString();
        created_by_id = in.readString();
        created_by_title = in.readString();
        check_out_description = in.readString();
        check_out_date_time = in.readString();
        check_out_status = in.readString();
        siteid = in.readString();
        created_on = in.readString();
        modified_on = in.readString();
        checked_out_by = in.readString();
        checked_out_by_signature = in.readString();
        // Byte 0 restores null and 1 gives true. Byte 2, as written for false, fails the == 1 test
        // and gives false.
        byte tmpIsUpdated = in.readByte();
        isUpdated = tmpIsUpdated == 0 ? null : tmpIsUpdated == 1;
        global_id = in.readString();
        // Returns null when a null list was written; otherwise returns a new ArrayList of the
        // rebuilt Products.
        products = in.createTypedArrayList(Product.CREATOR);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreated_by_id() {
        return created_by_id;
    }

    public void setCreated_by_id(String created_by_id) {
        this.created_by_id = created_by_id;
    }

    public String getCreated_by_title() {
        return created_by_title;
    }

    public void setCreated_by_title(String created_by_title) {
        this.created_by_title = created_by_title;
    }

    public String getCheck_out_description() {
        return check_out_description;
    }

    public void setCheck_out_description(String check_out_description) {
        this.check_out_description = check_out_description;
    }

    public String getCheck_out_date_time() {
        return check_out_date_time;
    }

    public void setCheck_out_date_time(String check_out_date_time) {
        this.check_out_date_time = check_out_date_time;
    }

    public String getCheck_out_status() {
        return check_out_status;
    }

    public void setCheck_out_status(String check_out_status) {
        this.check_out_status = check_out_status;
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

    public String getChecked_out_by() {
        return checked_out_by;
    }

    public void setChecked_out_by(String checked_out_by) {
        this.checked_out_by = checked_out_by;
    }

    public String getChecked_out_by_signature() {
        return checked_out_by_signature;
    }

    public void setChecked_out_by_signature(String checked_out_by_signature) {
        this.checked_out_by_signature = checked_out_by_signature;
    }

    public Boolean getUpdated() {
        return isUpdated;
    }

    public void setUpdated(Boolean updated) {
        isUpdated = updated;
    }

    public String getGlobal_id() {
        return global_id;
    }

    public void setGlobal_id(String global_id) {
        this.global_id = global_id;
    }

    public List<Product> getProducts() {
        return products;
    }

    /**
     * Keeps the given list reference, so edits the caller makes afterwards are what writeToParcel
     * will send.
     */
    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public StockCheckout() {
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(created_by_id);
        parcel.writeString(created_by_title);
        parcel.writeString(check_out_description);
        parcel.writeString(check_out_date_time);
        parcel.writeString(check_out_status);
        parcel.writeString(siteid);
        parcel.writeString(created_on);
        parcel.writeString(modified_on);
        parcel.writeString(checked_out_by);
        parcel.writeString(checked_out_by_signature);
        // Maps null, true and false to 0, 1 and 2, so the reader can rebuild a null flag instead
        // of defaulting to false.
        parcel.writeByte((byte) (isUpdated == null ? 0 : isUpdated ? 1 : 2));
        parcel.writeString(global_id);
        parcel.writeTypedList(products);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
