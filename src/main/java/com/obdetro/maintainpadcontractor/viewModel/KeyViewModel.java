/*
 * Exposes keys as LiveData from a KeyRepo that the ViewModel creates once: the full list, a list
 * filtered by status, or a single key looked up by its key value or by property id.
 */
package com.obdetro.maintainpadcontractor.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.model.Key;
import com.obdetro.maintainpadcontractor.repo.KeyRepo;

import java.util.List;

public class KeyViewModel extends AndroidViewModel {

    private KeyRepo mRepo;
    public KeyViewModel(@NonNull Application application) {
        super(application);
        mRepo = new KeyRepo();
    }


    public LiveData<List<Key>>getList(){
        return mRepo.getAllKeys();
    }

    public LiveData<List<Key>>filterKeys(String status){
        return mRepo.filterKeys(status);
    }

    public LiveData<Key> getKeyLive(String key){
        return mRepo.getKeyLive(key);
    }

    /**
     * Returns a LiveData of one key for the given property id, not a list.
     */
    public LiveData<Key>getPropertyKey(String propertyId){
        return mRepo.getPropertyKey(propertyId);
    }

}
