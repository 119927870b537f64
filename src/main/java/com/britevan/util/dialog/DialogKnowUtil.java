/*
 * Shows a plain message with a single acknowledge button. The dialog is shown at once and no
 * handle to it is returned.
 */
package com.britevan.util.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * A notice with a single "我知道了" button.
 */
public class DialogKnowUtil {

    /**
     * listener, may be null, runs when the button is tapped.
     */
    public static void showKnowDialog(Context context, String text, DialogInterface.OnClickListener listener) {
        // A null listener leaves the button to just close the dialog.
        new AlertDialog.Builder(context)
                .setMessage(text)
                .setPositiveButton("我知道了", listener)
                .show();
    }
}
