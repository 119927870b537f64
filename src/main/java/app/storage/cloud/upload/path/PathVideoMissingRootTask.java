/*
 * Reports a failed path-video upload through the uploader's callback; onFailure takes no argument,
 * so this case reaches the callback looking the same as a parse error.
 */
package app.storage.cloud.upload.path;

/**
 * The configuration names no root path (empty filePath or rootPath).
 * Posted to the main looper, where it tells the callback that the upload failed.
 */
public class PathVideoMissingRootTask implements Runnable {
    public final PathVideoUploader uploader;

    public PathVideoMissingRootTask(PathVideoUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        uploader.callback.onFailure();
    }
}
