package com.obdetro.maintainpadcontractor.model;

/**
 * A key colour offered in the colour picker: its name and its hex code (for Color.parseColor).
 */
public class MDColors {

    private String name;
    private String code;

    public MDColors(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
