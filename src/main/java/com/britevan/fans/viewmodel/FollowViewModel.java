/*
 * Gives the follow screen an AndroidViewModel bound to the application. It only passes the
 * application to its parent.
 */
package com.britevan.fans.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class FollowViewModel extends AndroidViewModel {
    /**
     * Holds no state; each page keeps its own list.
     */
    public FollowViewModel(@NonNull Application application) {
        super(application);
    }
}
