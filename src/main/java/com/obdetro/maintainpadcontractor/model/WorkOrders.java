package com.obdetro.maintainpadcontractor.model;

import java.util.List;

/**
 * Wrapper for the JSON "data" array of WorkOrder. data is null when absent.
 */
public class WorkOrders {

    private List<WorkOrder> data;

    public List<WorkOrder> getData() {
        return data;
    }
}
