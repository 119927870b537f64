/*
 * An AndroidViewModel with no state or behaviour beyond passing the Application up to
 * AndroidViewModel's constructor.
 */
package com.britevan.home.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class EditInformationViewModel extends AndroidViewModel {
    /**
     * The edit screen keeps its model on the activity; nothing is held here.
     */
    public EditInformationViewModel(Application application) {
        super(application);
    }
}
