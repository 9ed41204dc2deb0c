/*
 * Exposes all stock check-out records as LiveData from StockCheckOutDao, which the constructor
 * fetches once from the AppDB singleton.
 */
package com.obdetro.maintainpadcontractor.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.dao.StockCheckOutDao;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckout;

import java.util.List;

public class StockCheckOutViewModel extends AndroidViewModel {


    private StockCheckOutDao mRepo;

    public StockCheckOutViewModel(@NonNull Application application) {
        super(application);
        mRepo = AppDB.getInstance().stockCheckOutDao();
    }

    /**
     * Returns the DAO query result unchanged; this ViewModel offers no filtered variant.
     */
    public LiveData<List<StockCheckout>> getAllCheckOut() {
        return mRepo.getStockCheckOut();
    }

}
