/*
 * Carries one product line as four package-private String fields with setters and getters, plus
 * Parcelable support. writeToParcel and the protected Parcel constructor exchange id, title, image
 * and inventory_qty in that fixed order, and CREATOR is the entry point Android uses to rebuild a
 * Product from a Parcel.
 */
package com.obdetro.maintainpadcontractor.model.stock;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable product line of a stock request, check-out or check-out return. id is the
 * StockProduct id; inventory_qty is the quantity as a numeric string.
 */
public class Product implements Parcelable {

    /**
     * Package-private, so other classes in this package can read or set these fields without the
     * accessors.
     */
    String id;
    String title;
    String image;
    /**
     * No parsing happens here; any addition or comparison of quantities must convert the string
     * first and handle null.
     */
    String inventory_qty;

    public Product() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected Product(Parcel in) {
        id = in.readString();
        title = in.readString();
        image = in.readString();
        inventory_qty = in.readString();
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getInventory_qty() {
        return inventory_qty;
    }

    public void setInventory_qty(String inventory_qty) {
        this.inventory_qty = inventory_qty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(inventory_qty);
    }
}
