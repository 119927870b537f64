/*
 * Has no state or behavior beyond the Application kept by AndroidViewModel and returned by
 * getApplication.
 */
package com.britevan.anchorcenter.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * 申请认证主播
 */
public class ApplyAnchorViewModel extends AndroidViewModel {

    public ApplyAnchorViewModel(Application application) {
        super(application);
    }
}
