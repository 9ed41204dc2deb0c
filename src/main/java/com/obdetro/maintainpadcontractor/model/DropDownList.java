/*
 * Groups eighteen lists of SpinnerData, one per set of choices, into a single serializable object.
 * There is no constructor and no logic. Every list starts out null and is replaced whole by its
 * setter. Each getter returns the stored list itself, so changes made to a returned list are
 * visible through this object and to anyone else holding it.
 */
package com.obdetro.maintainpadcontractor.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing this object also serializes each stored ArrayList and its elements. That only
 * succeeds if every SpinnerData placed in the lists is itself serializable.
 */
public class DropDownList implements Serializable {

    /**
     * Every list field is null until its setter is called, so a getter returns null for any set
     * that was never supplied.
     */
    private ArrayList<SpinnerData> vat_types;
    private ArrayList<SpinnerData> assetCategories;
    private ArrayList<SpinnerData> assetStatus;
    private ArrayList<SpinnerData> issueType;
    private ArrayList<SpinnerData> maintenance_types;
    private ArrayList<SpinnerData> properties;
    private ArrayList<SpinnerData> propertyType;
    private ArrayList<SpinnerData> sites;
    private ArrayList<SpinnerData> staff;
    /**
     * status and woStatus are separate lists; setting one leaves the other untouched.
     */
    private ArrayList<SpinnerData> status;
    private ArrayList<SpinnerData> woStatus;
    private ArrayList<SpinnerData> status_quicknotes;
    private ArrayList<SpinnerData> suppliers;
    private ArrayList<SpinnerData> contact_type;
    private ArrayList<SpinnerData> checklists;
    private ArrayList<SpinnerData> woTypes;
    private ArrayList<SpinnerData> boards;
    private ArrayList<SpinnerData> colors;

    /**
     * Returns the stored reference, not a copy. Adding to or clearing the result changes what
     * every later call returns.
     */
    public ArrayList<SpinnerData> getVat_types() {
        return vat_types;
    }

    /**
     * Keeps the reference it is given, so later changes the caller makes to that list also show up
     * here; passing null clears the set.
     */
    public void setVat_types(ArrayList<SpinnerData> vat_types) {
        this.vat_types = vat_types;
    }

    public ArrayList<SpinnerData> getWoTypes() {
        return woTypes;
    }

    public void setWoTypes(ArrayList<SpinnerData> woTypes) {
        this.woTypes = woTypes;
    }

    public ArrayList<SpinnerData> getChecklists() {
        return checklists;
    }

    public void setChecklists(ArrayList<SpinnerData> checklists) {
        this.checklists = checklists;
    }

    public ArrayList<SpinnerData> getAssetCategories() {
        return assetCategories;
    }

    public void setAssetCategories(ArrayList<SpinnerData> assetCategories) {
        this.assetCategories = assetCategories;
    }

    public ArrayList<SpinnerData> getAssetStatus() {
        return assetStatus;
    }

    public void setAssetStatus(ArrayList<SpinnerData> assetStatus) {
        this.assetStatus = assetStatus;
    }

    public ArrayList<SpinnerData> getIssueType() {
        return issueType;
    }

    public void setIssueType(ArrayList<SpinnerData> issueType) {
        this.issueType = issueType;
    }

    public ArrayList<SpinnerData> getMaintenance_types() {
        return maintenance_types;
    }

    public void setMaintenance_types(ArrayList<SpinnerData> maintenance_types) {
        this.maintenance_types = maintenance_types;
    }

    public ArrayList<SpinnerData> getProperties() {
        return properties;
    }

    public void setProperties(ArrayList<SpinnerData> properties) {
        this.properties = properties;
    }

    public ArrayList<SpinnerData> getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(ArrayList<SpinnerData> propertyType) {
        this.propertyType = propertyType;
    }

    public ArrayList<SpinnerData> getSites() {
        return sites;
    }

    public void setSites(ArrayList<SpinnerData> sites) {
        this.sites = sites;
    }

    public ArrayList<SpinnerData> getStaff() {
        return staff;
    }

    public void setStaff(ArrayList<SpinnerData> staff) {
        this.staff = staff;
    }

    public ArrayList<SpinnerData> getStatus() {
        return status;
    }

    public void setStatus(ArrayList<SpinnerData> status) {
        this.status = status;
    }

    public ArrayList<SpinnerData> getWoStatus() {
        return woStatus;
    }

    public void setWoStatus(ArrayList<SpinnerData> woStatus) {
        this.woStatus = woStatus;
    }

    public ArrayList<SpinnerData> getStatus_quicknotes() {
        return status_quicknotes;
    }

    public void setStatus_quicknotes(ArrayList<SpinnerData> status_quicknotes) {
        this.status_quicknotes = status_quicknotes;
    }

    public ArrayList<SpinnerData> getSuppliers() {
        return suppliers;
    }

    public void setSuppliers(ArrayList<SpinnerData> suppliers) {
        this.suppliers = suppliers;
    }

    public ArrayList<SpinnerData> getContact_type() {
        return contact_type;
    }

    public void setContact_type(ArrayList<SpinnerData> contact_type) {
        this.contact_type = contact_type;
    }

    public ArrayList<SpinnerData> getBoards() {
        return boards;
    }

    public void setBoards(ArrayList<SpinnerData> boards) {
        this.boards = boards;
    }

    /**
     * Like the other getters, this returns the live list or null. There is no empty-list fallback.
     */
    public ArrayList<SpinnerData> getColors() {
        return colors;
    }

    public void setColors(ArrayList<SpinnerData> colors) {
        this.colors = colors;
    }
}
