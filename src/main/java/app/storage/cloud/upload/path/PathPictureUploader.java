/*
 * Sends each picture with a single form field, token, to the server URL joined to rootPath by "/".
 * next passes the inherited listener, so each reply feeds the shared sequencing. token and
 * rootPath must be set before the first upload.
 */
package app.storage.cloud.upload.path;

import app.storage.cloud.upload.FilePoster;
import app.storage.cloud.upload.PictureUploader;

import com.britevan.base.http.HttpClient;

import java.io.File;
import java.util.Collections;

/**
 * Uploads pictures with the token under the root path the configuration names (e.g. "img/"),
 * on the app's server.
 */
public class PathPictureUploader extends PictureUploader {
    public String token;
    public String rootPath;

    public void upload(File file, FilePoster.Listener listener) {
        // A new poster is made per file, so a changed rootPath applies from the next file on; a
        // rootPath of "img/" posts to the server URL followed by "/img/".
        new FilePoster(HttpClient.getInstance().getUrl() + "/" + rootPath)
                .upload(file, Collections.singletonMap("token", token), listener);
    }

    @Override
    protected void next(File file) {
        upload(file, uploadListener);
    }
}
