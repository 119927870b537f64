/*
 * Shows short toasts through the application context, so no activity is held.
 */
package com.britevan.util.utils;

import android.widget.Toast;

/**
 * Short toasts on the app's context.
 */
public class ToastUtil {
    public static void show(String msg) {
        Toast.makeText(ApplicationUtil.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        // Resolves the string resource through WordUtil first.
        show(WordUtil.getString(resId));
    }
}
