/*
 * An Application-aware ViewModel with no fields; the constructor only passes the Application up to
 * AndroidViewModel.
 */
package com.britevan.ranking.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * 收益
 */
public class ProfitListViewModel extends AndroidViewModel {

    public ProfitListViewModel(Application application) {
        super(application);
    }
}
