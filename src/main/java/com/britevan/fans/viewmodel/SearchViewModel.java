/*
 * Gives the search screen an AndroidViewModel bound to the application. It only passes the
 * application to its parent.
 */
package com.britevan.fans.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class SearchViewModel extends AndroidViewModel {
    /**
     * Holds no state; the screen keeps its results in its adapter.
     */
    public SearchViewModel(@NonNull Application application) {
        super(application);
    }
}
