/*
 * An image view that draws its image, then a semi-transparent black fill over the whole view.
 */
package com.britevan.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image under a dark veil (e.g. the blurred cover of locked content).
 */
public class MaskImageView extends AppCompatImageView {
    private static final int MASK_COLOR = Color.parseColor("#66000000");

    public MaskImageView(Context context) {
        super(context);
    }

    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super so the veil lies over the image; drawColor covers the full canvas,
        // padding included.
        canvas.drawColor(MASK_COLOR);
    }
}
