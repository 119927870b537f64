/*
 * run reports failure through the video uploader's callback field, read when the task runs, so the
 * callback must be set first.
 */
package app.storage.cloud.upload.path;

/**
 * No video given.
 * Posted to the main looper, where it tells the callback that the upload failed.
 */
public class PathVideoMissingBeanTask implements Runnable {
    public final PathVideoUploader uploader;

    public PathVideoMissingBeanTask(PathVideoUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        uploader.callback.onFailure();
    }
}
