/*
 * Formats numbers and durations for display and filters text down to CJK characters.
 */
package com.britevan.util.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Number and text formatting for labels.
 */
public class StringUtil {

    /**
     * The whole part, e.g. 99.9 gives "99".
     */
    public static String toInteger(double value) {
        DecimalFormat format = new DecimalFormat("0");
        // DOWN cuts toward zero, so -1.9 gives "-1" and 1.9 gives "1", where default half-even
        // rounding would give "2".
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(value);
    }

    /**
     * Two decimals, e.g. 12.5 gives "12.50".
     */
    public static String toTwo(double value) {
        // Rounds half-even with the default locale's separator, e.g. 0.125 gives "0.12".
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * A duration in milliseconds as "mm:ss", or "HH:mm:ss" from one hour on; 90000 gives "01:30".
     */
    public static String getDurationText(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        // Example 3723000 ms: 3723 s is 1 h, 2 min, 3 s, so "01:02:03".
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format("%02d:%02d", minutes, secs);
    }

    /**
     * Only the Chinese characters of text, e.g. "music:音乐" gives "音乐".
     */
    public static String getChinese(String text) {
        // Keeps only characters from U+4E00 to U+9FA5; letters, digits, punctuation and spaces are
        // dropped, and null text throws.
        return text.replaceAll("[^\u4E00-\u9FA5]", "");
    }
}
