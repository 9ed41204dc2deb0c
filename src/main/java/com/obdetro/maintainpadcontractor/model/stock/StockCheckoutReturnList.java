/*
 * Holds the check-out returns in the field inventory_checkout_returns. The getter returns null
 * until setInventory_checkout_returns stores a list, and then returns that same list.
 */
package com.obdetro.maintainpadcontractor.model.stock;

import java.util.List;

public class StockCheckoutReturnList {
    private List<StockCheckoutReturn> inventory_checkout_returns;

    public List<StockCheckoutReturn> getInventory_checkout_returns() {
        return inventory_checkout_returns;
    }

    public void setInventory_checkout_returns(List<StockCheckoutReturn> inventory_checkout_returns) {
        this.inventory_checkout_returns = inventory_checkout_returns;
    }
}
