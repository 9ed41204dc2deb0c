/*
 * Holds a single user name as a plain field. Unlike its neighbours, it is not Parcelable.
 */
package com.obdetro.maintainpadcontractor.model.stock;

public class LocalUsers {

    String name;
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
