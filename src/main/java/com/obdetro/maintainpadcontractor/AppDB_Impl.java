/*
 * Defines the Room database class that creates, checks, observes and empties the app's nineteen
 * SQLite tables, and hands out one shared data-access object for each group of tables.
 * createOpenHelper wraps a RoomOpenHelper delegate, and that delegate's createAllTables,
 * dropAllTables and validateMigration methods hold the exact schema. The same table names appear
 * again in createInvalidationTracker and clearAllTables, so a table that is added or renamed must
 * be changed in all of these places together. Eighteen DAO getters build their implementations on
 * first use and cache them in volatile fields. On upgrade the schema check compares every table on
 * disk with the expected shape and stops the open with an exception on the first mismatch.
 */
package com.obdetro.maintainpadcontractor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obdetro.maintainpadcontractor.dao.AssetDao;
import com.obdetro.maintainpadcontractor.dao.AssetDao_Impl;
import com.obdetro.maintainpadcontractor.dao.CategoriesDao;
import com.obdetro.maintainpadcontractor.dao.CategoriesDao_Impl;
import com.obdetro.maintainpadcontractor.dao.CheckInOutDao;
import com.obdetro.maintainpadcontractor.dao.CheckInOutDao_Impl;
import com.obdetro.maintainpadcontractor.dao.ContactDao;
import com.obdetro.maintainpadcontractor.dao.ContactDao_Impl;
import com.obdetro.maintainpadcontractor.dao.KeyLogDao;
import com.obdetro.maintainpadcontractor.dao.KeyLogDao_Impl;
import com.obdetro.maintainpadcontractor.dao.LocalUsersDao;
import com.obdetro.maintainpadcontractor.dao.LocalUsersDao_Impl;
import com.obdetro.maintainpadcontractor.dao.PropertyKeyDao;
import com.obdetro.maintainpadcontractor.dao.PropertyKeyDao_Impl;
import com.obdetro.maintainpadcontractor.dao.QuickNoteDao;
import com.obdetro.maintainpadcontractor.dao.QuickNoteDao_Impl;
import com.obdetro.maintainpadcontractor.dao.QuoteDao;
import com.obdetro.maintainpadcontractor.dao.QuoteDao_Impl;
import com.obdetro.maintainpadcontractor.dao.StockCheckInsDao;
import com.obdetro.maintainpadcontractor.dao.StockCheckInsDao_Impl;
import com.obdetro.maintainpadcontractor.dao.StockCheckOutDao;
import com.obdetro.maintainpadcontractor.dao.StockCheckOutDao_Impl;
import com.obdetro.maintainpadcontractor.dao.StockCheckOutReturnDao;
import com.obdetro.maintainpadcontractor.dao.StockCheckOutReturnDao_Impl;
import com.obdetro.maintainpadcontractor.dao.StockProductsDao;
import com.obdetro.maintainpadcontractor.dao.StockProductsDao_Impl;
import com.obdetro.maintainpadcontractor.dao.StockRequestDao;
import com.obdetro.maintainpadcontractor.dao.StockRequestDao_Impl;
import com.obdetro.maintainpadcontractor.dao.TaskDao;
import com.obdetro.maintainpadcontractor.dao.TaskDao_Impl;
import com.obdetro.maintainpadcontractor.dao.TenderDao;
import com.obdetro.maintainpadcontractor.dao.TenderDao_Impl;
import com.obdetro.maintainpadcontractor.dao.WorkOrderDao;
import com.obdetro.maintainpadcontractor.dao.WorkOrderDao_Impl;
import com.obdetro.maintainpadcontractor.dao.WorkRequestDao;
import com.obdetro.maintainpadcontractor.dao.WorkRequestDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete subclass of AppDB. The DAO accessors it overrides are answered here, and it gives the
 * RoomDatabase machinery an open helper, an invalidation tracker and a way to clear every table.
 * RoomDatabase calls createOpenHelper and createInvalidationTracker while it initialises, before
 * any DAO query can run.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDB_Impl extends AppDB {
  // Each DAO field stays null until its getter first runs. The field is volatile, so a fully built
  // instance written under the lock is visible to later lock-free reads on other threads. The
  // unsynchronized fast path in every getter depends on that.
  private volatile AssetDao _assetDao;

  private volatile CheckInOutDao _checkInOutDao;

  private volatile ContactDao _contactDao;

  private volatile KeyLogDao _keyLogDao;

  private volatile PropertyKeyDao _propertyKeyDao;

  private volatile QuickNoteDao _quickNoteDao;

  private volatile QuoteDao _quoteDao;

  private volatile WorkRequestDao _workRequestDao;

  private volatile WorkOrderDao _workOrderDao;

  private volatile LocalUsersDao _localUsersDao;

  private volatile TaskDao _taskDao;

  private volatile StockRequestDao _stockRequestDao;

  private volatile StockCheckInsDao _stockCheckInsDao;

  private volatile StockCheckOutDao _stockCheckOutDao;

  private volatile StockCheckOutReturnDao _stockCheckOutReturnDao;

  private volatile StockProductsDao _stockProductsDao;

  private volatile CategoriesDao _categoriesDao;

  private volatile TenderDao _tenderDao;

  // Builds the SupportSQLiteOpenHelper that Room opens the database through. A RoomOpenHelper
  // callback carrying the schema delegate and two hash strings is attached to a Configuration, and
  // the factory from the caller's DatabaseConfiguration turns that Configuration into the helper.
  // The file is not opened here; the callback methods run later, when a readable or writable
  // database is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The integer passed to Delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file to choose the create, upgrade or downgrade path, so a change to
    // the tables below needs a new version plus a migration or a destructive fallback. The two
    // strings after the delegate are the identity hash, which is also written into
    // room_master_table, and a legacy hash that RoomOpenHelper accepts in its place.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(40) {
      // Runs when the database file has no tables yet; RoomOpenHelper calls it from onCreate, and
      // after dropAllTables on a destructive migration. Every statement uses IF NOT EXISTS, so a
      // table that already exists is left as it is and does not make the whole create step fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Asset is keyed by the text column resourceID, which is NOT NULL. The separate id column
        // is an ordinary nullable text field. isSelected is the only other NOT NULL column and is
        // stored as INTEGER, while flag-like columns such as outOfService, active and isUpdated
        // are kept as nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Asset` (`resourceID` TEXT NOT NULL, `id` TEXT, `addedBy` TEXT, `resourceTitle` TEXT, `siteName` TEXT, `assetTypeID` TEXT, `resourceType` TEXT, `make` TEXT, `model` TEXT, `colour` TEXT, `regNo` TEXT, `serialNo` TEXT, `assetNo` TEXT, `resourceCategory` TEXT, `catID` TEXT, `supplier` TEXT, `purchaseDate` TEXT, `addedDate` TEXT, `purchasePrice` TEXT, `warrantyStart` TEXT, `warrantyEnd` TEXT, `serviceDueDate` TEXT, `insuranceDueDate` TEXT, `condition` TEXT, `outOfService` TEXT, `checkListID` TEXT, `attachment` TEXT, `createdon` TEXT, `isSelected` INTEGER NOT NULL, `location` TEXT, `locationId` TEXT, `siteid` TEXT, `isUpdated` TEXT, `staffID` TEXT, `permanent` TEXT, `startDate` TEXT, `endDate` TEXT, `status` TEXT, `active` TEXT, `assignedUser` TEXT, PRIMARY KEY(`resourceID`))");
        // quote and quickNote both use a column named qid as their text primary key. They are
        // separate tables, and no constraint links the values in one to the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quote` (`qid` TEXT NOT NULL, `title` TEXT, `status` TEXT, `maintenanceType` TEXT, `property` TEXT, `quoteDate` TEXT, `estimatedDate` TEXT, `description` TEXT, `price` TEXT, `quotedBy` TEXT, `propertyID` TEXT, `active` TEXT, `isDraft` TEXT, `image` TEXT, `isUpdated` TEXT, PRIMARY KEY(`qid`))");
        // quickNote holds qid as its key and also a nullable id, plus assignedToID and relatedToID
        // as plain text. None of these has a foreign-key constraint, so SQLite accepts values that
        // match no row anywhere.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quickNote` (`qid` TEXT NOT NULL, `id` TEXT, `title` TEXT, `priority` TEXT, `description` TEXT, `furtherDescription` TEXT, `assignedTo` TEXT, `relatedTo` TEXT, `relatedToID` TEXT, `assignedToID` TEXT, `isUpdated` TEXT, `createdOn` TEXT, `active` TEXT, `status` TEXT, `isDraft` TEXT, `siteid` TEXT, PRIMARY KEY(`qid`))");
        // workRequest is keyed by wrid. Its column names mix snake_case with capitalised forms
        // such as Actual_Start_Date. validateMigration keys its expected columns by these exact
        // spellings, so the two places must stay identical.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `workRequest` (`wrid` TEXT NOT NULL, `active` TEXT, `address_1` TEXT, `address_2` TEXT, `assigned_to` TEXT, `assigned_user` TEXT, `barcode` TEXT, `city` TEXT, `country_id` TEXT, `created` TEXT, `created_by` TEXT, `eventsfor` TEXT, `flat` TEXT, `id` TEXT, `image_after` TEXT, `image_before` TEXT, `isDraft` TEXT, `isUpdated` TEXT, `maintenance_issue` TEXT, `maintenance_type` TEXT, `modified` TEXT, `modified_by` TEXT, `open_requestno` TEXT, `permission` TEXT, `postal_code` TEXT, `priority` TEXT, `property` TEXT, `propertyID` TEXT, `req_completion_date` TEXT, `Actual_Start_Date` TEXT, `Actual_Completion_Date` TEXT, `requested_by` TEXT, `completion_notes` TEXT, `problem` TEXT, `root_cause` TEXT, `solution` TEXT, `siteid` TEXT, `state` TEXT, `status` TEXT, `summary_of_issues` TEXT, `task` TEXT, `title` TEXT, `vulnerable_occupier` TEXT, `work_instructions` TEXT, `allocated_asset` TEXT, `allocated_asset_id` TEXT, PRIMARY KEY(`wrid`))");
        // workorder also uses wrid as its primary key. Besides the work-order fields it holds a
        // run of columns, checklistTitle through sections, that carry the same names as the
        // checklist table's columns. It stores its own copy of those fields, and nothing in the
        // schema ties a workorder row to a checklist row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `workorder` (`wrid` TEXT NOT NULL, `title` TEXT, `status` TEXT, `property` TEXT, `asset` TEXT, `maintenance_issue` TEXT, `maintenance_type` TEXT, `priority` TEXT, `req_completion_date` TEXT, `requested_by` TEXT, `vulnerable_occupier` TEXT, `active` TEXT, `address_1` TEXT, `address_2` TEXT, `assigned_to` TEXT, `assigned_user` TEXT, `barcode` TEXT, `city` TEXT, `country_id` TEXT, `created` TEXT, `created_by` TEXT, `eventsfor` TEXT, `room_no` TEXT, `image_after` TEXT, `image_before` TEXT, `isDraft` TEXT, `isUpdated` TEXT, `modified` TEXT, `modified_by` TEXT, `open_requestno` TEXT, `permission` TEXT, `postal_code` TEXT, `Expected_Start_Date` TEXT, `Actual_Completion_Date` TEXT, `completion_notes` TEXT, `problem` TEXT, `root_cause` TEXT, `solution` TEXT, `siteid` TEXT, `state` TEXT, `summary_of_issues` TEXT, `work_instructions` TEXT, `allocated_asset` TEXT, `type` TEXT, `checklist` TEXT, `Expected_Completion_Date` TEXT, `task` TEXT, `id` TEXT, `checklistTitle` TEXT, `moduleName` TEXT, `type_checklist` TEXT, `terms` TEXT, `terms_text` TEXT, `video_link` TEXT, `description` TEXT, `active_checklist` TEXT, `commentrequired` TEXT, `siteid_checklist` TEXT, `comment` TEXT, `agree_terms` TEXT, `isCheckedListFilled` TEXT, `agreeDateTime` TEXT, `term_signature` TEXT, `subject` TEXT, `email` TEXT, `sections` TEXT, PRIMARY KEY(`wrid`))");
        // task points at a work order only through the plain text column woid. Because there is no
        // foreign key, deleting a workorder row leaves its task rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `woid` TEXT, `completionNotes` TEXT, `estimatedTime` TEXT, `assignedUser` TEXT, `actualTime` TEXT, `completedBy` TEXT, `completedDate` TEXT, `taskType` TEXT, `siteid` TEXT, `wotitle` TEXT, `isUpdated` TEXT, PRIMARY KEY(`id`))");
        // propertyKeys has an INTEGER PRIMARY KEY AUTOINCREMENT id, so SQLite assigns the id when
        // a row is inserted with a null id and never reuses the id of a deleted row. keyid is a
        // separate nullable text column. isUpdated here is INTEGER NOT NULL, unlike the TEXT
        // isUpdated in Asset, quote and several other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `propertyKeys` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyid` TEXT, `userName` TEXT, `propertyAddress` TEXT, `propertyID` TEXT, `keyLocation` TEXT, `numberofKeys` TEXT, `alarmnumber` TEXT, `submittedBy` TEXT, `assignedTo` TEXT, `returnByDate` TEXT, `assignedBy` TEXT, `keyStatus` TEXT, `notes` TEXT, `date` TEXT, `baord` TEXT, `keyColor` TEXT, `checkedOutDate` TEXT, `checkedOutTo` TEXT, `checkOutToId` TEXT, `checkedInDate` TEXT, `checkedInOutBy` TEXT, `propertyName` TEXT, `created_on` TEXT, `contact_type` TEXT, `keyReturnDate` TEXT, `isUpdated` INTEGER NOT NULL)");
        // contacts uses the same kind of autoincrement integer id. contactId is a separate
        // nullable text column and nothing declares it unique, so two rows may share a contactId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactId` TEXT, `contact_title` TEXT, `isUpdated` TEXT, `email` TEXT, `mobile_number` TEXT, `address2` TEXT, `postCode` TEXT, `contact_type` TEXT, `app_contact_type` TEXT)");
        // CheckInOut rows have an autoincrement key and refer to a key only through the text
        // column keyid. checkout_sign, returner_sign and collector_sign are plain nullable TEXT
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckInOut` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyid` TEXT, `checkedOutTo` TEXT, `checkedInDate` TEXT, `checkedInOutBy` TEXT, `checkedOutDate` TEXT, `checkout_sign` TEXT, `returner_sign` TEXT, `collector_sign` TEXT, `status` TEXT, `userId` TEXT, `userName` TEXT, `isUpdated` TEXT, `contact_type` TEXT, `return_by_date` TEXT)");
        // keyHistory repeats several CheckInOut column names (keyid, checkedOutTo, the dates and
        // return_by_date) but has its own autoincrement id. SQLite does not change its rows when
        // CheckInOut rows change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `keyHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyid` TEXT, `collector` TEXT, `status` TEXT, `checkedOutDate` TEXT, `checkedOutTo` TEXT, `checkedInOutBy` TEXT, `checkOut` TEXT, `propertyAddress` TEXT, `checkedInDate` TEXT, `return_by_date` TEXT)");
        // tender declares id as INTEGER NOT NULL, with the primary key written as a separate
        // PRIMARY KEY(`id`) clause and no AUTOINCREMENT. isUpdated is INTEGER NOT NULL, as in
        // propertyKeys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tender` (`id` INTEGER NOT NULL, `wrid` TEXT, `contractors` TEXT, `title` TEXT, `property` TEXT, `maintenance_type` TEXT, `maintenance_issue` TEXT, `postcode` TEXT, `comments` TEXT, `additional_notes` TEXT, `status` TEXT, `siteid` TEXT, `created_on` TEXT, `created_by` TEXT, `availability` TEXT, `image_before` TEXT, `price` TEXT, `contractorComments` TEXT, `no_of_tenders` TEXT, `completion_date` TEXT, `isUpdated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // stock_request lists id first, but its primary key is global_id, a NOT NULL text column;
        // id itself may be null. isUpdated is a nullable INTEGER here. products is a single TEXT
        // column, so all of a request's product data is stored in that one value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_request` (`id` TEXT, `requested_by` TEXT, `requested_by_title` TEXT, `print_name` TEXT, `request_description` TEXT, `location` TEXT, `request_date_time` TEXT, `request_status` TEXT, `siteid` TEXT, `created_on` TEXT, `modified_on` TEXT, `signature` TEXT, `isUpdated` INTEGER, `global_id` TEXT NOT NULL, `products` TEXT, PRIMARY KEY(`global_id`))");
        // local_users has one column, name, which is also its primary key. Inserting a name that
        // already exists violates the key unless the insert uses a conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_users` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // stock_product is keyed by global_id, like the other stock tables. Quantities and prices
        // such as qty_in_hand and purchase_price_usual are stored as TEXT, so comparing or sorting
        // them in SQL is textual; for example '10' sorts before '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_product` (`global_id` TEXT NOT NULL, `id` TEXT, `qty_in_hand` TEXT, `barcode_symbol` TEXT, `purchase_price_usual` TEXT, `purchase_price_vat_id` TEXT, `purchase_tax_method` TEXT, `main_category_id` TEXT, `sub_category_id` TEXT, `product_threshold_level` TEXT, `custom_barcode` TEXT, `main_category_title` TEXT, `sub_category_title` TEXT, `title` TEXT, `image` TEXT, `modified_on` TEXT, `created_by_id` TEXT, `created_on` TEXT, `isUpdated` INTEGER, PRIMARY KEY(`global_id`))");
        // stock_in uses the same layout as the other stock tables: a nullable text id, a NOT NULL
        // global_id as key, a nullable INTEGER isUpdated and one TEXT products column. po_id and
        // bill_id are plain text with no constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_in` (`id` TEXT, `po_id` TEXT, `created_by_id` TEXT, `bill_id` TEXT, `created_by_title` TEXT, `delivery_contact` TEXT, `delivery_taken_by_title` TEXT, `check_in_description` TEXT, `check_in_date_time` TEXT, `check_in_status` TEXT, `siteid` TEXT, `created_on` TEXT, `modified_on` TEXT, `delivered_by_signature` TEXT, `delivery_taker_signature` TEXT, `isUpdated` INTEGER, `global_id` TEXT NOT NULL, `products` TEXT, PRIMARY KEY(`global_id`))");
        // stock_out has the same key layout as stock_in and stock_request. It has checked_out_by
        // and checked_out_by_signature columns where stock_in has its delivery signature columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_out` (`id` TEXT, `created_by_id` TEXT, `created_by_title` TEXT, `check_out_description` TEXT, `check_out_date_time` TEXT, `check_out_status` TEXT, `siteid` TEXT, `created_on` TEXT, `modified_on` TEXT, `checked_out_by` TEXT, `checked_out_by_signature` TEXT, `isUpdated` INTEGER, `global_id` TEXT NOT NULL, `products` TEXT, PRIMARY KEY(`global_id`))");
        // categories is keyed by a NOT NULL text id and stores subcategory as one nullable TEXT
        // value beside name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `name` TEXT, `subcategory` TEXT, PRIMARY KEY(`id`))");
        // stock_out_return refers to a checkout only through the text column check_out_id. Its key
        // is global_id, as in the other stock tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_out_return` (`id` TEXT, `check_out_id` TEXT, `created_by_id` TEXT, `created_by_title` TEXT, `check_out_return_description` TEXT, `check_out_return_date_time` TEXT, `check_out_return_status` TEXT, `siteid` TEXT, `created_on` TEXT, `modified_on` TEXT, `checked_out_return_by` TEXT, `checked_out_return_by_signature` TEXT, `isUpdated` INTEGER, `global_id` TEXT NOT NULL, `products` TEXT, PRIMARY KEY(`global_id`))");
        // checklist is keyed by a NOT NULL text id. Its other eighteen columns carry the same
        // names as the checklist columns held inside workorder.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `checklist` (`id` TEXT NOT NULL, `checklistTitle` TEXT, `moduleName` TEXT, `type_checklist` TEXT, `terms` TEXT, `terms_text` TEXT, `video_link` TEXT, `description` TEXT, `active_checklist` TEXT, `commentrequired` TEXT, `siteid_checklist` TEXT, `comment` TEXT, `agree_terms` TEXT, `isCheckedListFilled` TEXT, `agreeDateTime` TEXT, `term_signature` TEXT, `subject` TEXT, `email` TEXT, `sections` TEXT, PRIMARY KEY(`id`))");
        // room_master_table is Room's own bookkeeping table. One row holds the identity hash of
        // the schema the file was built with, and RoomOpenHelper reads it on open to detect a
        // schema that no longer matches this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed row id keeps a single bookkeeping row and overwrites the
        // old hash instead of adding a second row. This string must equal the first hash passed to
        // RoomOpenHelper, or the next open reports an identity mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ba36639a1274074544efe4134ef50f62\")");
      }

      // Drops the nineteen app tables, in the same order they are created, when RoomOpenHelper
      // falls back to a destructive migration; createAllTables then rebuilds them empty.
      // room_master_table is not dropped here, and the create step that follows overwrites its
      // hash row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets each drop succeed even when the table was never created under an older
        // schema, so a destructive migration from an earlier version does not stop partway.
        _db.execSQL("DROP TABLE IF EXISTS `Asset`");
        _db.execSQL("DROP TABLE IF EXISTS `quote`");
        _db.execSQL("DROP TABLE IF EXISTS `quickNote`");
        _db.execSQL("DROP TABLE IF EXISTS `workRequest`");
        _db.execSQL("DROP TABLE IF EXISTS `workorder`");
        _db.execSQL("DROP TABLE IF EXISTS `task`");
        _db.execSQL("DROP TABLE IF EXISTS `propertyKeys`");
        _db.execSQL("DROP TABLE IF EXISTS `contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckInOut`");
        _db.execSQL("DROP TABLE IF EXISTS `keyHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `tender`");
        _db.execSQL("DROP TABLE IF EXISTS `stock_request`");
        _db.execSQL("DROP TABLE IF EXISTS `local_users`");
        _db.execSQL("DROP TABLE IF EXISTS `stock_product`");
        _db.execSQL("DROP TABLE IF EXISTS `stock_in`");
        _db.execSQL("DROP TABLE IF EXISTS `stock_out`");
        _db.execSQL("DROP TABLE IF EXISTS `categories`");
        _db.execSQL("DROP TABLE IF EXISTS `stock_out_return`");
        _db.execSQL("DROP TABLE IF EXISTS `checklist`");
      }

      // Runs after the tables of a brand-new database file have been created. It forwards that
      // event to each RoomDatabase.Callback registered on the builder, in list order. It does not
      // run on later opens of an existing file.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callback was added to the builder; in that case the loop is
        // skipped.
        if (mCallbacks != null) {
          // Indexed loop with the size read once before it starts, so an entry added to the list
          // during iteration is not visited in this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or upgrade work has finished. This is the point where
      // RoomDatabase receives its live SupportSQLiteDatabase.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened connection in RoomDatabase's mDatabase field, which RoomDatabase reads
        // when asked whether the database is open.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection before the user callbacks run.
        // Change tracking for the tables named in createInvalidationTracker is therefore in place
        // before any callback code touches the database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // RoomOpenHelper calls this after migrations run during an upgrade, to confirm that the
      // schema on disk matches what this class expects. For each of the nineteen tables it builds
      // the expected TableInfo, reads the real one with TableInfo.read and throws on the first
      // difference. Once one table fails, the tables after it are not checked.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map's initial capacity is the column count; Asset has 40 columns, matching the 40
        // put calls below. Capacity only sizes the map, so a wrong number would not change the
        // result of the check.
        final HashMap<String, TableInfo.Column> _columnsAsset = new HashMap<String, TableInfo.Column>(40);
        // The Column arguments are name, declared type, not-null flag and primary-key position.
        // resourceID is TEXT, not null and at position 1, the only key column. Every other Asset
        // column uses position 0, meaning it is not part of the key.
        _columnsAsset.put("resourceID", new TableInfo.Column("resourceID", "TEXT", true, 1));
        _columnsAsset.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsAsset.put("addedBy", new TableInfo.Column("addedBy", "TEXT", false, 0));
        _columnsAsset.put("resourceTitle", new TableInfo.Column("resourceTitle", "TEXT", false, 0));
        _columnsAsset.put("siteName", new TableInfo.Column("siteName", "TEXT", false, 0));
        _columnsAsset.put("assetTypeID", new TableInfo.Column("assetTypeID", "TEXT", false, 0));
        _columnsAsset.put("resourceType", new TableInfo.Column("resourceType", "TEXT", false, 0));
        _columnsAsset.put("make", new TableInfo.Column("make", "TEXT", false, 0));
        _columnsAsset.put("model", new TableInfo.Column("model", "TEXT", false, 0));
        _columnsAsset.put("colour", new TableInfo.Column("colour", "TEXT", false, 0));
        _columnsAsset.put("regNo", new TableInfo.Column("regNo", "TEXT", false, 0));
        _columnsAsset.put("serialNo", new TableInfo.Column("serialNo", "TEXT", false, 0));
        _columnsAsset.put("assetNo", new TableInfo.Column("assetNo", "TEXT", false, 0));
        _columnsAsset.put("resourceCategory", new TableInfo.Column("resourceCategory", "TEXT", false, 0));
        _columnsAsset.put("catID", new TableInfo.Column("catID", "TEXT", false, 0));
        _columnsAsset.put("supplier", new TableInfo.Column("supplier", "TEXT", false, 0));
        _columnsAsset.put("purchaseDate", new TableInfo.Column("purchaseDate", "TEXT", false, 0));
        _columnsAsset.put("addedDate", new TableInfo.Column("addedDate", "TEXT", false, 0));
        _columnsAsset.put("purchasePrice", new TableInfo.Column("purchasePrice", "TEXT", false, 0));
        _columnsAsset.put("warrantyStart", new TableInfo.Column("warrantyStart", "TEXT", false, 0));
        _columnsAsset.put("warrantyEnd", new TableInfo.Column("warrantyEnd", "TEXT", false, 0));
        _columnsAsset.put("serviceDueDate", new TableInfo.Column("serviceDueDate", "TEXT", false, 0));
        _columnsAsset.put("insuranceDueDate", new TableInfo.Column("insuranceDueDate", "TEXT", false, 0));
        _columnsAsset.put("condition", new TableInfo.Column("condition", "TEXT", false, 0));
        _columnsAsset.put("outOfService", new TableInfo.Column("outOfService", "TEXT", false, 0));
        _columnsAsset.put("checkListID", new TableInfo.Column("checkListID", "TEXT", false, 0));
        _columnsAsset.put("attachment", new TableInfo.Column("attachment", "TEXT", false, 0));
        _columnsAsset.put("createdon", new TableInfo.Column("createdon", "TEXT", false, 0));
        // isSelected is the one non-key Asset column with not-null set to true, matching INTEGER
        // NOT NULL in createAllTables. A migration that added it without NOT NULL would make the
        // comparison below fail.
        _columnsAsset.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        _columnsAsset.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsAsset.put("locationId", new TableInfo.Column("locationId", "TEXT", false, 0));
        _columnsAsset.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsAsset.put("isUpdated", new TableInfo.Column("isUpdated", "TEXT", false, 0));
        _columnsAsset.put("staffID", new TableInfo.Column("staffID", "TEXT", false, 0));
        _columnsAsset.put("permanent", new TableInfo.Column("permanent", "TEXT", false, 0));
        _columnsAsset.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0));
        _columnsAsset.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0));
        _columnsAsset.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsAsset.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsAsset.put("assignedUser", new TableInfo.Column("assignedUser", "TEXT", false, 0));
        // Empty sets mean the expected Asset table has no foreign keys and no indices. A device
        // table that carries a foreign key would not match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAsset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAsset = new HashSet<TableInfo.Index>(0);
        // TableInfo bundles the table name with its columns, foreign keys and indices, so the
        // whole shape is compared in a single equals call.
        final TableInfo _infoAsset = new TableInfo("Asset", _columnsAsset, _foreignKeysAsset, _indicesAsset);
        // TableInfo.read queries SQLite's table metadata for Asset on the open connection, giving
        // the shape actually on disk after the migrations have run.
        final TableInfo _existingAsset = TableInfo.read(_db, "Asset");
        // A difference in any column's presence, type, not-null flag or key position, or in the
        // foreign keys, makes equals return false.
        if (! _infoAsset.equals(_existingAsset)) {
          // The message prints both descriptions so that the column that differs can be found by
          // reading Expected against Found. The exception propagates out of the upgrade, so the
          // database does not open.
          throw new IllegalStateException("Migration didn't properly handle Asset(com.obdetro.maintainpadcontractor.model.Asset).\n"
                  + " Expected:\n" + _infoAsset + "\n"
                  + " Found:\n" + _existingAsset);
        }
        // Same check for quote: qid is the only key column, at position 1, and the other fourteen
        // columns are all nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsQuote = new HashMap<String, TableInfo.Column>(15);
        _columnsQuote.put("qid", new TableInfo.Column("qid", "TEXT", true, 1));
        _columnsQuote.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsQuote.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsQuote.put("maintenanceType", new TableInfo.Column("maintenanceType", "TEXT", false, 0));
        _columnsQuote.put("property", new TableInfo.Column("property", "TEXT", false, 0));
        _columnsQuote.put("quoteDate", new TableInfo.Column("quoteDate", "TEXT", false, 0));
        _columnsQuote.put("estimatedDate", new TableInfo.Column("estimatedDate", "TEXT", false, 0));
        _columnsQuote.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsQuote.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsQuote.put("quotedBy", new TableInfo.Column("quotedBy", "TEXT", false, 0));
        _columnsQuote.put("propertyID", new TableInfo.Column("propertyID", "TEXT", false, 0));
        _columnsQuote.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsQuote.put("isDraft", new TableInfo.Column("isDraft", "TEXT", false, 0));
        _columnsQuote.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsQuote.put("isUpdated", new TableInfo.Column("isUpdated", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuote = new TableInfo("quote", _columnsQuote, _foreignKeysQuote, _indicesQuote);
        final TableInfo _existingQuote = TableInfo.read(_db, "quote");
        if (! _infoQuote.equals(_existingQuote)) {
          throw new IllegalStateException("Migration didn't properly handle quote(com.obdetro.maintainpadcontractor.model.Quote).\n"
                  + " Expected:\n" + _infoQuote + "\n"
                  + " Found:\n" + _existingQuote);
        }
        // quickNote is checked the same way. qid is the key, and id is an ordinary nullable
        // column, not part of the key.
        final HashMap<String, TableInfo.Column> _columnsQuickNote = new HashMap<String, TableInfo.Column>(16);
        _columnsQuickNote.put("qid", new TableInfo.Column("qid", "TEXT", true, 1));
        _columnsQuickNote.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsQuickNote.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsQuickNote.put("priority", new TableInfo.Column("priority", "TEXT", false, 0));
        _columnsQuickNote.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsQuickNote.put("furtherDescription", new TableInfo.Column("furtherDescription", "TEXT", false, 0));
        _columnsQuickNote.put("assignedTo", new TableInfo.Column("assignedTo", "TEXT", false, 0));
        _columnsQuickNote.put("relatedTo", new TableInfo.Column("relatedTo", "TEXT", false, 0));
        _columnsQuickNote.put("relatedToID", new TableInfo.Column("relatedToID", "TEXT", false, 0));
        _columnsQuickNote.put("assignedToID", new TableInfo.Column("assignedToID", "TEXT", false, 0));
        _columnsQuickNote.put("isUpdated", new TableInfo.Column("isUpdated", "TEXT", false, 0));
        _columnsQuickNote.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0));
        _columnsQuickNote.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsQuickNote.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsQuickNote.put("isDraft", new TableInfo.Column("isDraft", "TEXT", false, 0));
        _columnsQuickNote.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuickNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickNote = new TableInfo("quickNote", _columnsQuickNote, _foreignKeysQuickNote, _indicesQuickNote);
        final TableInfo _existingQuickNote = TableInfo.read(_db, "quickNote");
        if (! _infoQuickNote.equals(_existingQuickNote)) {
          throw new IllegalStateException("Migration didn't properly handle quickNote(com.obdetro.maintainpadcontractor.model.QuickNote).\n"
                  + " Expected:\n" + _infoQuickNote + "\n"
                  + " Found:\n" + _existingQuickNote);
        }
        // workRequest expects wrid as its only key column. Mixed-case names such as
        // Actual_Start_Date are map keys here and must be spelled exactly as in createAllTables,
        // or a later upgrade would fail this check.
        final HashMap<String, TableInfo.Column> _columnsWorkRequest = new HashMap<String, TableInfo.Column>(46);
        _columnsWorkRequest.put("wrid", new TableInfo.Column("wrid", "TEXT", true, 1));
        _columnsWorkRequest.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsWorkRequest.put("address_1", new TableInfo.Column("address_1", "TEXT", false, 0));
        _columnsWorkRequest.put("address_2", new TableInfo.Column("address_2", "TEXT", false, 0));
        _columnsWorkRequest.put("assigned_to", new TableInfo.Column("assigned_to", "TEXT", false, 0));
        _columnsWorkRequest.put("assigned_user", new TableInfo.Column("assigned_user", "TEXT", false, 0));
        _columnsWorkRequest.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0));
        _columnsWorkRequest.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsWorkRequest.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsWorkRequest.put("created", new TableInfo.Column("created", "TEXT", false, 0));
        _columnsWorkRequest.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0));
        _columnsWorkRequest.put("eventsfor", new TableInfo.Column("eventsfor", "TEXT", false, 0));
        _columnsWorkRequest.put("flat", new TableInfo.Column("flat", "TEXT", false, 0));
        _columnsWorkRequest.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsWorkRequest.put("image_after", new TableInfo.Column("image_after", "TEXT", false, 0));
        _columnsWorkRequest.put("image_before", new TableInfo.Column("image_before", "TEXT", false, 0));
        _columnsWorkRequest.put("isDraft", new TableInfo.Column("isDraft", "TEXT", false, 0));
        _columnsWorkRequest.put("isUpdated", new TableInfo.Column("isUpdated", "TEXT", false, 0));
        _columnsWorkRequest.put("maintenance_issue", new TableInfo.Column("maintenance_issue", "TEXT", false, 0));
        _columnsWorkRequest.put("maintenance_type", new TableInfo.Column("maintenance_type", "TEXT", false, 0));
        _columnsWorkRequest.put("modified", new TableInfo.Column("modified", "TEXT", false, 0));
        _columnsWorkRequest.put("modified_by", new TableInfo.Column("modified_by", "TEXT", false, 0));
        _columnsWorkRequest.put("open_requestno", new TableInfo.Column("open_requestno", "TEXT", false, 0));
        _columnsWorkRequest.put("permission", new TableInfo.Column("permission", "TEXT", false, 0));
        _columnsWorkRequest.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0));
        _columnsWorkRequest.put("priority", new TableInfo.Column("priority", "TEXT", false, 0));
        _columnsWorkRequest.put("property", new TableInfo.Column("property", "TEXT", false, 0));
        _columnsWorkRequest.put("propertyID", new TableInfo.Column("propertyID", "TEXT", false, 0));
        _columnsWorkRequest.put("req_completion_date", new TableInfo.Column("req_completion_date", "TEXT", false, 0));
        _columnsWorkRequest.put("Actual_Start_Date", new TableInfo.Column("Actual_Start_Date", "TEXT", false, 0));
        _columnsWorkRequest.put("Actual_Completion_Date", new TableInfo.Column("Actual_Completion_Date", "TEXT", false, 0));
        _columnsWorkRequest.put("requested_by", new TableInfo.Column("requested_by", "TEXT", false, 0));
        _columnsWorkRequest.put("completion_notes", new TableInfo.Column("completion_notes", "TEXT", false, 0));
        _columnsWorkRequest.put("problem", new TableInfo.Column("problem", "TEXT", false, 0));
        _columnsWorkRequest.put("root_cause", new TableInfo.Column("root_cause", "TEXT", false, 0));
        _columnsWorkRequest.put("solution", new TableInfo.Column("solution", "TEXT", false, 0));
        _columnsWorkRequest.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsWorkRequest.put("state", new TableInfo.Column("state", "TEXT", false, 0));
        _columnsWorkRequest.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsWorkRequest.put("summary_of_issues", new TableInfo.Column("summary_of_issues", "TEXT", false, 0));
        _columnsWorkRequest.put("task", new TableInfo.Column("task", "TEXT", false, 0));
        _columnsWorkRequest.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsWorkRequest.put("vulnerable_occupier", new TableInfo.Column("vulnerable_occupier", "TEXT", false, 0));
        _columnsWorkRequest.put("work_instructions", new TableInfo.Column("work_instructions", "TEXT", false, 0));
        _columnsWorkRequest.put("allocated_asset", new TableInfo.Column("allocated_asset", "TEXT", false, 0));
        _columnsWorkRequest.put("allocated_asset_id", new TableInfo.Column("allocated_asset_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkRequest = new TableInfo("workRequest", _columnsWorkRequest, _foreignKeysWorkRequest, _indicesWorkRequest);
        final TableInfo _existingWorkRequest = TableInfo.read(_db, "workRequest");
        if (! _infoWorkRequest.equals(_existingWorkRequest)) {
          throw new IllegalStateException("Migration didn't properly handle workRequest(com.obdetro.maintainpadcontractor.model.WorkRequest).\n"
                  + " Expected:\n" + _infoWorkRequest + "\n"
                  + " Found:\n" + _existingWorkRequest);
        }
        // The expected workorder columns include the checklist fields it holds, so every one of
        // those eighteen columns must be present in the migrated table for this check to pass.
        final HashMap<String, TableInfo.Column> _columnsWorkorder = new HashMap<String, TableInfo.Column>(66);
        _columnsWorkorder.put("wrid", new TableInfo.Column("wrid", "TEXT", true, 1));
        _columnsWorkorder.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsWorkorder.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsWorkorder.put("property", new TableInfo.Column("property", "TEXT", false, 0));
        _columnsWorkorder.put("asset", new TableInfo.Column("asset", "TEXT", false, 0));
        _columnsWorkorder.put("maintenance_issue", new TableInfo.Column("maintenance_issue", "TEXT", false, 0));
        _columnsWorkorder.put("maintenance_type", new TableInfo.Column("maintenance_type", "TEXT", false, 0));
        _columnsWorkorder.put("priority", new TableInfo.Column("priority", "TEXT", false, 0));
        _columnsWorkorder.put("req_completion_date", new TableInfo.Column("req_completion_date", "TEXT", false, 0));
        _columnsWorkorder.put("requested_by", new TableInfo.Column("requested_by", "TEXT", false, 0));
        _columnsWorkorder.put("vulnerable_occupier", new TableInfo.Column("vulnerable_occupier", "TEXT", false, 0));
        _columnsWorkorder.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsWorkorder.put("address_1", new TableInfo.Column("address_1", "TEXT", false, 0));
        _columnsWorkorder.put("address_2", new TableInfo.Column("address_2", "TEXT", false, 0));
        _columnsWorkorder.put("assigned_to", new TableInfo.Column("assigned_to", "TEXT", false, 0));
        _columnsWorkorder.put("assigned_user", new TableInfo.Column("assigned_user", "TEXT", false, 0));
        _columnsWorkorder.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0));
        _columnsWorkorder.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsWorkorder.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsWorkorder.put("created", new TableInfo.Column("created", "TEXT", false, 0));
        _columnsWorkorder.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0));
        _columnsWorkorder.put("eventsfor", new TableInfo.Column("eventsfor", "TEXT", false, 0));
        _columnsWorkorder.put("room_no", new TableInfo.Column("room_no", "TEXT", false, 0));
        _columnsWorkorder.put("image_after", new TableInfo.Column("image_after", "TEXT", false, 0));
        _columnsWorkorder.put("image_before", new TableInfo.Column("image_before", "TEXT", false, 0));
        _columnsWorkorder.put("isDraft", new TableInfo.Column("isDraft", "TEXT", false, 0));
        _columnsWorkorder.put("isUpdated", new TableInfo.Column("isUpdated", "TEXT", false, 0));
        _columnsWorkorder.put("modified", new TableInfo.Column("modified", "TEXT", false, 0));
        _columnsWorkorder.put("modified_by", new TableInfo.Column("modified_by", "TEXT", false, 0));
        _columnsWorkorder.put("open_requestno", new TableInfo.Column("open_requestno", "TEXT", false, 0));
        _columnsWorkorder.put("permission", new TableInfo.Column("permission", "TEXT", false, 0));
        _columnsWorkorder.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0));
        _columnsWorkorder.put("Expected_Start_Date", new TableInfo.Column("Expected_Start_Date", "TEXT", false, 0));
        _columnsWorkorder.put("Actual_Completion_Date", new TableInfo.Column("Actual_Completion_Date", "TEXT", false, 0));
        _columnsWorkorder.put("completion_notes", new TableInfo.Column("completion_notes", "TEXT", false, 0));
        _columnsWorkorder.put("problem", new TableInfo.Column("problem", "TEXT", false, 0));
        _columnsWorkorder.put("root_cause", new TableInfo.Column("root_cause", "TEXT", false, 0));
        _columnsWorkorder.put("solution", new TableInfo.Column("solution", "TEXT", false, 0));
        _columnsWorkorder.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsWorkorder.put("state", new TableInfo.Column("state", "TEXT", false, 0));
        _columnsWorkorder.put("summary_of_issues", new TableInfo.Column("summary_of_issues", "TEXT", false, 0));
        _columnsWorkorder.put("work_instructions", new TableInfo.Column("work_instructions", "TEXT", false, 0));
        _columnsWorkorder.put("allocated_asset", new TableInfo.Column("allocated_asset", "TEXT", false, 0));
        _columnsWorkorder.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsWorkorder.put("checklist", new TableInfo.Column("checklist", "TEXT", false, 0));
        _columnsWorkorder.put("Expected_Completion_Date", new TableInfo.Column("Expected_Completion_Date", "TEXT", false, 0));
        _columnsWorkorder.put("task", new TableInfo.Column("task", "TEXT", false, 0));
        _columnsWorkorder.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsWorkorder.put("checklistTitle", new TableInfo.Column("checklistTitle", "TEXT", false, 0));
        _columnsWorkorder.put("moduleName", new TableInfo.Column("moduleName", "TEXT", false, 0));
        _columnsWorkorder.put("type_checklist", new TableInfo.Column("type_checklist", "TEXT", false, 0));
        _columnsWorkorder.put("terms", new TableInfo.Column("terms", "TEXT", false, 0));
        _columnsWorkorder.put("terms_text", new TableInfo.Column("terms_text", "TEXT", false, 0));
        _columnsWorkorder.put("video_link", new TableInfo.Column("video_link", "TEXT", false, 0));
        _columnsWorkorder.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsWorkorder.put("active_checklist", new TableInfo.Column("active_checklist", "TEXT", false, 0));
        _columnsWorkorder.put("commentrequired", new TableInfo.Column("commentrequired", "TEXT", false, 0));
        _columnsWorkorder.put("siteid_checklist", new TableInfo.Column("siteid_checklist", "TEXT", false, 0));
        _columnsWorkorder.put("comment", new TableInfo.Column("comment", "TEXT", false, 0));
        _columnsWorkorder.put("agree_terms", new TableInfo.Column("agree_terms", "TEXT", false, 0));
        _columnsWorkorder.put("isCheckedListFilled", new TableInfo.Column("isCheckedListFilled", "TEXT", false, 0));
        _columnsWorkorder.put("agreeDateTime", new TableInfo.Column("agreeDateTime", "TEXT", false, 0));
        _columnsWorkorder.put("term_signature", new TableInfo.Column("term_signature", "TEXT", false, 0));
        _columnsWorkorder.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsWorkorder.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsWorkorder.put("sections", new TableInfo.Column("sections", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkorder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkorder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkorder = new TableInfo("workorder", _columnsWorkorder, _foreignKeysWorkorder, _indicesWorkorder);
        final TableInfo _existingWorkorder = TableInfo.read(_db, "workorder");
        if (! _infoWorkorder.equals(_existingWorkorder)) {
          throw new IllegalStateException("Migration didn't properly handle workorder(com.obdetro.maintainpadcontractor.model.WorkOrder).\n"
                  + " Expected:\n" + _infoWorkorder + "\n"
                  + " Found:\n" + _existingWorkorder);
        }
        // task is keyed by a NOT NULL text id; woid and every other field are expected as nullable
        // TEXT, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(14);
        _columnsTask.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTask.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsTask.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsTask.put("woid", new TableInfo.Column("woid", "TEXT", false, 0));
        _columnsTask.put("completionNotes", new TableInfo.Column("completionNotes", "TEXT", false, 0));
        _columnsTask.put("estimatedTime", new TableInfo.Column("estimatedTime", "TEXT", false, 0));
        _columnsTask.put("assignedUser", new TableInfo.Column("assignedUser", "TEXT", false, 0));
        _columnsTask.put("actualTime", new TableInfo.Column("actualTime", "TEXT", false, 0));
        _columnsTask.put("completedBy", new TableInfo.Column("completedBy", "TEXT", false, 0));
        _columnsTask.put("completedDate", new TableInfo.Column("completedDate", "TEXT", false, 0));
        _columnsTask.put("taskType", new TableInfo.Column("taskType", "TEXT", false, 0));
        _columnsTask.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsTask.put("wotitle", new TableInfo.Column("wotitle", "TEXT", false, 0));
        _columnsTask.put("isUpdated", new TableInfo.Column("isUpdated", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTask = new TableInfo("task", _columnsTask, _foreignKeysTask, _indicesTask);
        final TableInfo _existingTask = TableInfo.read(_db, "task");
        if (! _infoTask.equals(_existingTask)) {
          throw new IllegalStateException("Migration didn't properly handle task(com.obdetro.maintainpadcontractor.model.Task).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        // propertyKeys expects id as INTEGER, not null, at key position 1. AUTOINCREMENT is not
        // part of a column description, so this check alone cannot tell an AUTOINCREMENT key from
        // a plain INTEGER PRIMARY KEY.
        final HashMap<String, TableInfo.Column> _columnsPropertyKeys = new HashMap<String, TableInfo.Column>(27);
        _columnsPropertyKeys.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPropertyKeys.put("keyid", new TableInfo.Column("keyid", "TEXT", false, 0));
        _columnsPropertyKeys.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsPropertyKeys.put("propertyAddress", new TableInfo.Column("propertyAddress", "TEXT", false, 0));
        _columnsPropertyKeys.put("propertyID", new TableInfo.Column("propertyID", "TEXT", false, 0));
        _columnsPropertyKeys.put("keyLocation", new TableInfo.Column("keyLocation", "TEXT", false, 0));
        _columnsPropertyKeys.put("numberofKeys", new TableInfo.Column("numberofKeys", "TEXT", false, 0));
        _columnsPropertyKeys.put("alarmnumber", new TableInfo.Column("alarmnumber", "TEXT", false, 0));
        _columnsPropertyKeys.put("submittedBy", new TableInfo.Column("submittedBy", "TEXT", false, 0));
        _columnsPropertyKeys.put("assignedTo", new TableInfo.Column("assignedTo", "TEXT", false, 0));
        _columnsPropertyKeys.put("returnByDate", new TableInfo.Column("returnByDate", "TEXT", false, 0));
        _columnsPropertyKeys.put("assignedBy", new TableInfo.Column("assignedBy", "TEXT", false, 0));
        _columnsPropertyKeys.put("keyStatus", new TableInfo.Column("keyStatus", "TEXT", false, 0));
        _columnsPropertyKeys.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsPropertyKeys.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsPropertyKeys.put("baord", new TableInfo.Column("baord", "TEXT", false, 0));
        _columnsPropertyKeys.put("keyColor", new TableInfo.Column("keyColor", "TEXT", false, 0));
        _columnsPropertyKeys.put("checkedOutDate", new TableInfo.Column("checkedOutDate", "TEXT", false, 0));
        _columnsPropertyKeys.put("checkedOutTo", new TableInfo.Column("checkedOutTo", "TEXT", false, 0));
        _columnsPropertyKeys.put("checkOutToId", new TableInfo.Column("checkOutToId", "TEXT", false, 0));
        _columnsPropertyKeys.put("checkedInDate", new TableInfo.Column("checkedInDate", "TEXT", false, 0));
        _columnsPropertyKeys.put("checkedInOutBy", new TableInfo.Column("checkedInOutBy", "TEXT", false, 0));
        _columnsPropertyKeys.put("propertyName", new TableInfo.Column("propertyName", "TEXT", false, 0));
        _columnsPropertyKeys.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0));
        _columnsPropertyKeys.put("contact_type", new TableInfo.Column("contact_type", "TEXT", false, 0));
        _columnsPropertyKeys.put("keyReturnDate", new TableInfo.Column("keyReturnDate", "TEXT", false, 0));
        // isUpdated is an INTEGER with not-null set to true in this table, so a migration must
        // declare it NOT NULL to pass. In SQLite, adding a NOT NULL column to a table that already
        // has rows also requires a default value.
        _columnsPropertyKeys.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPropertyKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPropertyKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPropertyKeys = new TableInfo("propertyKeys", _columnsPropertyKeys, _foreignKeysPropertyKeys, _indicesPropertyKeys);
        final TableInfo _existingPropertyKeys = TableInfo.read(_db, "propertyKeys");
        if (! _infoPropertyKeys.equals(_existingPropertyKeys)) {
          throw new IllegalStateException("Migration didn't properly handle propertyKeys(com.obdetro.maintainpadcontractor.model.Key).\n"
                  + " Expected:\n" + _infoPropertyKeys + "\n"
                  + " Found:\n" + _existingPropertyKeys);
        }
        // contacts expects the integer id as key plus nine nullable TEXT columns, including both
        // contact_type and app_contact_type.
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(10);
        _columnsContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsContacts.put("contactId", new TableInfo.Column("contactId", "TEXT", false, 0));
        _columnsContacts.put("contact_title", new TableInfo.Column("contact_title", "TEXT", false, 0));
        _columnsContacts.put("isUpdated", new TableInfo.Column("isUpdated", "TEXT", false, 0));
        _columnsContacts.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsContacts.put("mobile_number", new TableInfo.Column("mobile_number", "TEXT", false, 0));
        _columnsContacts.put("address2", new TableInfo.Column("address2", "TEXT", false, 0));
        _columnsContacts.put("postCode", new TableInfo.Column("postCode", "TEXT", false, 0));
        _columnsContacts.put("contact_type", new TableInfo.Column("contact_type", "TEXT", false, 0));
        _columnsContacts.put("app_contact_type", new TableInfo.Column("app_contact_type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(_db, "contacts");
        if (! _infoContacts.equals(_existingContacts)) {
          throw new IllegalStateException("Migration didn't properly handle contacts(com.obdetro.maintainpadcontractor.model.Contact).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        // CheckInOut expects fifteen columns keyed by the integer id. The status, isUpdated and
        // sign columns are all nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCheckInOut = new HashMap<String, TableInfo.Column>(15);
        _columnsCheckInOut.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCheckInOut.put("keyid", new TableInfo.Column("keyid", "TEXT", false, 0));
        _columnsCheckInOut.put("checkedOutTo", new TableInfo.Column("checkedOutTo", "TEXT", false, 0));
        _columnsCheckInOut.put("checkedInDate", new TableInfo.Column("checkedInDate", "TEXT", false, 0));
        _columnsCheckInOut.put("checkedInOutBy", new TableInfo.Column("checkedInOutBy", "TEXT", false, 0));
        _columnsCheckInOut.put("checkedOutDate", new TableInfo.Column("checkedOutDate", "TEXT", false, 0));
        _columnsCheckInOut.put("checkout_sign", new TableInfo.Column("checkout_sign", "TEXT", false, 0));
        _columnsCheckInOut.put("returner_sign", new TableInfo.Column("returner_sign", "TEXT", false, 0));
        _columnsCheckInOut.put("collector_sign", new TableInfo.Column("collector_sign", "TEXT", false, 0));
        _columnsCheckInOut.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsCheckInOut.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsCheckInOut.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsCheckInOut.put("isUpdated", new TableInfo.Column("isUpdated", "TEXT", false, 0));
        _columnsCheckInOut.put("contact_type", new TableInfo.Column("contact_type", "TEXT", false, 0));
        _columnsCheckInOut.put("return_by_date", new TableInfo.Column("return_by_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckInOut = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckInOut = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckInOut = new TableInfo("CheckInOut", _columnsCheckInOut, _foreignKeysCheckInOut, _indicesCheckInOut);
        final TableInfo _existingCheckInOut = TableInfo.read(_db, "CheckInOut");
        if (! _infoCheckInOut.equals(_existingCheckInOut)) {
          throw new IllegalStateException("Migration didn't properly handle CheckInOut(com.obdetro.maintainpadcontractor.model.CheckInOut).\n"
                  + " Expected:\n" + _infoCheckInOut + "\n"
                  + " Found:\n" + _existingCheckInOut);
        }
        // keyHistory is named as KeyLog in the error message below. Its expected shape is eleven
        // columns with the integer id as key.
        final HashMap<String, TableInfo.Column> _columnsKeyHistory = new HashMap<String, TableInfo.Column>(11);
        _columnsKeyHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsKeyHistory.put("keyid", new TableInfo.Column("keyid", "TEXT", false, 0));
        _columnsKeyHistory.put("collector", new TableInfo.Column("collector", "TEXT", false, 0));
        _columnsKeyHistory.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsKeyHistory.put("checkedOutDate", new TableInfo.Column("checkedOutDate", "TEXT", false, 0));
        _columnsKeyHistory.put("checkedOutTo", new TableInfo.Column("checkedOutTo", "TEXT", false, 0));
        _columnsKeyHistory.put("checkedInOutBy", new TableInfo.Column("checkedInOutBy", "TEXT", false, 0));
        _columnsKeyHistory.put("checkOut", new TableInfo.Column("checkOut", "TEXT", false, 0));
        _columnsKeyHistory.put("propertyAddress", new TableInfo.Column("propertyAddress", "TEXT", false, 0));
        _columnsKeyHistory.put("checkedInDate", new TableInfo.Column("checkedInDate", "TEXT", false, 0));
        _columnsKeyHistory.put("return_by_date", new TableInfo.Column("return_by_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyHistory = new TableInfo("keyHistory", _columnsKeyHistory, _foreignKeysKeyHistory, _indicesKeyHistory);
        final TableInfo _existingKeyHistory = TableInfo.read(_db, "keyHistory");
        if (! _infoKeyHistory.equals(_existingKeyHistory)) {
          throw new IllegalStateException("Migration didn't properly handle keyHistory(com.obdetro.maintainpadcontractor.model.KeyLog).\n"
                  + " Expected:\n" + _infoKeyHistory + "\n"
                  + " Found:\n" + _existingKeyHistory);
        }
        // tender's id is expected as INTEGER, not null, at key position 1, and isUpdated as
        // INTEGER not null. Every other tender column is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsTender = new HashMap<String, TableInfo.Column>(21);
        _columnsTender.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTender.put("wrid", new TableInfo.Column("wrid", "TEXT", false, 0));
        _columnsTender.put("contractors", new TableInfo.Column("contractors", "TEXT", false, 0));
        _columnsTender.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsTender.put("property", new TableInfo.Column("property", "TEXT", false, 0));
        _columnsTender.put("maintenance_type", new TableInfo.Column("maintenance_type", "TEXT", false, 0));
        _columnsTender.put("maintenance_issue", new TableInfo.Column("maintenance_issue", "TEXT", false, 0));
        _columnsTender.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0));
        _columnsTender.put("comments", new TableInfo.Column("comments", "TEXT", false, 0));
        _columnsTender.put("additional_notes", new TableInfo.Column("additional_notes", "TEXT", false, 0));
        _columnsTender.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsTender.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsTender.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0));
        _columnsTender.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0));
        _columnsTender.put("availability", new TableInfo.Column("availability", "TEXT", false, 0));
        _columnsTender.put("image_before", new TableInfo.Column("image_before", "TEXT", false, 0));
        _columnsTender.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsTender.put("contractorComments", new TableInfo.Column("contractorComments", "TEXT", false, 0));
        _columnsTender.put("no_of_tenders", new TableInfo.Column("no_of_tenders", "TEXT", false, 0));
        _columnsTender.put("completion_date", new TableInfo.Column("completion_date", "TEXT", false, 0));
        _columnsTender.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTender = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTender = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTender = new TableInfo("tender", _columnsTender, _foreignKeysTender, _indicesTender);
        final TableInfo _existingTender = TableInfo.read(_db, "tender");
        if (! _infoTender.equals(_existingTender)) {
          throw new IllegalStateException("Migration didn't properly handle tender(com.obdetro.maintainpadcontractor.model.Tender).\n"
                  + " Expected:\n" + _infoTender + "\n"
                  + " Found:\n" + _existingTender);
        }
        // For stock_request the key flag sits on global_id, not on id. id is checked as nullable
        // at position 0, and isUpdated as a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsStockRequest = new HashMap<String, TableInfo.Column>(15);
        _columnsStockRequest.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsStockRequest.put("requested_by", new TableInfo.Column("requested_by", "TEXT", false, 0));
        _columnsStockRequest.put("requested_by_title", new TableInfo.Column("requested_by_title", "TEXT", false, 0));
        _columnsStockRequest.put("print_name", new TableInfo.Column("print_name", "TEXT", false, 0));
        _columnsStockRequest.put("request_description", new TableInfo.Column("request_description", "TEXT", false, 0));
        _columnsStockRequest.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsStockRequest.put("request_date_time", new TableInfo.Column("request_date_time", "TEXT", false, 0));
        _columnsStockRequest.put("request_status", new TableInfo.Column("request_status", "TEXT", false, 0));
        _columnsStockRequest.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsStockRequest.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0));
        _columnsStockRequest.put("modified_on", new TableInfo.Column("modified_on", "TEXT", false, 0));
        _columnsStockRequest.put("signature", new TableInfo.Column("signature", "TEXT", false, 0));
        _columnsStockRequest.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", false, 0));
        // global_id at position 1 is the whole primary key. A migration that made id the key
        // instead, or left global_id nullable, fails the comparison.
        _columnsStockRequest.put("global_id", new TableInfo.Column("global_id", "TEXT", true, 1));
        _columnsStockRequest.put("products", new TableInfo.Column("products", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockRequest = new TableInfo("stock_request", _columnsStockRequest, _foreignKeysStockRequest, _indicesStockRequest);
        final TableInfo _existingStockRequest = TableInfo.read(_db, "stock_request");
        if (! _infoStockRequest.equals(_existingStockRequest)) {
          throw new IllegalStateException("Migration didn't properly handle stock_request(com.obdetro.maintainpadcontractor.model.stock.StockRequest).\n"
                  + " Expected:\n" + _infoStockRequest + "\n"
                  + " Found:\n" + _existingStockRequest);
        }
        // local_users must have exactly one column, name, as a TEXT not-null key. Any extra column
        // on disk makes the two descriptions unequal.
        final HashMap<String, TableInfo.Column> _columnsLocalUsers = new HashMap<String, TableInfo.Column>(1);
        _columnsLocalUsers.put("name", new TableInfo.Column("name", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalUsers = new TableInfo("local_users", _columnsLocalUsers, _foreignKeysLocalUsers, _indicesLocalUsers);
        final TableInfo _existingLocalUsers = TableInfo.read(_db, "local_users");
        if (! _infoLocalUsers.equals(_existingLocalUsers)) {
          throw new IllegalStateException("Migration didn't properly handle local_users(com.obdetro.maintainpadcontractor.model.stock.LocalUsers).\n"
                  + " Expected:\n" + _infoLocalUsers + "\n"
                  + " Found:\n" + _existingLocalUsers);
        }
        // stock_product puts global_id first and makes it the key; isUpdated is a nullable
        // INTEGER, as in the other stock tables.
        final HashMap<String, TableInfo.Column> _columnsStockProduct = new HashMap<String, TableInfo.Column>(19);
        _columnsStockProduct.put("global_id", new TableInfo.Column("global_id", "TEXT", true, 1));
        _columnsStockProduct.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsStockProduct.put("qty_in_hand", new TableInfo.Column("qty_in_hand", "TEXT", false, 0));
        _columnsStockProduct.put("barcode_symbol", new TableInfo.Column("barcode_symbol", "TEXT", false, 0));
        _columnsStockProduct.put("purchase_price_usual", new TableInfo.Column("purchase_price_usual", "TEXT", false, 0));
        _columnsStockProduct.put("purchase_price_vat_id", new TableInfo.Column("purchase_price_vat_id", "TEXT", false, 0));
        _columnsStockProduct.put("purchase_tax_method", new TableInfo.Column("purchase_tax_method", "TEXT", false, 0));
        _columnsStockProduct.put("main_category_id", new TableInfo.Column("main_category_id", "TEXT", false, 0));
        _columnsStockProduct.put("sub_category_id", new TableInfo.Column("sub_category_id", "TEXT", false, 0));
        _columnsStockProduct.put("product_threshold_level", new TableInfo.Column("product_threshold_level", "TEXT", false, 0));
        _columnsStockProduct.put("custom_barcode", new TableInfo.Column("custom_barcode", "TEXT", false, 0));
        _columnsStockProduct.put("main_category_title", new TableInfo.Column("main_category_title", "TEXT", false, 0));
        _columnsStockProduct.put("sub_category_title", new TableInfo.Column("sub_category_title", "TEXT", false, 0));
        _columnsStockProduct.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsStockProduct.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsStockProduct.put("modified_on", new TableInfo.Column("modified_on", "TEXT", false, 0));
        _columnsStockProduct.put("created_by_id", new TableInfo.Column("created_by_id", "TEXT", false, 0));
        _columnsStockProduct.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0));
        _columnsStockProduct.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockProduct = new TableInfo("stock_product", _columnsStockProduct, _foreignKeysStockProduct, _indicesStockProduct);
        final TableInfo _existingStockProduct = TableInfo.read(_db, "stock_product");
        if (! _infoStockProduct.equals(_existingStockProduct)) {
          throw new IllegalStateException("Migration didn't properly handle stock_product(com.obdetro.maintainpadcontractor.model.stock.StockProduct).\n"
                  + " Expected:\n" + _infoStockProduct + "\n"
                  + " Found:\n" + _existingStockProduct);
        }
        // stock_in's eighteen expected columns include both signature fields and the po_id and
        // bill_id references, with global_id as key.
        final HashMap<String, TableInfo.Column> _columnsStockIn = new HashMap<String, TableInfo.Column>(18);
        _columnsStockIn.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsStockIn.put("po_id", new TableInfo.Column("po_id", "TEXT", false, 0));
        _columnsStockIn.put("created_by_id", new TableInfo.Column("created_by_id", "TEXT", false, 0));
        _columnsStockIn.put("bill_id", new TableInfo.Column("bill_id", "TEXT", false, 0));
        _columnsStockIn.put("created_by_title", new TableInfo.Column("created_by_title", "TEXT", false, 0));
        _columnsStockIn.put("delivery_contact", new TableInfo.Column("delivery_contact", "TEXT", false, 0));
        _columnsStockIn.put("delivery_taken_by_title", new TableInfo.Column("delivery_taken_by_title", "TEXT", false, 0));
        _columnsStockIn.put("check_in_description", new TableInfo.Column("check_in_description", "TEXT", false, 0));
        _columnsStockIn.put("check_in_date_time", new TableInfo.Column("check_in_date_time", "TEXT", false, 0));
        _columnsStockIn.put("check_in_status", new TableInfo.Column("check_in_status", "TEXT", false, 0));
        _columnsStockIn.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsStockIn.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0));
        _columnsStockIn.put("modified_on", new TableInfo.Column("modified_on", "TEXT", false, 0));
        _columnsStockIn.put("delivered_by_signature", new TableInfo.Column("delivered_by_signature", "TEXT", false, 0));
        _columnsStockIn.put("delivery_taker_signature", new TableInfo.Column("delivery_taker_signature", "TEXT", false, 0));
        _columnsStockIn.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", false, 0));
        _columnsStockIn.put("global_id", new TableInfo.Column("global_id", "TEXT", true, 1));
        _columnsStockIn.put("products", new TableInfo.Column("products", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockIn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockIn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockIn = new TableInfo("stock_in", _columnsStockIn, _foreignKeysStockIn, _indicesStockIn);
        final TableInfo _existingStockIn = TableInfo.read(_db, "stock_in");
        if (! _infoStockIn.equals(_existingStockIn)) {
          throw new IllegalStateException("Migration didn't properly handle stock_in(com.obdetro.maintainpadcontractor.model.stock.StockCheckin).\n"
                  + " Expected:\n" + _infoStockIn + "\n"
                  + " Found:\n" + _existingStockIn);
        }
        // stock_out is checked with fourteen columns and global_id as its only key column.
        final HashMap<String, TableInfo.Column> _columnsStockOut = new HashMap<String, TableInfo.Column>(14);
        _columnsStockOut.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsStockOut.put("created_by_id", new TableInfo.Column("created_by_id", "TEXT", false, 0));
        _columnsStockOut.put("created_by_title", new TableInfo.Column("created_by_title", "TEXT", false, 0));
        _columnsStockOut.put("check_out_description", new TableInfo.Column("check_out_description", "TEXT", false, 0));
        _columnsStockOut.put("check_out_date_time", new TableInfo.Column("check_out_date_time", "TEXT", false, 0));
        _columnsStockOut.put("check_out_status", new TableInfo.Column("check_out_status", "TEXT", false, 0));
        _columnsStockOut.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsStockOut.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0));
        _columnsStockOut.put("modified_on", new TableInfo.Column("modified_on", "TEXT", false, 0));
        _columnsStockOut.put("checked_out_by", new TableInfo.Column("checked_out_by", "TEXT", false, 0));
        _columnsStockOut.put("checked_out_by_signature", new TableInfo.Column("checked_out_by_signature", "TEXT", false, 0));
        _columnsStockOut.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", false, 0));
        _columnsStockOut.put("global_id", new TableInfo.Column("global_id", "TEXT", true, 1));
        _columnsStockOut.put("products", new TableInfo.Column("products", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockOut = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockOut = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockOut = new TableInfo("stock_out", _columnsStockOut, _foreignKeysStockOut, _indicesStockOut);
        final TableInfo _existingStockOut = TableInfo.read(_db, "stock_out");
        if (! _infoStockOut.equals(_existingStockOut)) {
          throw new IllegalStateException("Migration didn't properly handle stock_out(com.obdetro.maintainpadcontractor.model.stock.StockCheckout).\n"
                  + " Expected:\n" + _infoStockOut + "\n"
                  + " Found:\n" + _existingStockOut);
        }
        // categories expects three columns: the text id as key, plus nullable name and
        // subcategory.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(3);
        _columnsCategories.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCategories.put("subcategory", new TableInfo.Column("subcategory", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(_db, "categories");
        if (! _infoCategories.equals(_existingCategories)) {
          throw new IllegalStateException("Migration didn't properly handle categories(com.obdetro.maintainpadcontractor.model.stock.Categories).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // stock_out_return is checked with check_out_id as an ordinary nullable column; only
        // global_id carries a key position.
        final HashMap<String, TableInfo.Column> _columnsStockOutReturn = new HashMap<String, TableInfo.Column>(15);
        _columnsStockOutReturn.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsStockOutReturn.put("check_out_id", new TableInfo.Column("check_out_id", "TEXT", false, 0));
        _columnsStockOutReturn.put("created_by_id", new TableInfo.Column("created_by_id", "TEXT", false, 0));
        _columnsStockOutReturn.put("created_by_title", new TableInfo.Column("created_by_title", "TEXT", false, 0));
        _columnsStockOutReturn.put("check_out_return_description", new TableInfo.Column("check_out_return_description", "TEXT", false, 0));
        _columnsStockOutReturn.put("check_out_return_date_time", new TableInfo.Column("check_out_return_date_time", "TEXT", false, 0));
        _columnsStockOutReturn.put("check_out_return_status", new TableInfo.Column("check_out_return_status", "TEXT", false, 0));
        _columnsStockOutReturn.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsStockOutReturn.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0));
        _columnsStockOutReturn.put("modified_on", new TableInfo.Column("modified_on", "TEXT", false, 0));
        _columnsStockOutReturn.put("checked_out_return_by", new TableInfo.Column("checked_out_return_by", "TEXT", false, 0));
        _columnsStockOutReturn.put("checked_out_return_by_signature", new TableInfo.Column("checked_out_return_by_signature", "TEXT", false, 0));
        _columnsStockOutReturn.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", false, 0));
        _columnsStockOutReturn.put("global_id", new TableInfo.Column("global_id", "TEXT", true, 1));
        _columnsStockOutReturn.put("products", new TableInfo.Column("products", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockOutReturn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockOutReturn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockOutReturn = new TableInfo("stock_out_return", _columnsStockOutReturn, _foreignKeysStockOutReturn, _indicesStockOutReturn);
        final TableInfo _existingStockOutReturn = TableInfo.read(_db, "stock_out_return");
        if (! _infoStockOutReturn.equals(_existingStockOutReturn)) {
          throw new IllegalStateException("Migration didn't properly handle stock_out_return(com.obdetro.maintainpadcontractor.model.stock.StockCheckoutReturn).\n"
                  + " Expected:\n" + _infoStockOutReturn + "\n"
                  + " Found:\n" + _existingStockOutReturn);
        }
        // checklist is the last table checked. Only when it also matches does validateMigration
        // return normally and let the upgrade finish.
        final HashMap<String, TableInfo.Column> _columnsChecklist = new HashMap<String, TableInfo.Column>(19);
        _columnsChecklist.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsChecklist.put("checklistTitle", new TableInfo.Column("checklistTitle", "TEXT", false, 0));
        _columnsChecklist.put("moduleName", new TableInfo.Column("moduleName", "TEXT", false, 0));
        _columnsChecklist.put("type_checklist", new TableInfo.Column("type_checklist", "TEXT", false, 0));
        _columnsChecklist.put("terms", new TableInfo.Column("terms", "TEXT", false, 0));
        _columnsChecklist.put("terms_text", new TableInfo.Column("terms_text", "TEXT", false, 0));
        _columnsChecklist.put("video_link", new TableInfo.Column("video_link", "TEXT", false, 0));
        _columnsChecklist.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsChecklist.put("active_checklist", new TableInfo.Column("active_checklist", "TEXT", false, 0));
        _columnsChecklist.put("commentrequired", new TableInfo.Column("commentrequired", "TEXT", false, 0));
        _columnsChecklist.put("siteid_checklist", new TableInfo.Column("siteid_checklist", "TEXT", false, 0));
        _columnsChecklist.put("comment", new TableInfo.Column("comment", "TEXT", false, 0));
        _columnsChecklist.put("agree_terms", new TableInfo.Column("agree_terms", "TEXT", false, 0));
        _columnsChecklist.put("isCheckedListFilled", new TableInfo.Column("isCheckedListFilled", "TEXT", false, 0));
        _columnsChecklist.put("agreeDateTime", new TableInfo.Column("agreeDateTime", "TEXT", false, 0));
        _columnsChecklist.put("term_signature", new TableInfo.Column("term_signature", "TEXT", false, 0));
        _columnsChecklist.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsChecklist.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsChecklist.put("sections", new TableInfo.Column("sections", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChecklist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChecklist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChecklist = new TableInfo("checklist", _columnsChecklist, _foreignKeysChecklist, _indicesChecklist);
        final TableInfo _existingChecklist = TableInfo.read(_db, "checklist");
        if (! _infoChecklist.equals(_existingChecklist)) {
          throw new IllegalStateException("Migration didn't properly handle checklist(com.obdetro.maintainpadcontractor.model.Checklist.MDCheckList).\n"
                  + " Expected:\n" + _infoChecklist + "\n"
                  + " Found:\n" + _existingChecklist);
        }
      }
    }, "ba36639a1274074544efe4134ef50f62", "86cfa781940478bd90d04570abf8f4d2");
    // The Configuration carries the app context, the file name from the DatabaseConfiguration and
    // the RoomOpenHelper callback. With the default framework factory, a null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database builder, so a different SupportSQLiteOpenHelper
    // implementation can be plugged in without changing this method. The returned helper has not
    // opened the file yet.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the nineteen tables whose writes Room tracks for observable queries. A table that is not
  // in this list cannot be observed, and each name must match the table name used in
  // createAllTables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Asset","quote","quickNote","workRequest","workorder","task","propertyKeys","contacts","CheckInOut","keyHistory","tender","stock_request","local_users","stock_product","stock_in","stock_out","categories","stock_out_return","checklist");
  }

  // Deletes every row from the nineteen app tables inside one transaction, keeping the tables
  // themselves and room_master_table, and then tries to shrink the file. It must be called off the
  // main thread, and it can take a while on a large database because of the checkpoint and VACUUM
  // at the end.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed queries on the main
    // thread.
    super.assertNotMainThread();
    // Takes the writable connection directly, because the DELETE statements, the checkpoint and
    // VACUUM below are issued on it rather than through a DAO.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through RoomDatabase so the invalidation tracker learns of the
      // deletions when it ends. Running all the DELETEs together means either every table is
      // emptied or, on failure, none is.
      super.beginTransaction();
      // DELETE FROM without a WHERE clause removes all rows but keeps the table. For the
      // AUTOINCREMENT tables the sqlite_sequence counters are not reset, so ids assigned after a
      // clear continue above the old highest values.
      _db.execSQL("DELETE FROM `Asset`");
      _db.execSQL("DELETE FROM `quote`");
      _db.execSQL("DELETE FROM `quickNote`");
      _db.execSQL("DELETE FROM `workRequest`");
      _db.execSQL("DELETE FROM `workorder`");
      _db.execSQL("DELETE FROM `task`");
      _db.execSQL("DELETE FROM `propertyKeys`");
      _db.execSQL("DELETE FROM `contacts`");
      _db.execSQL("DELETE FROM `CheckInOut`");
      _db.execSQL("DELETE FROM `keyHistory`");
      _db.execSQL("DELETE FROM `tender`");
      _db.execSQL("DELETE FROM `stock_request`");
      _db.execSQL("DELETE FROM `local_users`");
      _db.execSQL("DELETE FROM `stock_product`");
      _db.execSQL("DELETE FROM `stock_in`");
      _db.execSQL("DELETE FROM `stock_out`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `stock_out_return`");
      _db.execSQL("DELETE FROM `checklist`");
      // Marking success before the finally block is what makes endTransaction commit. If any
      // DELETE throws, this line is skipped and every deletion is rolled back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed on both the success and the
      // failure path.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages back into the main file so that VACUUM can
      // reclaim the freed space. The cursor returned by query is closed at once because only the
      // side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection. In that case the deletions stand or fall with that outer
      // transaction, and the file is not shrunk here.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Creates the Asset DAO on first use with double-checked locking. The first call builds one
  // AssetDao_Impl bound to this database, and every later call returns that same instance.
  @Override
  public AssetDao assetDao() {
    // Fast path without locking once the field is set. Reading it without a lock works because the
    // field is volatile.
    if (_assetDao != null) {
      return _assetDao;
    } else {
      // Locking on this database object and checking again inside the lock means two threads
      // racing on the first call still create only one instance. The same lock guards all eighteen
      // getters, so the first creation of different DAOs happens one at a time.
      synchronized(this) {
        if(_assetDao == null) {
          _assetDao = new AssetDao_Impl(this);
        }
        return _assetDao;
      }
    }
  }

  // Same pattern for the CheckInOut DAO: one CheckInOutDao_Impl per database object, created on
  // the first request and returned on every request after it.
  @Override
  public CheckInOutDao checkInOutDao() {
    if (_checkInOutDao != null) {
      return _checkInOutDao;
    } else {
      synchronized(this) {
        if(_checkInOutDao == null) {
          _checkInOutDao = new CheckInOutDao_Impl(this);
        }
        return _checkInOutDao;
      }
    }
  }

  // Contact DAO getter. The instance is built with this database and reused for as long as this
  // object lives, so callers may hold on to it or call the getter again.
  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  // keyHistoryDao returns a KeyLogDao held in _keyLogDao. The getter name and the field name
  // differ, but both refer to the single KeyLogDao_Impl created here.
  @Override
  public KeyLogDao keyHistoryDao() {
    if (_keyLogDao != null) {
      return _keyLogDao;
    } else {
      synchronized(this) {
        if(_keyLogDao == null) {
          _keyLogDao = new KeyLogDao_Impl(this);
        }
        return _keyLogDao;
      }
    }
  }

  // Property-key DAO getter using the same double-checked pattern: a null field on the unlocked
  // read leads into the synchronized block, where the field is checked again before construction.
  @Override
  public PropertyKeyDao propertyKeyDao() {
    if (_propertyKeyDao != null) {
      return _propertyKeyDao;
    } else {
      synchronized(this) {
        if(_propertyKeyDao == null) {
          _propertyKeyDao = new PropertyKeyDao_Impl(this);
        }
        return _propertyKeyDao;
      }
    }
  }

  // Quick-note DAO getter. Once it has been created, later calls return the cached instance
  // without taking the lock.
  @Override
  public QuickNoteDao quickNoteDao() {
    if (_quickNoteDao != null) {
      return _quickNoteDao;
    } else {
      synchronized(this) {
        if(_quickNoteDao == null) {
          _quickNoteDao = new QuickNoteDao_Impl(this);
        }
        return _quickNoteDao;
      }
    }
  }

  // Quote DAO getter. First-time creation takes the shared lock on this object; the returned
  // instance does not change after that.
  @Override
  public QuoteDao quoteDao() {
    if (_quoteDao != null) {
      return _quoteDao;
    } else {
      synchronized(this) {
        if(_quoteDao == null) {
          _quoteDao = new QuoteDao_Impl(this);
        }
        return _quoteDao;
      }
    }
  }

  // Work-request DAO getter. The implementation is handed this database object when constructed,
  // and the same instance is returned from then on.
  @Override
  public WorkRequestDao workRequestDao() {
    if (_workRequestDao != null) {
      return _workRequestDao;
    } else {
      synchronized(this) {
        if(_workRequestDao == null) {
          _workRequestDao = new WorkRequestDao_Impl(this);
        }
        return _workRequestDao;
      }
    }
  }

  // Work-order DAO getter, following the same one-instance rule as the other getters.
  @Override
  public WorkOrderDao workOrderDao() {
    if (_workOrderDao != null) {
      return _workOrderDao;
    } else {
      synchronized(this) {
        if(_workOrderDao == null) {
          _workOrderDao = new WorkOrderDao_Impl(this);
        }
        return _workOrderDao;
      }
    }
  }

  // Local-users DAO getter. The check inside the lock covers the case where another thread created
  // the instance between the unlocked read and acquiring the lock.
  @Override
  public LocalUsersDao localUsersDao() {
    if (_localUsersDao != null) {
      return _localUsersDao;
    } else {
      synchronized(this) {
        if(_localUsersDao == null) {
          _localUsersDao = new LocalUsersDao_Impl(this);
        }
        return _localUsersDao;
      }
    }
  }

  // Task DAO getter with the same caching. A concurrent first call blocks on the lock and then
  // returns the instance the other thread built.
  @Override
  public TaskDao taskDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  // stockRequest has no Dao suffix in its name but follows the same pattern, returning the single
  // StockRequestDao_Impl stored in _stockRequestDao.
  @Override
  public StockRequestDao stockRequest() {
    if (_stockRequestDao != null) {
      return _stockRequestDao;
    } else {
      synchronized(this) {
        if(_stockRequestDao == null) {
          _stockRequestDao = new StockRequestDao_Impl(this);
        }
        return _stockRequestDao;
      }
    }
  }

  // stockCheckinDao returns a StockCheckInsDao stored in _stockCheckInsDao. The method, the type
  // and the field are spelled differently, and callers must use these names as they stand.
  @Override
  public StockCheckInsDao stockCheckinDao() {
    if (_stockCheckInsDao != null) {
      return _stockCheckInsDao;
    } else {
      synchronized(this) {
        if(_stockCheckInsDao == null) {
          _stockCheckInsDao = new StockCheckInsDao_Impl(this);
        }
        return _stockCheckInsDao;
      }
    }
  }

  // Stock checkout DAO getter: one StockCheckOutDao_Impl per database object, created under the
  // lock on the first call.
  @Override
  public StockCheckOutDao stockCheckOutDao() {
    if (_stockCheckOutDao != null) {
      return _stockCheckOutDao;
    } else {
      synchronized(this) {
        if(_stockCheckOutDao == null) {
          _stockCheckOutDao = new StockCheckOutDao_Impl(this);
        }
        return _stockCheckOutDao;
      }
    }
  }

  // Stock checkout-return DAO getter, using the same unlocked fast path and a second check inside
  // the lock.
  @Override
  public StockCheckOutReturnDao stockCheckOutReturnDao() {
    if (_stockCheckOutReturnDao != null) {
      return _stockCheckOutReturnDao;
    } else {
      synchronized(this) {
        if(_stockCheckOutReturnDao == null) {
          _stockCheckOutReturnDao = new StockCheckOutReturnDao_Impl(this);
        }
        return _stockCheckOutReturnDao;
      }
    }
  }

  // Stock products DAO getter. It is cached in _stockProductsDao, and every call after the first
  // returns that instance.
  @Override
  public StockProductsDao stockProductsDao() {
    if (_stockProductsDao != null) {
      return _stockProductsDao;
    } else {
      synchronized(this) {
        if(_stockProductsDao == null) {
          _stockProductsDao = new StockProductsDao_Impl(this);
        }
        return _stockProductsDao;
      }
    }
  }

  // Categories DAO getter, built with this database on the first call and returned unchanged
  // afterwards.
  @Override
  public CategoriesDao categoriesDao() {
    if (_categoriesDao != null) {
      return _categoriesDao;
    } else {
      synchronized(this) {
        if(_categoriesDao == null) {
          _categoriesDao = new CategoriesDao_Impl(this);
        }
        return _categoriesDao;
      }
    }
  }

  // Tender DAO getter, the last of the eighteen. Nothing in this class ever sets these fields back
  // to null, so each DAO instance lives as long as this database object.
  @Override
  public TenderDao tenderDao() {
    if (_tenderDao != null) {
      return _tenderDao;
    } else {
      synchronized(this) {
        if(_tenderDao == null) {
          _tenderDao = new TenderDao_Impl(this);
        }
        return _tenderDao;
      }
    }
  }
}
