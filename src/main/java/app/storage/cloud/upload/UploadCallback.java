/*
 * ServerHelper.upload makes exactly one of these two calls per request. The token is passed on its
 * own and also stays inside the configuration object.
 */
package app.storage.cloud.upload;

import org.json.JSONObject;

/**
 * The upload configuration the server gave for one upload: its token and the rest of the
 * configuration (yunServerUrl, filePath[].rootPath), or its failure.
 */
public interface UploadCallback {
    void onSuccess(String token, JSONObject jsonObject);

    void onFailure();
}
