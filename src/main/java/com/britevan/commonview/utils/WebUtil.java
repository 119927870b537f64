/*
 * Opens a URL either in the app's web screen through ARouter or in an external app that can view
 * it.
 */
package com.britevan.commonview.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;

public class WebUtil {

    /**
     * 应用内网页
     */
    public static void goWeb(Context context, String url) {
        // The URL travels as the weburl string extra.
        ARouter.getInstance().build("/KlcMoney/WebActivity").withString("weburl", url).navigation(context);
    }

    /**
     * 外部浏览器
     */
    public static void goExternalWeb(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-Activity context start the browser; if no app can view the URL,
        // startActivity throws ActivityNotFoundException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
