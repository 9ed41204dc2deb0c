/*
 * Holds one staff permission record as ten String fields and makes it Parcelable for passing
 * between Android components. Its constructor is private, so CREATOR is the only way the shown
 * code creates an instance. writeToParcel and that constructor share one field order.
 */
package com.obdetro.maintainpadcontractor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Permission implements Parcelable {

    private String staffpermid;
    private String permissionid;
    /**
     * The can_ fields are Strings, not booleans, so callers compare raw text; the class does no
     * conversion or validation.
     */
    private String can_view;
    private String can_view_own;
    private String can_edit;
    private String can_create;
    private String can_delete;
    private String staffid;
    private String siteid;
    private String permission_name;

    /**
     * Private, so only CREATOR calls it. It reads ten Strings in the same order writeToParcel
     * writes them, and changing one side alone puts every later value into the wrong field.
     */
    private Permission(Parcel in) {
        staffpermid = in.readString();
        permissionid = in.readString();
        can_view = in.readString();
        can_view_own = in.readString();
        can_edit = in.readString();
        can_create = in.readString();
        can_delete = in.readString();
        staffid = in.readString();
        siteid = in.readString();
        permission_name = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to unparcel a Permission.
     */
    public static final Creator<Permission> CREATOR = new Creator<Permission>() {
        @Override
        public Permission createFromParcel(Parcel in) {
            return new Permission(in);
        }

        @Override
        public Permission[] newArray(int size) {
            return new Permission[size];
        }
    };

    /**
     * With no public constructor, these setters can only change instances that came from a Parcel.
     */
    public String getStaffpermid() {
        return staffpermid;
    }

    public void setStaffpermid(String staffpermid) {
        this.staffpermid = staffpermid;
    }

    public String getPermissionid() {
        return permissionid;
    }

    public void setPermissionid(String permissionid) {
        this.permissionid = permissionid;
    }

    public String getCan_view() {
        return can_view;
    }

    public void setCan_view(String can_view) {
        this.can_view = can_view;
    }

    public String getCan_view_own() {
        return can_view_own;
    }

    public void setCan_view_own(String can_view_own) {
        this.can_view_own = can_view_own;
    }

    public String getCan_edit() {
        return can_edit;
    }

    public void setCan_edit(String can_edit) {
        this.can_edit = can_edit;
    }

    public String getCan_create() {
        return can_create;
    }

    public void setCan_create(String can_create) {
        this.can_create = can_create;
    }

    public String getCan_delete() {
        return can_delete;
    }

    public void setCan_delete(String can_delete) {
        this.can_delete = can_delete;
    }

    public String getStaffid() {
        return staffid;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    public String getSiteid() {
        return siteid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    public String getPermission_name() {
        return permission_name;
    }

    public void setPermission_name(String permission_name) {
        this.permission_name = permission_name;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(staffpermid);
        dest.writeString(permissionid);
        dest.writeString(can_view);
        dest.writeString(can_view_own);
        dest.writeString(can_edit);
        dest.writeString(can_create);
        dest.writeString(can_delete);
        dest.writeString(staffid);
        dest.writeString(siteid);
        dest.writeString(permission_name);
    }
}
