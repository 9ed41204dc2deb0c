/*
 * Exposes stock products as LiveData by querying StockProductsDao directly. The DAO is fetched
 * once from the AppDB singleton in the constructor and reused for every call.
 */
package com.obdetro.maintainpadcontractor.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.dao.StockProductsDao;
import com.obdetro.maintainpadcontractor.model.stock.StockProduct;

import java.util.List;

public class StockAvailableViewModel extends AndroidViewModel {


    /**
     * Holds a DAO, not a repository, despite the field's name.
     */
    private StockProductsDao mRepo;

    public StockAvailableViewModel(@NonNull Application application) {
        super(application);
        mRepo = AppDB.getInstance().stockProductsDao();
    }

    public LiveData<List<StockProduct>> getStock() {
        return mRepo.getStockPrducts();
    }

}
