/*
 * Maps Asset objects to and from rows of the asset SQLite table through Room's RoomDatabase.
 * Writes go through an insertion adapter, an update adapter and two shared delete statements, and
 * each write runs inside a transaction that commits only if the statement finishes without
 * throwing. Reads look up every column's index by name and copy all forty columns into a fresh
 * Asset per row, turning the integer isSelected column back into a boolean. The text column
 * isUpdated splits rows into two groups: rows holding '1' are returned by toSyncAsset and removed
 * by deleteSyncedDataAsset, and rows holding '0' are removed by deleteAsset and are the only ones
 * getPropertyAssetSync returns. One query, getActiveAsset, returns LiveData that runs again
 * whenever the asset table changes. The database and the four statement holders built in the
 * constructor are the only state the methods share.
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

import com.obdetro.maintainpadcontractor.model.Asset;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields are declared with raw types and then handed Asset objects, so unchecked
 * warnings are suppressed for the whole class rather than at each call.
 */
@SuppressWarnings("unchecked")
public final class AssetDao_Impl implements AssetDao {
    /**
     * Every method goes through this one database: it supplies the transactions, the cursors, the
     * executor for the LiveData query and the invalidation tracker that tells that query when to
     * run again.
     */
    private final RoomDatabase database;

    /**
     * Holds the insert statement text and the bind logic for an Asset, so insert only has to pass
     * the entity; binding is done again for each call.
     */
    private final EntityInsertionAdapter insertionAdapter;

    /**
     * Pairs the full-row UPDATE text with a bind method that fills all forty columns plus the
     * resourceID used in the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Wraps a fixed DELETE with no parameters, so one statement can be acquired, run and released
     * again on each call.
     */
    private final SharedSQLiteStatement deleteAssetStatement;

    /**
     * Same shape as the field above, but it targets the other isUpdated value; the two deletes
     * between them cover only rows whose isUpdated is exactly '0' or '1'.
     */
    private final SharedSQLiteStatement deleteSyncedDataAssetStatement;

