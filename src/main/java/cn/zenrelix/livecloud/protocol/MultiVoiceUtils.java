/*
 * Lazily created singleton that forwards voice-room calls to MultiVoiceEngine. init wraps the
 * caller's listener in a CloudEventDispatcher and starts the engine with it. The other methods
 * start the live session, join rooms, link and unlink mics, set profile and role, mute, and
 * release. Most return the engine's code, but muteLocalAudioStream always returns 0.
 */
package cn.zenrelix.livecloud.protocol;

import android.content.Context;

import cn.zenrelix.livecloud.base.OnCloudEventListener;

import com.zenrelix.live.cloud.CloudEventDispatcher;
import com.zenrelix.live.cloud.MultiVoiceEngine;

public class MultiVoiceUtils {
    public volatile static MultiVoiceUtils multiVoiceUtils;

    public static MultiVoiceUtils getInstance() {
        // Double-checked creation, so only the first racing thread under the lock builds the
        // instance.
        if (multiVoiceUtils == null) {
            synchronized (MultiVoiceUtils.class) {
                if (multiVoiceUtils == null)
                    multiVoiceUtils = new MultiVoiceUtils();
            }
        }
        return multiVoiceUtils;
    }

    public void init(Context context,OnCloudEventListener onCloudEventListener) {
        CloudEventDispatcher cloudEventDispatcher = new CloudEventDispatcher(onCloudEventListener);
        MultiVoiceEngine.getInstance().initEngine(context,cloudEventDispatcher);
    }
    /*开始连麦*/
    public int startLiveSuccess(int channelProfile,int role,long uid){
        return MultiVoiceEngine.getInstance().startLiveSuccess(channelProfile,role,uid);
    }
    /*设置正在直播的角色（主播或观众）*/
    public void setChannelProfile(int profile){
        MultiVoiceEngine.getInstance().setChannelProfile(profile);
    }
    /*清除*/
    public int clean() {
        return MultiVoiceEngine.getInstance().release();
    }

    /*静音*/
    public int muteLocalAudioStream(boolean mute){
        // Whatever the engine's mute call does, this method returns 0.
        MultiVoiceEngine.getInstance().muteLocalAudio(mute);
        return 0;
    }
    /*更新用户角色*/
    public int setClientRole(int role){
         return MultiVoiceEngine.getInstance().setClientRole(role);
    }

    /*加入频道*/
    public void joinRoom(long uid){
        MultiVoiceEngine.getInstance().joinRoom(uid);

    }
    /*连麦*/
    public void linkMic(String token,long uId,String channelId){
        MultiVoiceEngine.getInstance().linkMic(token,uId,channelId);
    }
    /*取消连麦*/
    public void stopLinkMic(long who){
        MultiVoiceEngine.getInstance().stopLinkMic(who);
    }

}
