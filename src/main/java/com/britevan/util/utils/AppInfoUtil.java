/*
 * Reads the installed app's version from PackageManager and the device's brand, model and Android
 * release from Build.
 */
package com.britevan.util.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The app's version and the device's brand, model and Android version.
 */
public class AppInfoUtil {
    /**
     * Queries PackageManager on every call, with no caching. The app's own package is installed,
     * so NameNotFoundException is turned into an unchecked exception and not passed on.
     */
    private static PackageInfo packageInfo() {
        try {
            return ApplicationUtil.getApplication().getPackageManager()
                    .getPackageInfo(ApplicationUtil.getApplication().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getAppVersionName() {
        return packageInfo().versionName;
    }

    public static int getAppVersionCode() {
        return packageInfo().versionCode;
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
