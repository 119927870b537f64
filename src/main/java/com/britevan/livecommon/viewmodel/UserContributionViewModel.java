/*
 * An AndroidViewModel that holds only the Application; it keeps no state and loads nothing.
 */
package com.britevan.livecommon.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * 用户贡献榜
 */
public class UserContributionViewModel extends AndroidViewModel {

    public UserContributionViewModel(Application app) {
        super(app);
    }
}
