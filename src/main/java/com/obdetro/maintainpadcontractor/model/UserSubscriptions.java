/*
 * Pairs a module name with an int subscription value and carries the pair between Android
 * components as a Parcel. writeToParcel writes the string then the int, and the Parcel
 * constructor, reached through CREATOR, reads them back in that order.
 */
package com.obdetro.maintainpadcontractor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserSubscriptions implements Parcelable {

    private String module;
    /**
     * Kept as an int rather than a boolean, and the code places no limit on its values.
     */
    private int is_subscribed;

    protected UserSubscriptions(Parcel in) {
        module = in.readString();
        is_subscribed = in.readInt();
    }

    public static final Creator<UserSubscriptions> CREATOR = new Creator<UserSubscriptions>() {
        @Override
        public UserSubscriptions createFromParcel(Parcel in) {
            return new UserSubscriptions(in);
        }

        @Override
        public UserSubscriptions[] newArray(int size) {
            return new UserSubscriptions[size];
        }
    };

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public int getIs_subscribed() {
        return is_subscribed;
    }

    public void setIs_subscribed(int is_subscribed) {
        this.is_subscribed = is_subscribed;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(module);
        dest.writeInt(is_subscribed);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
