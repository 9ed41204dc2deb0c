/*
 * Wraps the list of stock check-ins in the field inventory_check_ins. The getter returns null
 * until setInventory_check_ins stores a list.
 */
package com.obdetro.maintainpadcontractor.model.stock;

import java.util.List;

public class StockCheckinList {
    private List<StockCheckin> inventory_check_ins;

    public List<StockCheckin> getInventory_check_ins() {
        return inventory_check_ins;
    }

    public void setInventory_check_ins(List<StockCheckin> inventory_check_ins) {
        this.inventory_check_ins = inventory_check_ins;
    }
}
