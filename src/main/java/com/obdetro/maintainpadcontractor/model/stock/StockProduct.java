/*
 * Holds one stock product as plain string fields plus a nullable updated flag, and lets Android
 * pass it between components by flattening it into a Parcel. writeToParcel writes the eighteen
 * strings and then one flag byte. The Parcel constructor, reached through CREATOR, reads them back
 * in the same order. The two lists must change together, or every later field lands in the wrong
 * slot. Getters and setters only read and write the fields and parse nothing, so quantities,
 * prices and dates stay as text.
 */
package com.obdetro.maintainpadcontractor.model.stock;

import android.os.Parcel;
import android.os.Parcelable;

public class StockProduct implements Parcelable {

    /**
     * Fields are package-private and all but one are strings; numeric-looking values such as
     * qty_in_hand or purchase_price_usual are kept as text, so any arithmetic has to parse them
     * first.
     */
    String global_id;
    String id;
    String qty_in_hand;
    String barcode_symbol;
    String purchase_price_usual;
    String purchase_price_vat_id;
    String purchase_tax_method;
    String main_category_id;
    String sub_category_id;
    String product_threshold_level;
    String custom_barcode;
    String main_category_title;
    String sub_category_title;
    String title;
    String image;
    String modified_on;
    String created_by_id;
    String created_on;
    /**
     * Boxed Boolean so it can hold three states, null, true or false; getUpdated may therefore
     * return null, and unboxing that null in a condition throws NullPointerException.
     */
    Boolean isUpdated;

    /**
     * Leaves every field null; callers fill the object through the setters afterwards.
     */
    public StockProduct() {
    }

    /**
     * A Parcel carries no field names, so reads must follow exactly the order writeToParcel uses;
     * reordering or skipping one read misassigns every value after it.
     */
    protected StockProduct(Parcel in) {
        global_id = in.readString();
        id = in.readString();
        qty_in_hand = in.readString();
        barcode_symbol = in.readString();
        purchase_price_usual = in.readString();
        purchase_price_vat_id = in.readString();
        purchase_tax_method = in.readString();
        main_category_id = in.readString();
        sub_category_id = in.readString();
        product_threshold_level = in.readString();
        custom_barcode = in.readString();
        main_category_title = in.readString();
        sub_category_title = in.readString();
        title = in.readString();
        image = in.readString();
        modified_on = in.readString();
        created_by_id = in.readString();
        created_on = in.readString();
        byte tmpIsUpdated = in.readByte();
        // Byte 0 restores null; otherwise only 1 gives true, so the 2 written for false, or any
        // other byte, yields false. Example: false is written as 2, and reading 2 evaluates 2 ==
        // 1, which is false.
        isUpdated = tmpIsUpdated == 0 ? null : tmpIsUpdated == 1;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel, for
     * example when the object travels in an Intent extra; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Creator<StockProduct> CREATOR = new Creator<StockProduct>() {
        @Override
        public StockProduct createFromParcel(Parcel in) {
            return new StockProduct(in);
        }

        @Override
        public StockProduct[] newArray(int size) {
            // Returns an array of nulls of the requested size, used when Android unparcels arrays
            // of this type.
            return new StockProduct[size];
        }
    };

    public String getGlobal_id() {
        return global_id;
    }

    public void setGlobal_id(String global_id) {
        this.global_id = global_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQty_in_hand() {
        return qty_in_hand;
    }

    public void setQty_in_hand(String qty_in_hand) {
        this.qty_in_hand = qty_in_hand;
    }

    public String getBarcode_symbol() {
        return barcode_symbol;
    }

    public void setBarcode_symbol(String barcode_symbol) {
        this.barcode_symbol = barcode_symbol;
    }

    public String getPurchase_price_usual() {
        return purchase_price_usual;
    }

    public void setPurchase_price_usual(String purchase_price_usual) {
        this.purchase_price_usual = purchase_price_usual;
    }

    public String getPurchase_price_vat_id() {
        return purchase_price_vat_id;
    }

    public void setPurchase_price_vat_id(String purchase_price_vat_id) {
        this.purchase_price_vat_id = purchase_price_vat_id;
    }

    public String getPurchase_tax_method() {
        return purchase_tax_method;
    }

    public void setPurchase_tax_method(String purchase_tax_method) {
        this.purchase_tax_method = purchase_tax_method;
    }

    public String getMain_category_id() {
        return main_category_id;
    }

    public void setMain_category_id(String main_category_id) {
        this.main_category_id = main_category_id;
    }

    public String getSub_category_id() {
        return sub_category_id;
    }

    public void setSub_category_id(String sub_category_id) {
        this.sub_category_id = sub_category_id;
    }

    public String getProduct_threshold_level() {
        return product_threshold_level;
    }

    public void setProduct_threshold_level(String product_threshold_level) {
        this.product_threshold_level = product_threshold_level;
    }

    public String getCustom_barcode() {
        return custom_barcode;
    }

    public void setCustom_barcode(String custom_barcode) {
        this.custom_barcode = custom_barcode;
    }

    public String getMain_category_title() {
        return main_category_title;
    }

    public void setMain_category_title(String main_category_title) {
        this.main_category_title = main_category_title;
    }

    public String getSub_category_title() {
        return sub_category_title;
    }

    public void setSub_category_title(String sub_category_title) {
        this.sub_category_title = sub_category_title;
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

    public String getModified_on() {
        return modified_on;
    }

    public void setModified_on(String modified_on) {
        this.modified_on = modified_on;
    }

    public String getCreated_by_id() {
        return created_by_id;
    }

    public void setCreated_by_id(String created_by_id) {
        this.created_by_id = created_by_id;
    }

    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public Boolean getUpdated() {
        return isUpdated;
    }

    public void setUpdated(Boolean updated) {
        isUpdated = updated;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the Parcel constructor; a new field needs a write here and a
        // read at the matching position there, before or after the flag byte on both sides alike.
        dest.writeString(global_id);
        dest.writeString(id);
        dest.writeString(qty_in_hand);
        dest.writeString(barcode_symbol);
        dest.writeString(purchase_price_usual);
        dest.writeString(purchase_price_vat_id);
        dest.writeString(purchase_tax_method);
        dest.writeString(main_category_id);
        dest.writeString(sub_category_id);
        dest.writeString(product_threshold_level);
        dest.writeString(custom_barcode);
        dest.writeString(main_category_title);
        dest.writeString(sub_category_title);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(modified_on);
        dest.writeString(created_by_id);
        dest.writeString(created_on);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isUpdated == null ? 0 : isUpdated ? 1 : 2));
    }


}
