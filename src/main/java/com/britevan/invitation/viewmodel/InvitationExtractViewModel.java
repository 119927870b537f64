/*
 * Holds no fields or methods of its own; its only capability is getApplication inherited from
 * AndroidViewModel.
 */
package com.britevan.invitation.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * 佣金提现
 */
public class InvitationExtractViewModel extends AndroidViewModel {

    /**
     * Holds no state; the Application goes to AndroidViewModel for app context.
     */
    public InvitationExtractViewModel(Application application) {
        // Stores the Application in AndroidViewModel; nothing else happens in construction.
        super(application);
    }
}
