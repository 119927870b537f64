/*
 * Builds a list dialog from string resource ids. A tap closes the dialog and reports both the
 * shown text and the resource id it came from.
 */
package com.britevan.util.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * A list of options named by string resources.
 */
public class DialogArrayUtil {

    /**
     * Shows the strings as a list; a tap closes it and reports the text and its string resource id
     * (the tag), e.g. R.string.camera.
     */
    public static void showStringArrayDialog(Context context, Integer[] stringResIds, StringArrayDialogCallback callback) {
        // The texts are resolved once, in the same order as the ids, so `which` indexes both
        // arrays alike.
        String[] texts = new String[stringResIds.length];
        for (int i = 0; i < stringResIds.length; i++) {
            texts[i] = context.getString(stringResIds[i]);
        }
        new AlertDialog.Builder(context)
                .setItems(texts, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before the callback runs, so the callback may
                        // open another dialog.
                        dialog.dismiss();
                        // With a null callback a tap only closes the list.
                        if (callback != null) {
                            callback.onItemClick(texts[which], stringResIds[which]);
                        }
                    }
                })
                .show();
    }

    public interface StringArrayDialogCallback {
        void onItemClick(String text, int tag);
    }
}
