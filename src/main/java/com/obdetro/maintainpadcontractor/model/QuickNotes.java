/*
 * Wraps an ArrayList of QuickNote items held in a field named data.
 */
package com.obdetro.maintainpadcontractor.model;

import java.util.ArrayList;

public class QuickNotes {

    private ArrayList<QuickNote> data;

    public ArrayList<QuickNote> getData() {
        return data;
    }

    public void setData(ArrayList<QuickNote> data) {
        this.data = data;
    }
}
