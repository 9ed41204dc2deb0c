/*
 * Keeps one dropdown entry as ten mutable fields, all String but for a nested list of further
 * entries. Only id, name, contact_title and type have setters; value, address_1, checklistTitle,
 * code, colour and maintenance_issues have getters only, so they stay null on an entry built with
 * new SpinnerData() and the setters.
 */
package com.obdetro.maintainpadcontractor.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One dropdown entry from GetDropdowns (an element of every DropDownList list). Each list fills
 * only the keys it needs. Serializable because InternalStorage writes the whole DropDownList with
 * an ObjectOutputStream.
 */
public class SpinnerData implements Serializable {

    private String id;
    private String name;
    private String value;
    private String address_1;
    private String checklistTitle;
    private String code;
    private String colour;
    private String contact_title;
    private String type;
    /**
     * Nests entries of this same type, so serializing an entry writes the whole nested tree; the
     * getter returns this live list itself, not a copy.
     */
    private ArrayList<SpinnerData> maintenance_issues;

    public SpinnerData() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getAddress_1() {
        return address_1;
    }

    public String getChecklistTitle() {
        return checklistTitle;
    }

    public String getCode() {
        return code;
    }

    public String getColour() {
        return colour;
    }

    public String getContact_title() {
        return contact_title;
    }

    public void setContact_title(String contact_title) {
        this.contact_title = contact_title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<SpinnerData> getMaintenance_issues() {
        return maintenance_issues;
    }
}
