/*
 * Gives the fans list fragment an AndroidViewModel bound to the application. It only passes the
 * application to its parent.
 */
package com.britevan.fans.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class FansFragmentViewModel extends AndroidViewModel {
    /**
     * Holds no state; the screen keeps its list in its adapter.
     */
    public FansFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
