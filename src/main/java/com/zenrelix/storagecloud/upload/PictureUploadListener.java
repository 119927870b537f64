/*
 * Receives the server's answer to a picture upload request and hands the file list to one of three
 * uploaders. Cloud type 101 selects a server uploader that uses the returned yunServerUrl.
 * Otherwise a token starting with "@2" selects the alternate uploader, and any other token selects
 * a path uploader that needs a rootPath from the response's filePath array. A missing URL or root,
 * a JSON parse error, an empty list and a failed request are each posted as a task to the main
 * looper. Only the first file is passed to upload here.
 */
package com.zenrelix.storagecloud.upload;

import app.storage.cloud.upload.UploadCallback;
import app.storage.cloud.upload.alt.PictureAltUploader;
import app.storage.cloud.upload.path.PathPictureEmptyListTask;
import app.storage.cloud.upload.path.PathPictureMissingRootTask;
import app.storage.cloud.upload.path.PathPictureParseErrorTask;
import app.storage.cloud.upload.path.PathPictureUploader;
import app.storage.cloud.upload.server.ServerPictureEmptyListTask;
import app.storage.cloud.upload.server.ServerPictureMissingUrlTask;
import app.storage.cloud.upload.server.ServerPictureParseErrorTask;
import app.storage.cloud.upload.server.ServerPictureUploader;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PictureUploadListener implements UploadCallback {

    public final List files;
    public final PictureUploadCallback callback;

    /**
     * The UploadUtil argument is not stored; the listener keeps only the files and the callback.
     */
    public PictureUploadListener(UploadUtil outer, final List files, PictureUploadCallback callback) {
        this.files = files;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String token, JSONObject jsonObject) {
        // Reads the static config. UploadUtil creates this listener only while the config is set,
        // so this depends on the config still being set when the answer arrives.
        if (UploadUtil.iGetUploadConfig.getCloudType() == 101) {
            ServerPictureUploader uploader = new ServerPictureUploader();
            // With a null callback nothing is uploaded and no error task is posted.
            if (callback != null) {
                uploader.callback = callback;
                if (files != null && files.size() != 0) {
                    uploader.files = files;
                    uploader.token = token;
                    try {
                        uploader.serverUrl = jsonObject.getString("yunServerUrl");
                        if (!TextUtils.isEmpty(uploader.serverUrl)) {
                            // Only the first file is started here, but the uploader holds the
                            // whole list in its files field.
                            uploader.upload(uploader.files.get(0));
                        } else {
                            new Handler(Looper.getMainLooper()).post(new ServerPictureMissingUrlTask(uploader));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A missing yunServerUrl key throws and reports through the parse-error
                        // task. A key that is present but empty takes the missing-URL task above.
                        new Handler(Looper.getMainLooper()).post(new ServerPictureParseErrorTask(uploader));
                    }
                } else {
                    new Handler(Looper.getMainLooper()).post(new ServerPictureEmptyListTask(uploader));
                }
            }
        } else if (token.startsWith("@2")) {
            PictureAltUploader uploader = new PictureAltUploader();
            // Unlike the other two branches, a null callback or an empty list here ends silently
            // with no error task.
            if (files != null && files.size() != 0 && callback != null) {
                uploader.files = files;
                uploader.callback = callback;
                uploader.client.upload(uploader.files.get(0), uploader.options, uploader.handler);
            }
        } else {
            PathPictureUploader uploader = new PathPictureUploader();
            if (callback != null) {
                uploader.callback = callback;
                if (files != null && files.size() != 0) {
                    uploader.files = files;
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
                            // Normalises the root to end in a slash, for example "pics" becomes
                            // "pics/".
                            if (!uploader.rootPath.endsWith("/")) {
                                uploader.rootPath = uploader.rootPath + "/";
                            }
                            uploader.upload(uploader.files.get(0), uploader.uploadListener);
                        } else {
                            new Handler(Looper.getMainLooper()).post(new PathPictureMissingRootTask(uploader));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        new Handler(Looper.getMainLooper()).post(new PathPictureParseErrorTask(uploader));
                    }
                } else {
                    new Handler(Looper.getMainLooper()).post(new PathPictureEmptyListTask(uploader));
                }
            }
        }
    }

    /**
     * The failure task is given this listener, whose public fields carry the files and the
     * callback.
     */
    @Override
    public void onFailure() {
        //请求失败 切换到主线程处理
        new Handler(Looper.getMainLooper()).post(new PictureFailureTask(this));
    }
}
