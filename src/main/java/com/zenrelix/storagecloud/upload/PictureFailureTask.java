/*
 * Holds the listener; when run, it reads the listener's callback field at that moment, so a
 * callback cleared before the task runs is skipped.
 */
package com.zenrelix.storagecloud.upload;

/**
 * Reports a failed upload configuration request to the picture callback, on the main looper.
 */
public class PictureFailureTask implements Runnable {
    public final PictureUploadListener listener;

    public PictureFailureTask(PictureUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.callback != null) {
            listener.callback.onFailure();
        }
    }
}
