/*
 * Implements CategoriesDao on the categories table. The constructor builds a reusable insertion
 * adapter and a shared delete statement; insert and deleteCategories run these inside a
 * transaction, and getCategories maps each cursor row back to a Categories object, parsing the
 * subcategory JSON into a list.
 */
package com.obdetro.maintainpadcontractor.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.model.stock.Categories;
import com.obdetro.maintainpadcontractor.model.stock.SubCategories;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of CategoriesDao over the categories table. The subcategory list is
 * stored in its TEXT column as Gson JSON and parsed back on every read.
 */
@SuppressWarnings("unchecked")
public final class CategoriesDao_Impl implements CategoriesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategories;

  /**
   * Built once from a TypeToken so Gson knows the element type of the list; without it, entries
   * would come back as maps rather than SubCategories.
   */
  private final Type __subcategoryType = new TypeToken<List<SubCategories>>() {}.getType();

  public CategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategories = new EntityInsertionAdapter<Categories>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert with an existing primary key overwrite that row, as the DAO's
        // REPLACE strategy asks.
        return "INSERT OR REPLACE INTO `categories`(`id`,`name`,`subcategory`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Categories value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Gson writes a null list as the text "null", not a Java null, so column 3 gets that text
        // and it reads back as a null list.
        final String _tmp_3 = new Gson().toJson(value.getSubcategory());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfDeleteCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM categories";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Categories categories) {
    // If the insert throws, endTransaction runs without setTransactionSuccessful and the change is
    // rolled back before the exception leaves the method.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategories.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCategories() {
    // The compiled DELETE is borrowed from the shared statement and handed back in finally, even
    // when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategories.release(_stmt);
    }
  }

  @Override
  public List<Categories> getCategories() {
    final String _sql = "SELECT * FROM categories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSubcategory = _cursor.getColumnIndexOrThrow("subcategory");
      // Sized to the row count up front; an empty table gives an empty list, not null.
      final List<Categories> _result = new ArrayList<Categories>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Categories _item;
        _item = new Categories();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSubcategory);
        // Each row's JSON is parsed with a new Gson; a NULL column yields a null subcategory list.
        _item.setSubcategory(new Gson().<List<SubCategories>>fromJson(_tmp, __subcategoryType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if a column is missing and
      // getColumnIndexOrThrow throws.
      _cursor.close();
      _statement.release();
    }
  }
}