    /**
     * Only wires the database into four anonymous adapter and statement objects; each supplies its
     * SQL through createQuery and, for the adapters, its bind logic. The constructor runs no SQL
     * itself.
     */
    public AssetDao_Impl(RoomDatabase database) {
        this.database = database;
        // The column order in the INSERT text and the parameter indexes in bind below must stay in
        // step. Adding, removing or reordering a column means changing both, or values land in the
        // wrong columns.
        this.insertionAdapter = new EntityInsertionAdapter<Asset>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means that when a new row would break a key or unique constraint,
                // SQLite deletes the row already there and inserts this one, so insert can also
                // serve to overwrite. There are forty column names and forty placeholders.
                return "INSERT OR REPLACE INTO `Asset`(`resourceID`,`id`,`addedBy`,`resourceTitle`,`siteName`,`assetTypeID`,`resourceType`,`make`,`model`,`colour`,`regNo`,`serialNo`,`assetNo`,`resourceCategory`,`catID`,`supplier`,`purchaseDate`,`addedDate`,`purchasePrice`,`warrantyStart`,`warrantyEnd`,`serviceDueDate`,`insuranceDueDate`,`condition`,`outOfService`,`checkListID`,`attachment`,`createdon`,`isSelected`,`location`,`locationId`,`siteid`,`isUpdated`,`staffID`,`permanent`,`startDate`,`endDate`,`status`,`active`,`assignedUser`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 40 from the entity's getters in the same order as the column
            // list. Each string getter is checked for null first, so an absent value is stored as
            // SQL NULL and not handed to bindString.
            @Override
            public void bind(SupportSQLiteStatement stmt, Asset value) {
                // Index 1 is resourceID, the first column in the list. The update adapter also
                // uses this value to find the row it changes.
                if (value.getResourceID() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getResourceID());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                if (value.getAddedBy() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAddedBy());
                }
                if (value.getResourceTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getResourceTitle());
                }
                if (value.getSiteName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSiteName());
                }
                if (value.getAssetTypeID() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAssetTypeID());
                }
                if (value.getResourceType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getResourceType());
                }
                // Indexes follow column positions one for one; for example make is the eighth name
                // in the column list, so its value goes to placeholder 8.
                if (value.getMake() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getMake());
                }
                if (value.getModel() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getModel());
                }
                if (value.getColour() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getColour());
                }
                if (value.getRegNo() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRegNo());
                }
                if (value.getSerialNo() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSerialNo());
                }
                if (value.getAssetNo() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAssetNo());
                }
                if (value.getResourceCategory() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getResourceCategory());
                }
                if (value.getCatID() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getCatID());
                }
                if (value.getSupplier() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSupplier());
                }
                if (value.getPurchaseDate() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPurchaseDate());
                }
                if (value.getAddedDate() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getAddedDate());
                }
                // purchasePrice is bound as text exactly as the getter returns it. No numeric
                // conversion happens here, so the stored value keeps whatever format the caller
                // used.
                if (value.getPurchasePrice() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getPurchasePrice());
                }
                if (value.getWarrantyStart() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getWarrantyStart());
                }
                if (value.getWarrantyEnd() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getWarrantyEnd());
                }
                if (value.getServiceDueDate() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getServiceDueDate());
                }
                if (value.getInsuranceDueDate() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getInsuranceDueDate());
                }
                if (value.getCondition() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getCondition());
                }
                // outOfService is a string like the other flags in this entity, so what it holds
                // is decided by the callers, not by this binding.
                if (value.getOutOfService() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getOutOfService());
                }
                if (value.getCheckListID() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getCheckListID());
                }
                if (value.getAttachment() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getAttachment());
                }
                if (value.getCreatedon() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getCreatedon());
                }
                // isSelected is the only non-string column. Its boolean is stored as an integer,
                // true as 1 and false as 0, so a selected asset writes 1 into placeholder 29.
                final int _tmp;
                _tmp = value.isSelected() ? 1 : 0;
                stmt.bindLong(29, _tmp);
                // String binding resumes after the boolean; location, at position 30, is also the
                // column that getPropertyAsset and getPropertyAssetSync filter on.
                if (value.getLocation() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getLocation());
                }
                if (value.getLocationId() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getLocationId());
                }
                if (value.getSiteid() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getSiteid());
                }
                // The isUpdated string bound here decides which queries see the row later. Writing
                // "1" puts it in toSyncAsset's result and deleteSyncedDataAsset's reach; writing
                // "0" exposes it to deleteAsset and getPropertyAssetSync.
                if (value.getIsUpdated() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getIsUpdated());
                }
                if (value.getStaffID() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getStaffID());
                }
                if (value.getPermanent() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getPermanent());
                }
                if (value.getStartDate() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getStartDate());
                }
                if (value.getEndDate() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getEndDate());
                }
                // status is stored as given; getActiveAsset later matches it by exact string
                // equality.
                if (value.getStatus() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getStatus());
                }
                if (value.getActive() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getActive());
                }
                // assignedUser is the fortieth and last column, so this is the highest placeholder
                // the insert uses.
                if (value.getAssignedUser() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getAssignedUser());
                }
            }
        };
        // Builds the adapter used by both update overloads. It rewrites every column of the row
        // whose resourceID matches the entity's own resourceID.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Asset>(database) {
            @Override
            public String createQuery() {
                // All forty columns are reassigned, so a null getter on the entity clears that
                // column in the stored row. OR REPLACE tells SQLite to delete any other row that
                // would clash on a unique constraint with the new values instead of failing. The
                // forty-first placeholder is the resourceID in the WHERE clause.
                return "UPDATE OR REPLACE `Asset` SET `resourceID` = ?,`id` = ?,`addedBy` = ?,`resourceTitle` = ?,`siteName` = ?,`assetTypeID` = ?,`resourceType` = ?,`make` = ?,`model` = ?,`colour` = ?,`regNo` = ?,`serialNo` = ?,`assetNo` = ?,`resourceCategory` = ?,`catID` = ?,`supplier` = ?,`purchaseDate` = ?,`addedDate` = ?,`purchasePrice` = ?,`warrantyStart` = ?,`warrantyEnd` = ?,`serviceDueDate` = ?,`insuranceDueDate` = ?,`condition` = ?,`outOfService` = ?,`checkListID` = ?,`attachment` = ?,`createdon` = ?,`isSelected` = ?,`location` = ?,`locationId` = ?,`siteid` = ?,`isUpdated` = ?,`staffID` = ?,`permanent` = ?,`startDate` = ?,`endDate` = ?,`status` = ?,`active` = ?,`assignedUser` = ? WHERE `resourceID` = ?";
            }

            // Binds the same forty values in the same order as the insert adapter, then one more
            // for the WHERE clause. A change to one bind method needs the same change in the
            // other.
            @Override
            public void bind(SupportSQLiteStatement stmt, Asset value) {
                // Placeholder 1 writes resourceID back into itself; because it is also the match
                // key, the update never changes which resourceID the row has.
                if (value.getResourceID() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getResourceID());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                if (value.getAddedBy() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAddedBy());
                }
                if (value.getResourceTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getResourceTitle());
                }
                if (value.getSiteName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSiteName());
                }
                if (value.getAssetTypeID() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAssetTypeID());
                }
                if (value.getResourceType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getResourceType());
                }
                if (value.getMake() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getMake());
                }
                if (value.getModel() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getModel());
                }
                if (value.getColour() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getColour());
                }
                if (value.getRegNo() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRegNo());
                }
                if (value.getSerialNo() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSerialNo());
                }
                if (value.getAssetNo() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAssetNo());
                }
                if (value.getResourceCategory() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getResourceCategory());
                }
                if (value.getCatID() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getCatID());
                }
                if (value.getSupplier() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSupplier());
                }
                if (value.getPurchaseDate() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPurchaseDate());
                }
                if (value.getAddedDate() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getAddedDate());
                }
                if (value.getPurchasePrice() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getPurchasePrice());
                }
                if (value.getWarrantyStart() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getWarrantyStart());
                }
                if (value.getWarrantyEnd() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getWarrantyEnd());
                }
                if (value.getServiceDueDate() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getServiceDueDate());
                }
                if (value.getInsuranceDueDate() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getInsuranceDueDate());
                }
                if (value.getCondition() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getCondition());
                }
                if (value.getOutOfService() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getOutOfService());
                }
                if (value.getCheckListID() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getCheckListID());
                }
                if (value.getAttachment() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getAttachment());
                }
                if (value.getCreatedon() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getCreatedon());
                }
                // Same boolean-to-integer mapping as on insert, so a row updated with isSelected
                // false stores 0 at position 29.
                final int _tmp;
                _tmp = value.isSelected() ? 1 : 0;
                stmt.bindLong(29, _tmp);
                if (value.getLocation() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getLocation());
                }
                if (value.getLocationId() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getLocationId());
                }
                if (value.getSiteid() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getSiteid());
                }
                // The isUpdated value is overwritten like any other column, so an update can move
                // a row between the '0' and '1' groups.
                if (value.getIsUpdated() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getIsUpdated());
                }
                if (value.getStaffID() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getStaffID());
                }
                if (value.getPermanent() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getPermanent());
                }
                if (value.getStartDate() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getStartDate());
                }
                if (value.getEndDate() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getEndDate());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getStatus());
                }
                if (value.getActive() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getActive());
                }
                // Placeholder 40 ends the SET list; only the WHERE parameter follows.
                if (value.getAssignedUser() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getAssignedUser());
                }
                // Placeholder 41 feeds WHERE resourceID = ?. If resourceID is null, NULL is bound,
                // and the comparison with NULL is never true in SQL, so no row is updated and no
                // error is raised.
                if (value.getResourceID() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getResourceID());
                }
            }
        };
        // Deletes every row whose isUpdated holds the text '0'; used by deleteAsset.
        this.deleteAssetStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The literal '0' is compared as text. A row whose isUpdated is NULL, "1" or any
                // other string is left alone, and so is a row that stores the integer 0, since an
                // untyped SQLite column would not match it against a text literal.
                return "DELETE FROM asset WHERE isUpdated = '0'";
            }
        };
        // Deletes every row whose isUpdated holds the text '1'; used by deleteSyncedDataAsset,
        // which also returns how many rows it removed.
        this.deleteSyncedDataAssetStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes exactly the set toSyncAsset returns, since both use the same condition,
                // isUpdated = '1'.
                return "DELETE FROM asset WHERE isUpdated = '1'";
            }
        };
    }

    /**
     * Inserts one asset, replacing any row it clashes with on a key or unique constraint.
     */
    @Override
    public void insert(Asset asset) {
        // Inside a transaction the statement commits only if setTransactionSuccessful is reached.
        // If insert throws, endTransaction in finally rolls back and the exception goes on to the
        // caller.
        database.beginTransaction();
        try {
            insertionAdapter.insert(asset);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Rewrites the stored row whose resourceID equals the asset's. If no row matches, nothing
     * changes and no error is raised.
     */
    @Override
    public void update(Asset asset) {
        database.beginTransaction();
        try {
            // handle runs the bound UPDATE once for this entity; the count of changed rows it may
            // report is not passed on.
            updateAdapter.handle(asset);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Updates every asset in the list within a single transaction, so one failing row rolls back
     * the updates already made for the earlier ones in the list.
     */
    @Override
    public void update(List<Asset> asset) {
        database.beginTransaction();
        try {
            // handleMultiple binds and runs the UPDATE once per element, in list order. An empty
            // list runs nothing, but an empty transaction is still opened and committed.
            updateAdapter.handleMultiple(asset);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes all rows whose isUpdated is '0'. The count of deleted rows is not returned.
     */
    @Override
    public void deleteAsset() {
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, so it goes back to its holder even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteAssetStatement.acquire();
        database.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows were removed; here that number is dropped.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAssetStatement.release(_stmt);
        }
    }

    /**
     * Deletes all rows whose isUpdated is '1' and returns how many went; for example, with three
     * such rows it returns 3, and with none it returns 0.
     */
    @Override
    public int deleteSyncedDataAsset() {
        final SupportSQLiteStatement _stmt = deleteSyncedDataAssetStatement.acquire();
        database.beginTransaction();
        try {
            // The count is taken before the commit is marked, so if executeUpdateDelete throws
            // nothing is returned and the transaction rolls back.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            // Returning from inside try still runs finally: the transaction ends, committing
            // because it was marked successful, and the statement is released.
            return _result;
        } finally {
            database.endTransaction();
            deleteSyncedDataAssetStatement.release(_stmt);
        }
    }

    /**
     * Loads every row of the asset table. There is no ORDER BY, so the list order is whatever
     * order SQLite returns the rows in.
     */
    @Override
    public List<Asset> getAsset() {
        final String _sql = "select * from asset";
        // The query takes no arguments, so zero bind slots are requested; the statement object is
        // given back in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This read runs outside any transaction, so it sees whatever state the table is in when
        // the query runs.
        final Cursor _cursor = database.query(_statement);
        try {
            // Each column's index is looked up by name once per cursor rather than once per row.
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so a
            // table without any of these forty columns makes the whole read fail before any row is
            // mapped.
            final int _cursorIndexOfResourceID = _cursor.getColumnIndexOrThrow("resourceID");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("addedBy");
            final int _cursorIndexOfResourceTitle = _cursor.getColumnIndexOrThrow("resourceTitle");
            final int _cursorIndexOfSiteName = _cursor.getColumnIndexOrThrow("siteName");
            final int _cursorIndexOfAssetTypeID = _cursor.getColumnIndexOrThrow("assetTypeID");
            final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resourceType");
            final int _cursorIndexOfMake = _cursor.getColumnIndexOrThrow("make");
            final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
            final int _cursorIndexOfColour = _cursor.getColumnIndexOrThrow("colour");
            final int _cursorIndexOfRegNo = _cursor.getColumnIndexOrThrow("regNo");
            final int _cursorIndexOfSerialNo = _cursor.getColumnIndexOrThrow("serialNo");
            final int _cursorIndexOfAssetNo = _cursor.getColumnIndexOrThrow("assetNo");
            final int _cursorIndexOfResourceCategory = _cursor.getColumnIndexOrThrow("resourceCategory");
            final int _cursorIndexOfCatID = _cursor.getColumnIndexOrThrow("catID");
            final int _cursorIndexOfSupplier = _cursor.getColumnIndexOrThrow("supplier");
            final int _cursorIndexOfPurchaseDate = _cursor.getColumnIndexOrThrow("purchaseDate");
            final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
            final int _cursorIndexOfPurchasePrice = _cursor.getColumnIndexOrThrow("purchasePrice");
            final int _cursorIndexOfWarrantyStart = _cursor.getColumnIndexOrThrow("warrantyStart");
            final int _cursorIndexOfWarrantyEnd = _cursor.getColumnIndexOrThrow("warrantyEnd");
            final int _cursorIndexOfServiceDueDate = _cursor.getColumnIndexOrThrow("serviceDueDate");
            final int _cursorIndexOfInsuranceDueDate = _cursor.getColumnIndexOrThrow("insuranceDueDate");
            final int _cursorIndexOfCondition = _cursor.getColumnIndexOrThrow("condition");
            final int _cursorIndexOfOutOfService = _cursor.getColumnIndexOrThrow("outOfService");
            final int _cursorIndexOfCheckListID = _cursor.getColumnIndexOrThrow("checkListID");
            final int _cursorIndexOfAttachment = _cursor.getColumnIndexOrThrow("attachment");
            final int _cursorIndexOfCreatedon = _cursor.getColumnIndexOrThrow("createdon");
            final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("isSelected");
            final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
            final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("locationId");
            final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfStaffID = _cursor.getColumnIndexOrThrow("staffID");
            final int _cursorIndexOfPermanent = _cursor.getColumnIndexOrThrow("permanent");
            final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
            final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
            final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assignedUser");
            // The list is sized to the cursor's row count up front, so adding items never needs to
            // grow it.
            final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
            // A new cursor starts before the first row, so moveToNext both advances and reports
            // whether a row exists; on an empty table the loop body never runs.
            while(_cursor.moveToNext()) {
                final Asset _item;
                _item = new Asset();
                // String columns are copied straight across. A NULL in the table comes back as a
                // null field, so nulls survive a write-then-read round trip.
                _item.setResourceID(_cursor.getString(_cursorIndexOfResourceID));
                _item.setId(_cursor.getString(_cursorIndexOfId));
                _item.setAddedBy(_cursor.getString(_cursorIndexOfAddedBy));
                _item.setResourceTitle(_cursor.getString(_cursorIndexOfResourceTitle));
                _item.setSiteName(_cursor.getString(_cursorIndexOfSiteName));
                _item.setAssetTypeID(_cursor.getString(_cursorIndexOfAssetTypeID));
                _item.setResourceType(_cursor.getString(_cursorIndexOfResourceType));
                _item.setMake(_cursor.getString(_cursorIndexOfMake));
                _item.setModel(_cursor.getString(_cursorIndexOfModel));
                _item.setColour(_cursor.getString(_cursorIndexOfColour));
                _item.setRegNo(_cursor.getString(_cursorIndexOfRegNo));
                _item.setSerialNo(_cursor.getString(_cursorIndexOfSerialNo));
                _item.setAssetNo(_cursor.getString(_cursorIndexOfAssetNo));
                _item.setResourceCategory(_cursor.getString(_cursorIndexOfResourceCategory));
                _item.setCatID(_cursor.getString(_cursorIndexOfCatID));
                _item.setSupplier(_cursor.getString(_cursorIndexOfSupplier));
                _item.setPurchaseDate(_cursor.getString(_cursorIndexOfPurchaseDate));
                _item.setAddedDate(_cursor.getString(_cursorIndexOfAddedDate));
                _item.setPurchasePrice(_cursor.getString(_cursorIndexOfPurchasePrice));
                _item.setWarrantyStart(_cursor.getString(_cursorIndexOfWarrantyStart));
                _item.setWarrantyEnd(_cursor.getString(_cursorIndexOfWarrantyEnd));
                _item.setServiceDueDate(_cursor.getString(_cursorIndexOfServiceDueDate));
                _item.setInsuranceDueDate(_cursor.getString(_cursorIndexOfInsuranceDueDate));
                _item.setCondition(_cursor.getString(_cursorIndexOfCondition));
                _item.setOutOfService(_cursor.getString(_cursorIndexOfOutOfService));
                _item.setCheckListID(_cursor.getString(_cursorIndexOfCheckListID));
                _item.setAttachment(_cursor.getString(_cursorIndexOfAttachment));
                _item.setCreatedon(_cursor.getString(_cursorIndexOfCreatedon));
                // isSelected is read as an int and mapped back to a boolean: any nonzero value
                // becomes true, so a stored 1 gives true and 0 gives false.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSelected);
                _item.setSelected(_tmp != 0);
                _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
                _item.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
                _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
                _item.setIsUpdated(_cursor.getString(_cursorIndexOfIsUpdated));
                _item.setStaffID(_cursor.getString(_cursorIndexOfStaffID));
                _item.setPermanent(_cursor.getString(_cursorIndexOfPermanent));
                _item.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
                _item.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _item.setActive(_cursor.getString(_cursorIndexOfActive));
                _item.setAssignedUser(_cursor.getString(_cursorIndexOfAssignedUser));
                _result.add(_item);
            }
            // An empty table gives an empty list, never null.
            return _result;
        } finally {
            // Closing the cursor and then releasing the query object happen in finally, so both
            // run even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows flagged with isUpdated '1', the same set that deleteSyncedDataAsset
     * removes, so a caller can read this set before clearing it with that method.
     */
    @Override
    public List<Asset> toSyncAsset() {
        // The filter compares with the text '1'. Rows with isUpdated NULL, '0' or any other value
        // are left out.
        final String _sql = "select * from asset where isUpdated = '1'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfResourceID = _cursor.getColumnIndexOrThrow("resourceID");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("addedBy");
            final int _cursorIndexOfResourceTitle = _cursor.getColumnIndexOrThrow("resourceTitle");
            final int _cursorIndexOfSiteName = _cursor.getColumnIndexOrThrow("siteName");
            final int _cursorIndexOfAssetTypeID = _cursor.getColumnIndexOrThrow("assetTypeID");
            final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resourceType");
            final int _cursorIndexOfMake = _cursor.getColumnIndexOrThrow("make");
            final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
            final int _cursorIndexOfColour = _cursor.getColumnIndexOrThrow("colour");
            final int _cursorIndexOfRegNo = _cursor.getColumnIndexOrThrow("regNo");
            final int _cursorIndexOfSerialNo = _cursor.getColumnIndexOrThrow("serialNo");
            final int _cursorIndexOfAssetNo = _cursor.getColumnIndexOrThrow("assetNo");
            final int _cursorIndexOfResourceCategory = _cursor.getColumnIndexOrThrow("resourceCategory");
            final int _cursorIndexOfCatID = _cursor.getColumnIndexOrThrow("catID");
            final int _cursorIndexOfSupplier = _cursor.getColumnIndexOrThrow("supplier");
            final int _cursorIndexOfPurchaseDate = _cursor.getColumnIndexOrThrow("purchaseDate");
            final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
            final int _cursorIndexOfPurchasePrice = _cursor.getColumnIndexOrThrow("purchasePrice");
            final int _cursorIndexOfWarrantyStart = _cursor.getColumnIndexOrThrow("warrantyStart");
            final int _cursorIndexOfWarrantyEnd = _cursor.getColumnIndexOrThrow("warrantyEnd");
            final int _cursorIndexOfServiceDueDate = _cursor.getColumnIndexOrThrow("serviceDueDate");
            final int _cursorIndexOfInsuranceDueDate = _cursor.getColumnIndexOrThrow("insuranceDueDate");
            final int _cursorIndexOfCondition = _cursor.getColumnIndexOrThrow("condition");
            final int _cursorIndexOfOutOfService = _cursor.getColumnIndexOrThrow("outOfService");
            final int _cursorIndexOfCheckListID = _cursor.getColumnIndexOrThrow("checkListID");
            final int _cursorIndexOfAttachment = _cursor.getColumnIndexOrThrow("attachment");
            final int _cursorIndexOfCreatedon = _cursor.getColumnIndexOrThrow("createdon");
            final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("isSelected");
            final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
            final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("locationId");
            final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfStaffID = _cursor.getColumnIndexOrThrow("staffID");
            final int _cursorIndexOfPermanent = _cursor.getColumnIndexOrThrow("permanent");
            final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
            final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
            final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assignedUser");
            // Presized from the number of rows that passed the filter; with no flagged rows the
            // result is an empty list.
            final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Asset _item;
                _item = new Asset();
                _item.setResourceID(_cursor.getString(_cursorIndexOfResourceID));
                _item.setId(_cursor.getString(_cursorIndexOfId));
                _item.setAddedBy(_cursor.getString(_cursorIndexOfAddedBy));
                _item.setResourceTitle(_cursor.getString(_cursorIndexOfResourceTitle));
                _item.setSiteName(_cursor.getString(_cursorIndexOfSiteName));
                _item.setAssetTypeID(_cursor.getString(_cursorIndexOfAssetTypeID));
                _item.setResourceType(_cursor.getString(_cursorIndexOfResourceType));
                _item.setMake(_cursor.getString(_cursorIndexOfMake));
                _item.setModel(_cursor.getString(_cursorIndexOfModel));
                _item.setColour(_cursor.getString(_cursorIndexOfColour));
                _item.setRegNo(_cursor.getString(_cursorIndexOfRegNo));
                _item.setSerialNo(_cursor.getString(_cursorIndexOfSerialNo));
                _item.setAssetNo(_cursor.getString(_cursorIndexOfAssetNo));
                _item.setResourceCategory(_cursor.getString(_cursorIndexOfResourceCategory));
                _item.setCatID(_cursor.getString(_cursorIndexOfCatID));
                _item.setSupplier(_cursor.getString(_cursorIndexOfSupplier));
                _item.setPurchaseDate(_cursor.getString(_cursorIndexOfPurchaseDate));
                _item.setAddedDate(_cursor.getString(_cursorIndexOfAddedDate));
                _item.setPurchasePrice(_cursor.getString(_cursorIndexOfPurchasePrice));
                _item.setWarrantyStart(_cursor.getString(_cursorIndexOfWarrantyStart));
                _item.setWarrantyEnd(_cursor.getString(_cursorIndexOfWarrantyEnd));
                _item.setServiceDueDate(_cursor.getString(_cursorIndexOfServiceDueDate));
                _item.setInsuranceDueDate(_cursor.getString(_cursorIndexOfInsuranceDueDate));
                _item.setCondition(_cursor.getString(_cursorIndexOfCondition));
                _item.setOutOfService(_cursor.getString(_cursorIndexOfOutOfService));
                _item.setCheckListID(_cursor.getString(_cursorIndexOfCheckListID));
                _item.setAttachment(_cursor.getString(_cursorIndexOfAttachment));
                _item.setCreatedon(_cursor.getString(_cursorIndexOfCreatedon));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSelected);
                // Same nonzero-is-true rule for isSelected as in the unfiltered read.
                _item.setSelected(_tmp != 0);
                _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
                _item.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
                _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
                _item.setIsUpdated(_cursor.getString(_cursorIndexOfIsUpdated));
                _item.setStaffID(_cursor.getString(_cursorIndexOfStaffID));
                _item.setPermanent(_cursor.getString(_cursorIndexOfPermanent));
                _item.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
                _item.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _item.setActive(_cursor.getString(_cursorIndexOfActive));
                _item.setAssignedUser(_cursor.getString(_cursorIndexOfAssignedUser));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one asset by resourceID. It returns null when no row matches, so callers must
     * handle a null result.
     */
    @Override
    public Asset getAsset(String resourceID) {
        final String _sql = "select * from asset where resourceID = ?";
        // One bind slot is requested for the single resourceID placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument is bound as SQL NULL. Since resourceID = NULL is never true,
        // getAsset(null) finds no row and returns null.
        if (resourceID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, resourceID);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            // Column indexes are resolved even when the cursor holds no row, so a missing column
            // still throws before the empty check.
            final int _cursorIndexOfResourceID = _cursor.getColumnIndexOrThrow("resourceID");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("addedBy");
            final int _cursorIndexOfResourceTitle = _cursor.getColumnIndexOrThrow("resourceTitle");
            final int _cursorIndexOfSiteName = _cursor.getColumnIndexOrThrow("siteName");
            final int _cursorIndexOfAssetTypeID = _cursor.getColumnIndexOrThrow("assetTypeID");
            final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resourceType");
            final int _cursorIndexOfMake = _cursor.getColumnIndexOrThrow("make");
            final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
            final int _cursorIndexOfColour = _cursor.getColumnIndexOrThrow("colour");
            final int _cursorIndexOfRegNo = _cursor.getColumnIndexOrThrow("regNo");
            final int _cursorIndexOfSerialNo = _cursor.getColumnIndexOrThrow("serialNo");
            final int _cursorIndexOfAssetNo = _cursor.getColumnIndexOrThrow("assetNo");
            final int _cursorIndexOfResourceCategory = _cursor.getColumnIndexOrThrow("resourceCategory");
            final int _cursorIndexOfCatID = _cursor.getColumnIndexOrThrow("catID");
            final int _cursorIndexOfSupplier = _cursor.getColumnIndexOrThrow("supplier");
            final int _cursorIndexOfPurchaseDate = _cursor.getColumnIndexOrThrow("purchaseDate");
            final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
            final int _cursorIndexOfPurchasePrice = _cursor.getColumnIndexOrThrow("purchasePrice");
            final int _cursorIndexOfWarrantyStart = _cursor.getColumnIndexOrThrow("warrantyStart");
            final int _cursorIndexOfWarrantyEnd = _cursor.getColumnIndexOrThrow("warrantyEnd");
            final int _cursorIndexOfServiceDueDate = _cursor.getColumnIndexOrThrow("serviceDueDate");
            final int _cursorIndexOfInsuranceDueDate = _cursor.getColumnIndexOrThrow("insuranceDueDate");
            final int _cursorIndexOfCondition = _cursor.getColumnIndexOrThrow("condition");
            final int _cursorIndexOfOutOfService = _cursor.getColumnIndexOrThrow("outOfService");
            final int _cursorIndexOfCheckListID = _cursor.getColumnIndexOrThrow("checkListID");
            final int _cursorIndexOfAttachment = _cursor.getColumnIndexOrThrow("attachment");
            final int _cursorIndexOfCreatedon = _cursor.getColumnIndexOrThrow("createdon");
            final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("isSelected");
            final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
            final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("locationId");
            final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfStaffID = _cursor.getColumnIndexOrThrow("staffID");
            final int _cursorIndexOfPermanent = _cursor.getColumnIndexOrThrow("permanent");
            final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
            final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
            final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assignedUser");
            final Asset _result;
            // moveToFirst is false on an empty result. Only the first row is mapped, so if several
            // rows ever shared a resourceID, the later ones would be ignored.
            if(_cursor.moveToFirst()) {
                _result = new Asset();
                _result.setResourceID(_cursor.getString(_cursorIndexOfResourceID));
                _result.setId(_cursor.getString(_cursorIndexOfId));
                _result.setAddedBy(_cursor.getString(_cursorIndexOfAddedBy));
                _result.setResourceTitle(_cursor.getString(_cursorIndexOfResourceTitle));
                _result.setSiteName(_cursor.getString(_cursorIndexOfSiteName));
                _result.setAssetTypeID(_cursor.getString(_cursorIndexOfAssetTypeID));
                _result.setResourceType(_cursor.getString(_cursorIndexOfResourceType));
                _result.setMake(_cursor.getString(_cursorIndexOfMake));
                _result.setModel(_cursor.getString(_cursorIndexOfModel));
                _result.setColour(_cursor.getString(_cursorIndexOfColour));
                _result.setRegNo(_cursor.getString(_cursorIndexOfRegNo));
                _result.setSerialNo(_cursor.getString(_cursorIndexOfSerialNo));
                _result.setAssetNo(_cursor.getString(_cursorIndexOfAssetNo));
                _result.setResourceCategory(_cursor.getString(_cursorIndexOfResourceCategory));
                _result.setCatID(_cursor.getString(_cursorIndexOfCatID));
                _result.setSupplier(_cursor.getString(_cursorIndexOfSupplier));
                _result.setPurchaseDate(_cursor.getString(_cursorIndexOfPurchaseDate));
                _result.setAddedDate(_cursor.getString(_cursorIndexOfAddedDate));
                _result.setPurchasePrice(_cursor.getString(_cursorIndexOfPurchasePrice));
                _result.setWarrantyStart(_cursor.getString(_cursorIndexOfWarrantyStart));
                _result.setWarrantyEnd(_cursor.getString(_cursorIndexOfWarrantyEnd));
                _result.setServiceDueDate(_cursor.getString(_cursorIndexOfServiceDueDate));
                _result.setInsuranceDueDate(_cursor.getString(_cursorIndexOfInsuranceDueDate));
                _result.setCondition(_cursor.getString(_cursorIndexOfCondition));
                _result.setOutOfService(_cursor.getString(_cursorIndexOfOutOfService));
                _result.setCheckListID(_cursor.getString(_cursorIndexOfCheckListID));
                _result.setAttachment(_cursor.getString(_cursorIndexOfAttachment));
                _result.setCreatedon(_cursor.getString(_cursorIndexOfCreatedon));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSelected);
                // The boolean column goes through the same mapping as in the list reads; a stored
                // 0 leaves the asset unselected.
                _result.setSelected(_tmp != 0);
                _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
                _result.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
                _result.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
                _result.setIsUpdated(_cursor.getString(_cursorIndexOfIsUpdated));
                _result.setStaffID(_cursor.getString(_cursorIndexOfStaffID));
                _result.setPermanent(_cursor.getString(_cursorIndexOfPermanent));
                _result.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
                _result.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
                _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _result.setActive(_cursor.getString(_cursorIndexOfActive));
                _result.setAssignedUser(_cursor.getString(_cursorIndexOfAssignedUser));
            } else {
                // The no-match case yields null rather than an empty Asset, so no Asset with
                // all-null fields is ever made up here.
                _result = null;
            }
            return _result;
        } finally {
            // Cleanup matches the list reads: the cursor is closed and the query object released
            // whether the row was found or not.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns LiveData holding every asset whose status equals the argument. The list is computed
     * off the calling thread and computed again each time the asset table changes.
     */
    @Override
    public LiveData<List<Asset>> getActiveAsset(String status) {
        final String _sql = "select * from asset where status = ?";
        // The argument is bound once, here, and the same statement is reused on every later
        // computation. The status a LiveData filters by is therefore fixed for its lifetime; a
        // different status needs a new call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null status binds SQL NULL, and status = NULL never matches, so the LiveData then
        // always holds an empty list.
        if (status == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, status);
        }
        // ComputableLiveData runs compute on the database's query executor and publishes each
        // result through getLiveData at the end of this expression.
        return new ComputableLiveData<List<Asset>>(database.getQueryExecutor()) {
            // The observer is kept in a field because it is registered only as a weak observer
            // below. This strong reference keeps it alive for as long as this computable object
            // exists.
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<Asset> compute() {
                // Registration is lazy and happens once: the first compute creates and adds the
                // observer, and later runs find it already set.
                if (_observer == null) {
                    // The observer watches the whole asset table, not just matching rows, so a
                    // change to an asset with some other status also makes the query run again.
                    _observer = new InvalidationTracker.Observer("asset") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // invalidate marks the current value stale and schedules compute
                            // again, so observers of the LiveData receive a freshly queried list.
                            invalidate();
                        }
                    };
                    // The weak registration lets the tracker drop this observer once nothing else
                    // refers to it, so the tracker itself does not keep the LiveData alive.
                    database.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The bound statement is queried again on each computation; only the cursor is
                // per-run, which is why just the cursor is closed in this method's finally.
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfResourceID = _cursor.getColumnIndexOrThrow("resourceID");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("addedBy");
                    final int _cursorIndexOfResourceTitle = _cursor.getColumnIndexOrThrow("resourceTitle");
                    final int _cursorIndexOfSiteName = _cursor.getColumnIndexOrThrow("siteName");
                    final int _cursorIndexOfAssetTypeID = _cursor.getColumnIndexOrThrow("assetTypeID");
                    final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resourceType");
                    final int _cursorIndexOfMake = _cursor.getColumnIndexOrThrow("make");
                    final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
                    final int _cursorIndexOfColour = _cursor.getColumnIndexOrThrow("colour");
                    final int _cursorIndexOfRegNo = _cursor.getColumnIndexOrThrow("regNo");
                    final int _cursorIndexOfSerialNo = _cursor.getColumnIndexOrThrow("serialNo");
                    final int _cursorIndexOfAssetNo = _cursor.getColumnIndexOrThrow("assetNo");
                    final int _cursorIndexOfResourceCategory = _cursor.getColumnIndexOrThrow("resourceCategory");
                    final int _cursorIndexOfCatID = _cursor.getColumnIndexOrThrow("catID");
                    final int _cursorIndexOfSupplier = _cursor.getColumnIndexOrThrow("supplier");
                    final int _cursorIndexOfPurchaseDate = _cursor.getColumnIndexOrThrow("purchaseDate");
                    final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
                    final int _cursorIndexOfPurchasePrice = _cursor.getColumnIndexOrThrow("purchasePrice");
                    final int _cursorIndexOfWarrantyStart = _cursor.getColumnIndexOrThrow("warrantyStart");
                    final int _cursorIndexOfWarrantyEnd = _cursor.getColumnIndexOrThrow("warrantyEnd");
                    final int _cursorIndexOfServiceDueDate = _cursor.getColumnIndexOrThrow("serviceDueDate");
                    final int _cursorIndexOfInsuranceDueDate = _cursor.getColumnIndexOrThrow("insuranceDueDate");
                    final int _cursorIndexOfCondition = _cursor.getColumnIndexOrThrow("condition");
                    final int _cursorIndexOfOutOfService = _cursor.getColumnIndexOrThrow("outOfService");
                    final int _cursorIndexOfCheckListID = _cursor.getColumnIndexOrThrow("checkListID");
                    final int _cursorIndexOfAttachment = _cursor.getColumnIndexOrThrow("attachment");
                    final int _cursorIndexOfCreatedon = _cursor.getColumnIndexOrThrow("createdon");
                    final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("isSelected");
                    final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
                    final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("locationId");
                    final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
                    final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
                    final int _cursorIndexOfStaffID = _cursor.getColumnIndexOrThrow("staffID");
                    final int _cursorIndexOfPermanent = _cursor.getColumnIndexOrThrow("permanent");
                    final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
                    final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
                    final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assignedUser");
                    // Presized to the rows matching the status at the time of this run; a table
                    // with no match publishes an empty list.
                    final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Asset _item;
                        _item = new Asset();
                        _item.setResourceID(_cursor.getString(_cursorIndexOfResourceID));
                        _item.setId(_cursor.getString(_cursorIndexOfId));
                        _item.setAddedBy(_cursor.getString(_cursorIndexOfAddedBy));
                        _item.setResourceTitle(_cursor.getString(_cursorIndexOfResourceTitle));
                        _item.setSiteName(_cursor.getString(_cursorIndexOfSiteName));
                        _item.setAssetTypeID(_cursor.getString(_cursorIndexOfAssetTypeID));
                        _item.setResourceType(_cursor.getString(_cursorIndexOfResourceType));
                        _item.setMake(_cursor.getString(_cursorIndexOfMake));
                        _item.setModel(_cursor.getString(_cursorIndexOfModel));
                        _item.setColour(_cursor.getString(_cursorIndexOfColour));
                        _item.setRegNo(_cursor.getString(_cursorIndexOfRegNo));
                        _item.setSerialNo(_cursor.getString(_cursorIndexOfSerialNo));
                        _item.setAssetNo(_cursor.getString(_cursorIndexOfAssetNo));
                        _item.setResourceCategory(_cursor.getString(_cursorIndexOfResourceCategory));
                        _item.setCatID(_cursor.getString(_cursorIndexOfCatID));
                        _item.setSupplier(_cursor.getString(_cursorIndexOfSupplier));
                        _item.setPurchaseDate(_cursor.getString(_cursorIndexOfPurchaseDate));
                        _item.setAddedDate(_cursor.getString(_cursorIndexOfAddedDate));
                        _item.setPurchasePrice(_cursor.getString(_cursorIndexOfPurchasePrice));
                        _item.setWarrantyStart(_cursor.getString(_cursorIndexOfWarrantyStart));
                        _item.setWarrantyEnd(_cursor.getString(_cursorIndexOfWarrantyEnd));
                        _item.setServiceDueDate(_cursor.getString(_cursorIndexOfServiceDueDate));
                        _item.setInsuranceDueDate(_cursor.getString(_cursorIndexOfInsuranceDueDate));
                        _item.setCondition(_cursor.getString(_cursorIndexOfCondition));
                        _item.setOutOfService(_cursor.getString(_cursorIndexOfOutOfService));
                        _item.setCheckListID(_cursor.getString(_cursorIndexOfCheckListID));
                        _item.setAttachment(_cursor.getString(_cursorIndexOfAttachment));
                        _item.setCreatedon(_cursor.getString(_cursorIndexOfCreatedon));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSelected);
                        // Same boolean mapping as the other reads, so isSelected is
                        // nonzero-is-true here too.
                        _item.setSelected(_tmp != 0);
                        _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
                        _item.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
                        _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
                        _item.setIsUpdated(_cursor.getString(_cursorIndexOfIsUpdated));
                        _item.setStaffID(_cursor.getString(_cursorIndexOfStaffID));
                        _item.setPermanent(_cursor.getString(_cursorIndexOfPermanent));
                        _item.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
                        _item.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
                        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                        _item.setActive(_cursor.getString(_cursorIndexOfActive));
                        _item.setAssignedUser(_cursor.getString(_cursorIndexOfAssignedUser));
                        _result.add(_item);
                    }
                    // Each computation returns a new list, so a list already handed to observers
                    // is not changed by a later run.
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement must stay usable for the next
                    // invalidation, so it is not released.
                    _cursor.close();
                }
            }

            // The statement is released only when this computable object is garbage-collected.
            // Until then it stays held for reuse across recomputations.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Returns every asset whose location equals the argument, whatever its isUpdated value.
     */
    @Override
    public List<Asset> getPropertyAsset(String location) {
        // The extra space before location= does not change the SQL; matching is exact string
        // equality, so a null location returns an empty list.
        final String _sql = "select * from asset where  location= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (location == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, location);
        }
        // Like the other direct reads, this runs on the calling thread and outside any
        // transaction.
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfResourceID = _cursor.getColumnIndexOrThrow("resourceID");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("addedBy");
            final int _cursorIndexOfResourceTitle = _cursor.getColumnIndexOrThrow("resourceTitle");
            final int _cursorIndexOfSiteName = _cursor.getColumnIndexOrThrow("siteName");
            final int _cursorIndexOfAssetTypeID = _cursor.getColumnIndexOrThrow("assetTypeID");
            final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resourceType");
            final int _cursorIndexOfMake = _cursor.getColumnIndexOrThrow("make");
            final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
            final int _cursorIndexOfColour = _cursor.getColumnIndexOrThrow("colour");
            final int _cursorIndexOfRegNo = _cursor.getColumnIndexOrThrow("regNo");
            final int _cursorIndexOfSerialNo = _cursor.getColumnIndexOrThrow("serialNo");
            final int _cursorIndexOfAssetNo = _cursor.getColumnIndexOrThrow("assetNo");
            final int _cursorIndexOfResourceCategory = _cursor.getColumnIndexOrThrow("resourceCategory");
            final int _cursorIndexOfCatID = _cursor.getColumnIndexOrThrow("catID");
            final int _cursorIndexOfSupplier = _cursor.getColumnIndexOrThrow("supplier");
            final int _cursorIndexOfPurchaseDate = _cursor.getColumnIndexOrThrow("purchaseDate");
            final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
            final int _cursorIndexOfPurchasePrice = _cursor.getColumnIndexOrThrow("purchasePrice");
            final int _cursorIndexOfWarrantyStart = _cursor.getColumnIndexOrThrow("warrantyStart");
            final int _cursorIndexOfWarrantyEnd = _cursor.getColumnIndexOrThrow("warrantyEnd");
            final int _cursorIndexOfServiceDueDate = _cursor.getColumnIndexOrThrow("serviceDueDate");
            final int _cursorIndexOfInsuranceDueDate = _cursor.getColumnIndexOrThrow("insuranceDueDate");
            final int _cursorIndexOfCondition = _cursor.getColumnIndexOrThrow("condition");
            final int _cursorIndexOfOutOfService = _cursor.getColumnIndexOrThrow("outOfService");
            final int _cursorIndexOfCheckListID = _cursor.getColumnIndexOrThrow("checkListID");
            final int _cursorIndexOfAttachment = _cursor.getColumnIndexOrThrow("attachment");
            final int _cursorIndexOfCreatedon = _cursor.getColumnIndexOrThrow("createdon");
            final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("isSelected");
            final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
            final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("locationId");
            final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfStaffID = _cursor.getColumnIndexOrThrow("staffID");
            final int _cursorIndexOfPermanent = _cursor.getColumnIndexOrThrow("permanent");
            final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
            final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
            final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assignedUser");
            // Presized to the matching row count; a location with no assets yields an empty list.
            final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Asset _item;
                _item = new Asset();
                _item.setResourceID(_cursor.getString(_cursorIndexOfResourceID));
                _item.setId(_cursor.getString(_cursorIndexOfId));
                _item.setAddedBy(_cursor.getString(_cursorIndexOfAddedBy));
                _item.setResourceTitle(_cursor.getString(_cursorIndexOfResourceTitle));
                _item.setSiteName(_cursor.getString(_cursorIndexOfSiteName));
                _item.setAssetTypeID(_cursor.getString(_cursorIndexOfAssetTypeID));
                _item.setResourceType(_cursor.getString(_cursorIndexOfResourceType));
                _item.setMake(_cursor.getString(_cursorIndexOfMake));
                _item.setModel(_cursor.getString(_cursorIndexOfModel));
                _item.setColour(_cursor.getString(_cursorIndexOfColour));
                _item.setRegNo(_cursor.getString(_cursorIndexOfRegNo));
                _item.setSerialNo(_cursor.getString(_cursorIndexOfSerialNo));
                _item.setAssetNo(_cursor.getString(_cursorIndexOfAssetNo));
                _item.setResourceCategory(_cursor.getString(_cursorIndexOfResourceCategory));
                _item.setCatID(_cursor.getString(_cursorIndexOfCatID));
                _item.setSupplier(_cursor.getString(_cursorIndexOfSupplier));
                _item.setPurchaseDate(_cursor.getString(_cursorIndexOfPurchaseDate));
                _item.setAddedDate(_cursor.getString(_cursorIndexOfAddedDate));
                _item.setPurchasePrice(_cursor.getString(_cursorIndexOfPurchasePrice));
                _item.setWarrantyStart(_cursor.getString(_cursorIndexOfWarrantyStart));
                _item.setWarrantyEnd(_cursor.getString(_cursorIndexOfWarrantyEnd));
                _item.setServiceDueDate(_cursor.getString(_cursorIndexOfServiceDueDate));
                _item.setInsuranceDueDate(_cursor.getString(_cursorIndexOfInsuranceDueDate));
                _item.setCondition(_cursor.getString(_cursorIndexOfCondition));
                _item.setOutOfService(_cursor.getString(_cursorIndexOfOutOfService));
                _item.setCheckListID(_cursor.getString(_cursorIndexOfCheckListID));
                _item.setAttachment(_cursor.getString(_cursorIndexOfAttachment));
                _item.setCreatedon(_cursor.getString(_cursorIndexOfCreatedon));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSelected);
                // isSelected goes through the same nonzero-is-true conversion as in the other
                // reads.
                _item.setSelected(_tmp != 0);
                _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
                _item.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
                _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
                _item.setIsUpdated(_cursor.getString(_cursorIndexOfIsUpdated));
                _item.setStaffID(_cursor.getString(_cursorIndexOfStaffID));
                _item.setPermanent(_cursor.getString(_cursorIndexOfPermanent));
                _item.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
                _item.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _item.setActive(_cursor.getString(_cursorIndexOfActive));
                _item.setAssignedUser(_cursor.getString(_cursorIndexOfAssignedUser));
                _result.add(_item);
            }
            // Always a non-null list, empty when nothing matches.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the assets at a location whose isUpdated is '0'. Rows at that location flagged '1'
     * are left out, and those are the rows toSyncAsset returns.
     */
    @Override
    public List<Asset> getPropertyAssetSync(String location) {
        // Both conditions must hold. A row at the location with isUpdated NULL or any text other
        // than '0' is excluded, as is every row when the location argument is null.
        final String _sql = "select * from asset where  location= ? AND isUpdated = '0'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The single placeholder is the location; the isUpdated value is fixed in the SQL text, so
        // only one argument is bound.
        int _argIndex = 1;
        if (location == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, location);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfResourceID = _cursor.getColumnIndexOrThrow("resourceID");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("addedBy");
            final int _cursorIndexOfResourceTitle = _cursor.getColumnIndexOrThrow("resourceTitle");
            final int _cursorIndexOfSiteName = _cursor.getColumnIndexOrThrow("siteName");
            final int _cursorIndexOfAssetTypeID = _cursor.getColumnIndexOrThrow("assetTypeID");
            final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resourceType");
            final int _cursorIndexOfMake = _cursor.getColumnIndexOrThrow("make");
            final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
            final int _cursorIndexOfColour = _cursor.getColumnIndexOrThrow("colour");
            final int _cursorIndexOfRegNo = _cursor.getColumnIndexOrThrow("regNo");
            final int _cursorIndexOfSerialNo = _cursor.getColumnIndexOrThrow("serialNo");
            final int _cursorIndexOfAssetNo = _cursor.getColumnIndexOrThrow("assetNo");
            final int _cursorIndexOfResourceCategory = _cursor.getColumnIndexOrThrow("resourceCategory");
            final int _cursorIndexOfCatID = _cursor.getColumnIndexOrThrow("catID");
            final int _cursorIndexOfSupplier = _cursor.getColumnIndexOrThrow("supplier");
            final int _cursorIndexOfPurchaseDate = _cursor.getColumnIndexOrThrow("purchaseDate");
            final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
            final int _cursorIndexOfPurchasePrice = _cursor.getColumnIndexOrThrow("purchasePrice");
            final int _cursorIndexOfWarrantyStart = _cursor.getColumnIndexOrThrow("warrantyStart");
            final int _cursorIndexOfWarrantyEnd = _cursor.getColumnIndexOrThrow("warrantyEnd");
            final int _cursorIndexOfServiceDueDate = _cursor.getColumnIndexOrThrow("serviceDueDate");
            final int _cursorIndexOfInsuranceDueDate = _cursor.getColumnIndexOrThrow("insuranceDueDate");
            final int _cursorIndexOfCondition = _cursor.getColumnIndexOrThrow("condition");
            final int _cursorIndexOfOutOfService = _cursor.getColumnIndexOrThrow("outOfService");
            final int _cursorIndexOfCheckListID = _cursor.getColumnIndexOrThrow("checkListID");
            final int _cursorIndexOfAttachment = _cursor.getColumnIndexOrThrow("attachment");
            final int _cursorIndexOfCreatedon = _cursor.getColumnIndexOrThrow("createdon");
            final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("isSelected");
            final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
            final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("locationId");
            final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfStaffID = _cursor.getColumnIndexOrThrow("staffID");
            final int _cursorIndexOfPermanent = _cursor.getColumnIndexOrThrow("permanent");
            final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
            final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
            final int _cursorIndexOfAssignedUser = _cursor.getColumnIndexOrThrow("assignedUser");
            // Presized to the rows passing both filters before mapping begins.
            final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Asset _item;
                _item = new Asset();
                _item.setResourceID(_cursor.getString(_cursorIndexOfResourceID));
                _item.setId(_cursor.getString(_cursorIndexOfId));
                _item.setAddedBy(_cursor.getString(_cursorIndexOfAddedBy));
                _item.setResourceTitle(_cursor.getString(_cursorIndexOfResourceTitle));
                _item.setSiteName(_cursor.getString(_cursorIndexOfSiteName));
                _item.setAssetTypeID(_cursor.getString(_cursorIndexOfAssetTypeID));
                _item.setResourceType(_cursor.getString(_cursorIndexOfResourceType));
                _item.setMake(_cursor.getString(_cursorIndexOfMake));
                _item.setModel(_cursor.getString(_cursorIndexOfModel));
                _item.setColour(_cursor.getString(_cursorIndexOfColour));
                _item.setRegNo(_cursor.getString(_cursorIndexOfRegNo));
                _item.setSerialNo(_cursor.getString(_cursorIndexOfSerialNo));
                _item.setAssetNo(_cursor.getString(_cursorIndexOfAssetNo));
                _item.setResourceCategory(_cursor.getString(_cursorIndexOfResourceCategory));
                _item.setCatID(_cursor.getString(_cursorIndexOfCatID));
                _item.setSupplier(_cursor.getString(_cursorIndexOfSupplier));
                _item.setPurchaseDate(_cursor.getString(_cursorIndexOfPurchaseDate));
                _item.setAddedDate(_cursor.getString(_cursorIndexOfAddedDate));
                _item.setPurchasePrice(_cursor.getString(_cursorIndexOfPurchasePrice));
                _item.setWarrantyStart(_cursor.getString(_cursorIndexOfWarrantyStart));
                _item.setWarrantyEnd(_cursor.getString(_cursorIndexOfWarrantyEnd));
                _item.setServiceDueDate(_cursor.getString(_cursorIndexOfServiceDueDate));
                _item.setInsuranceDueDate(_cursor.getString(_cursorIndexOfInsuranceDueDate));
                _item.setCondition(_cursor.getString(_cursorIndexOfCondition));
                _item.setOutOfService(_cursor.getString(_cursorIndexOfOutOfService));
                _item.setCheckListID(_cursor.getString(_cursorIndexOfCheckListID));
                _item.setAttachment(_cursor.getString(_cursorIndexOfAttachment));
                _item.setCreatedon(_cursor.getString(_cursorIndexOfCreatedon));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSelected);
                // The boolean column is decoded the same way as in every other read: a stored 1
                // gives true.
                _item.setSelected(_tmp != 0);
                _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
                _item.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
                _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
                _item.setIsUpdated(_cursor.getString(_cursorIndexOfIsUpdated));
                _item.setStaffID(_cursor.getString(_cursorIndexOfStaffID));
                _item.setPermanent(_cursor.getString(_cursorIndexOfPermanent));
                _item.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
                _item.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _item.setActive(_cursor.getString(_cursorIndexOfActive));
                _item.setAssignedUser(_cursor.getString(_cursorIndexOfAssignedUser));
                _result.add(_item);
            }
            // An empty result gives an empty list, never null, matching getPropertyAsset.
            return _result;
        } finally {
            // Cursor and query object are released in finally, as in every non-LiveData read here,
            // so an exception during mapping leaks neither.
            _cursor.close();
            _statement.release();
        }
    }
}
