/*
 * Fails a picture upload that had nothing to send by calling the uploader's callback, with no
 * detail on why.
 */
package app.storage.cloud.upload.server;

/**
 * No pictures given.
 * Posted to the main looper, where it tells the callback that the upload failed.
 */
public class ServerPictureEmptyListTask implements Runnable {
    public final ServerPictureUploader uploader;

    public ServerPictureEmptyListTask(ServerPictureUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        uploader.callback.onFailure();
    }
}
