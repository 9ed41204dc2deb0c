/*
 * Wraps a list of WorkRequest objects in a single field named data, exposed through a plain getter
 * and setter.
 */
package com.obdetro.maintainpadcontractor.model;

import java.util.List;

public class WorkRequests {


    private List<WorkRequest> data;

    public List<WorkRequest> getData() {
        return data;
    }

    public void setData(List<WorkRequest> data) {
        this.data = data;
    }


}
