/*
 * Stores and reads StockProduct records in the Room-managed stock_product table. Writes go through
 * Room adapters and a shared DELETE statement, each run inside a transaction on the shared
 * RoomDatabase so a failure rolls back. The read methods bind parameters to a pooled
 * RoomSQLiteQuery, run it, and copy every column of each row into a new StockProduct, turning the
 * integer isUpdated column back into a nullable Boolean. count and getStockPrducts return LiveData
 * that re-run their query on Room's query executor whenever the invalidation tracker reports a
 * change to stock_product. The other methods run synchronously on the calling thread.
 */
package com.obdetro.maintainpadcontractor.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdetro.maintainpadcontractor.model.stock.StockProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements StockProductsDao against one RoomDatabase passed in at construction. Every method
 * builds or borrows its SQL statement from the objects set up in the constructor or from
 * RoomSQLiteQuery's pool, and returns any borrowed statement or cursor before returning.
 */
public final class StockProductsDao_Impl implements StockProductsDao {
  /**
   * Database shared by every adapter and query here; its transactions and invalidation tracker
   * also carry the change notifications that the LiveData queries rely on.
   */
  private final RoomDatabase __db;

  /**
   * Writes one StockProduct as a new row, binding the 19 columns in the order the INSERT statement
   * lists them.
   */
  private final EntityInsertionAdapter<StockProduct> __insertionAdapterOfStockProduct;

  /**
   * Deletes rows by global_id; only the global_id of each passed StockProduct is read.
   */
  private final EntityDeletionOrUpdateAdapter<StockProduct> __deletionAdapterOfStockProduct;

  /**
   * Rewrites all 19 columns of the row whose global_id matches the passed StockProduct.
   */
  private final EntityDeletionOrUpdateAdapter<StockProduct> __updateAdapterOfStockProduct;

