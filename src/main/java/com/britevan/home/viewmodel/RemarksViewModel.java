/*
 * A bare AndroidViewModel subclass with no fields and no methods; it only passes the Application
 * to super.
 */
package com.britevan.home.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class RemarksViewModel extends AndroidViewModel {
    /**
     * The remark being edited lives in the input; nothing is held here.
     */
    public RemarksViewModel(Application application) {
        super(application);
    }
}
