/*
 * Reads bool and integer resources through the Application's Resources.
 */
package com.britevan.util.utils;

/**
 * App settings shipped as resources (R.bool / R.integer).
 */
public class ConfigUtil {
    public static boolean getBoolValue(int boolResId) {
        // An unknown id throws Resources.NotFoundException.
        return ApplicationUtil.getApplication().getResources().getBoolean(boolResId);
    }

    /**
     * Same result as getBoolValue.
     */
    public static boolean getBool(int boolResId) {
        return getBoolValue(boolResId);
    }

    public static int getIntValue(int integerResId) {
        return ApplicationUtil.getApplication().getResources().getInteger(integerResId);
    }
}
