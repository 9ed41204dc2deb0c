package com.obdetro.maintainpadcontractor.model.stock;

import java.util.List;

/**
 * Wrapper for the JSON "categories" array of Categories. categories is null when absent.
 */
public class StockCategoriesList {

    private List<Categories> categories;

    public List<Categories> getCategories() {
        return categories;
    }
}
