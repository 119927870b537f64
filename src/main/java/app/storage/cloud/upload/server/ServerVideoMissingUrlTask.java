/*
 * Reports a video upload failure through the uploader's callback; nothing passed to onFailure says
 * that the server URL was the part missing.
 */
package app.storage.cloud.upload.server;

/**
 * The configuration names no storage server (empty yunServerUrl).
 * Posted to the main looper, where it tells the callback that the upload failed.
 */
public class ServerVideoMissingUrlTask implements Runnable {
    public final ServerVideoUploader uploader;

    public ServerVideoMissingUrlTask(ServerVideoUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        uploader.callback.onFailure();
    }
}
