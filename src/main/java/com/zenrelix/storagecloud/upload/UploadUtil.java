/*
 * Holds the process-wide upload configuration and starts picture and video uploads. It asks the
 * server helper for upload credentials with a business sign and passes a listener for the chosen
 * media. initConfig must run first; without a config the upload methods return silently and no
 * callback fires. The listeners read the same static config when the server answers.
 */
package com.zenrelix.storagecloud.upload;

import app.util.text.builder.NameBuilder;
import app.server.api.ServerHelper;

import android.text.TextUtils;

import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;
import com.zenrelix.storagecloud.upload.base.VideoUploadBean;
import com.zenrelix.storagecloud.upload.base.VideoUploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadUtil {
    /**
     * Created on the first getInstance call. The second null check inside the synchronized block
     * stops two racing threads from each creating an instance.
     */
    public static UploadUtil sInstance = null;
    /**
     * The field is static, so calling initConfig on any instance replaces the config for every
     * caller and for both listeners.
     */
    public static IGetUploadConfig iGetUploadConfig = null;

    public static UploadUtil getInstance() {
        if (sInstance == null) {
            synchronized (UploadUtil.class) {
                if (sInstance == null) {
                    sInstance = new UploadUtil();
                }
            }
        }
        return sInstance;
    }

    public void initConfig(IGetUploadConfig iGetUploadConfig) {
        UploadUtil.iGetUploadConfig = iGetUploadConfig;
    }

    public IGetUploadConfig getConfig() {
        return iGetUploadConfig;
    }

    /**
     * 生成文件名
     *
     * @param pathName 原本的文件名称
     * @return 返回生成的文件名
     */
    public String generateFileName(String pathName) {
        // Example: uid 42 and "img.tar.gz" give "android_42_<current millis>.gz", because only the
        // text from the last dot onward is kept as the extension.
        if (!TextUtils.isEmpty(pathName) && pathName.contains(".") && iGetUploadConfig != null) {
            return NameBuilder.create("android_")
                    .append(iGetUploadConfig.getUid())
                    .append("_")
                    .append(System.currentTimeMillis())
                    .append(pathName.substring(pathName.lastIndexOf(".")))
                    .toString();
        } else {
            //无扩展名或未初始化配置时 返回原文件名
            return pathName;
        }
    }

    /**
     * 上传文件
     *
     * @param businessSign 业务标识
     * @param file         本地图片文件
     * @param callback     上传文件回调
     */
    public void uploadPicture(int businessSign, File file, PictureUploadCallback callback) {
        // Wraps the single file in a list so it takes the same path as uploadPictures.
        final List<File> list = new ArrayList<>();
        list.add(file);
        uploadPictures(businessSign, list, callback);
    }

    /**
     * 上传文件
     *
     * @param businessSign 业务标识
     * @param files        本地图片文件
     * @param callback     上传文件回调
     */
    public void uploadPictures(int businessSign, List<File> files, PictureUploadCallback callback) {
        // Without a config no request is made and the callback is never called.
        if (iGetUploadConfig != null) {
            ServerHelper.upload(businessSign, new PictureUploadListener(this, files, callback));
        }
    }

    /**
     * 上传文件
     *
     * @param businessSign 业务标识
     * @param bean         视频信息
     * @param callback     上传文件回调
     */
    public void uploadVideo(int businessSign, VideoUploadBean bean, VideoUploadCallback callback) {
        if (iGetUploadConfig != null) {
            ServerHelper.upload(businessSign, new VideoUploadListener(this, bean, callback));
        }
    }
}
