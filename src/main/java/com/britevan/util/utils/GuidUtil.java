/*
 * Gives a random UUID per install: the first getGuid call makes one and stores it under "guid"
 * through SpUtil, and later calls read it back, so it lasts until those preferences are cleared.
 */
package com.britevan.util.utils;

import android.text.TextUtils;

import com.britevan.base.utils.SpUtil;

import java.util.UUID;

/**
 * This install's id: made once and kept in the preferences.
 */
public class GuidUtil {
    private static final String KEY_GUID = "guid";
    private static GuidUtil instance;

    public static synchronized GuidUtil getInstance() {
        if (instance == null) {
            instance = new GuidUtil();
        }
        return instance;
    }

    public String getGuid() {
        String guid = (String) SpUtil.getInstance().getSharedPreference(KEY_GUID, "");
        // Empty covers both "never stored" (the default "") and an empty stored value.
        if (TextUtils.isEmpty(guid)) {
            guid = UUID.randomUUID().toString();
            SpUtil.getInstance().put(KEY_GUID, guid);
        }
        return guid;
    }
}
