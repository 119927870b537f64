/*
 * Lazily created singleton that forwards CDN playback calls, volume and clear to the library's
 * CdnPlayUtils singleton. It keeps no state besides its own instance, so any playback state lives
 * in the library.
 */
package com.britevan.livecloud.protocol;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.zenrelix.livecloud.protocol.CdnPlayUtils;

public class KlcCdnPlayUtils {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile KlcCdnPlayUtils cdnPlayUtils = null;

    public static KlcCdnPlayUtils getInstance() {
        // The unlocked check skips synchronization once the instance exists. The locked re-check
        // stops two threads that both saw null from creating two instances.
        if (cdnPlayUtils == null) {
            synchronized (KlcCdnPlayUtils.class) {
                if (cdnPlayUtils == null) {
                    cdnPlayUtils = new KlcCdnPlayUtils();
                }
            }
        }
        return cdnPlayUtils;
    }

    public void playCDNVideo(Context context, RelativeLayout relativeLayout, ImageView imageView, String path) {
        CdnPlayUtils.getInstance().playCDNVideo(context, relativeLayout, imageView, path);
    }

    public void stopCDNVideo(ViewGroup viewGroup) {
        CdnPlayUtils.getInstance().stopCDNVideo(viewGroup);
    }

    public void playCDNVideo2(Context context, RelativeLayout relativeLayout, ImageView imageView, String path) {
        CdnPlayUtils.getInstance().playCDNVideo2(context, relativeLayout, imageView, path);
    }

    public void stopCDNVideo2(ViewGroup viewGroup) {
        CdnPlayUtils.getInstance().stopCDNVideo2(viewGroup);
    }

    public void setVolume(float volume) {
        CdnPlayUtils.getInstance().setVolume(volume);
    }

    public void clear() {
        CdnPlayUtils.getInstance().clear();
    }
}
