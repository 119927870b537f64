/*
 * Builds OkGo requests against one server base URL held in a singleton, and supplies the session
 * and device values that each call adds as parameters. init must run before post or postJson,
 * because both put mUrl in front of the path they are given. Every request carries a tag that
 * cancel can match later, and request goes to a full URL without using mUrl.
 */
package com.britevan.base.http;

import android.os.Build;

import com.britevan.base.utils.SpUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Posts the app's calls to its server. The server URL is set once at start from the app's
 * settings; the session (uid, token) is the one the login stored.
 */
public class HttpClient {
    /**
     * Eager singleton, so every caller shares one base URL.
     */
    private static final HttpClient INSTANCE = new HttpClient();
    /**
     * Stays empty until init runs, and until then post sends only the bare path.
     */
    private String mUrl = "";

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public void init(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public PostRequest<String> post(String url, String tag) {
        // The tag groups requests so that cancel(tag) drops every pending request that carries it.
        return OkGo.<String>post(mUrl + url).tag(tag);
    }

    public PostRequest<String> postJson(String url, String json, String tag) {
        // Sends json as the request body, using the same base URL and tag as post.
        return post(url, tag).upJson(json);
    }

    /** A GET to a whole URL, off the app's server. */
    public GetRequest<String> request(String url, String tag) {
        return OkGo.<String>get(url).tag(tag);
    }

    public void cancel(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    public static long getUid() {
        // Read with a Long default, so the uid must have been stored as a Long; with no login
        // stored the result is 0.
        return (long) SpUtil.getInstance().getSharedPreference(SpUtil.UID, 0L);
    }

    public static String getToken() {
        // Returns an empty string when no token is stored.
        return (String) SpUtil.getInstance().getSharedPreference(SpUtil.TOKEN, "");
    }

    public static String getOSType() {
        return "android";
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOSInfo() {
        // Manufacturer and model joined by a single space.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String urlEncode(String value) {
        try {
            // Java always supports UTF-8, so the catch branch only keeps the compiler satisfied.
            // Spaces become "+", so "a b&c" encodes to "a+b%26c".
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
