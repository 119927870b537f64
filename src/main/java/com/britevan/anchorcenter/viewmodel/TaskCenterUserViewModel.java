/*
 * Adds nothing to AndroidViewModel and only holds the Application, which is reachable through
 * getApplication.
 */
package com.britevan.anchorcenter.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * 用户任务
 */
public class TaskCenterUserViewModel extends AndroidViewModel {

    public TaskCenterUserViewModel(Application application) {
        super(application);
    }
}
