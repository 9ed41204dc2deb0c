/*
 * Read-only id and name pair; without setters both stay null unless written directly.
 */
package com.obdetro.maintainpadcontractor.model.stock;

/**
 * A sub-category inside Categories.subcategory.
 */
public class SubCategories {

    String id;
    String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
