/*
 * Holds one observable OOOReturn for layouts bound to this ViewModel; calling set triggers their
 * refresh, and no other state or logic exists.
 */
package com.britevan.onevoicelive.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.britevan.busooolive.model.OOOReturn;

/**
 * 一对一聊天对话
 */
public class OneVoiceViewModel extends AndroidViewModel {
    public ObservableField<OOOReturn> oooReturn = new ObservableField<>();

    public OneVoiceViewModel(Application app) {
        super(app);
    }

}
