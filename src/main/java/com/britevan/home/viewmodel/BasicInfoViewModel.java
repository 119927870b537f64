/*
 * Defines a state-free AndroidViewModel whose only code hands the Application to the superclass
 * constructor.
 */
package com.britevan.home.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class BasicInfoViewModel extends AndroidViewModel {
    /**
     * The tab's data comes straight from its requests; nothing is held here.
     */
    public BasicInfoViewModel(Application application) {
        super(application);
    }
}
