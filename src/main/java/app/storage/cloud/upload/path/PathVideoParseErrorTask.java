/*
 * Calls the uploader's bare onFailure, the same call the missing-root task makes, so the callback
 * gets both failures alike.
 */
package app.storage.cloud.upload.path;

/**
 * The configuration has no filePath[0].rootPath.
 * Posted to the main looper, where it tells the callback that the upload failed.
 */
public class PathVideoParseErrorTask implements Runnable {
    public final PathVideoUploader uploader;

    public PathVideoParseErrorTask(PathVideoUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        uploader.callback.onFailure();
    }
}
