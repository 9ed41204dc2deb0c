/*
 * Carries one product line of a stock check-in as six strings plus an int flag, and lets Android
 * pass it between components as a Parcel. The protected Parcel constructor and writeToParcel must
 * read and write the fields in the same order, id through active, because a Parcel holds no field
 * names. StockCheckin uses CREATOR to rebuild its product list.
 */
package com.obdetro.maintainpadcontractor.model.stock;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckInProduct implements Parcelable {
    String id;
    /**
     * Quantities are kept as strings, so any comparison or sum must parse them first, and nothing
     * here checks that they are numeric.
     */
    String inventory_qty;
    String po_qty;
    String checked_in_qty;
    String title;

    String image;

    /**
     * A new instance built with the no-argument constructor starts with active at 0.
     */
    int active;


    /**
     * Parcel readers such as createTypedArrayList use this static field to rebuild instances.
     * newArray returns a null-filled array of the requested size.
     */
    public static final Creator<CheckInProduct> CREATOR = new Creator<CheckInProduct>() {
        @Override
        public CheckInProduct createFromParcel(Parcel in) {
            return new CheckInProduct(in);
        }

        @Override
        public CheckInProduct[] newArray(int size) {
            return new CheckInProduct[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes. Moving or adding a field on one side alone
     * shifts every later value without raising an error.
     */
    protected CheckInProduct(Parcel in) {
        id = in.readString();
        inventory_qty = in.readString();
        po_qty = in.readString();
        checked_in_qty = in.readString();
        title = in.readString();
        image = in.readString();
        active = in.readInt();
    }

    public CheckInProduct() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInventory_qty() {
        return inventory_qty;
    }

    public void setInventory_qty(String inventory_qty) {
        this.inventory_qty = inventory_qty;
    }

    public String getPo_qty() {
        return po_qty;
    }

    public void setPo_qty(String po_qty) {
        this.po_qty = po_qty;
    }

    public String getChecked_in_qty() {
        return checked_in_qty;
    }

    public void setChecked_in_qty(String checked_in_qty) {
        this.checked_in_qty = checked_in_qty;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public static Creator<CheckInProduct> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(inventory_qty);
        parcel.writeString(po_qty);
        parcel.writeString(checked_in_qty);
        parcel.writeString(title);
        parcel.writeString(image);
        parcel.writeInt(active);
    }
}
