/*
 * An AndroidViewModel subclass with no members; the Application is its only dependency.
 */
package com.britevan.money.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * 开通守护
 */
public class OpenGuardViewModel extends AndroidViewModel {

    /**
     * Holds no state; the Application goes to AndroidViewModel for app context.
     */
    public OpenGuardViewModel(Application application) {
        super(application);
    }
}
