/*
 * Returns a local copy of a remote file, downloading it only when it is not already cached. The
 * four typed helpers each fix a download tag and a cache directory and delegate to getFile.
 * getFile ensures the directory exists, returns an existing file directly, or downloads it and
 * reports the result through the same callback.
 */
package com.britevan.commonview.utils;

import com.britevan.base.config.FilePathConstants;
import com.britevan.util.listener.CommonCallback;
import com.britevan.util.utils.DownloadUtil;

import java.io.File;

public class FileCacheUtil {

    public static void getGift(String name, String url, CommonCallback<File> commonCallback) {
        getFile("downloadGif", FilePathConstants.GIF_PATH, name, url, commonCallback);
    }

    public static void getAir(String name, String url, CommonCallback<File> commonCallback) {
        getFile("downloadAir", FilePathConstants.AIR_PATH, name, url, commonCallback);
    }

    public static void getAvatar(String name, String url, CommonCallback<File> commonCallback) {
        getFile("downloadAvatar", FilePathConstants.AVATAR_PATH, name, url, commonCallback);
    }

    public static void getPic(String name, String url, CommonCallback<File> commonCallback) {
        getFile("downloadPic", FilePathConstants.PIC_PATH, name, url, commonCallback);
    }

    /**
     * For example, getGift("a", url, cb) checks GIF_PATH/a under tag "downloadGif". A cached file
     * reaches cb synchronously, while a fresh one arrives later from the download callback.
     */
    public static void getFile(String tag, String dirPath, String name, String url, CommonCallback<File> commonCallback) {
        // With no callback there is no way to deliver a result, so nothing is checked or
        // downloaded.
        if (commonCallback == null) {
            return;
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name);
        // Presence alone counts as a cache hit; the file's size or content is not checked against
        // the URL.
        if (file.exists()) {
            commonCallback.callback(file);
        } else {
            DownloadUtil.getInstance().download(tag, dir, name, url, new DownloadUtil.Callback() {
                @Override
                public void onSuccess(File fileParam) {
                    commonCallback.callback(fileParam);
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onError(Throwable e) {
                    // Failures reach the caller as a null file, so every callback must handle
                    // null.
                    commonCallback.callback(null);
                }
            });
        }
    }
}
