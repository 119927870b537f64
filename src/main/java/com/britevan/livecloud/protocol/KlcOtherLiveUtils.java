/*
 * Singleton facade over the library's OtherLiveUtils that offers only init, a local-video
 * SurfaceView and a client-role switch. Unlike the other facades, its init takes no event
 * listener.
 */
package com.britevan.livecloud.protocol;

import android.content.Context;
import android.view.SurfaceView;

import cn.zenrelix.livecloud.protocol.OtherLiveUtils;

public class KlcOtherLiveUtils {

    private static volatile KlcOtherLiveUtils otherLiveUtils = null;

    public static KlcOtherLiveUtils getInstance() {
        if (otherLiveUtils == null) {
            synchronized (KlcOtherLiveUtils.class) {
                if (otherLiveUtils == null) {
                    otherLiveUtils = new KlcOtherLiveUtils();
                }
            }
        }
        return otherLiveUtils;
    }

    /**
     * Only the Context is passed on; no listener is registered through this facade.
     */
    public void init(Context context) {
        OtherLiveUtils.getInstance().init(context);
    }

    public SurfaceView setupLocalVideo() {
       return OtherLiveUtils.getInstance().setupLocalVideo();
    }

    public void setClientRole(int role) {
        OtherLiveUtils.getInstance().setClientRole(role);
    }

}
