/*
 * Image-loading helpers called by data binding, each passing straight on to ImageLoader.
 */
package com.britevan.util.utils;

import android.widget.ImageView;

import com.britevan.util.glide.ImageLoader;

/**
 * Image loading called from the generated data bindings.
 */
public class BindingUtils {
    public static void loadImage(ImageView imageView, int resId) {
        // A resource id, so a GIF resource animates as it does in ImageLoader.
        ImageLoader.display(resId, imageView);
    }

    /**
     * placeholderRes / errorRes 0 for none; circle crops the image to a circle.
     */
    public static void loadImage(ImageView imageView, String url, int placeholderRes, int errorRes, boolean circle) {
        // No size override and no target, so the image goes straight into the view.
        ImageLoader.display(url, imageView, placeholderRes, errorRes, circle, null, null, null);
    }
}
