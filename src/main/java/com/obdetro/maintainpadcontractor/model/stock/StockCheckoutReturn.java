/*
 * Models one return against a stock check-out: a check_out_id reference, header strings for dates,
 * status, site and the returner's signature, a three-state isUpdated flag, and a list of Product
 * lines. It travels as an Android Parcel through a matched pair, writeToParcel and the protected
 * Parcel constructor. These must agree on one fixed field order that ends with the product list.
 * The layout is the StockCheckout one with check_out_id inserted after id.
 */
package com.obdetro.maintainpadcontractor.model.stock;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StockCheckoutReturn implements Parcelable {

    String id;
    /**
     * Refers to a check-out by id as a plain string. Nothing here checks that the value is present
     * or valid.
     */
    String check_out_id;
    String created_by_id;
    String created_by_title;
    String check_out_return_description;
    String check_out_return_date_time;
    String check_out_return_status;
    String siteid;
    String created_on;
    String modified_on;
    String checked_out_return_by;
    String checked_out_return_by_signature;
    /**
     * Null until set. The parcel code keeps null apart from false.
     */
    Boolean isUpdated;
    String global_id;

    List<Product> products;

    public static final Creator<StockCheckoutReturn> CREATOR = new Creator<StockCheckoutReturn>() {
        @Override
        public StockCheckoutReturn createFromParcel(Parcel in) {
            return new StockCheckoutReturn(in);
        }

        @Override
        public StockCheckoutReturn[] newArray(int size) {
            return new StockCheckoutReturn[size];
        }
    };

    /**
     * Leaves every field null, including products and isUpdated, so callers must set what they
     * later read.
     */
    public StockCheckoutReturn() {
    }

    /**
     * The order here must match writeToParcel. Because check_out_id comes second, a reader built
     * from the StockCheckout layout would misplace every later field.
     */
    protected StockCheckoutReturn(Parcel in) {
        id = in.readString();
        check_out_id = in.readString();
        created_by_id = in.readString();
        created_by_title = in.readString();
        check_out_return_description = in.readString();
        check_out_return_date_time = in.readString();
        check_out_return_status = in.readString();
        siteid = in.readString();
        created_on = in.readString();
        modified_on = in.readString();
        checked_out_return_by = in.readString();
        checked_out_return_by_signature = in.readString();
        // Decodes 0 to null, 1 to true and 2 to false. For example, a return written with
        // isUpdated false reads back as false, not null.
        byte tmpIsUpdated = in.readByte();
        isUpdated = tmpIsUpdated == 0 ? null : tmpIsUpdated == 1;
        global_id = in.readString();
        // Rebuilds each line with Product.CREATOR. A null list, written as -1, reads back as null.
        products = in.createTypedArrayList(Product.CREATOR);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCheck_out_id() {
        return check_out_id;
    }

    public void setCheck_out_id(String check_out_id) {
        this.check_out_id = check_out_id;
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

    public String getCheck_out_return_description() {
        return check_out_return_description;
    }

    public void setCheck_out_return_description(String check_out_return_description) {
        this.check_out_return_description = check_out_return_description;
    }

    public String getCheck_out_return_date_time() {
        return check_out_return_date_time;
    }

    public void setCheck_out_return_date_time(String check_out_return_date_time) {
        this.check_out_return_date_time = check_out_return_date_time;
    }

    public String getCheck_out_return_status() {
        return check_out_return_status;
    }

    public void setCheck_out_return_status(String check_out_return_status) {
        this.check_out_return_status = check_out_return_status;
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

    public String getChecked_out_return_by() {
        return checked_out_return_by;
    }

    public void setChecked_out_return_by(String checked_out_return_by) {
        this.checked_out_return_by = checked_out_return_by;
    }

    public String getChecked_out_return_by_signature() {
        return checked_out_return_by_signature;
    }

    public void setChecked_out_return_by_signature(String checked_out_return_by_signature) {
        this.checked_out_return_by_signature = checked_out_return_by_signature;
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
     * Stores the caller's list itself, not a copy, so later edits show in getProducts and in the
     * parcel.
     */
    public void setProducts(List<Product> products) {
        this.products = products;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(check_out_id);
        parcel.writeString(created_by_id);
        parcel.writeString(created_by_title);
        parcel.writeString(check_out_return_description);
        parcel.writeString(check_out_return_date_time);
        parcel.writeString(check_out_return_status);
        parcel.writeString(siteid);
        parcel.writeString(created_on);
        parcel.writeString(modified_on);
        parcel.writeString(checked_out_return_by);
        parcel.writeString(checked_out_return_by_signature);
        // Same three-state byte as in StockCheckout: null is 0, true is 1, false is 2.
        parcel.writeByte((byte) (isUpdated == null ? 0 : isUpdated ? 1 : 2));
        parcel.writeString(global_id);
        // Writes the size and then each Product, or -1 for a null list, which the constructor's
        // createTypedArrayList reads back.
        parcel.writeTypedList(products);
    }
}
