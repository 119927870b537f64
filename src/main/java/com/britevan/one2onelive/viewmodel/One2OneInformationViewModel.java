/*
 * Holds one observable OOOReturn for a one-to-one video call, so bound views update whenever a new
 * value is set.
 */
package com.britevan.one2onelive.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.britevan.busooolive.model.OOOReturn;

/**
 * 一对一视频通话信息
 */
public class One2OneInformationViewModel extends AndroidViewModel {
    /**
     * Starts empty, so readers must handle null until something calls set.
     */
    public ObservableField<OOOReturn> oooReturn = new ObservableField<>();

    public One2OneInformationViewModel(Application app) {
        super(app);
    }
}
