/*
 * Represents one selectable option: a name and an id, plus either an order string or a list of
 * SpinnerData, depending on which constructor built it. It implements the search dialog library's
 * Searchable so the option can appear in a search dialog, and Serializable so it can be passed as
 * a whole.
 */
package com.obdetro.maintainpadcontractor.model;

import ir.mirrajabi.searchdialog.core.Searchable;

import java.io.Serializable;
import java.util.ArrayList;

public class DropDown implements Searchable, Serializable {

    private String name, id, order;

    @SuppressWarnings({"unused"})
    public DropDown(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public DropDown(String name, String id, String order) {
        this.name = name;
        this.id = id;
        this.order = order;
    }

    /**
     * Set only by the list constructor or by the setter; it stays null for options built with the
     * other constructors.
     */
    private ArrayList<SpinnerData> maintenance_issues;

    public DropDown(String name, String id, ArrayList<SpinnerData> maintenance_issues) {
        this.name = name;
        this.id = id;
        this.maintenance_issues = maintenance_issues;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getOrder() {
        return order;
    }

    @Override
    public String getTitle() {
        return name;
    }

    /**
     * Replaces the name and id and returns this so calls can be chained. The order and the list
     * are left as they were.
     */
    public DropDown setTitle(String name, String id) {
        this.name = name;
        this.id = id;
        return this;
    }

    public ArrayList<SpinnerData> getMaintenance_issues() {
        return maintenance_issues;
    }

    public void setMaintenance_issues(ArrayList<SpinnerData> maintenance_issues) {
        this.maintenance_issues = maintenance_issues;
    }
}
