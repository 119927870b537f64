/*
 * Fails the picture upload when run, through the uploader's callback field; the field is read only
 * at run time, so it must be set before the task is posted.
 */
package app.storage.cloud.upload.path;

/**
 * The configuration names no root path (empty filePath or rootPath).
 * Posted to the main looper, where it tells the callback that the upload failed.
 */
public class PathPictureMissingRootTask implements Runnable {
    public final PathPictureUploader uploader;

    public PathPictureMissingRootTask(PathPictureUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        uploader.callback.onFailure();
    }
}
