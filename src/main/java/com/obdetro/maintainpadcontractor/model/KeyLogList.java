/*
 * Wraps a list of KeyLog entries held in a field named data.
 */
package com.obdetro.maintainpadcontractor.model;

import java.util.List;

public class KeyLogList {
    private List<KeyLog> data;

    public List<KeyLog> getData() {
        return data;
    }

    public void setData(List<KeyLog> data) {
        this.data = data;
    }
}
