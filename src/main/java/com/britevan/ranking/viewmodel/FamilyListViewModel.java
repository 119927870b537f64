/*
 * An Application-aware ViewModel with no fields; the constructor only passes the Application up to
 * AndroidViewModel.
 */
package com.britevan.ranking.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * 排名
 */
public class FamilyListViewModel extends AndroidViewModel {

    public FamilyListViewModel(Application application) {
        super(application);
    }
}
