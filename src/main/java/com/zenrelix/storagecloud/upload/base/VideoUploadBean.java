/*
 * The two files are fixed at construction. The two result URLs start null and are filled in by the
 * setters as each upload finishes, so a null result URL means that part has not been stored yet.
 */
package com.zenrelix.storagecloud.upload.base;

import java.io.File;

/**
 * A video and its cover picture (null when there is none) to upload, and the URLs they are
 * stored at once uploaded.
 */
public class VideoUploadBean {
    private final File videoFile;
    /**
     * Null when the video has no cover; the image result URL then has nothing to be set from.
     */
    private final File imageFile;
    private String resultVideoUrl;
    private String resultImageUrl;

    public VideoUploadBean(File videoFile, File imageFile) {
        this.videoFile = videoFile;
        this.imageFile = imageFile;
    }

    public File getVideoFile() {
        return videoFile;
    }

    public File getImageFile() {
        return imageFile;
    }

    public String getResultVideoUrl() {
        return resultVideoUrl;
    }

    public void setResultVideoUrl(String resultVideoUrl) {
        this.resultVideoUrl = resultVideoUrl;
    }

    public String getResultImageUrl() {
        return resultImageUrl;
    }

    public void setResultImageUrl(String resultImageUrl) {
        this.resultImageUrl = resultImageUrl;
    }
}
