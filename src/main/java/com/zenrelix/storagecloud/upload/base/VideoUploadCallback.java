/*
 * Result callback for a video upload: success hands back the bean with its URLs filled in, and
 * failure gives no reason.
 */
package com.zenrelix.storagecloud.upload.base;

public interface VideoUploadCallback {
    /**
     * @param bean the bean uploaded, with the stored URLs of the video and of its cover
     */
    void onSuccess(VideoUploadBean bean);

    void onFailure();
}
