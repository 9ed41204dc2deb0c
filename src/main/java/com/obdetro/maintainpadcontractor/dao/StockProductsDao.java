/*
 * Room data-access interface for the InventoryList table of stock products, with lookups by
 * barcode, product name or inventory number. Every SELECT groups by id, so each id appears at most
 * once in results.
 */
package com.obdetro.maintainpadcontractor.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.maintainpadcontractor.model.stock.StockProduct;

import java.util.List;

@Dao
public interface StockProductsDao {

    /**
     * REPLACE means a product with an existing primary key overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(StockProduct stockProduct);

    @Query("SELECT * FROM InventoryList group by id")
    LiveData<List<StockProduct>> getStockPrducts();
    @Query("SELECT * FROM InventoryList group by id")
    List<StockProduct> getStockPrductsList();

    /**
     * Room returns null when no product has this barcode.
     */
    @Query("SELECT * FROM InventoryList where Barcode = :name group by id")
    StockProduct getScanedStockPrduct(String name);

    /**
     * The one argument is bound to both columns, so "A12" finds a row whose ProductName or
     * InventoryNumber is "A12"; if several match, the first returned row is used.
     */
    @Query("SELECT * FROM InventoryList where (ProductName = :name or InventoryNumber = :name) group by id")
    StockProduct getStockPrduct(String name);

    @Query("SELECT * FROM InventoryList where InventoryNumber = :name group by id")
    StockProduct getStockPrductById(String name);

    @Query("SELECT * FROM InventoryList where sync = 'false' group by id")
    List<StockProduct> toSync();

    /**
     * Filters on the text 'Out' exactly, so the case of the stored type value matters.
     */
    @Query("SELECT * FROM InventoryList where type = 'Out' group by id")
    List<StockProduct> getStockOutProductList();

    @Delete
    int deleteAll(List<StockProduct> stockProducts);

    @Query("SELECT COUNT(id) FROM InventoryList")
    public LiveData<Integer> count();

    /**
     * Deletes every product with no condition, unlike the filtered deletes in the other stock
     * tables.
     */
    @Query("DELETE FROM InventoryList ")
    int deleteStockProducts();

    @Update
    void update(StockProduct stockProduct);
}
