/*
 * Has no state or behaviour beyond AndroidViewModel, so it only exposes the Application passed in.
 */
package com.britevan.invitation.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * 邀请记录
 */
public class InvitationRecordViewModel extends AndroidViewModel {

    /**
     * Holds no state; the Application goes to AndroidViewModel for app context.
     */
    public InvitationRecordViewModel(Application application) {
        // Gives the Application to AndroidViewModel and adds nothing of its own.
        super(application);
    }
}
