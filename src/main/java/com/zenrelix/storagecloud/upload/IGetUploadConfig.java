/*
 * A two-method contract the host implements: who uploads, and an integer that selects the storage.
 */
package com.zenrelix.storagecloud.upload;

/**
 * Implemented by the host app and passed to UploadUtil.initConfig: who uploads, and which
 * storage the uploads go to.
 */
public interface IGetUploadConfig {
    long getUid();

    /** 101: the storage server named in the upload configuration (yunServerUrl). */
    int getCloudType();
}
