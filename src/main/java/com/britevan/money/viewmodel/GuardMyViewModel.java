/*
 * A bare AndroidViewModel subclass that the owning screen obtains through a ViewModelProvider and
 * keeps across rotations.
 */
package com.britevan.money.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * 守护我的
 */
public class GuardMyViewModel extends AndroidViewModel {

    /**
     * Holds no state; the Application goes to AndroidViewModel for app context.
     */
    public GuardMyViewModel(Application application) {
        super(application);
    }
}
