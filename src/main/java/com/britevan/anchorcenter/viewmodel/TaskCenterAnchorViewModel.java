/*
 * Keeps only the Application passed to AndroidViewModel, which getApplication returns, and adds no
 * state or behavior.
 */
package com.britevan.anchorcenter.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * 主播任务
 */
public class TaskCenterAnchorViewModel extends AndroidViewModel {

    public TaskCenterAnchorViewModel(Application application) {
        super(application);
    }
}
