/*
 * Wraps the list of stock check-outs in the field inventory_check_outs. The getter returns null
 * until a list has been set, and then returns that same list.
 */
package com.obdetro.maintainpadcontractor.model.stock;

import java.util.List;

public class StockCheckoutList {
    private List<StockCheckout> inventory_check_outs;

    public List<StockCheckout> getInventory_check_outs() {
        return inventory_check_outs;
    }

    public void setInventory_check_outs(List<StockCheckout> inventory_check_outs) {
        this.inventory_check_outs = inventory_check_outs;
    }
}
