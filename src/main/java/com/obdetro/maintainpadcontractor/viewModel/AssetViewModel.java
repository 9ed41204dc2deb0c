/*
 * Exposes assets filtered by an activity flag as LiveData, handing the query to an AssetRepo that
 * this ViewModel creates once and keeps for its lifetime.
 */
package com.obdetro.maintainpadcontractor.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.model.Asset;
import com.obdetro.maintainpadcontractor.repo.AssetRepo;

import java.util.List;

public class AssetViewModel extends AndroidViewModel {

    private AssetRepo mRepo;

    public AssetViewModel(@NonNull Application application) {
        super(application);
        mRepo = new AssetRepo();
    }

    /**
     * The flag string goes to the repo unchanged.
     */
    public LiveData<List<Asset>> getList(String active) {
        return  mRepo.getActiveAsset(active);
    }
}
