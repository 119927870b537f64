/*
 * Carries a single observable OOOInviteRet for data binding; bound layouts refresh when set
 * replaces it, and the Application is just passed upward.
 */
package com.britevan.onevoicelive.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.britevan.busooolive.model.OOOInviteRet;

public class OneVoiceLaunchViewModel extends AndroidViewModel {

    public ObservableField<OOOInviteRet> bean = new ObservableField<>();

    public OneVoiceLaunchViewModel(Application app) {
        super(app);
    }
}
