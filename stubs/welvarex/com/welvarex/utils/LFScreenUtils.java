// Stand-in for the OCR SDK's screen helper (com.welvarex, not served): the screen width in pixels.
package com.welvarex.utils;

import android.content.res.Resources;

public class LFScreenUtils {
    public static int sScreenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
}
