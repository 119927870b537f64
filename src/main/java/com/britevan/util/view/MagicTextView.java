/*
 * A text view that draws every glyph with a soft, partly transparent black shadow.
 */
package com.britevan.util.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text with a dark glow round the letters, so it stays readable over pictures (e.g. the gift
 * count on the floating banners).
 */
public class MagicTextView extends AppCompatTextView {

    public MagicTextView(Context context) {
        this(context, null);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Offsets of 0 centre the shadow on the letters, so the 4 px radius spreads as an even
        // halo; it replaces any shadow set in XML.
        setShadowLayer(4, 0, 0, Color.parseColor("#99000000"));
    }
}
