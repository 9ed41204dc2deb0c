package com.obdetro.maintainpadcontractor.model.stock;

import java.util.List;

/**
 * Stock category, stored in the categories table (id is the key). The subcategory list is kept
 * in that table as one JSON TEXT column.
 */
public class Categories {

    String id;
    String name;
    List<SubCategories> subcategory;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SubCategories> getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(List<SubCategories> subcategory) {
        this.subcategory = subcategory;
    }
}
