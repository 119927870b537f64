/*
 * Passes the Application up to AndroidViewModel and adds nothing else.
 */
package com.britevan.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Holds no state: LiveRecommendActivity loads and shows its data itself.
 */
public class LiveRecommendViewModel extends AndroidViewModel {
    /**
     * AndroidViewModelFactory needs exactly this single Application constructor.
     */
    public LiveRecommendViewModel(@NonNull Application application) {
        super(application);
    }
}
