/*
 * A lazily created singleton used as getInstance().getProxy(context).getProxyUrl(url) to get the
 * URL to play; both steps pass their input through unchanged.
 */
package com.britevan.util.utils;

import android.content.Context;

/**
 * Where the video player gets its URL from. The caching proxy library (AndroidVideoCache) isn't
 * available to this build, so the player streams the video URL itself: getProxyUrl hands it on
 * as it is.
 */
public class HttpProxyCacheServerUtils {
    private static HttpProxyCacheServerUtils instance;

    public static synchronized HttpProxyCacheServerUtils getInstance() {
        if (instance == null) {
            instance = new HttpProxyCacheServerUtils();
        }
        return instance;
    }

    /**
     * context is unused; returning this lets callers chain straight to getProxyUrl.
     */
    public HttpProxyCacheServerUtils getProxy(Context context) {
        return this;
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
