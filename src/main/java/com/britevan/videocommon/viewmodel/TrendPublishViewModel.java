/*
 * A ViewModel for the trend publishing screen. It only holds the Application it was created with.
 */
package com.britevan.videocommon.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * 发布动态
 */
public class TrendPublishViewModel extends AndroidViewModel {

    public TrendPublishViewModel(Application application) {
        super(application);
    }
}
