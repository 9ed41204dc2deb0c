/*
 * Provides the quote list as LiveData through a QuoteRepo held for the ViewModel's lifetime.
 */
package com.obdetro.maintainpadcontractor.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.model.Quote;
import com.obdetro.maintainpadcontractor.repo.QuoteRepo;

import java.util.List;

public class QuoteViewModel extends AndroidViewModel {

    private QuoteRepo mRepo;
    public QuoteViewModel(@NonNull Application application) {
        super(application);
        mRepo = new QuoteRepo();
    }

    /**
     * The list comes from the repo's getTaskList method, which here yields Quote items.
     */
    public LiveData<List<Quote>>getList(){
        return mRepo.getTaskList();
    }
}
