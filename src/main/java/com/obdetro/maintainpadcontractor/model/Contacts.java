package com.obdetro.maintainpadcontractor.model;

import java.util.List;

/**
 * Wrapper for the JSON "data" array of Contact. data is null when absent.
 */
public class Contacts {

    private List<Contact> data;

    public List<Contact> getData() {
        return data;
    }
}
