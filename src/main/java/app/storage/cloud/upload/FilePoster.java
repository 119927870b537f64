/*
 * Builds one multipart POST per call with OkGo: first the extra form fields, then the file under
 * the part name "file". Each call ends in exactly one listener call. Success needs both code 1 and
 * a non-empty url; a network error, a body that is not JSON, another code or a missing url all
 * count as failure. The poster keeps only its target URL, so one instance can send several files,
 * one call each.
 */
package app.storage.cloud.upload;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zenrelix.storagecloud.upload.UploadUtil;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts one file, named as UploadUtil names uploads, with form fields to a storage URL. The
 * storage answers {"code":1,"url":...} with the URL it keeps the file at; that URL, or the
 * failure, reaches the listener on the main looper.
 */
public class FilePoster {
    public interface Listener {
        void onSuccess(String url);

        void onFailure();
    }

    private final String url;

    public FilePoster(String url) {
        this.url = url;
    }

    public void upload(File file, Map<String, String> fields, final Listener listener) {
        PostRequest<String> request = OkGo.post(url);
        // Fields are added before the file part, in the map's iteration order.
        for (Map.Entry<String, String> field : fields.entrySet()) {
            request.params(field.getKey(), field.getValue());
        }
        request.params("file", file, UploadUtil.getInstance().generateFileName(file.getName()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String stored = null;
                        try {
                            JSONObject json = new JSONObject(response.body());
                            // optString gives "" for a missing url, so {"code":1} fails, while
                            // {"code":1,"url":"a/b.jpg"} passes a/b.jpg on.
                            if (json.optInt("code") == 1) {
                                stored = json.optString("url");
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON leaves stored null, which the check below
                            // turns into onFailure.
                            e.printStackTrace();
                        }
                        if (TextUtils.isEmpty(stored)) {
                            listener.onFailure();
                        } else {
                            listener.onSuccess(stored);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        listener.onFailure();
                    }
                });
    }
}
