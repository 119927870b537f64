/*
 * Holds no state of its own and only carries the Application, which AndroidViewModel exposes
 * through getApplication.
 */
package com.britevan.anchorcenter.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * 主播视频认证
 */
public class AnchorVideoRecordViewModel extends AndroidViewModel {

    public AnchorVideoRecordViewModel(Application application) {
        super(application);
    }
}
