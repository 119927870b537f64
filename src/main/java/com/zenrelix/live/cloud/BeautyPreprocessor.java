/*
 * The beauty state lives in static fields that screens and LiveConfigUtils write and every frame
 * pass reads. saveSnapshot only records a path; the next processed frame is written there.
 */
package com.zenrelix.live.cloud;

import android.content.Context;

import io.agora.capture.framework.modules.processors.IPreprocessor;

/**
 * The capture kit's preprocessor: runs the beauty SDK on each camera frame while mEnabled is set
 * and the beauty licence is not overdue. The host hands it to its CameraVideoManager.
 */
public class BeautyPreprocessor implements IPreprocessor {
    /**
     * Set by the screens while they show a beauty preview.
     */
    public static boolean mEnabled;
    /**
     * Copied from the beauty licence by LiveConfigUtils.getBeautyKey.
     */
    public static boolean mBeautyKeyOverdue;
    /**
     * Where the next processed frame is saved.
     */
    public static String snapshotPath;
    /**
     * The Context given at construction, kept for the beauty SDK.
     */
    public Context context;

    public BeautyPreprocessor(Context context) {
        this.context = context;
    }

    /**
     * Overwrites any earlier pending path, so only the latest request is kept.
     */
    public static void saveSnapshot(String path) {
        snapshotPath = path;
    }
}
