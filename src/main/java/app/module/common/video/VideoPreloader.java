/*
 * Hands out one shared instance, created on the first request under the class lock, so callers on
 * different threads all get the same object.
 */
package app.module.common.video;

import android.content.Context;

/**
 * Loads the start of a video into the caching proxy ahead of playing it. This build has no caching
 * proxy (see com.britevan.util.utils.HttpProxyCacheServerUtils: the player streams each URL itself),
 * so there is nothing to load ahead into.
 */
public class VideoPreloader {
    private static VideoPreloader sInstance;

    public static synchronized VideoPreloader getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new VideoPreloader();
        }
        return sInstance;
    }

    /**
     * @param size how much of the video to load ahead
     */
    public void preload(String url, int size) {
    }
}
