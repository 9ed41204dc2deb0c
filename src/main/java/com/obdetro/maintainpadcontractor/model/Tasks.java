package com.obdetro.maintainpadcontractor.model;

import java.util.List;

/**
 * Wrapper for the JSON "data" array of Task. data is null when absent.
 */
public class Tasks {

    private List<Task> data;

    public List<Task> getData() {
        return data;
    }
}
