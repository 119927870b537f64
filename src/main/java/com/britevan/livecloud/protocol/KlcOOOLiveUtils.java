/*
 * Singleton facade for one-to-one video over the library's OOOLiveUtils. init wraps the app
 * listener, startPush takes a uid, leaveChannel ends the session, and the setup methods return
 * SurfaceViews for local and remote video. Int results are passed back unchanged.
 */
package com.britevan.livecloud.protocol;

import android.content.Context;
import android.view.SurfaceView;

import cn.zenrelix.livecloud.protocol.OOOLiveUtils;

import com.britevan.livecloud.base.KlcOnCloudEventListener;
import com.britevan.livecloud.base.KlcOnCloudEventListenerImpl;

public class KlcOOOLiveUtils {
    private static volatile KlcOOOLiveUtils oooLiveUtils = null;

    public static KlcOOOLiveUtils getInstance() {
        if (oooLiveUtils == null) {
            synchronized (KlcOOOLiveUtils.class) {
                if (oooLiveUtils == null) {
                    oooLiveUtils = new KlcOOOLiveUtils();
                }
            }
        }
        return oooLiveUtils;
    }

    public void init(Context context, KlcOnCloudEventListener listener) {
        KlcOnCloudEventListenerImpl impl = new KlcOnCloudEventListenerImpl(listener);
        // The library receives only the adapter, so callbacks reach the app listener through this
        // wrapper.
        OOOLiveUtils.getInstance().init(context, impl);
    }

    public int startPush(long uid) {
        return OOOLiveUtils.getInstance().startPush(uid);
    }

    public int leaveChannel() {
        return OOOLiveUtils.getInstance().leaveChannel();
    }

    public SurfaceView setupLocalVideo() {
        return OOOLiveUtils.getInstance().setupLocalVideo();
    }

    /**
     * The uid selects the remote user whose video the returned SurfaceView shows.
     */
    public SurfaceView setupRemoteVideo(long uid) {
        return OOOLiveUtils.getInstance().setupRemoteVideo(uid);
    }
}
