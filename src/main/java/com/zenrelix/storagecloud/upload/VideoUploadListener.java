/*
 * Receives the server's answer to a video upload request and passes the bean's video file to one
 * of three uploaders. Cloud type 101 selects a server uploader that uses the returned server URL.
 * Otherwise a token beginning with "@2" selects the alternate uploader, and any other token
 * selects a path uploader that needs a root path from the response's filePath array. A missing
 * bean, URL or root, a JSON parse error and a failed request are each posted as a task on the main
 * looper.
 */
package com.zenrelix.storagecloud.upload;

import app.storage.cloud.upload.UploadCallback;
import app.storage.cloud.upload.alt.VideoAltUploader;
import app.storage.cloud.upload.path.PathVideoMissingBeanTask;
import app.storage.cloud.upload.path.PathVideoMissingRootTask;
import app.storage.cloud.upload.path.PathVideoParseErrorTask;
import app.storage.cloud.upload.path.PathVideoUploader;
import app.storage.cloud.upload.server.ServerVideoMissingBeanTask;
import app.storage.cloud.upload.server.ServerVideoMissingUrlTask;
import app.storage.cloud.upload.server.ServerVideoParseErrorTask;
import app.storage.cloud.upload.server.ServerVideoUploader;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zenrelix.storagecloud.upload.base.VideoUploadBean;
import com.zenrelix.storagecloud.upload.base.VideoUploadCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoUploadListener implements UploadCallback {
    public final VideoUploadBean bean;
    public final VideoUploadCallback callback;

    /**
     * The UploadUtil argument is not kept; only the bean and the callback are stored.
     */
    public VideoUploadListener(UploadUtil outer, VideoUploadBean bean, VideoUploadCallback callback) {
        this.bean = bean;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String token, JSONObject jsonObject) {
        // Reads the static config. UploadUtil creates this listener only while the config is
        // non-null, so this depends on it staying set until the answer arrives.
        if (UploadUtil.iGetUploadConfig.getCloudType() == 101) {
            ServerVideoUploader uploader = new ServerVideoUploader();
            // A null callback skips all work, including every error task.
            if (callback != null) {
                uploader.callback = callback;
                if (bean == null) {
                    new Handler(Looper.getMainLooper()).post(new ServerVideoMissingBeanTask(uploader));
                } else {
                    uploader.bean = bean;
                    uploader.token = token;
                    try {
                        uploader.serverUrl = jsonObject.getString("yunServerUrl");
                        if (!TextUtils.isEmpty(uploader.serverUrl)) {
                            // The bean supplies the file to send; token and serverUrl are set on
                            // the uploader before upload is called.
                            uploader.upload(uploader.bean.getVideoFile());
                        } else {
                            new Handler(Looper.getMainLooper()).post(new ServerVideoMissingUrlTask(uploader));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A missing yunServerUrl key throws and lands here. A present but empty
                        // value takes the missing-URL task instead.
                        new Handler(Looper.getMainLooper()).post(new ServerVideoParseErrorTask(uploader));
                    }
                }
            }
        } else if (token.startsWith("@2")) {
            VideoAltUploader uploader = new VideoAltUploader();
            // Here a null bean or a null callback ends silently, with no error task posted.
            if (bean != null && callback != null) {
                uploader.bean = bean;
                uploader.callback = callback;
                uploader.client.upload(bean.getVideoFile(), uploader.options, uploader.handler);
            }
        } else {
            PathVideoUploader uploader = new PathVideoUploader();
            if (callback != null) {
                uploader.callback = callback;
                if (bean == null) {
                    new Handler(Looper.getMainLooper()).post(new PathVideoMissingBeanTask(uploader));
                } else {
                    uploader.bean = bean;
                    uploader.token = token;
                    try {
                        JSONArray jsonArray = jsonObject.getJSONArray("filePath");
                        if (jsonArray.length() > 0) {
                            // Only the first filePath entry is read. With an empty array rootPath
                            // keeps its prior value, and if that value is empty the missing-root
                            // task runs.
                            uploader.rootPath = ((JSONObject) jsonArray.get(0)).getString("rootPath");
                        }
                        if (!TextUtils.isEmpty(uploader.rootPath)) {
                            // The root is made to end in a slash, for example "videos" becomes
                            // "videos/".
                            if (!uploader.rootPath.endsWith("/")) {
                                uploader.rootPath = uploader.rootPath + "/";
                            }
                            uploader.upload(uploader.bean.getVideoFile(), uploader.uploadListener);
                        } else {
                            new Handler(Looper.getMainLooper()).post(new PathVideoMissingRootTask(uploader));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        new Handler(Looper.getMainLooper()).post(new PathVideoParseErrorTask(uploader));
                    }
                }
            }
        }
    }

    /**
     * The failure task receives this listener, whose public fields carry the bean and the
     * callback.
     */
    @Override
    public void onFailure() {
        //请求失败 切换到主线程处理
        new Handler(Looper.getMainLooper()).post(new VideoFailureTask(this));
    }
}
