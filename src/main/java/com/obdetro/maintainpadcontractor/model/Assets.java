package com.obdetro.maintainpadcontractor.model;

import java.util.List;

/**
 * Wrapper for the JSON "data" array of Asset. data is null when absent.
 */
public class Assets {

    private List<Asset> data;

    public List<Asset> getData() {
        return data;
    }
}
