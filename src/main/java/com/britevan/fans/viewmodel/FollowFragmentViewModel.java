/*
 * Gives the follow list fragment an AndroidViewModel bound to the application. It only passes the
 * application to its parent.
 */
package com.britevan.fans.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class FollowFragmentViewModel extends AndroidViewModel {
    /**
     * Holds no state; the screen keeps its list in its adapter.
     */
    public FollowFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
