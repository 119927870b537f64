/*
 * One listener handles both uploads and tells them apart with videoStored: the first success is
 * the video, and any later one is the cover. Subclasses send each file through next. The callback
 * and the bean must be set, and the run begins with the video file.
 */
package app.storage.cloud.upload;

import com.zenrelix.storagecloud.upload.base.VideoUploadBean;
import com.zenrelix.storagecloud.upload.base.VideoUploadCallback;

import java.io.File;

/**
 * Uploads the video, then its cover picture if it has one, and hands the bean with both URLs
 * to the callback. The first failure ends it.
 */
public abstract class VideoUploader {
    public VideoUploadBean bean;
    public VideoUploadCallback callback;
    private boolean videoStored;

    public final FilePoster.Listener uploadListener = new FilePoster.Listener() {
        @Override
        public void onSuccess(String url) {
            if (!videoStored) {
                videoStored = true;
                bean.setResultVideoUrl(url);
                // Without a cover, the callback fires right after the video, with only the video
                // URL set.
                if (bean.getImageFile() != null) {
                    next(bean.getImageFile());
                    return;
                }
            } else {
                bean.setResultImageUrl(url);
            }
            callback.onSuccess(bean);
        }

        @Override
        public void onFailure() {
            callback.onFailure();
        }
    };

    protected abstract void next(File file);
}
