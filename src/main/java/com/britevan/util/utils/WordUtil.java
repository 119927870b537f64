/*
 * Reads strings through the application context and builds small HTML snippets that strToSpanned
 * turns into styled text.
 */
package com.britevan.util.utils;

import android.text.Html;
import android.text.Spanned;

/**
 * Strings from resources and small HTML-coloured snippets.
 */
public class WordUtil {
    public static String getString(int resId) {
        return ApplicationUtil.getApplication().getString(resId);
    }

    /**
     * Wraps text in a font tag of the given colour, e.g. ("3", "#FF5EC6") gives
     * {@code <font color='#FF5EC6'>3</font>}; strToSpanned renders it.
     */
    public static String strAddColor(String text, String color) {
        // text and color are inserted as they are, so a colour must be in a form the HTML parser
        // accepts, such as "#RRGGBB".
        return "<font color='" + color + "'>" + text + "</font>";
    }

    public static Spanned strToSpanned(String html) {
        return Html.fromHtml(html);
    }

    public static void copyLink(String text) {
        // Delegates to ClipboardUtil; nothing here checks that text is a link.
        ClipboardUtil.copy(text);
    }
}
