/*
 * Static helpers for small string and preference tasks. They append several values to a
 * StringBuilder and return it for chaining, append two strings and return the text, log a message
 * with a numeric code appended at info level through TXCLog, and write an int to
 * SharedPreferences.
 */
package com.zenrelix.live.cloud;

import android.content.SharedPreferences;

import com.tencent.liteav.basic.log.TXCLog;

public class StringHelper {

    public static void putIntPreference(SharedPreferences sharedPreferences, String resolutionIndex, int resolutionId) {
        // apply() writes to disk asynchronously. Reads from the same SharedPreferences see the
        // value at once, but it may not be persisted when this returns.
        sharedPreferences.edit().putInt(resolutionIndex, resolutionId).apply();
    }

    public static void logInfo(String msg, int code, String tag) {
        StringBuilder sb = new StringBuilder();
        sb.append(msg);
        sb.append(code);
        TXCLog.i(tag, sb.toString());
    }

    public static StringBuilder appendAll(StringBuilder sb, String str1, String str2, String str3, String str4) {
        sb.append(str1);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb;
    }

    public static StringBuilder appendWithInt(StringBuilder sb, int i, String str1, String str2,  String str3) {
        sb.append(i);
        sb.append(str1);
        sb.append(str2);
        sb.append(str3);
        return sb;
    }

    public static StringBuilder newStringBuilder(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }

    public static String concatTo(StringBuilder sb, String key, String sk) {
        sb.append(key);
        sb.append(sk);
        return sb.toString();
    }
}
