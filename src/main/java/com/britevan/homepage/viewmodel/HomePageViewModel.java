/*
 * Holds the Application through AndroidViewModel and adds no fields, LiveData or methods of its
 * own.
 */
package com.britevan.homepage.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class HomePageViewModel extends AndroidViewModel {
    /**
     * The profile is kept on the activity; nothing is held here.
     */
    public HomePageViewModel(Application application) {
        super(application);
    }
}
