/*
 * Wraps Glide loads into image views: plain URLs or resources, placeholders and circle crops, a
 * blurred variant and video cover frames. Every request is started with Glide.with(imageView), so
 * it follows the view's screen lifecycle, and a new load into the same view replaces the one
 * before it. The blur is a private Glide transformation with a fixed cache identity.
 */
package com.britevan.util.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Image loading (Glide) into image views.
 */
public class ImageLoader {

    public static void display(String url, ImageView imageView) {
        // Uses Glide's default options, with no placeholder and no error image.
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * A drawable or mipmap resource; GIF resources play.
     */
    public static void display(int resId, ImageView imageView) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    /**
     * placeholderRes shows while loading, errorRes when the load fails; 0 for none.
     */
    public static void display(String url, ImageView imageView, int placeholderRes, int errorRes) {
        display(url, imageView, placeholderRes, errorRes, false, null, null, null);
    }

    /**
     * The full form: circle crops to a circle; width and height, when not null, are the size in
     * px to load at. With a target the image goes to the target (as a BitmapDrawable) instead of
     * imageView, which then only ties the load to its screen.
     */
    public static void display(String url, ImageView imageView, int placeholderRes, int errorRes, boolean circle,
                               Integer width, Integer height, SimpleTarget<BitmapDrawable> target) {
        // 0 passed as placeholderRes or errorRes means no image for that state.
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(errorRes);
        if (circle) {
            options = options.circleCrop();
        }
        // Both sizes are needed. If only one is given, the image loads at the view's own size.
        if (width != null && height != null) {
            options = options.override(width, height);
        }
        if (target != null) {
            // as(BitmapDrawable.class) makes the result type match the target, so the decoded
            // image is handed to the target and the view itself is never set.
            Glide.with(imageView).as(BitmapDrawable.class).load(url).apply(options).into(target);
        } else {
            Glide.with(imageView).load(url).apply(options).into(imageView);
        }
    }

    /**
     * Blurred, e.g. as the veil over locked content.
     */
    public static void displayBlur(String url, ImageView imageView) {
        // The blur replaces Glide's default fit or crop for this request. Its result is cached
        // under BlurTransformation's key, apart from the unblurred image.
        Glide.with(imageView).load(url).apply(RequestOptions.bitmapTransform(new BlurTransformation())).into(imageView);
    }

    /**
     * The first frame of a video as its cover.
     */
    public static void loadCover(ImageView imageView, String videoUrl) {
        // frameOf(0) asks Glide's video decoder for the frame at time 0 µs. The URL must point to
        // a video Glide can read.
        Glide.with(imageView).load(videoUrl).apply(RequestOptions.frameOf(0)).into(imageView);
    }

    /**
     * A GIF (or any image); listener hears of the load's end, e.g. to hide the view afterwards.
     */
    public static void displayGif(String url, ImageView imageView, RequestListener<Drawable> listener) {
        // A null listener is allowed and behaves like a plain load.
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(url).listener(listener);
        builder.into(imageView);
    }

    /**
     * Blurs by shrinking the image to an eighth and drawing it back at full size with filtering.
     */
    private static class BlurTransformation extends BitmapTransformation {
        /**
         * The key that identifies this blur in Glide's memory and disk caches. Changing the
         * algorithm without changing ID would keep old blurs served from cache.
         */
        private static final String ID = "com.britevan.util.glide.ImageLoader.BlurTransformation";
        /**
         * A higher factor gives a stronger blur. With 8, a 800x600 image is shrunk to 100x75 and
         * then drawn back at 800x600.
         */
        private static final int SCALE = 8;

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Math.max keeps each side at least 1 px. For example, a 5x5 image gives 5/8 = 0,
            // which becomes 1, because a 0 size can't be scaled to.
            int w = Math.max(1, toTransform.getWidth() / SCALE);
            int h = Math.max(1, toTransform.getHeight() / SCALE);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
            // The output keeps the source size, not outWidth/outHeight. The filtered upscale is
            // what smears the pixels.
            Bitmap blurred = Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
            // When the source is already tiny, such as 1x1, both scalings hand back the same
            // bitmap, so it is not recycled while it is being returned.
            if (small != blurred) {
                small.recycle();
            }
            return blurred;
        }

        @Override
        public boolean equals(Object o) {
            // Instances carry no settings, so any two are equal. This lets Glide match cache
            // entries across separate loads.
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            // Consistent with equals: all instances share one hash.
            return ID.hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Feeds the same ID into the disk cache key, so blurred files stay apart from other
            // transforms.
            messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        }
    }
}
