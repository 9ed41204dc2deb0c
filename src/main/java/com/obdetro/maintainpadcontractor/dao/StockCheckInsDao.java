/*
 * Declares the stock check-in operations: insert, update, list delete, lookup by id, synchronous
 * and LiveData listings, a LiveData count, a list to sync, and two bulk deletes returning row
 * counts.
 */
package com.obdetro.maintainpadcontractor.dao;

import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.model.stock.StockCheckin;

import java.util.List;

public interface StockCheckInsDao {

    public void insert(StockCheckin stockCheckin);

    public LiveData<List<StockCheckin>> getStockCheckIn();

    public int deleteAll(List<StockCheckin> stockCheckins);

    public List<StockCheckin> toSync();

    public void update(StockCheckin stockCheckin);

    public StockCheckin getStockCheckIn(String id);

    public int deleteSyncedDataStockCheckIn();

    public List<StockCheckin> getAllStockIn();

    public int deleteStockCheckIn();

    public LiveData<Integer> count();
}
