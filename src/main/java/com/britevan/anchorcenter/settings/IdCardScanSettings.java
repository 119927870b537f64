/*
 * Reads ID card scan options from one private SharedPreferences file. Each getter opens the file
 * by name and falls back to a fixed or caller-given default, and nothing here writes the values.
 */
package com.britevan.anchorcenter.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 身份证扫描设置, kept in the "IdCardScanSettings" preferences; unset ones scan with the camera in
 * scan mode (not photo mode), auto focus on, the scan line shown and a blur threshold of 0.5.
 */
public class IdCardScanSettings {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("IdCardScanSettings", Context.MODE_PRIVATE);
    }

    public static boolean isPhotoMode(Context context) {
        return prefs(context).getBoolean("photoMode", false);
    }

    public static boolean isAutoFocusEnabled(Context context) {
        return prefs(context).getBoolean("autoFocus", true);
    }

    public static boolean getScanLineStatus(Context context) {
        return prefs(context).getBoolean("scanLine", true);
    }

    public static float getBlurThreshold(Context context) {
        // A value stored under this key with another type makes getFloat throw ClassCastException.
        return prefs(context).getFloat("blurThreshold", 0.5f);
    }

    /** 0 portrait, 1 landscape, 2 reverse landscape. */
    public static int getOrientation(Context context, int defaultValue) {
        // A stored value wins, and defaultValue is used only while the key is unset.
        return prefs(context).getInt("orientation", defaultValue);
    }

    /** Seconds. */
    public static int getScanTimeout(Context context, int defaultValue) {
        return prefs(context).getInt("scanTimeout", defaultValue);
    }
}
