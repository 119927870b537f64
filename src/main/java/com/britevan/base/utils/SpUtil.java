/*
 * Wraps one private SharedPreferences file in a singleton. put chooses the typed setter from the
 * value's class, and getSharedPreference chooses the getter from the default's class. putModel and
 * getModel store objects as fastjson JSON strings. A key read with a default of a different type
 * from the one it was written with makes SharedPreferences throw a ClassCastException.
 */
package com.britevan.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.britevan.util.utils.ApplicationUtil;

/**
 * The app's stored settings and login, in one SharedPreferences file. Values keep the type of the
 * default they are read with.
 */
public class SpUtil {
    /**
     * These keys are shared with HttpClient's session reads and with clearLoginInfo.
     */
    public static final String UID = "uid";
    public static final String TOKEN = "token";
    public static final String USER_INFO = "UserInfo";
    private static final SpUtil INSTANCE = new SpUtil();

    public static SpUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on every call through the Application that ApplicationUtil returns, so that
     * Application must be set before first use.
     */
    private SharedPreferences sp() {
        return ApplicationUtil.getApplication().getSharedPreferences("SpUtil", Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // Integer, Long, Float and Boolean keep their type. Any other value, a Double included, is
        // stored as its String.valueOf text, so 1.5d reads back as "1.5" only with a String
        // default.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // A null value is passed to putString as null.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read made right afterwards already sees the new value.
        editor.apply();
    }

    public Object getSharedPreference(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        // A default of any other type is cast to String at the end, so it must be a String or
        // null.
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        return sp.getString(key, (String) defaultValue);
    }

    public void putModel(String key, Object model) {
        put(key, JSON.toJSONString(model));
    }

    public <T> T getModel(String key, Class<T> clazz) {
        // Returns null, not an empty object, when nothing is stored under key.
        String json = sp().getString(key, null);
        return json == null ? null : JSON.parseObject(json, clazz);
    }

    /** The name of the app's coin, as the server's config gives it. */
    public String getCoinUnit() {
        // The fallback is returned until "vcUnit" has been stored.
        return (String) getSharedPreference("vcUnit", "金币");
    }

    public void clearLoginInfo() {
        // Removes only the login keys; all other stored settings remain.
        sp().edit().remove(UID).remove(TOKEN).remove(USER_INFO).remove("userIsSign").apply();
    }
}
