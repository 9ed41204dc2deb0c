/*
 * Declares the stock check-out operations: insert, update, list delete, lookup by id, synchronous
 * and LiveData listings, a LiveData count, a list to sync, and two bulk deletes that return their
 * row counts.
 */
package com.obdetro.maintainpadcontractor.dao;

import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.model.stock.StockCheckout;

import java.util.List;

public interface StockCheckOutDao {

    public void insert(StockCheckout stockCheckout);

    public LiveData<List<StockCheckout>> getStockCheckOut();

    public int deleteAll(List<StockCheckout> stockCheckouts);

    public List<StockCheckout> toSync();

    public void update(StockCheckout stockCheckout);

    public StockCheckout getStockCheckOut(String id);

    public int deleteSyncedDataStockCheckOut();

    public List<StockCheckout> getAllStockOut();

    public int deleteStockCheckOut();

    public LiveData<Integer> count();
}
