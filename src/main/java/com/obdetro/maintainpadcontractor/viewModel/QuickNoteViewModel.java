/*
 * Provides the quick note list as LiveData through a QuickNoteRepo created in the constructor and
 * kept for the ViewModel's lifetime, so observers share one repository across configuration
 * changes.
 */
package com.obdetro.maintainpadcontractor.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.model.QuickNote;
import com.obdetro.maintainpadcontractor.repo.QuickNoteRepo;

import java.util.List;

public class QuickNoteViewModel extends AndroidViewModel {

    private QuickNoteRepo mRepo;
    public QuickNoteViewModel(@NonNull Application application) {
        super(application);
        mRepo = new QuickNoteRepo();
    }

    public LiveData<List<QuickNote>>getList(){
        return mRepo.getQuickNote();
    }
}
