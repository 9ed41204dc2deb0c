/*
 * Supplies counts and filtered lists as LiveData. Each getter fetches its DAO from the AppDB
 * singleton at call time, with no stored repository or state, so the getters can be called in any
 * order.
 */
package com.obdetro.maintainpadcontractor.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.model.Asset;
import com.obdetro.maintainpadcontractor.model.Key;
import com.obdetro.maintainpadcontractor.model.Tender;
import com.obdetro.maintainpadcontractor.model.WorkOrder;
import com.obdetro.maintainpadcontractor.model.WorkRequest;

import java.util.List;

public class CountModelHome extends AndroidViewModel {

    public CountModelHome(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the filtered list, not a number, so callers take the count from its size; the "1"
     * filter is fixed here.
     */
    public LiveData<List<Asset>> getAssetsCount() {
        return AppDB.getInstance().assetDao().getActiveAsset("1");
    }


    /**
     * Unlike the list getters, these five stock getters return the DAO's count LiveData directly.
     */
    public LiveData<Integer> getStockRequestCount() {
        return AppDB.getInstance().stockRequest().count();
    }
    public LiveData<Integer> getStockCheckinCount() {
        return AppDB.getInstance().stockCheckinDao().count();
    }
    public LiveData<Integer> getStockCheckoutCount() {
        return AppDB.getInstance().stockCheckOutDao().count();
    }
    public LiveData<Integer> getStockSchekoutReturnCount() {
        return AppDB.getInstance().stockCheckOutReturnDao().count();
    }
    public LiveData<Integer> getStockProductCount() {
        return AppDB.getInstance().stockProductsDao().count();
    }
    /**
     * No filter here, whereas the work order, tender and key getters below pass fixed arguments
     * ("Open", 1, "OUT") to their DAO queries.
     */
    public LiveData<List<WorkRequest>> getWorkRequests() {
        return AppDB.getInstance().workRequestDao().getTotal();
    }
    public LiveData<List<WorkOrder>> getWorkOrder() {
        return AppDB.getInstance().workOrderDao().getTotal("Open");
    }

    public LiveData<List<Tender>> getTender() {
        return AppDB.getInstance().tenderDao().getFilterTender(1);
    }

    public LiveData<List<Key>> getKeysOut() {
        return AppDB.getInstance().propertyKeyDao().filterKeys("OUT");
    }
}
