/*
 * Keeps a single observable OOOReturn that bound views read; replacing it through set notifies
 * them, and the constructor only forwards the Application.
 */
package com.britevan.onevoicelive.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.britevan.busooolive.model.OOOReturn;

/**
 * 一对一聊天对话，ViewModel
 */
public class OneVoiceDialogViewModel extends AndroidViewModel {
    public ObservableField<OOOReturn> oooReturn = new ObservableField<>();

    public OneVoiceDialogViewModel(Application app) {
        super(app);
    }
}
