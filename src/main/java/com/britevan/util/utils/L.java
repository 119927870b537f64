/*
 * Sends messages to Logcat at error priority under the given tag.
 */
package com.britevan.util.utils;

import android.util.Log;

/**
 * Logging.
 */
public class L {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
