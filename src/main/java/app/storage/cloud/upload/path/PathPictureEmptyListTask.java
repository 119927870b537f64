/*
 * Only reports failure: run calls onFailure on the uploader's callback, which must be set before
 * the task runs.
 */
package app.storage.cloud.upload.path;

/**
 * No pictures given.
 * Posted to the main looper, where it tells the callback that the upload failed.
 */
public class PathPictureEmptyListTask implements Runnable {
    public final PathPictureUploader uploader;

    public PathPictureEmptyListTask(PathPictureUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        uploader.callback.onFailure();
    }
}
