package com.obdetro.maintainpadcontractor.model;

import ir.mirrajabi.searchdialog.core.Searchable;

import java.util.List;

/**
 * Wrapper for the JSON "data" array of GetGridReferences: the key locations of one board.
 */
public class MDLocations {

    private List<MDLocation> data;

    public List<MDLocation> getData() {
        return data;
    }

    /**
     * One key location. The search dialog shows and searches its name.
     */
    public static class MDLocation implements Searchable {

        private String name;

        public String getName() {
            return name;
        }

        @Override
        public String getTitle() {
            return name;
        }
    }
}
