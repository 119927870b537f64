/*
 * Tells whether an activity may still be used for UI work; a null activity counts as unusable.
 */
package com.britevan.util.utils;

import android.app.Activity;

/**
 * Activity state checks.
 */
public class ActivityUtils {
    /**
     * True while the activity is still usable: not finishing and not destroyed.
     */
    public static boolean check(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
