/*
 * Subclasses supply next, which sends one file. The shared listener counts the stored URLs, so
 * urls.size() is both the progress so far and the index of the file to send next. files and
 * callback must be set first, and the first file has to be sent through next by whoever starts the
 * run.
 */
package app.storage.cloud.upload;

import android.text.TextUtils;

import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the pictures one after another: once each is stored the next goes, and once all are
 * the callback gets their URLs joined by commas. The first failure ends it.
 */
public abstract class PictureUploader {
    public List<File> files;
    public PictureUploadCallback callback;
    private final List<String> urls = new ArrayList<>();

    public final FilePoster.Listener uploadListener = new FilePoster.Listener() {
        @Override
        public void onSuccess(String url) {
            urls.add(url);
            // With three files, once the second URL arrives urls.size() is 2, so files.get(2) goes
            // next; after the third the callback gets "u1,u2,u3".
            if (urls.size() < files.size()) {
                next(files.get(urls.size()));
            } else {
                callback.onSuccess(TextUtils.join(",", urls));
            }
        }

        @Override
        public void onFailure() {
            callback.onFailure();
        }
    };

    protected abstract void next(File file);
}
