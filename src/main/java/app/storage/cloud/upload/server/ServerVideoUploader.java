/*
 * Posts each file of a video upload to serverUrl, as it stands at that call, with a token field,
 * through a fresh FilePoster that reports to the inherited uploadListener.
 */
package app.storage.cloud.upload.server;

import app.storage.cloud.upload.FilePoster;
import app.storage.cloud.upload.VideoUploader;

import java.io.File;
import java.util.Collections;

/**
 * Uploads a video and its cover with the token to the storage server the configuration names
 * (yunServerUrl).
 */
public class ServerVideoUploader extends VideoUploader {
    public String token;
    public String serverUrl;

    public void upload(File file) {
        // Unlike the path uploader, serverUrl is used as the whole target, with no host put in
        // front.
        new FilePoster(serverUrl).upload(file, Collections.singletonMap("token", token), uploadListener);
    }

    @Override
    protected void next(File file) {
        upload(file);
    }
}
