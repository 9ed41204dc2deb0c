/*
 * Wraps a list of StockRequest under the field name stock_request, so a JSON stock_request array
 * maps onto it by field name.
 */
package com.obdetro.maintainpadcontractor.model.stock;

import java.util.List;

public class StockRequestList {

    private List<StockRequest> stock_request;

    public List<StockRequest> getStock_request() {
        return stock_request;
    }

    public void setStock_request(List<StockRequest> stock_request) {
        this.stock_request = stock_request;
    }
}
