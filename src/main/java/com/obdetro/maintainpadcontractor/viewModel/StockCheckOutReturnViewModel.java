/*
 * Exposes every stock check-out return record as LiveData, read through a StockCheckOutReturnDao
 * obtained once from the AppDB singleton in the constructor. The ViewModel does nothing beyond
 * forwarding the query.
 */
package com.obdetro.maintainpadcontractor.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.dao.StockCheckOutReturnDao;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckoutReturn;

import java.util.List;

public class StockCheckOutReturnViewModel extends AndroidViewModel {


    /**
     * The DAO reference is kept for the ViewModel's lifetime.
     */
    private StockCheckOutReturnDao mRepo;

    public StockCheckOutReturnViewModel(@NonNull Application application) {
        super(application);
        mRepo = AppDB.getInstance().stockCheckOutReturnDao();
    }

    public LiveData<List<StockCheckoutReturn>> getAllCheckOutReturn() {
        return mRepo.getStockCheckOutReturn();
    }

}
