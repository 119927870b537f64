/*
 * Calls the video uploader's bare onFailure when the configuration gives no server URL, the same
 * call the other video failure tasks make.
 */
package app.storage.cloud.upload.server;

/**
 * The configuration has no yunServerUrl.
 * Posted to the main looper, where it tells the callback that the upload failed.
 */
public class ServerVideoParseErrorTask implements Runnable {
    public final ServerVideoUploader uploader;

    public ServerVideoParseErrorTask(ServerVideoUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        uploader.callback.onFailure();
    }
}
