/*
 * Downloads with one shared OkHttpClient. The network call and the file writing run on OkHttp's
 * background thread, and every outcome is posted to the main thread through a single Handler. save
 * streams the body to name + ".tmp", reporting whole-percent progress, and renames the file only
 * after the streams are closed. Each download ends with exactly one onSuccess or onError, and the
 * callback must not be null.
 */
package com.britevan.util.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a file. The body goes to a temporary file first and takes the final name
 * only when complete, so a file under the final name is always whole. Callbacks run on the main
 * thread.
 */
public class DownloadUtil {
    /**
     * Created lazily on first use; the synchronized getInstance keeps it to one instance.
     */
    private static DownloadUtil instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * tag marks the request, e.g. to tell downloads apart in OkHttp.
     */
    public void download(String tag, File dir, String name, String url, Callback callback) {
        // An invalid URL makes Request.Builder throw right here, on the caller's thread, before
        // anything is enqueued.
        Request request = new Request.Builder().url(url).tag(tag).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Non-2xx answers take the same error path as network failures, and no file is
                    // written.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // file is effectively final, so the posted lambda can capture it.
                    File file = save(response.body(), dir, name, callback);
                    handler.post(() -> callback.onSuccess(file));
                } catch (IOException e) {
                    postError(callback, e);
                } finally {
                    // Closing in finally releases the connection whether save succeeded or threw.
                    response.close();
                }
            }
        });
    }

    private File save(ResponseBody body, File dir, String name, Callback callback) throws IOException {
        // The mkdirs result is not checked. If the folder can't be made, FileOutputStream throws
        // and onError follows.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Any earlier .tmp file under this name is overwritten.
        File tmp = new File(dir, name + ".tmp");
        // contentLength is -1 when the size is unknown, and then no progress is reported.
        long total = body.contentLength();
        long done = 0;
        int lastProgress = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                if (total > 0) {
                    // For example, 5,000,000 of 20,000,000 bytes gives 25. Only a changed percent
                    // is posted, so there are at most 101 posts.
                    int progress = (int) (done * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        handler.post(() -> callback.onProgress(progress));
                    }
                }
            }
        }
        // By this point try-with-resources has closed both streams, so the renamed file holds
        // every written byte.
        File file = new File(dir, name);
        if (!tmp.renameTo(file)) {
            // A failed rename removes the partial .tmp file, and the download ends in onError.
            tmp.delete();
            throw new IOException("can't rename " + tmp);
        }
        return file;
    }

    private void postError(Callback callback, Throwable e) {
        handler.post(() -> callback.onError(e));
    }

    public interface Callback {
        void onSuccess(File file);

        /**
         * percent, 0-100
         */
        void onProgress(int progress);

        void onError(Throwable e);
    }
}
