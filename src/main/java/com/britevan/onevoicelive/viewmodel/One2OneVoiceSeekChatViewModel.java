/*
 * Holds one observable ApiUserInfo for data binding; calling set on bean refreshes any layout
 * bound to it, and the Application comes from the ViewModel factory.
 */
package com.britevan.onevoicelive.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.britevan.buscommon.model.ApiUserInfo;

/**
 * 一对一寻找聊天
 */
public class One2OneVoiceSeekChatViewModel extends AndroidViewModel {
    public ObservableField<ApiUserInfo> bean = new ObservableField<>();

    public One2OneVoiceSeekChatViewModel(Application app) {
        super(app);
    }
}
