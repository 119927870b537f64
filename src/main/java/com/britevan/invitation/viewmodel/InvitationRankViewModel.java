/*
 * An empty AndroidViewModel: no LiveData, no calls, only the inherited Application reference.
 */
package com.britevan.invitation.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * 邀请收益排行榜
 */
public class InvitationRankViewModel extends AndroidViewModel {

    /**
     * Holds no state; the Application goes to AndroidViewModel for app context.
     */
    public InvitationRankViewModel(Application application) {
        // Hands the Application to AndroidViewModel so getApplication can return it later.
        super(application);
    }
}
