/*
 * Exposes all stock check-ins as LiveData straight from StockCheckInsDao, which is taken once from
 * the AppDB singleton when the ViewModel is built.
 */
package com.obdetro.maintainpadcontractor.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.dao.StockCheckInsDao;
import com.obdetro.maintainpadcontractor.model.stock.StockCheckin;

import java.util.List;

public class StockCheckInsViewModel extends AndroidViewModel {


    private StockCheckInsDao mRepo;

    public StockCheckInsViewModel(@NonNull Application application) {
        super(application);
        mRepo = AppDB.getInstance().stockCheckinDao();
    }

    /**
     * No filtering or transformation happens here; observers receive whatever list the DAO query
     * emits.
     */
    public LiveData<List<StockCheckin>> getAllStockCheckIn() {
        return mRepo.getStockCheckIn();
    }

}
