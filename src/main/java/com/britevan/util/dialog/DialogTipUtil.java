/*
 * Shows a two-button question dialog and routes the taps to a DialogTipCallback. The short form
 * passes empty button texts, which selects the default labels.
 */
package com.britevan.util.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * A question with cancel and confirm buttons.
 */
public class DialogTipUtil {

    public static void showDialog(Context context, String title, String content, DialogTipCallback callback) {
        // The empty strings select the "取消" / "确定" labels.
        showDialog(context, title, content, "", "", callback);
    }

    /**
     * An empty title or content is left out; an empty button text means "取消" / "确定".
     */
    public static void showDialog(Context context, String title, String content, String cancelText,
                                  String confirmText, DialogTipCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(content)) {
            builder.setMessage(content);
        }
        // Each button also closes the dialog, as AlertDialog buttons do. A null callback makes
        // both buttons close it silently.
        builder.setNegativeButton(TextUtils.isEmpty(cancelText) ? "取消" : cancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    callback.onCancelClick();
                }
            }
        });
        builder.setPositiveButton(TextUtils.isEmpty(confirmText) ? "确定" : confirmText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    callback.onConfirmClick();
                }
            }
        });
        // Back or an outside tap also closes the dialog, and neither callback method runs then.
        builder.show();
    }

    public interface DialogTipCallback {
        void onConfirmClick();

        void onCancelClick();
    }
}