  /**
   * Reused compiled statement that empties the whole table; it is borrowed with acquire and must
   * be given back with release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStockProducts;

  /**
   * Only builds the adapter objects. Each one gets its SQL from createQuery, which Room calls when
   * it needs the statement, so nothing touches the database here.
   */
  public StockProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The statement's column list and the bind indexes below must stay in step: index 1 is
    // global_id and index 19 is isUpdated. Adding a column means changing both together.
    this.__insertionAdapterOfStockProduct = new EntityInsertionAdapter<StockProduct>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a repeated unique key, throw from the
        // insert. insert() then skips setTransactionSuccessful, so the transaction rolls back.
        return "INSERT OR ABORT INTO `stock_product`(`global_id`,`id`,`qty_in_hand`,`barcode_symbol`,`purchase_price_usual`,`purchase_price_vat_id`,`purchase_tax_method`,`main_category_id`,`sub_category_id`,`product_threshold_level`,`custom_barcode`,`main_category_title`,`sub_category_title`,`title`,`image`,`modified_on`,`created_by_id`,`created_on`,`isUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies each getter into its placeholder. A null String becomes SQL NULL instead of
      // reaching bindString, which does not accept null. So a StockProduct with only global_id set
      // stores NULL in the other 18 columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, StockProduct value) {
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getQty_in_hand() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQty_in_hand());
        }
        if (value.getBarcode_symbol() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBarcode_symbol());
        }
        if (value.getPurchase_price_usual() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPurchase_price_usual());
        }
        if (value.getPurchase_price_vat_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPurchase_price_vat_id());
        }
        if (value.getPurchase_tax_method() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPurchase_tax_method());
        }
        if (value.getMain_category_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMain_category_id());
        }
        if (value.getSub_category_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSub_category_id());
        }
        if (value.getProduct_threshold_level() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProduct_threshold_level());
        }
        if (value.getCustom_barcode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustom_barcode());
        }
        if (value.getMain_category_title() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMain_category_title());
        }
        if (value.getSub_category_title() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSub_category_title());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImage());
        }
        if (value.getModified_on() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getModified_on());
        }
        if (value.getCreated_by_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreated_by_id());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreated_on());
        }
        // SQLite has no boolean type, so the Boolean from getUpdated is stored as an integer. true
        // gives 1, false gives 0, and null gives NULL. The read methods undo this mapping.
        final Integer _tmp;
        if (value.getUpdated() == null) {
          _tmp = null;
        } else {
          _tmp = value.getUpdated() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }
      }
    };
    // The WHERE clause uses only global_id, so two StockProduct objects with the same global_id
    // delete the same row whatever their other fields hold.
    this.__deletionAdapterOfStockProduct = new EntityDeletionOrUpdateAdapter<StockProduct>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `stock_product` WHERE `global_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockProduct value) {
        // With a null global_id the clause becomes global_id = NULL, which SQL never treats as
        // true. No row is deleted and that entity adds 0 to the count.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
      }
    };
    // The update statement binds 20 values: 19 for the SET list, in the same order as the insert,
    // and a 20th for the WHERE clause.
    this.__updateAdapterOfStockProduct = new EntityDeletionOrUpdateAdapter<StockProduct>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT throws on a constraint conflict, such as changing a unique column to a value
        // another row already holds. update() then rolls its transaction back.
        return "UPDATE OR ABORT `stock_product` SET `global_id` = ?,`id` = ?,`qty_in_hand` = ?,`barcode_symbol` = ?,`purchase_price_usual` = ?,`purchase_price_vat_id` = ?,`purchase_tax_method` = ?,`main_category_id` = ?,`sub_category_id` = ?,`product_threshold_level` = ?,`custom_barcode` = ?,`main_category_title` = ?,`sub_category_title` = ?,`title` = ?,`image` = ?,`modified_on` = ?,`created_by_id` = ?,`created_on` = ?,`isUpdated` = ? WHERE `global_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockProduct value) {
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getQty_in_hand() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQty_in_hand());
        }
        if (value.getBarcode_symbol() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBarcode_symbol());
        }
        if (value.getPurchase_price_usual() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPurchase_price_usual());
        }
        if (value.getPurchase_price_vat_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPurchase_price_vat_id());
        }
        if (value.getPurchase_tax_method() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPurchase_tax_method());
        }
        if (value.getMain_category_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMain_category_id());
        }
        if (value.getSub_category_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSub_category_id());
        }
        if (value.getProduct_threshold_level() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProduct_threshold_level());
        }
        if (value.getCustom_barcode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustom_barcode());
        }
        if (value.getMain_category_title() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMain_category_title());
        }
        if (value.getSub_category_title() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSub_category_title());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImage());
        }
        if (value.getModified_on() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getModified_on());
        }
        if (value.getCreated_by_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreated_by_id());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreated_on());
        }
        // Same Boolean-to-integer mapping as the insert: true gives 1, false gives 0, and null
        // gives NULL, bound to index 19.
        final Integer _tmp;
        if (value.getUpdated() == null) {
          _tmp = null;
        } else {
          _tmp = value.getUpdated() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }
        // Index 20 is the WHERE key. It and index 1 both come from getGlobal_id, so the SET writes
        // global_id back to the value it was matched on. A null global_id matches no row.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGlobal_id());
        }
      }
    };
    // No WHERE clause and no parameters, so one compiled statement can be shared across calls to
    // deleteStockProducts.
    this.__preparedStmtOfDeleteStockProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stock_product ";
        return _query;
      }
    };
  }

  /**
   * Wraps the insert in its own transaction. If insert throws, for example on an ABORT conflict,
   * setTransactionSuccessful is skipped and endTransaction rolls back. Nothing is returned, so the
   * caller cannot see the new row id.
   */
  @Override
  public void insert(StockProduct stockProduct) {
    __db.beginTransaction();
    try {
      // Binds stockProduct through the insertion adapter's bind and runs the INSERT OR ABORT once.
      __insertionAdapterOfStockProduct.insert(stockProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every listed entity by global_id in one transaction and returns how many rows were
   * actually removed. For example, three entities where only two global_ids exist in the table
   * return 2. An empty list returns 0.
   */
  @Override
  public int deleteAll(List<StockProduct> stockProducts) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity and adds up the affected-row counts, so if
      // two entities share a global_id the second adds 0.
      _total +=__deletionAdapterOfStockProduct.handleMultiple(stockProducts);
      __db.setTransactionSuccessful();
      // Returning inside the try still runs the finally block. setTransactionSuccessful has
      // already been called, so endTransaction commits the deletes before the caller gets the
      // count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs one UPDATE inside a transaction. The affected-row count from handle is dropped, so an
   * entity whose global_id matches nothing completes without error and without any change.
   */
  @Override
  public void update(StockProduct stockProduct) {
    __db.beginTransaction();
    try {
      // Binds all 20 placeholders through the update adapter and executes the statement once.
      __updateAdapterOfStockProduct.handle(stockProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties stock_product and returns the number of rows deleted; an already empty table gives 0.
   */
  @Override
  public int deleteStockProducts() {
    // The statement is borrowed before the transaction starts and given back only in the finally
    // block after endTransaction, so it is never handed out while this call still uses it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStockProducts.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release must come after endTransaction and on every path, including exceptions, so the
      // shared statement is always returned for the next call.
      __preparedStmtOfDeleteStockProducts.release(_stmt);
    }
  }

  /**
   * Observable row count: the LiveData re-runs COUNT(*) on Room's query executor whenever
   * stock_product is reported as changed.
   */
  @Override
  public LiveData<Integer> count() {
    final String _sql = "Select COUNT(*) from stock_product ";
    // The pooled query is borrowed once for the life of the returned LiveData and reused by every
    // compute call. It is released only from finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData calls compute on the executor when it first becomes active and again
    // after each invalidate, then posts the result to observers.
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      // Kept in a field because the tracker holds observers only weakly. The observer stays
      // registered only as long as this LiveData wrapper is reachable.
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        // Registration happens lazily on the first compute and only once, because later runs see a
        // non-null field.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("stock_product") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Any change the tracker reports for stock_product calls invalidate, which schedules
          // another compute and so a fresh count.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // __db.query runs the already bound query and returns a cursor that must be closed, which
        // the finally block does.
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          // COUNT(*) with no GROUP BY always yields exactly one row, so an empty table posts 0,
          // not null. The null branches only guard against a cursor with no rows.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Gives the pooled query back when this wrapper is garbage-collected, since the borrowed
      // statement has no other release point.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns the first row whose id or custom_barcode matches val, or null when neither matches.
   */
  @Override
  public StockProduct getScanedStockPrduct(String val) {
    // Both placeholders take the same value. LIKE without wildcards matches the whole string,
    // ignoring ASCII letter case. A % or _ inside val acts as a wildcard, so "12%" matches an id
    // of "1234".
    final String _sql = "select * from stock_product where id like? OR custom_barcode like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null val binds NULL. Then both id LIKE NULL and custom_barcode LIKE NULL are NULL, no row
    // matches, and the method returns null.
    if (val == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, val);
    }
    // The second placeholder is the custom_barcode test, so the same val is bound again at index
    // 2.
    _argIndex = 2;
    if (val == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, val);
    }
    // Runs synchronously on the calling thread, unlike the LiveData methods.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before reading. getColumnIndexOrThrow throws
      // if the table lacks one of these 19 columns.
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQtyInHand = _cursor.getColumnIndexOrThrow("qty_in_hand");
      final int _cursorIndexOfBarcodeSymbol = _cursor.getColumnIndexOrThrow("barcode_symbol");
      final int _cursorIndexOfPurchasePriceUsual = _cursor.getColumnIndexOrThrow("purchase_price_usual");
      final int _cursorIndexOfPurchasePriceVatId = _cursor.getColumnIndexOrThrow("purchase_price_vat_id");
      final int _cursorIndexOfPurchaseTaxMethod = _cursor.getColumnIndexOrThrow("purchase_tax_method");
      final int _cursorIndexOfMainCategoryId = _cursor.getColumnIndexOrThrow("main_category_id");
      final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("sub_category_id");
      final int _cursorIndexOfProductThresholdLevel = _cursor.getColumnIndexOrThrow("product_threshold_level");
      final int _cursorIndexOfCustomBarcode = _cursor.getColumnIndexOrThrow("custom_barcode");
      final int _cursorIndexOfMainCategoryTitle = _cursor.getColumnIndexOrThrow("main_category_title");
      final int _cursorIndexOfSubCategoryTitle = _cursor.getColumnIndexOrThrow("sub_category_title");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final StockProduct _result;
      // Only the first row is read. With no ORDER BY, when several rows match, SQLite decides
      // which one comes first.
      if(_cursor.moveToFirst()) {
        _result = new StockProduct();
        _result.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setQty_in_hand(_cursor.getString(_cursorIndexOfQtyInHand));
        _result.setBarcode_symbol(_cursor.getString(_cursorIndexOfBarcodeSymbol));
        _result.setPurchase_price_usual(_cursor.getString(_cursorIndexOfPurchasePriceUsual));
        _result.setPurchase_price_vat_id(_cursor.getString(_cursorIndexOfPurchasePriceVatId));
        _result.setPurchase_tax_method(_cursor.getString(_cursorIndexOfPurchaseTaxMethod));
        _result.setMain_category_id(_cursor.getString(_cursorIndexOfMainCategoryId));
        _result.setSub_category_id(_cursor.getString(_cursorIndexOfSubCategoryId));
        _result.setProduct_threshold_level(_cursor.getString(_cursorIndexOfProductThresholdLevel));
        _result.setCustom_barcode(_cursor.getString(_cursorIndexOfCustomBarcode));
        _result.setMain_category_title(_cursor.getString(_cursorIndexOfMainCategoryTitle));
        _result.setSub_category_title(_cursor.getString(_cursorIndexOfSubCategoryTitle));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setImage(_cursor.getString(_cursorIndexOfImage));
        _result.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
        _result.setCreated_by_id(_cursor.getString(_cursorIndexOfCreatedById));
        _result.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
        // Reverses the insert mapping: NULL gives a null Boolean, 0 gives false, and any other
        // integer gives true. For example, 1 and 5 both give true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
        }
        _result.setUpdated(_tmp == null ? null : _tmp != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are returned on every path, including when
      // getColumnIndexOrThrow throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable list of all rows, recomputed on Room's query executor after each reported change to
   * stock_product.
   */
  @Override
  public LiveData<List<StockProduct>> getStockPrducts() {
    final String _sql = "select * from stock_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same pattern as count: one pooled query for the wrapper's lifetime, and a lazily registered
    // weak observer that calls invalidate.
    return new ComputableLiveData<List<StockProduct>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<StockProduct> compute() {
        // The observer is registered on the first compute only; later computes reuse it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("stock_product") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfQtyInHand = _cursor.getColumnIndexOrThrow("qty_in_hand");
          final int _cursorIndexOfBarcodeSymbol = _cursor.getColumnIndexOrThrow("barcode_symbol");
          final int _cursorIndexOfPurchasePriceUsual = _cursor.getColumnIndexOrThrow("purchase_price_usual");
          final int _cursorIndexOfPurchasePriceVatId = _cursor.getColumnIndexOrThrow("purchase_price_vat_id");
          final int _cursorIndexOfPurchaseTaxMethod = _cursor.getColumnIndexOrThrow("purchase_tax_method");
          final int _cursorIndexOfMainCategoryId = _cursor.getColumnIndexOrThrow("main_category_id");
          final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("sub_category_id");
          final int _cursorIndexOfProductThresholdLevel = _cursor.getColumnIndexOrThrow("product_threshold_level");
          final int _cursorIndexOfCustomBarcode = _cursor.getColumnIndexOrThrow("custom_barcode");
          final int _cursorIndexOfMainCategoryTitle = _cursor.getColumnIndexOrThrow("main_category_title");
          final int _cursorIndexOfSubCategoryTitle = _cursor.getColumnIndexOrThrow("sub_category_title");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
          final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
          final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          // The list is presized to the cursor's row count. An empty table posts an empty list,
          // never null.
          final List<StockProduct> _result = new ArrayList<StockProduct>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited in the order SQLite
          // returns them, with no ORDER BY.
          while(_cursor.moveToNext()) {
            final StockProduct _item;
            _item = new StockProduct();
            _item.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setQty_in_hand(_cursor.getString(_cursorIndexOfQtyInHand));
            _item.setBarcode_symbol(_cursor.getString(_cursorIndexOfBarcodeSymbol));
            _item.setPurchase_price_usual(_cursor.getString(_cursorIndexOfPurchasePriceUsual));
            _item.setPurchase_price_vat_id(_cursor.getString(_cursorIndexOfPurchasePriceVatId));
            _item.setPurchase_tax_method(_cursor.getString(_cursorIndexOfPurchaseTaxMethod));
            _item.setMain_category_id(_cursor.getString(_cursorIndexOfMainCategoryId));
            _item.setSub_category_id(_cursor.getString(_cursorIndexOfSubCategoryId));
            _item.setProduct_threshold_level(_cursor.getString(_cursorIndexOfProductThresholdLevel));
            _item.setCustom_barcode(_cursor.getString(_cursorIndexOfCustomBarcode));
            _item.setMain_category_title(_cursor.getString(_cursorIndexOfMainCategoryTitle));
            _item.setSub_category_title(_cursor.getString(_cursorIndexOfSubCategoryTitle));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setImage(_cursor.getString(_cursorIndexOfImage));
            _item.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
            _item.setCreated_by_id(_cursor.getString(_cursorIndexOfCreatedById));
            _item.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
            final Integer _tmp;
            // Same NULL, 0 and non-zero to null, false and true mapping as the single-row readers.
            if (_cursor.isNull(_cursorIndexOfIsUpdated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
            }
            _item.setUpdated(_tmp == null ? null : _tmp != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query borrowed at creation once the wrapper is collected; compute only closes
      // cursors.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Looks up a row by id alone, returning the first match or null.
   */
  @Override
  public StockProduct getStockPrduct(String val) {
    // Uses LIKE, not =, so matching ignores ASCII case and treats % and _ in val as wildcards. A
    // null val matches nothing.
    final String _sql = "select * from stock_product where id like?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (val == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, val);
    }
    // Synchronous query on the calling thread; the cursor and statement are released in the
    // finally block.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQtyInHand = _cursor.getColumnIndexOrThrow("qty_in_hand");
      final int _cursorIndexOfBarcodeSymbol = _cursor.getColumnIndexOrThrow("barcode_symbol");
      final int _cursorIndexOfPurchasePriceUsual = _cursor.getColumnIndexOrThrow("purchase_price_usual");
      final int _cursorIndexOfPurchasePriceVatId = _cursor.getColumnIndexOrThrow("purchase_price_vat_id");
      final int _cursorIndexOfPurchaseTaxMethod = _cursor.getColumnIndexOrThrow("purchase_tax_method");
      final int _cursorIndexOfMainCategoryId = _cursor.getColumnIndexOrThrow("main_category_id");
      final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("sub_category_id");
      final int _cursorIndexOfProductThresholdLevel = _cursor.getColumnIndexOrThrow("product_threshold_level");
      final int _cursorIndexOfCustomBarcode = _cursor.getColumnIndexOrThrow("custom_barcode");
      final int _cursorIndexOfMainCategoryTitle = _cursor.getColumnIndexOrThrow("main_category_title");
      final int _cursorIndexOfSubCategoryTitle = _cursor.getColumnIndexOrThrow("sub_category_title");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final StockProduct _result;
      // Reads at most the first matching row; with no ORDER BY, which row that is among several
      // matches depends on SQLite.
      if(_cursor.moveToFirst()) {
        _result = new StockProduct();
        _result.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setQty_in_hand(_cursor.getString(_cursorIndexOfQtyInHand));
        _result.setBarcode_symbol(_cursor.getString(_cursorIndexOfBarcodeSymbol));
        _result.setPurchase_price_usual(_cursor.getString(_cursorIndexOfPurchasePriceUsual));
        _result.setPurchase_price_vat_id(_cursor.getString(_cursorIndexOfPurchasePriceVatId));
        _result.setPurchase_tax_method(_cursor.getString(_cursorIndexOfPurchaseTaxMethod));
        _result.setMain_category_id(_cursor.getString(_cursorIndexOfMainCategoryId));
        _result.setSub_category_id(_cursor.getString(_cursorIndexOfSubCategoryId));
        _result.setProduct_threshold_level(_cursor.getString(_cursorIndexOfProductThresholdLevel));
        _result.setCustom_barcode(_cursor.getString(_cursorIndexOfCustomBarcode));
        _result.setMain_category_title(_cursor.getString(_cursorIndexOfMainCategoryTitle));
        _result.setSub_category_title(_cursor.getString(_cursorIndexOfSubCategoryTitle));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setImage(_cursor.getString(_cursorIndexOfImage));
        _result.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
        _result.setCreated_by_id(_cursor.getString(_cursorIndexOfCreatedById));
        _result.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
        }
        _result.setUpdated(_tmp == null ? null : _tmp != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a row by global_id, the same column that update and delete match on, returning the
   * first match or null.
   */
  @Override
  public StockProduct getStockPrductById(String val) {
    // The comparison is LIKE, so it ignores ASCII case and treats wildcard characters in val as
    // patterns, unlike the exact = match used by the update and delete statements.
    final String _sql = "select * from stock_product where global_id like?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (val == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, val);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQtyInHand = _cursor.getColumnIndexOrThrow("qty_in_hand");
      final int _cursorIndexOfBarcodeSymbol = _cursor.getColumnIndexOrThrow("barcode_symbol");
      final int _cursorIndexOfPurchasePriceUsual = _cursor.getColumnIndexOrThrow("purchase_price_usual");
      final int _cursorIndexOfPurchasePriceVatId = _cursor.getColumnIndexOrThrow("purchase_price_vat_id");
      final int _cursorIndexOfPurchaseTaxMethod = _cursor.getColumnIndexOrThrow("purchase_tax_method");
      final int _cursorIndexOfMainCategoryId = _cursor.getColumnIndexOrThrow("main_category_id");
      final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("sub_category_id");
      final int _cursorIndexOfProductThresholdLevel = _cursor.getColumnIndexOrThrow("product_threshold_level");
      final int _cursorIndexOfCustomBarcode = _cursor.getColumnIndexOrThrow("custom_barcode");
      final int _cursorIndexOfMainCategoryTitle = _cursor.getColumnIndexOrThrow("main_category_title");
      final int _cursorIndexOfSubCategoryTitle = _cursor.getColumnIndexOrThrow("sub_category_title");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final StockProduct _result;
      // A miss gives null rather than an empty StockProduct, so callers must check before use.
      if(_cursor.moveToFirst()) {
        _result = new StockProduct();
        _result.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setQty_in_hand(_cursor.getString(_cursorIndexOfQtyInHand));
        _result.setBarcode_symbol(_cursor.getString(_cursorIndexOfBarcodeSymbol));
        _result.setPurchase_price_usual(_cursor.getString(_cursorIndexOfPurchasePriceUsual));
        _result.setPurchase_price_vat_id(_cursor.getString(_cursorIndexOfPurchasePriceVatId));
        _result.setPurchase_tax_method(_cursor.getString(_cursorIndexOfPurchaseTaxMethod));
        _result.setMain_category_id(_cursor.getString(_cursorIndexOfMainCategoryId));
        _result.setSub_category_id(_cursor.getString(_cursorIndexOfSubCategoryId));
        _result.setProduct_threshold_level(_cursor.getString(_cursorIndexOfProductThresholdLevel));
        _result.setCustom_barcode(_cursor.getString(_cursorIndexOfCustomBarcode));
        _result.setMain_category_title(_cursor.getString(_cursorIndexOfMainCategoryTitle));
        _result.setSub_category_title(_cursor.getString(_cursorIndexOfSubCategoryTitle));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setImage(_cursor.getString(_cursorIndexOfImage));
        _result.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
        _result.setCreated_by_id(_cursor.getString(_cursorIndexOfCreatedById));
        _result.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
        }
        _result.setUpdated(_tmp == null ? null : _tmp != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Synchronous snapshot of every row; unlike getStockPrducts it does not follow later changes.
   */
  @Override
  public List<StockProduct> getStockPrductsList() {
    final String _sql = "select * from stock_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread and returns the list only after every row has been copied.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQtyInHand = _cursor.getColumnIndexOrThrow("qty_in_hand");
      final int _cursorIndexOfBarcodeSymbol = _cursor.getColumnIndexOrThrow("barcode_symbol");
      final int _cursorIndexOfPurchasePriceUsual = _cursor.getColumnIndexOrThrow("purchase_price_usual");
      final int _cursorIndexOfPurchasePriceVatId = _cursor.getColumnIndexOrThrow("purchase_price_vat_id");
      final int _cursorIndexOfPurchaseTaxMethod = _cursor.getColumnIndexOrThrow("purchase_tax_method");
      final int _cursorIndexOfMainCategoryId = _cursor.getColumnIndexOrThrow("main_category_id");
      final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("sub_category_id");
      final int _cursorIndexOfProductThresholdLevel = _cursor.getColumnIndexOrThrow("product_threshold_level");
      final int _cursorIndexOfCustomBarcode = _cursor.getColumnIndexOrThrow("custom_barcode");
      final int _cursorIndexOfMainCategoryTitle = _cursor.getColumnIndexOrThrow("main_category_title");
      final int _cursorIndexOfSubCategoryTitle = _cursor.getColumnIndexOrThrow("sub_category_title");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      // Presized to the row count; an empty table returns an empty list.
      final List<StockProduct> _result = new ArrayList<StockProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockProduct _item;
        _item = new StockProduct();
        _item.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setQty_in_hand(_cursor.getString(_cursorIndexOfQtyInHand));
        _item.setBarcode_symbol(_cursor.getString(_cursorIndexOfBarcodeSymbol));
        _item.setPurchase_price_usual(_cursor.getString(_cursorIndexOfPurchasePriceUsual));
        _item.setPurchase_price_vat_id(_cursor.getString(_cursorIndexOfPurchasePriceVatId));
        _item.setPurchase_tax_method(_cursor.getString(_cursorIndexOfPurchaseTaxMethod));
        _item.setMain_category_id(_cursor.getString(_cursorIndexOfMainCategoryId));
        _item.setSub_category_id(_cursor.getString(_cursorIndexOfSubCategoryId));
        _item.setProduct_threshold_level(_cursor.getString(_cursorIndexOfProductThresholdLevel));
        _item.setCustom_barcode(_cursor.getString(_cursorIndexOfCustomBarcode));
        _item.setMain_category_title(_cursor.getString(_cursorIndexOfMainCategoryTitle));
        _item.setSub_category_title(_cursor.getString(_cursorIndexOfSubCategoryTitle));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setImage(_cursor.getString(_cursorIndexOfImage));
        _item.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
        _item.setCreated_by_id(_cursor.getString(_cursorIndexOfCreatedById));
        _item.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
        }
        _item.setUpdated(_tmp == null ? null : _tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose isUpdated column holds the flag value, as a synchronous list.
   */
  @Override
  public List<StockProduct> toSync() {
    // Compares isUpdated with the text '1'. The write paths store true as the integer 1, false as
    // 0 and null as NULL, and rows holding 0 or NULL are never selected.
    final String _sql = "select * from stock_product where isUpdated = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQtyInHand = _cursor.getColumnIndexOrThrow("qty_in_hand");
      final int _cursorIndexOfBarcodeSymbol = _cursor.getColumnIndexOrThrow("barcode_symbol");
      final int _cursorIndexOfPurchasePriceUsual = _cursor.getColumnIndexOrThrow("purchase_price_usual");
      final int _cursorIndexOfPurchasePriceVatId = _cursor.getColumnIndexOrThrow("purchase_price_vat_id");
      final int _cursorIndexOfPurchaseTaxMethod = _cursor.getColumnIndexOrThrow("purchase_tax_method");
      final int _cursorIndexOfMainCategoryId = _cursor.getColumnIndexOrThrow("main_category_id");
      final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("sub_category_id");
      final int _cursorIndexOfProductThresholdLevel = _cursor.getColumnIndexOrThrow("product_threshold_level");
      final int _cursorIndexOfCustomBarcode = _cursor.getColumnIndexOrThrow("custom_barcode");
      final int _cursorIndexOfMainCategoryTitle = _cursor.getColumnIndexOrThrow("main_category_title");
      final int _cursorIndexOfSubCategoryTitle = _cursor.getColumnIndexOrThrow("sub_category_title");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final List<StockProduct> _result = new ArrayList<StockProduct>(_cursor.getCount());
      // Every row is copied in full, so each returned object carries its isUpdated value back as a
      // Boolean.
      while(_cursor.moveToNext()) {
        final StockProduct _item;
        _item = new StockProduct();
        _item.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setQty_in_hand(_cursor.getString(_cursorIndexOfQtyInHand));
        _item.setBarcode_symbol(_cursor.getString(_cursorIndexOfBarcodeSymbol));
        _item.setPurchase_price_usual(_cursor.getString(_cursorIndexOfPurchasePriceUsual));
        _item.setPurchase_price_vat_id(_cursor.getString(_cursorIndexOfPurchasePriceVatId));
        _item.setPurchase_tax_method(_cursor.getString(_cursorIndexOfPurchaseTaxMethod));
        _item.setMain_category_id(_cursor.getString(_cursorIndexOfMainCategoryId));
        _item.setSub_category_id(_cursor.getString(_cursorIndexOfSubCategoryId));
        _item.setProduct_threshold_level(_cursor.getString(_cursorIndexOfProductThresholdLevel));
        _item.setCustom_barcode(_cursor.getString(_cursorIndexOfCustomBarcode));
        _item.setMain_category_title(_cursor.getString(_cursorIndexOfMainCategoryTitle));
        _item.setSub_category_title(_cursor.getString(_cursorIndexOfSubCategoryTitle));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setImage(_cursor.getString(_cursorIndexOfImage));
        _item.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
        _item.setCreated_by_id(_cursor.getString(_cursorIndexOfCreatedById));
        _item.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
        }
        // Rows chosen by the filter come back with a true flag, since 1 maps to true here.
        _item.setUpdated(_tmp == null ? null : _tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Synchronous snapshot of every row in stock_product; its query has no WHERE clause, so it
   * returns the same rows as getStockPrductsList.
   */
  @Override
  public List<StockProduct> getStockOutProductList() {
    // No filter and no ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "select * from stock_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQtyInHand = _cursor.getColumnIndexOrThrow("qty_in_hand");
      final int _cursorIndexOfBarcodeSymbol = _cursor.getColumnIndexOrThrow("barcode_symbol");
      final int _cursorIndexOfPurchasePriceUsual = _cursor.getColumnIndexOrThrow("purchase_price_usual");
      final int _cursorIndexOfPurchasePriceVatId = _cursor.getColumnIndexOrThrow("purchase_price_vat_id");
      final int _cursorIndexOfPurchaseTaxMethod = _cursor.getColumnIndexOrThrow("purchase_tax_method");
      final int _cursorIndexOfMainCategoryId = _cursor.getColumnIndexOrThrow("main_category_id");
      final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("sub_category_id");
      final int _cursorIndexOfProductThresholdLevel = _cursor.getColumnIndexOrThrow("product_threshold_level");
      final int _cursorIndexOfCustomBarcode = _cursor.getColumnIndexOrThrow("custom_barcode");
      final int _cursorIndexOfMainCategoryTitle = _cursor.getColumnIndexOrThrow("main_category_title");
      final int _cursorIndexOfSubCategoryTitle = _cursor.getColumnIndexOrThrow("sub_category_title");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<StockProduct> _result = new ArrayList<StockProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockProduct _item;
        _item = new StockProduct();
        _item.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setQty_in_hand(_cursor.getString(_cursorIndexOfQtyInHand));
        _item.setBarcode_symbol(_cursor.getString(_cursorIndexOfBarcodeSymbol));
        _item.setPurchase_price_usual(_cursor.getString(_cursorIndexOfPurchasePriceUsual));
        _item.setPurchase_price_vat_id(_cursor.getString(_cursorIndexOfPurchasePriceVatId));
        _item.setPurchase_tax_method(_cursor.getString(_cursorIndexOfPurchaseTaxMethod));
        _item.setMain_category_id(_cursor.getString(_cursorIndexOfMainCategoryId));
        _item.setSub_category_id(_cursor.getString(_cursorIndexOfSubCategoryId));
        _item.setProduct_threshold_level(_cursor.getString(_cursorIndexOfProductThresholdLevel));
        _item.setCustom_barcode(_cursor.getString(_cursorIndexOfCustomBarcode));
        _item.setMain_category_title(_cursor.getString(_cursorIndexOfMainCategoryTitle));
        _item.setSub_category_title(_cursor.getString(_cursorIndexOfSubCategoryTitle));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setImage(_cursor.getString(_cursorIndexOfImage));
        _item.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
        _item.setCreated_by_id(_cursor.getString(_cursorIndexOfCreatedById));
        _item.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
        }
        _item.setUpdated(_tmp == null ? null : _tmp != 0);
        _result.add(_item);
      }
      // The list is returned before the finally block runs, and the cursor is fully read by then,
      // so closing it afterwards loses no data.
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on both the normal path and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }
}
