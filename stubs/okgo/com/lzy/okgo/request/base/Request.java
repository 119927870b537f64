// Stand-in for OkGo 3.x: params, tag and execute; the call goes over OkHttp 3 and its callbacks
// arrive on the main looper.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String url;
    protected Object tag;
    protected final Map<String, List<String>> params = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        if (key != null && value != null) {
            if (isReplace.length == 0 || isReplace[0]) {
                params.remove(key);
            }
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, float value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, char value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    protected abstract okhttp3.Request generateRequest();

    public void execute(final Callback<T> callback) {
        // onStart runs on the calling thread here, while OkGo posts it to the main thread.
        callback.onStart(this);
        // A request that can't be built throws out of execute() here, while OkGo catches that and
        // reports it to onError.
        final okhttp3.Request request = generateRequest();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<T>error(call, null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                okhttp3.Response rawResponse = response;
                try {
                    // Read off the wire here, so a callback that reads the raw body itself (OkGo
                    // leaves it open) still can on the main looper.
                    okhttp3.ResponseBody wire = response.body();
                    rawResponse = response.newBuilder().body(okhttp3.ResponseBody.create(wire.contentType(), wire.bytes())).build();
                    // Any code outside 200-299 fails here, while OkGo fails only 404 and codes
                    // from 500 up and converts the rest as successes.
                    if (!rawResponse.isSuccessful()) {
                        throw new IOException("HTTP " + rawResponse.code());
                    }
                    T body = callback.convertResponse(rawResponse);
                    deliver(callback, Response.success(body, call, rawResponse));
                } catch (Throwable t) {
                    deliver(callback, Response.<T>error(call, rawResponse, t));
                } finally {
                    rawResponse.close();
                }
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response) {
        MAIN.post(() -> {
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
