/*
 * Builds a GradientDrawable step by step: getBuilder fixes the shape, the setters change the one
 * drawable the builder owns, and create hands that same object out.
 */
package com.britevan.util.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds plain shape backgrounds in code.
 */
public class DrawableUtil {

    /**
     * shape is a GradientDrawable shape, e.g. GradientDrawable.RECTANGLE (0).
     */
    public static Builder getBuilder(int shape) {
        return new Builder(shape);
    }

    /**
     * create never copies, so every call returns the same drawable, and a setter called after
     * create changes a background already in use.
     */
    public static class Builder {
        private final GradientDrawable drawable = new GradientDrawable();

        Builder(int shape) {
            drawable.setShape(shape);
        }

        public Builder setColor(int color) {
            drawable.setColor(color);
            return this;
        }

        /**
         * radius in px
         */
        public Builder setCornerRadius(int radius) {
            // The int is widened to the float GradientDrawable takes, so fractional radii can't be
            // given here.
            drawable.setCornerRadius(radius);
            return this;
        }

        public Drawable create() {
            return drawable;
        }
    }
}
