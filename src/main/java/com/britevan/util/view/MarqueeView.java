/*
 * A text view held to one line that scrolls as a marquee.
 */
package com.britevan.util.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One line of text that scrolls sideways without end when it doesn't fit (e.g. a notice).
 */
public class MarqueeView extends AppCompatTextView {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever; it only moves while the view is selected or focused, and
        // setSelected(true) gives it that without taking focus.
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }
}
