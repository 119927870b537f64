/*
 * Gives code without a Context the process-wide Application object, taken from BaseApplication's
 * instance.
 */
package com.britevan.util.utils;

import android.app.Application;

import com.britevan.base.activty.BaseApplication;

public class ApplicationUtil {
    public static Application getApplication() {
        return BaseApplication.getInstance();
    }
}
