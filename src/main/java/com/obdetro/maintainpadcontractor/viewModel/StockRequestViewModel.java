/*
 * Supplies stock requests as LiveData, choosing between the DAO's unfiltered query and its
 * status-filtered query based on the status argument.
 */
package com.obdetro.maintainpadcontractor.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.dao.StockRequestDao;
import com.obdetro.maintainpadcontractor.model.stock.StockRequest;

import java.util.List;

public class StockRequestViewModel extends AndroidViewModel {


    private StockRequestDao mRepo;

    public StockRequestViewModel(@NonNull Application application) {
        super(application);
        mRepo = AppDB.getInstance().stockRequest();
    }

    /**
     * The match on "all" ignores case, so "All" or "ALL" return every request. Any other string is
     * passed on as the status filter, and a null status throws NullPointerException before either
     * query runs.
     */
    public LiveData<List<StockRequest>> getStockRequests(String status) {
        if (status.equalsIgnoreCase("all")) {
            return mRepo.getStockRequest();
        }else
        {
            return mRepo.getStockRequestOnStatus(status);
        }

    }

}
