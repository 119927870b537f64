// Stand-in for the OCR SDK's shared state (com.welvarex, not served): the card picture the scan
// screen hands to ConfirmPictureActivity.
package com.welvarex.base;

import android.graphics.Bitmap;

public class LFGlobalVar {
    public static Bitmap sCardBitmap;
}
