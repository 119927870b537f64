/*
 * Draws a pill of fixed width centred in whatever bounds the tab layout gives, its ends rounded by
 * half the height. Its colour starts as a built-in default and is replaced by the default colour
 * of any tint list set on it.
 */
package com.britevan.util.view;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A tab indicator of fixed width: a rounded bar centred under the tab, whatever the tab's width.
 * Its colour is the tint the tab layout gives it (the selected indicator colour).
 */
public class IndicatorDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int width;

    /**
     * width in px
     */
    public IndicatorDrawable(int width) {
        this.width = width;
        paint.setColor(0xFFFF5EC6);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // For bounds 0 to 200 and width 40 the bar spans 80 to 120; a width above the bounds'
        // width spills past both edges.
        float left = bounds.centerX() - width / 2f;
        // Half the height as radius turns both ends into semicircles.
        float radius = bounds.height() / 2f;
        canvas.drawRoundRect(new RectF(left, bounds.top, left + width, bounds.bottom), radius, radius, paint);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        if (tint != null) {
            // Only the default colour is taken, so per-state colours of the list are ignored;
            // invalidateSelf redraws with it.
            paint.setColor(tint.getDefaultColor());
            invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, since the rounded ends and the space beside the bar leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
