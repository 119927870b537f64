/*
 * Singleton facade for multi-party voice rooms over the library's MultiVoiceUtils. It covers
 * engine init (with the app listener wrapped in KlcOnCloudEventListenerImpl), profile and role
 * switches, joining a room by id, muting, linking the mic and cleanup. Methods forward their
 * arguments unchanged; setClientRole, clean and startLiveSuccess return the library's int.
 */
package com.britevan.livecloud.protocol;

import android.content.Context;

import cn.zenrelix.livecloud.protocol.MultiVoiceUtils;

import com.britevan.livecloud.base.KlcOnCloudEventListener;
import com.britevan.livecloud.base.KlcOnCloudEventListenerImpl;

public class KlcMultiVoiceUtils {
    private static volatile KlcMultiVoiceUtils multiVoiceUtils = null;

    public static KlcMultiVoiceUtils getInstance() {
        if (multiVoiceUtils == null) {
            synchronized (KlcMultiVoiceUtils.class) {
                if (multiVoiceUtils == null) {
                    multiVoiceUtils = new KlcMultiVoiceUtils();
                }
            }
        }
        return multiVoiceUtils;
    }

    /*
     * 初始化引擎
     * */
    public void init(Context context, KlcOnCloudEventListener listener) {
        KlcOnCloudEventListenerImpl impl = new KlcOnCloudEventListenerImpl(listener);
        MultiVoiceUtils.getInstance().init(context, impl);
    }

    /*
     * 切换模式
     * */
    public void setChannelProfile(int profile) {
        MultiVoiceUtils.getInstance().setChannelProfile(profile);
    }

    /*
     * 观众还是主播模式
     * */
    public int setClientRole(int role) {
        return MultiVoiceUtils.getInstance().setClientRole(role);
    }

    /*
     * 加入频道
     * */
    public void joinRoom(long roomId) {
        MultiVoiceUtils.getInstance().joinRoom(roomId);
    }

    /*
     * 屏蔽隐藏自己的声音
     * */
    public int muteLocalAudioStream(boolean run) {
        // The library call's own result is dropped and this method returns 0 on every call, so
        // callers cannot tell from it whether muting took effect.
        MultiVoiceUtils.getInstance().muteLocalAudioStream(run);
        return 0;
    }

    /*
     * 开始连麦
     * */
    public void linkMic(String selfChannelName, long anchorid, String selfToken) {
        // Returns nothing, unlike KlcMultiLiveUtils.linkMic, which passes back an int.
        MultiVoiceUtils.getInstance().linkMic(selfChannelName, anchorid, selfToken);
    }

    /*
     * 停止连麦
     * */
    public void stopLinkMic(long roomId) {
        // Takes the room id, while KlcMultiLiveUtils.stopLinkMic takes no argument.
        MultiVoiceUtils.getInstance().stopLinkMic(roomId);
    }

    /*
     * 释放资源
     * */
    public int clean() {
        return MultiVoiceUtils.getInstance().clean();
    }

    /**
     * liveType_voice, roleType and roomId go through unchanged; their meanings are fixed by the
     * library.
     */
    public int startLiveSuccess(int liveType_voice, int roleType, long roomId) {
        return MultiVoiceUtils.getInstance().startLiveSuccess(liveType_voice, roleType, roomId);
    }
}
