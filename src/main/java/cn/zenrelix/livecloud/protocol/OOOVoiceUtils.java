/*
 * Lazily created singleton for one-to-one voice. init gives OOOVoiceEngine a CloudEventDispatcher
 * around the caller's listener. startLiveSuccess passes profile, role and uid to the engine, and
 * clean releases it; both return the engine's code.
 */
package cn.zenrelix.livecloud.protocol;

import android.content.Context;

import cn.zenrelix.livecloud.base.OnCloudEventListener;

import com.zenrelix.live.cloud.CloudEventDispatcher;
import com.zenrelix.live.cloud.OOOVoiceEngine;

public class OOOVoiceUtils {
    public volatile static OOOVoiceUtils oooVoiceUtils;

    public static OOOVoiceUtils getInstance() {
        // Outer check skips the lock once created; inner check keeps racing threads to one
        // instance.
        if (oooVoiceUtils == null) {
            synchronized (OOOVoiceUtils.class) {
                if (oooVoiceUtils == null)
                    oooVoiceUtils = new OOOVoiceUtils();
            }
        }
        return oooVoiceUtils;
    }

    public void init(Context context, OnCloudEventListener onCloudEventListener) {
        CloudEventDispatcher cloudEventDispatcher = new CloudEventDispatcher(onCloudEventListener);
        OOOVoiceEngine.getInstance().initEngine(context,cloudEventDispatcher);
    }
    /*开始连麦*/
    public int startLiveSuccess(int channelProfile,int role,long uid){
        return OOOVoiceEngine.getInstance().startLiveSuccess(channelProfile,role,uid);
    }
    /*清除*/
    public int clean() {
        return OOOVoiceEngine.getInstance().release();
    }
}
