/*
 * A plain AndroidViewModel subclass with no fields or methods beyond the constructor it needs.
 */
package com.britevan.money.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Ta的守护
 */
public class GuardTaViewModel extends AndroidViewModel {

    /**
     * Holds no state; the Application goes to AndroidViewModel for app context.
     */
    public GuardTaViewModel(Application application) {
        super(application);
    }
}
