/*
 * Wraps a list of StockProduct under the field name stocks, matching a JSON stocks array.
 */
package com.obdetro.maintainpadcontractor.model.stock;

import java.util.List;

public class StockProductList {

    List<StockProduct> stocks;

    public List<StockProduct> getStocks() {
        return stocks;
    }

    public void setStocks(List<StockProduct> stocks) {
        this.stocks = stocks;
    }
}
