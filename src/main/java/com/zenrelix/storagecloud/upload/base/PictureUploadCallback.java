/*
 * Result callback for picture uploads: success carries the joined URLs, and failure carries no
 * detail.
 */
package com.zenrelix.storagecloud.upload.base;

public interface PictureUploadCallback {
    /**
     * @param url the stored URL of each picture, in the order given, separated by commas
     */
    void onSuccess(String url);

    void onFailure();
}
