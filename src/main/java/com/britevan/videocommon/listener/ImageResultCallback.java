/*
 * ProcessImageUtil calls beforeCamera only for camera requests. When a screen returns, it calls
 * onSuccess or onFailure once.
 */
package com.britevan.videocommon.listener;

import java.io.File;
import java.util.List;

/**
 * What ProcessImageUtil tells its screen: the camera is about to open, the pictures taken or
 * chosen, or that none came back.
 */
public interface ImageResultCallback {
    void beforeCamera();

    void onSuccess(List<File> files);

    void onFailure();
}
