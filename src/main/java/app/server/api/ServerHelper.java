/*
 * Two server-facing calls. getUrl decrypts a live key on the device through KeyCipher and checks
 * its time limit. upload posts the user's session and device fields, together with a business
 * sign, and hands the reply to an UploadCallback. getUrl never throws; it returns "" on any
 * failure. upload ends every request in exactly one callback call.
 */
package app.server.api;

import app.storage.cloud.crypto.KeyCipher;
import app.storage.cloud.upload.UploadCallback;

import com.britevan.base.http.HttpClient;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The calls the storage library makes to the app's server.
 */
public class ServerHelper {

    /**
     * The push address a live key holds (pushing and pulling use the same one): its field 2 when
     * it decrypts to at least four "_"-separated fields and field 1 (x100000 ms) is not past;
     * "" otherwise.
     */
    public static String getUrl(String liveKey) {
        try {
            // Any failure in decryption or parsing, a non-numeric field 1 included, is caught and
            // ends in "".
            String[] fields = KeyCipher.getInstance().decrypt(liveKey).split("_");
            // Field 1 is multiplied by 100000 before it is compared with currentTimeMillis. For
            // example, a field 1 of "3" gives 300000, and the key is accepted only while the clock
            // reads below that product.
            if (fields.length >= 4 && System.currentTimeMillis() < Long.parseLong(fields[1]) * 100000) {
                return fields[2];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Asks the server how to upload the files of this business (1 pictures of the profile, the
     * anchor and reports, 2 pictures of dynamics, 3 videos of dynamics, 4 videos of the anchor,
     * 5 voice); its retObj reaches the callback with its token, any other reply its failure.
     */
    public static void upload(int businessSign, final UploadCallback callback) {
        HttpClient.getInstance().post("/api/upload/getUploadConfig", "/api/upload/getUploadConfig")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("businessSign", businessSign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject json = new JSONObject(response.body());
                            // Only code 1 counts as success; optInt reads a missing code as 0.
                            if (json.optInt("code") == 1) {
                                JSONObject config = json.getJSONObject("retObj");
                                // A code-1 reply without retObj, or without token inside it,
                                // throws JSONException and so ends in onFailure.
                                callback.onSuccess(config.getString("token"), config);
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // This is reached for any code other than 1 and for any parse error, so
                        // the callback hears exactly one outcome.
                        callback.onFailure();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        callback.onFailure();
                    }
                });
    }
}
