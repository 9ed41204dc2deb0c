package com.obdetro.maintainpadcontractor.model;

import java.util.List;

/**
 * Wrapper for the JSON "data" array of Quote. data is null when absent.
 */
public class Quotes {

    private List<Quote> data;

    public List<Quote> getData() {
        return data;
    }
}
