/*
 * Has no fields or methods of its own and only keeps the Application, which AndroidViewModel
 * returns via getApplication.
 */
package com.britevan.anchorcenter.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * 主播中心
 */
public class MeAnchorCenterViewModel extends AndroidViewModel {

    public MeAnchorCenterViewModel(Application application) {
        super(application);
    }
}
