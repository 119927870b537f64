/*
 * Fails a video upload that was given no video by calling the uploader's callback with no
 * argument, as every other failure task does.
 */
package app.storage.cloud.upload.server;

/**
 * No video given.
 * Posted to the main looper, where it tells the callback that the upload failed.
 */
public class ServerVideoMissingBeanTask implements Runnable {
    public final ServerVideoUploader uploader;

    public ServerVideoMissingBeanTask(ServerVideoUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        uploader.callback.onFailure();
    }
}
