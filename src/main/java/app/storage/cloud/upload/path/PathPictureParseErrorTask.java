/*
 * Ends the picture upload in failure once run, calling onFailure on whatever callback the uploader
 * holds at that moment; it does nothing else.
 */
package app.storage.cloud.upload.path;

/**
 * The configuration has no filePath[0].rootPath.
 * Posted to the main looper, where it tells the callback that the upload failed.
 */
public class PathPictureParseErrorTask implements Runnable {
    public final PathPictureUploader uploader;

    public PathPictureParseErrorTask(PathPictureUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        uploader.callback.onFailure();
    }
}
