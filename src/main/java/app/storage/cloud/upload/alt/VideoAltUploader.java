/*
 * Implements next by posting the video and then its cover through one FilePoster, fixed at
 * construction to the server URL plus "/upload/", with no form fields.
 */
package app.storage.cloud.upload.alt;

import app.storage.cloud.upload.FilePoster;
import app.storage.cloud.upload.VideoUploader;

import com.britevan.base.http.HttpClient;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The alternative storage (token "@2..."): a video and its cover go to the app's server under
 * "upload/", with no further options.
 */
public class VideoAltUploader extends VideoUploader {
    public final FilePoster client = new FilePoster(HttpClient.getInstance().getUrl() + "/upload/");
    public final Map<String, String> options = new HashMap<>();
    /**
     * This is the same object as uploadListener, so the inherited video-then-cover order is kept.
     */
    public final FilePoster.Listener handler = uploadListener;

    @Override
    protected void next(File file) {
        client.upload(file, options, handler);
    }
}
