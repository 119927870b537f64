/*
 * Aligns an inline drawable on the middle of the text: getSize grows the line metrics enough to
 * hold it and reports its width, and draw places it so both centres match.
 */
package com.britevan.util.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image in a line of text, centred on the text's height instead of sitting on the baseline.
 */
public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int drHeight = drawable.getBounds().height();
            // Top of the drawable relative to the baseline: with ascent -30, descent 10 and a 60
            // px drawable, top = -30 + 20 - 30 = -40.
            int top = pfm.ascent + fontHeight / 2 - drHeight / 2;
            // The line only grows: ascent becomes -40 and descent max(10, 20) = 20; a drawable
            // shorter than the font leaves the metrics as they are.
            fm.ascent = Math.min(pfm.ascent, top);
            fm.top = fm.ascent;
            fm.descent = Math.max(pfm.descent, top + drHeight);
            fm.bottom = fm.descent;
        }
        // The width comes from bounds.right, so the drawable's bounds must start at 0 and be set
        // before the span is measured.
        return drawable.getBounds().right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Same centre as getSize: y is the baseline, so in that example the drawable's top lands
        // at y - 40.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
