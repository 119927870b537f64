/*
 * Sets a single compound drawable on a text view by resource id, or moves an EditText's caret to
 * the end.
 */
package com.britevan.util.utils;

import android.widget.EditText;
import android.widget.TextView;

/**
 * Compound drawables and cursor helpers for text views.
 */
public class TextViewUtil {
    public static void setDrawableTop(TextView textView, int res) {
        // Resource id 0 means no drawable, so each of these setters also clears the other three
        // sides.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, res, 0, 0);
    }

    public static void setDrawableLeft(TextView textView, int res) {
        textView.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
    }

    public static void setDrawableNull(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    public static void cursorAtEditTextEnd(EditText editText) {
        // A selection at the text length is a collapsed caret after the last character.
        editText.setSelection(editText.getText().length());
    }
}
