/*
 * Carries no data or logic; holding it gives only the Application context through getApplication.
 */
package com.britevan.invitation.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * 邀请好友
 */
public class InvitationCodeViewModel extends AndroidViewModel {

    /**
     * Holds no state; the Application goes to AndroidViewModel for app context.
     */
    public InvitationCodeViewModel(Application application) {
        // Passes the Application to AndroidViewModel, which keeps it for getApplication.
        super(application);
    }
}
