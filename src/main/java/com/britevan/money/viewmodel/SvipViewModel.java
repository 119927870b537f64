/*
 * A bare AndroidViewModel that lives in its owner's ViewModelStore and adds no state of its own.
 */
package com.britevan.money.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * 开通SVIP
 */
public class SvipViewModel extends AndroidViewModel {

    /**
     * Holds no state; the Application goes to AndroidViewModel for app context.
     */
    public SvipViewModel(Application application) {
        super(application);
    }
}
