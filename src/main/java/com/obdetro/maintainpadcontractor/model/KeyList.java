/*
 * Wraps a list of Key records held in a field named data.
 */
package com.obdetro.maintainpadcontractor.model;

import java.util.List;

public class KeyList{
    private List<Key> data;
    public List<Key> getData() {
        return data;
    }
    public void setData(List<Key> data) {
        this.data = data;
    }
}
