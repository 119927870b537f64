/*
 * Builds loading dialogs from a style, a layout and a line of text, and returns them unshown so
 * the caller controls show and dismiss.
 */
package com.britevan.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.britevan.util.R;

/**
 * Loading dialogs (a spinner and a line of text). They are made here and shown by the caller.
 */
public class DialogLoadingUtil {

    public static Dialog loadingDialog(Context context) {
        // The defaults are style dialog2 and layout dialog_loading, and the dialog can't be closed
        // with back or an outside tap, so only the caller can dismiss it.
        return loadingDialog(context, R.style.dialog2, R.layout.dialog_loading, false, false, "加载中...");
    }

    /**
     * layoutRes is a layout like dialog_loading, whose TextView text shows text.
     */
    public static Dialog loadingDialog(Context context, int styleRes, int layoutRes, boolean cancelable,
                                       boolean canceledOnTouchOutside, String text) {
        Dialog dialog = new Dialog(context, styleRes);
        dialog.setContentView(layoutRes);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // A layout without an R.id.text view still works; the text is then dropped.
        TextView textView = dialog.findViewById(R.id.text);
        if (textView != null) {
            textView.setText(text);
        }
        return dialog;
    }
}
