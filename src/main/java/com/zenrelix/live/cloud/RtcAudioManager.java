/*
 * Exposes voice-room operations as one shared instance that delegates channel, mute, relay and
 * role calls to LiveRtcManager's engine. Its engine handler forwards users joining and leaving,
 * the loudest speaker's volume and token events to a CloudEventDispatcher. Token events use the
 * same codes as the live handler: 1 when the token will expire, 2 when a token is requested and 3
 * when it has expired.
 */
package com.zenrelix.live.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.UserInfo;

public class RtcAudioManager {

    public static volatile RtcAudioManager instance;
    public Context context;
    public CloudEventDispatcher listener;

    /**
     * Double-checked locking, the same as the other managers, so at most one instance is created.
     */
    public static RtcAudioManager getInstance() {
        if (instance == null) {
            synchronized (RtcAudioManager.class) {
                if (instance == null) {
                    instance = new RtcAudioManager();
                }
            }
        }
        return instance;
    }

    public IRtcEngineEventHandler engineHandler = new IRtcEngineEventHandler() {
        @Override
        public void onWarning(int warn) {
            super.onWarning(warn);
            Log.e("NovaRtc", "onWarning = " + warn);
        }

        @Override
        public void onError(int err) {
            super.onError(err);
            Log.e("NovaRtc", "onError = " + err);
        }

        @Override
        public void onUserOffline(final int uid, final int reason) {
            super.onUserOffline(uid, reason);
            // Joins and departures reach the listener on the engine's callback thread without a
            // post, unlike the token events below.
            if (listener != null) {
                listener.listener.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onUserJoined(final int uid, final int elapsed) {
            super.onUserJoined(uid, elapsed);
            if (listener != null) {
                listener.listener.onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            super.onAudioVolumeIndication(speakers, totalVolume);
            // Only the first entry is reported, and an empty array reports nothing. The engine
            // gives the local user as uid 0, which is replaced by the config uid. Volume 0–255
            // divided by 25 gives 0–10; for example, 200 becomes 8.
            if (listener != null && speakers.length > 0) {
                if (speakers[0].uid == 0) {
                    listener.dispatchAudioVolume(SdkConfigHolder.getInstance().getConfig().getUid(), speakers[0].volume / 25);
                } else {
                    listener.dispatchAudioVolume(speakers[0].uid, speakers[0].volume / 25);
                }
            }
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            // Only the token-expired reason is forwarded, as code 3, on the main thread.
            if (reason == io.agora.rtc.Constants.CONNECTION_CHANGED_TOKEN_EXPIRED) {//token 已过期
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.dispatchTokenOverdue(3);
                        }
                    }
                });
            }
        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            super.onTokenPrivilegeWillExpire(token);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.dispatchTokenOverdue(1);
                    }
                }
            });
        }

        @Override
        public void onRequestToken() {
            super.onRequestToken();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.dispatchTokenOverdue(2);
                    }
                }
            });
        }

        @Override
        public void onUserInfoUpdated(int uid, UserInfo userInfo) {
            super.onUserInfoUpdated(uid, userInfo);

        }
    };

    /**
     * 设置频道模式 0 语音 1 直播 2 游戏
     * @param mode
     */
    public void setChannelProfile(int mode) {
        LiveRtcManager.getInstance().setChannelProfile(mode);
    }

    /**
     * 加入频道
     *
     * @param uid
     * @return
     */
    public int joinChannel(long uid) {
        // The uid becomes the channel name through the one-argument joinChannel. The join itself
        // uses the stored token and the config uid.
        return LiveRtcManager.getInstance().joinChannel(String.valueOf(uid));
    }

    /**
     * 是否静音 true为静音，false为取消静音
     * @param mute
     */
    public void muteLocalAudio(boolean mute) {
        // Mutes on the shared engine directly. Without an engine the call does nothing.
        RtcEngine rtcEngine = LiveRtcManager.getInstance().rtcEngine;
        if (rtcEngine != null) {
            rtcEngine.muteLocalAudioStream(mute);
        }
    }

    /**
     * 开启跨频道
     * @param srcToken 源频道 token
     * @param uid 目标频道
     * @param destToken 目标频道 token
     */
    public void startChannelRelay(String srcToken,long uid, String destToken) {
        // The uid string is used as the destination channel name. The source is the last channel
        // joined.
        LiveRtcManager.getInstance().startChannelRelay(srcToken,String.valueOf(uid), destToken);
    }
    //停止跨频道
    public void stopChannelRelay() {
        LiveRtcManager.getInstance().stopChannelRelay();
    }

    /*设置用户角色*/
    public int setClientRole(int role) {
        // Roles 1 and 2 both map to broadcaster, and any other value maps to audience.
        int repuestRole = io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE;
        switch (role) {
            case 1:
                repuestRole = io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER;
                break;
            case 2:
                repuestRole = io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER;
                break;
            default:
                break;
        }
        // Returns LiveRtcManager's result, which is -999 when no engine exists.
        int clientRole = LiveRtcManager.getInstance().setClientRole(repuestRole);

        return clientRole;
    }


}
