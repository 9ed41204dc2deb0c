/*
 * Stores and loads Contact rows in the contacts table of one RoomDatabase. The constructor builds
 * three reusable statements: insert, update by id, and delete of synced rows. Each write method
 * runs one of them inside its own transaction. The four reads each run a fixed SELECT, find the
 * ten column positions by name and copy every row into a new Contact through its setters.
 * isUpdated is bound and read as text, so the '1' and '0' filters compare strings, and every
 * cursor and pooled query is released in a finally block even when a read throws.
 */
package com.obdetro.maintainpadcontractor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdetro.maintainpadcontractor.model.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of ContactDao over the contacts table. id is the AUTOINCREMENT key:
 * an id of 0 is stored as NULL so that SQLite assigns the next one.
 */
@SuppressWarnings("unchecked")
public final class ContactDao_Impl implements ContactDao {
  /**
   * Database that all statements and queries run against; its beginTransaction/endTransaction pair
   * wraps each write below.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT text and the binding of a Contact onto it; insert() reuses it for every call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfContact;

  /**
   * Holds the UPDATE text and its binding; update() passes each contact to it through handle().
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfContact;

  /**
   * Shared DELETE statement; deleteSyncedContacts acquires it and hands it back after each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedContacts;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement and throw out of insert(): a
        // Contact whose id is 7 is stored with id 7, and if a row with id 7 already exists the
        // insert throws instead of replacing it. The ten placeholders follow the column order that
        // bind() fills.
        return "INSERT OR ABORT INTO `contacts`(`id`,`contactId`,`contact_title`,`isUpdated`,`email`,`mobile_number`,`address2`,`postCode`,`contact_type`,`app_contact_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // Indexes 1 to 10 must stay in the column order of createQuery; swapping two of them would
        // silently store, say, the email in contact_title.
        stmt.bindLong(1, value.getId());
        // Each string field is bound as SQL NULL when it is null, so a null field is stored as
        // NULL rather than being passed to bindString.
        if (value.getContactId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContactId());
        }
        if (value.getContact_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContact_title());
        }
        if (value.getIsUpdated() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsUpdated());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getMobile_number() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobile_number());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress2());
        }
        if (value.getPostCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPostCode());
        }
        if (value.getContact_type() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContact_type());
        }
        if (value.getApp_contact_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getApp_contact_type());
        }
      }
    };
    // Matches on the local id only.
    this.__updateAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes id back as well, and parameter 11 is the WHERE id, so a row is found
        // and rewritten under the same id.
        return "UPDATE OR ABORT `contacts` SET `id` = ?,`contactId` = ?,`contact_title` = ?,`isUpdated` = ?,`email` = ?,`mobile_number` = ?,`address2` = ?,`postCode` = ?,`contact_type` = ?,`app_contact_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // Binds the same ten values in the same order as the insert, plus the id again as
        // parameter 11.
        stmt.bindLong(1, value.getId());
        if (value.getContactId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContactId());
        }
        if (value.getContact_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContact_title());
        }
        if (value.getIsUpdated() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsUpdated());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getMobile_number() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobile_number());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress2());
        }
        if (value.getPostCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPostCode());
        }
        if (value.getContact_type() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContact_type());
        }
        if (value.getApp_contact_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getApp_contact_type());
        }
        // Because the WHERE id is the contact's own id, update() cannot move a contact to another
        // id. A Contact still at id 0, never inserted, matches no row, and the update changes
        // nothing without throwing.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteSyncedContacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Fixed text with no parameters, so the shared statement needs no binding before it runs.
        final String _query = "DELETE FROM contacts WHERE isUpdated = '0'";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Contact contact) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContact.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Contact contact) {
    __db.beginTransaction();
    try {
      // handle() runs the UPDATE for this one contact; the count of rows it changed is not used
      // here.
      __updateAdapterOfContact.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSyncedContacts() {
    // Acquired before the transaction begins and released in the finally block after
    // endTransaction, so the statement goes back to its shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedContacts.acquire();
    __db.beginTransaction();
    try {
      // Only rows whose isUpdated is the text '0' go. Rows marked '1', and rows where isUpdated is
      // NULL, stay, because NULL = '0' is not true in SQL.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncedContacts.release(_stmt);
    }
  }

  @Override
  public List<Contact> getContacts() {
    final String _sql = "SELECT * FROM contacts";
    // No arguments to bind; the pooled query object is released in the finally block once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
      // result, so a renamed column fails here before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
      final int _cursorIndexOfContactTitle = _cursor.getColumnIndexOrThrow("contact_title");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobile_number");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfPostCode = _cursor.getColumnIndexOrThrow("postCode");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
      final int _cursorIndexOfAppContactType = _cursor.getColumnIndexOrThrow("app_contact_type");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        _item = new Contact();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpContactId;
        // getString returns null for a NULL column, so a field stored as NULL comes back as a null
        // field on the Contact.
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        _item.setContactId(_tmpContactId);
        final String _tmpContact_title;
        _tmpContact_title = _cursor.getString(_cursorIndexOfContactTitle);
        _item.setContact_title(_tmpContact_title);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _item.setIsUpdated(_tmpIsUpdated);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpMobile_number;
        _tmpMobile_number = _cursor.getString(_cursorIndexOfMobileNumber);
        _item.setMobile_number(_tmpMobile_number);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpPostCode;
        _tmpPostCode = _cursor.getString(_cursorIndexOfPostCode);
        _item.setPostCode(_tmpPostCode);
        final String _tmpContact_type;
        _tmpContact_type = _cursor.getString(_cursorIndexOfContactType);
        _item.setContact_type(_tmpContact_type);
        final String _tmpApp_contact_type;
        _tmpApp_contact_type = _cursor.getString(_cursorIndexOfAppContactType);
        _item.setApp_contact_type(_tmpApp_contact_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Contact> getStaffAndContractor() {
    // Rows whose contact_type is NULL are left out too, because NULL != 'suppliers' is not true in
    // SQL.
    final String _sql = "SELECT * FROM contacts WHERE contact_type != 'suppliers'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
      final int _cursorIndexOfContactTitle = _cursor.getColumnIndexOrThrow("contact_title");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobile_number");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfPostCode = _cursor.getColumnIndexOrThrow("postCode");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
      final int _cursorIndexOfAppContactType = _cursor.getColumnIndexOrThrow("app_contact_type");
      // When every contact is a supplier, or the table is empty, the result is an empty list.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        _item = new Contact();
        final int _tmpId;
        // The id is read as an int, matching the int the setter takes.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        _item.setContactId(_tmpContactId);
        final String _tmpContact_title;
        _tmpContact_title = _cursor.getString(_cursorIndexOfContactTitle);
        _item.setContact_title(_tmpContact_title);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _item.setIsUpdated(_tmpIsUpdated);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpMobile_number;
        _tmpMobile_number = _cursor.getString(_cursorIndexOfMobileNumber);
        _item.setMobile_number(_tmpMobile_number);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpPostCode;
        _tmpPostCode = _cursor.getString(_cursorIndexOfPostCode);
        _item.setPostCode(_tmpPostCode);
        final String _tmpContact_type;
        _tmpContact_type = _cursor.getString(_cursorIndexOfContactType);
        _item.setContact_type(_tmpContact_type);
        final String _tmpApp_contact_type;
        _tmpApp_contact_type = _cursor.getString(_cursorIndexOfAppContactType);
        _item.setApp_contact_type(_tmpApp_contact_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null when no contact has this contactId and type.
   */
  @Override
  public Contact getContactByIdAndType(final String contactId, final String contactType) {
    // Without an ORDER BY, LIMIT 1 returns whichever matching row SQLite yields first when several
    // share the same contactId and type.
    final String _sql = "SELECT * FROM contacts WHERE contactId = ? AND contact_type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL. Since contactId = NULL is never true in SQL, a null
    // contactId or contactType always yields a null result.
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    // The type goes to the second placeholder; the index order must follow the ? order in the
    // query text.
    _argIndex = 2;
    if (contactType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
      final int _cursorIndexOfContactTitle = _cursor.getColumnIndexOrThrow("contact_title");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobile_number");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfPostCode = _cursor.getColumnIndexOrThrow("postCode");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
      final int _cursorIndexOfAppContactType = _cursor.getColumnIndexOrThrow("app_contact_type");
      final Contact _result;
      // moveToFirst is false when no row matched, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        _result = new Contact();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        _result.setContactId(_tmpContactId);
        final String _tmpContact_title;
        _tmpContact_title = _cursor.getString(_cursorIndexOfContactTitle);
        _result.setContact_title(_tmpContact_title);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _result.setIsUpdated(_tmpIsUpdated);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpMobile_number;
        _tmpMobile_number = _cursor.getString(_cursorIndexOfMobileNumber);
        _result.setMobile_number(_tmpMobile_number);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _result.setAddress2(_tmpAddress2);
        final String _tmpPostCode;
        _tmpPostCode = _cursor.getString(_cursorIndexOfPostCode);
        _result.setPostCode(_tmpPostCode);
        final String _tmpContact_type;
        _tmpContact_type = _cursor.getString(_cursorIndexOfContactType);
        _result.setContact_type(_tmpContact_type);
        final String _tmpApp_contact_type;
        _tmpApp_contact_type = _cursor.getString(_cursorIndexOfAppContactType);
        _result.setApp_contact_type(_tmpApp_contact_type);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Contact> toSyncContacts() {
    // Matches the text '1' exactly; these rows are the contacts still waiting to be uploaded, and
    // the mapping below is the same as in getContacts.
    final String _sql = "SELECT * FROM contacts WHERE isUpdated = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
      final int _cursorIndexOfContactTitle = _cursor.getColumnIndexOrThrow("contact_title");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobile_number");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfPostCode = _cursor.getColumnIndexOrThrow("postCode");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
      final int _cursorIndexOfAppContactType = _cursor.getColumnIndexOrThrow("app_contact_type");
      // An empty list means nothing is waiting to be uploaded.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        _item = new Contact();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        _item.setContactId(_tmpContactId);
        final String _tmpContact_title;
        _tmpContact_title = _cursor.getString(_cursorIndexOfContactTitle);
        _item.setContact_title(_tmpContact_title);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _item.setIsUpdated(_tmpIsUpdated);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpMobile_number;
        _tmpMobile_number = _cursor.getString(_cursorIndexOfMobileNumber);
        _item.setMobile_number(_tmpMobile_number);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpPostCode;
        _tmpPostCode = _cursor.getString(_cursorIndexOfPostCode);
        _item.setPostCode(_tmpPostCode);
        final String _tmpContact_type;
        _tmpContact_type = _cursor.getString(_cursorIndexOfContactType);
        _item.setContact_type(_tmpContact_type);
        final String _tmpApp_contact_type;
        _tmpApp_contact_type = _cursor.getString(_cursorIndexOfAppContactType);
        _item.setApp_contact_type(_tmpApp_contact_type);
        _result.add(_item);
      }
      // Rows keep the order SQLite returned them in, since the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
