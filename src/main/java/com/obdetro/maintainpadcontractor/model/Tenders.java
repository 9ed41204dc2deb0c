/*
 * Wraps a list of Tender records in one field named data, stored and returned unchanged.
 */
package com.obdetro.maintainpadcontractor.model;

import java.util.List;

public class Tenders {


    private List<Tender> data;

    public Tenders() {
    }

    public List<Tender> getData() {
        return data;
    }

    public void setData(List<Tender> data) {
        this.data = data;
    }
}
