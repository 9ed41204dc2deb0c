/*
 * Room database for the app's local tables, with one DAO accessor per table group and a single
 * process-wide instance. Room generates the concrete subclass and the DAO implementations behind
 * the abstract methods, so callers go through getInstance and then a DAO method. The instance is
 * built on first use from Application.getContext(), with the database file name taken from the
 * R.string.database resource.
 */
package com.obdetro.maintainpadcontractor;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.obdetro.maintainpadcontractor.dao.AssetDao;
import com.obdetro.maintainpadcontractor.dao.CategoriesDao;
import com.obdetro.maintainpadcontractor.dao.CheckInOutDao;
import com.obdetro.maintainpadcontractor.dao.ContactDao;
import com.obdetro.maintainpadcontractor.dao.KeyLogDao;
import com.obdetro.maintainpadcontractor.dao.LocalUsersDao;
import com.obdetro.maintainpadcontractor.dao.PropertyKeyDao;
import com.obdetro.maintainpadcontractor.dao.QuickNoteDao;
import com.obdetro.maintainpadcontractor.dao.QuoteDao;
import com.obdetro.maintainpadcontractor.dao.StockCheckInsDao;
import com.obdetro.maintainpadcontractor.dao.StockCheckOutDao;
import com.obdetro.maintainpadcontractor.dao.StockCheckOutReturnDao;
import com.obdetro.maintainpadcontractor.dao.StockProductsDao;
import com.obdetro.maintainpadcontractor.dao.StockRequestDao;
import com.obdetro.maintainpadcontractor.dao.TaskDao;
import com.obdetro.maintainpadcontractor.dao.TenderDao;
import com.obdetro.maintainpadcontractor.dao.WorkOrderDao;
import com.obdetro.maintainpadcontractor.dao.WorkRequestDao;

public abstract class AppDB extends RoomDatabase {

    public abstract AssetDao assetDao();

    public abstract WorkRequestDao workRequestDao();

    public abstract WorkOrderDao workOrderDao();

    public abstract QuoteDao quoteDao();

    public abstract TenderDao tenderDao();

    public abstract ContactDao contactDao();

    public abstract StockProductsDao stockProductsDao();

    public abstract StockCheckOutDao stockCheckOutDao();

    public abstract StockCheckOutReturnDao stockCheckOutReturnDao();

    public abstract StockCheckInsDao stockCheckinDao();

    public abstract StockRequestDao stockRequest();

    public abstract QuickNoteDao quickNoteDao();

    public abstract PropertyKeyDao propertyKeyDao();

    /**
     * Returns the KeyLogDao; the method name does not match the DAO type name.
     */
    public abstract KeyLogDao keyHistoryDao();

    public abstract CategoriesDao categoriesDao();

    public abstract LocalUsersDao localUsersDao();

    public abstract CheckInOutDao checkInOutDao();

    public abstract TaskDao taskDao();


    /**
     * Cached instance handed to every caller of getInstance.
     */
    private static AppDB appDataBase;


    public static AppDB getInstance() {
        if (appDataBase == null) {
            Context context = Application.getContext();
            // fallbackToDestructiveMigration makes Room drop and recreate the tables when the
            // schema version changes without a matching migration, so local data is lost on such
            // an upgrade. allowMainThreadQueries lets DAO calls run on the UI thread without Room
            // throwing.
            appDataBase = Room.databaseBuilder(context, AppDB.class,
                    context.getString(R.string.database))
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries().build();

        }
        return appDataBase;
    }

}
