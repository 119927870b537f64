/*
 * Copies plain text to the system clipboard and then shows a success toast.
 */
package com.britevan.util.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts text on the system clipboard and tells the user.
 */
public class ClipboardUtil {
    public static void copy(String text) {
        ClipboardManager cm = (ClipboardManager) ApplicationUtil.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label; the copied content is the text itself.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.show("复制成功");
    }
}
