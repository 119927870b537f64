/*
 * An AndroidViewModel with nothing added, kept while its owner's ViewModelStore is alive and
 * cleared with it.
 */
package com.britevan.money.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Ta的守护列表
 */
public class GuardTaListViewModel extends AndroidViewModel {

    /**
     * Holds no state; the Application goes to AndroidViewModel for app context.
     */
    public GuardTaListViewModel(Application application) {
        super(application);
    }
}
