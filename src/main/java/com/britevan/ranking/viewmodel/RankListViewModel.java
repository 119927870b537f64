/*
 * An Application-aware ViewModel with no fields, whose constructor only forwards the Application
 * to AndroidViewModel.
 */
package com.britevan.ranking.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class RankListViewModel extends AndroidViewModel {
    public RankListViewModel(Application application) {
        super(application);
    }
}
