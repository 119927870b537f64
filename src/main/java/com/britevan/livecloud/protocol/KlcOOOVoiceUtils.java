/*
 * Singleton facade for one-to-one voice over the library's OOOVoiceUtils, exposing only init,
 * startLiveSuccess and clean. The app listener is wrapped in KlcOnCloudEventListenerImpl, and int
 * results come back unchanged.
 */
package com.britevan.livecloud.protocol;

import android.content.Context;

import cn.zenrelix.livecloud.protocol.OOOVoiceUtils;

import com.britevan.livecloud.base.KlcOnCloudEventListener;
import com.britevan.livecloud.base.KlcOnCloudEventListenerImpl;

public class KlcOOOVoiceUtils {
    private static volatile KlcOOOVoiceUtils oooVoiceUtils = null;


    public static KlcOOOVoiceUtils getInstance() {
        if (oooVoiceUtils == null) {
            synchronized (KlcOOOVoiceUtils.class) {
                if (oooVoiceUtils == null) {
                    oooVoiceUtils = new KlcOOOVoiceUtils();
                }
            }
        }
        return oooVoiceUtils;
    }

    public void init(Context context, KlcOnCloudEventListener listener) {
        KlcOnCloudEventListenerImpl impl = new KlcOnCloudEventListenerImpl(listener);
        OOOVoiceUtils.getInstance().init(context, impl);
    }

    /**
     * Same signature as KlcMultiVoiceUtils.startLiveSuccess, but it is routed to OOOVoiceUtils
     * instead.
     */
    public int startLiveSuccess(int liveType_voice, int roleType, long roomId) {
        return OOOVoiceUtils.getInstance().startLiveSuccess(liveType_voice, roleType, roomId);
    }

    public int clean() {
        return OOOVoiceUtils.getInstance().clean();
    }
}
