/*
 * An empty AndroidViewModel that survives configuration changes for as long as its owner lives.
 */
package com.britevan.money.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * 我守护的
 */
public class MyGuardViewModel extends AndroidViewModel {

    /**
     * Holds no state; the Application goes to AndroidViewModel for app context.
     */
    public MyGuardViewModel(Application application) {
        super(application);
    }
}
