/*
 * Gives the UI key log entries as LiveData, either all of them or narrowed by a filter string.
 * Both come from one KeyLogRepo created with the ViewModel.
 */
package com.obdetro.maintainpadcontractor.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.model.KeyLog;
import com.obdetro.maintainpadcontractor.repo.KeyLogRepo;

import java.util.List;

public class KeyLogViewModel extends AndroidViewModel {

    private KeyLogRepo mRepo;
    public KeyLogViewModel(@NonNull Application application) {
        super(application);
        mRepo = new KeyLogRepo();
    }


    public LiveData<List<KeyLog>>getList(){
        return mRepo.getList();
    }
    
    /**
     * The filter string is forwarded to the repo as given.
     */
    public LiveData<List<KeyLog>>getListFilterd(String filter){
        return mRepo.getKeyListFiltered(filter);
    }
}
