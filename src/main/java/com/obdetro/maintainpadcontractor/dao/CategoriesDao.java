/*
 * Declares the insert, full read and full delete Room runs on the categories table; an insert
 * replaces any row with the same key.
 */
package com.obdetro.maintainpadcontractor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obdetro.maintainpadcontractor.model.stock.Categories;

import java.util.List;

/**
 * Room DAO for the categories table (stock categories with their sub-categories).
 */
@Dao
public interface CategoriesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Categories categories);

    @Query("SELECT * FROM categories")
    List<Categories> getCategories();

    @Query("DELETE FROM categories")
    void deleteCategories();
}
