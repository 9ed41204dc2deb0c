package com.obdetro.maintainpadcontractor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.maintainpadcontractor.model.Contact;

import java.util.List;

/**
 * Room DAO for the contacts table. isUpdated '1' marks a contact still to be uploaded, '0' one
 * that came from (or went to) the server.
 */
@Dao
public interface ContactDao {

    @Insert
    void insert(Contact contact);

    @Update
    void update(Contact contact);

    @Query("SELECT * FROM contacts")
    List<Contact> getContacts();

    /**
     * Contacts a key can be checked out to: every contact except the asset suppliers.
     */
    @Query("SELECT * FROM contacts WHERE contact_type != 'suppliers'")
    List<Contact> getStaffAndContractor();

    @Query("SELECT * FROM contacts WHERE contactId = :contactId AND contact_type = :contactType LIMIT 1")
    Contact getContactByIdAndType(String contactId, String contactType);

    @Query("SELECT * FROM contacts WHERE isUpdated = '1'")
    List<Contact> toSyncContacts();

    /**
     * Removes the synced contacts before a download stores the server's list again.
     */
    @Query("DELETE FROM contacts WHERE isUpdated = '0'")
    void deleteSyncedContacts();
}
