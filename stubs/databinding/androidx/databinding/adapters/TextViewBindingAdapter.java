// Stand-in for the data-binding adapters: sets a text view's text when it differs.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        // Spans aren't compared, so a Spanned text with the same characters but other styling is
        // not set; the library compares a Spanned with equals.
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }
}
