/*
 * Gives the fans' contribution ranking a lifecycle-scoped view model that adds no data or methods
 * of its own.
 */
package com.britevan.ranking.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * 粉丝贡献榜
 */
public class FansContributionViewModel extends AndroidViewModel {

    /**
     * Holds no state; the Application goes to AndroidViewModel for app context.
     */
    public FansContributionViewModel(Application application) {
        super(application);
    }
}
