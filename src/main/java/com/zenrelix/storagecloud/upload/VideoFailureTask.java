/*
 * Keeps the listener and looks up its callback only at run time; a null callback means the failure
 * goes unreported.
 */
package com.zenrelix.storagecloud.upload;

/**
 * Reports a failed upload configuration request to the video callback, on the main looper.
 */
public class VideoFailureTask implements Runnable {
    public final VideoUploadListener listener;

    public VideoFailureTask(VideoUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.callback != null) {
            listener.callback.onFailure();
        }
    }
}
