/*
 * A ViewModel for the short-video publishing screen. It holds only the Application passed to its
 * constructor.
 */
package com.britevan.videocommon.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * 发布短视频
 */
public class VideoPublishViewModel extends AndroidViewModel {

    public VideoPublishViewModel(Application application) {
        super(application);
    }
}
