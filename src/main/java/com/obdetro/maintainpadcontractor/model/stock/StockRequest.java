/*
 * Holds one stock request with its requester, description, location, status, site and signature
 * fields, an updated flag and the list of requested Product items, and carries it across Android
 * components as a Parcel. writeToParcel and the Parcel constructor walk the same sequence: twelve
 * strings, one flag byte, global_id, then the product list. That order must stay identical on both
 * sides. The product list is flattened element by element through Product.CREATOR, so Product must
 * itself be Parcelable.
 */
package com.obdetro.maintainpadcontractor.model.stock;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StockRequest implements Parcelable {

    String id;
    String requested_by;
    String requested_by_title;
    String print_name;
    String request_description;
    String location;
    String request_date_time;
    String request_status;
    String siteid;
    String created_on;
    String modified_on;
    String signature;
    /**
     * Tri-state flag, null, true or false, stored as one byte in the Parcel; unboxing a null value
     * throws NullPointerException.
     */
    Boolean isUpdated;
    String global_id;
    /**
     * Requested items; the list may be null, and a null list written by writeTypedList comes back
     * as null from createTypedArrayList rather than as an empty list.
     */
    List<Product> products;

    public StockRequest() {
    }


    /**
     * The flag byte sits between signature and global_id, not at the end, so a new field must be
     * inserted at the same position here and in writeToParcel.
     */
    protected StockRequest(Parcel in) {
        id = in.readString();
        requested_by = in.readString();
        requested_by_title = in.readString();
        print_name = in.readString();
        request_description = in.readString();
        location = in.readString();
        request_date_time = in.readString();
        request_status = in.readString();
        siteid = in.readString();
        created_on = in.readString();
        modified_on = in.readString();
        signature = in.readString();
        byte tmpIsUpdated = in.readByte();
        // 0 gives null, 1 gives true, and any other byte, including the 2 written for false, gives
        // false.
        isUpdated = tmpIsUpdated == 0 ? null : tmpIsUpdated == 1;
        global_id = in.readString();
        // Builds a new ArrayList and creates each element through Product.CREATOR, so the restored
        // items are new instances, not the objects that were written.
        products = in.createTypedArrayList(Product.CREATOR);
    }

    public static final Creator<StockRequest> CREATOR = new Creator<StockRequest>() {
        @Override
        public StockRequest createFromParcel(Parcel in) {
            return new StockRequest(in);
        }

        @Override
        public StockRequest[] newArray(int size) {
            return new StockRequest[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRequested_by() {
        return requested_by;
    }

    public void setRequested_by(String requested_by) {
        this.requested_by = requested_by;
    }

    public String getRequested_by_title() {
        return requested_by_title;
    }

    public void setRequested_by_title(String requested_by_title) {
        this.requested_by_title = requested_by_title;
    }

    public String getPrint_name() {
        return print_name;
    }

    public void setPrint_name(String print_name) {
        this.print_name = print_name;
    }

    public String getRequest_description() {
        return request_description;
    }

    public void setRequest_description(String request_description) {
        this.request_description = request_description;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getRequest_date_time() {
        return request_date_time;
    }

    public void setRequest_date_time(String request_date_time) {
        this.request_date_time = request_date_time;
    }

    public String getRequest_status() {
        return request_status;
    }

    public void setRequest_status(String request_status) {
        this.request_status = request_status;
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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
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

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(requested_by);
        dest.writeString(requested_by_title);
        dest.writeString(print_name);
        dest.writeString(request_description);
        dest.writeString(location);
        dest.writeString(request_date_time);
        dest.writeString(request_status);
        dest.writeString(siteid);
        dest.writeString(created_on);
        dest.writeString(modified_on);
        dest.writeString(signature);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isUpdated == null ? 0 : isUpdated ? 1 : 2));
        dest.writeString(global_id);
        // Writes the element count and then each Product's own parcel data, which
        // createTypedArrayList in the Parcel constructor reads back.
        dest.writeTypedList(products);
    }
}
