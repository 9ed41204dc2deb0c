/*
 * Exposes tenders filtered by an integer type as LiveData through a TenderRepo created in the
 * constructor. CountModelHome runs a similar filter with the fixed value 1 against the DAO
 * directly.
 */
package com.obdetro.maintainpadcontractor.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.model.Tender;
import com.obdetro.maintainpadcontractor.repo.TenderRepo;

import java.util.List;

public class TenderViewModel extends AndroidViewModel {

    private TenderRepo mRepo;
    public TenderViewModel(@NonNull Application application) {
        super(application);
        mRepo = new TenderRepo();
    }

    public LiveData<List<Tender>>getFilterTender(int type){
        return mRepo.getFilterTender(type);
    }
}
