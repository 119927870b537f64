/*
 * Shows a GIF from a URL in this view, and hides and clears the view 2300 ms after the image is
 * ready. A single isShowing flag makes start ignore calls while a GIF is loading or shown. The
 * flag is reset either by the load-failure callback or by the delayed runnable that the success
 * callback posts.
 */
package com.britevan.util.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.britevan.util.glide.ImageLoader;

public class VoiceGifImageView extends ImageView {

    private Handler handler;
    private Runnable runnable;
    private boolean isShowing;

    public VoiceGifImageView(Context context) {
        super(context);
    }

    public VoiceGifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceGifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A call while isShowing is true does nothing, so a second URL is dropped rather than queued.
     * The runnable and handler are created lazily once and reused across calls.
     */
    public void start(String url){
        if(runnable == null){
            runnable = new Runnable() {
                @Override
                public void run() {
                    setVisibility(GONE);
                    setImageBitmap(null);
                    isShowing = false;
                }
            };
        }
        if(handler == null){
            // The no-argument Handler binds to the Looper of the calling thread, so the first
            // start call must come from a thread that has one, normally the UI thread.
            handler = new Handler();
        }
        if(!isShowing){
            isShowing = true;
            ImageLoader.displayGif(url, this, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    setVisibility(GONE);
                    isShowing = false;
                    // Returning false lets Glide go on with its default handling of the target.
                    // isShowing is cleared here so that the next start call can try again.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    setVisibility(VISIBLE);
                    // The hide runs 2300 ms after the resource is ready, not after start is
                    // called, so a slow load still gets its full display time.
                    handler.postDelayed(runnable,2300);
                    return false;
                }
            });
        }
    }

}
