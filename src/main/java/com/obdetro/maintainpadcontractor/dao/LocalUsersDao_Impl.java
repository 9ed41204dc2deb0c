/*
 * Writes and reads the `local_users` table, which holds a single `name` column, through Room. Two
 * adapters built in the constructor compile the INSERT and UPDATE once. `insert` and `update` run
 * them inside a transaction, so a failure rolls the write back. `getAll` runs a one-off query on
 * the caller's thread and returns just the names.
 */
package com.obdetro.maintainpadcontractor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdetro.maintainpadcontractor.model.stock.LocalUsers;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LocalUsersDao_Impl implements LocalUsersDao {
  private final RoomDatabase __db;

  /**
   * Reused INSERT that binds only the user's name.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLocalUsers;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLocalUsers;

  public LocalUsersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalUsers = new EntityInsertionAdapter<LocalUsers>(__db) {
      @Override
      public String createQuery() {
        // `OR REPLACE` means that when a row conflicts on a unique or primary-key constraint, the
        // existing row is deleted and the new one is written in its place; no exception is raised.
        return "INSERT OR REPLACE INTO `local_users`(`name`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalUsers value) {
        // A null name binds SQL NULL, since Android's string bind does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__updateAdapterOfLocalUsers = new EntityDeletionOrUpdateAdapter<LocalUsers>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new name and placeholder 2 is the name that locates the row. `OR
        // REPLACE` resolves a constraint conflict by removing the clashing row.
        return "UPDATE OR REPLACE `local_users` SET `name` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalUsers value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // The WHERE value also comes from `getName()`, so the row is found by the same name the
        // entity carries.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
  }

  @Override
  public void insert(final LocalUsers localUsers) {
    __db.beginTransaction();
    try {
      // If the insert throws, the transaction is never marked successful and `endTransaction`
      // undoes it.
      __insertionAdapterOfLocalUsers.insert(localUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LocalUsers localUsers) {
    __db.beginTransaction();
    try {
      // The count of changed rows that `handle` returns is discarded.
      __updateAdapterOfLocalUsers.handle(localUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getAll() {
    final String _sql = "SELECT name FROM local_users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only `name` is selected, so column 0 is that name. The list is sized to the row count, and
      // an empty table gives an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the statement released in `finally`, even if reading a row
      // throws.
      _statement.release();
    }
  }
}
