package com.obdetro.maintainpadcontractor.model;

/**
 * One tile of a dashboard grid: its name (also used to find the tile again), the drawable shown on
 * it and the count badge, which setRequest updates.
 */
public class MDHomeTabs {

    private String name;
    private int icon;
    private int request;

    public MDHomeTabs(String name, int icon, int request) {
        this.name = name;
        this.icon = icon;
        this.request = request;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getRequest() {
        return request;
    }

    public void setRequest(int request) {
        this.request = request;
    }
}
