/*
 * Declares an AndroidViewModel holding no fields; its constructor just forwards the Application to
 * the superclass.
 */
package com.britevan.home.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class NameViewModel extends AndroidViewModel {
    /**
     * The text being edited lives in the input; nothing is held here.
     */
    public NameViewModel(Application application) {
        super(application);
    }
}
