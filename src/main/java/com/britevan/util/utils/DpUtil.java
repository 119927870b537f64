/*
 * Converts between dp and px and reads screen metrics, all through the Application's Resources.
 */
package com.britevan.util.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Screen sizes and dp conversions, on the app's display.
 */
public class DpUtil {
    private static Resources res() {
        return ApplicationUtil.getApplication().getResources();
    }

    public static int dp2px(float dp) {
        // Truncates: 3 dp at density 1.5 is 4.5, which becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res().getDisplayMetrics());
    }

    public static int px2dp(int px) {
        // Rounds to nearest: 100 px at density 3 is 33.3 + 0.5, which gives 33.
        return (int) (px / res().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return res().getDisplayMetrics().widthPixels;
    }

    public static int getStatusHeight() {
        // Looks up the system's own status_bar_height dimen; if it is not defined, the height is
        // 0.
        int id = res().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res().getDimensionPixelSize(id) : 0;
    }
}
