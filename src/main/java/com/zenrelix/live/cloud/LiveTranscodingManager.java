/*
 * Builds the co-host layout for the CDN stream and holds the engine event handler for live rooms,
 * both through one shared instance. addRemoteUserToTranscoding places the host full-canvas with a
 * guest tile in the lower-right corner, and setVideoProfile switches between that and
 * LiveRtcManager's host-only layout. The handler logs engine events and posts most of them to the
 * main thread for the listener fields. Token events reach stateListener as codes: 1 when the token
 * will expire, 2 when a token is requested, and 3 when it has expired. pendingPushUrl is pushed to
 * the CDN once the first local audio frame is published.
 */
package com.zenrelix.live.cloud;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.live.LiveTranscoding;

public class LiveTranscodingManager {

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    public static volatile LiveTranscodingManager instance;

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * from each creating an instance.
     */
    public static LiveTranscodingManager getInstance() {
        if (instance == null) {
            synchronized (LiveTranscodingManager.class) {
                if (instance == null) {
                    instance = new LiveTranscodingManager();
                }
            }
        }
        return instance;
    }

    /**
     * 合成
     * @param uid 远端用户Id
     */
    public void addRemoteUserToTranscoding(int uid) {
        LiveRtcManager engine = LiveRtcManager.getInstance();
        // Nothing is sent unless LiveRtcManager's engine exists, so initEngine must have run
        // first.
        if (engine.rtcEngine != null) {
            LiveTranscoding transcoding = new LiveTranscoding();
            //width  转码后视频的宽度
            //height 转码后视频的高度
            transcoding.width = SdkConfigHolder.getInstance().getConfig().getVideoWidth();
            transcoding.height = SdkConfigHolder.getInstance().getConfig().getVideoHeight();

            // host as the main video on image center
            LiveTranscoding.TranscodingUser host = new LiveTranscoding.TranscodingUser();
            //host.uid 用户 ID
            host.uid = (int)SdkConfigHolder.getInstance().getConfig().getUid();
            //host.x 用户视频 x 坐标
            host.x = 0;
            //host.audioChannel 音频通道
            host.audioChannel = 0;
            //host.y 用户视频 Y 坐标
            host.y = 0;
            //host.width 用户视频宽度
            host.width = SdkConfigHolder.getInstance().getConfig().getVideoWidth();
            //host.height 用户视频高度
            host.height = SdkConfigHolder.getInstance().getConfig().getVideoHeight();
            //host.zOrder 图层顺序
            host.zOrder = 1;
            //添加到视频转码
            transcoding.addUser(host);
            //设置码率
            transcoding.videoBitrate = 2260;

            // The guest tile is 32% of the canvas width and 25% of its height, inset 20 dp from
            // the right and 170 dp from the bottom. For a 720x1280 canvas, with dp2px giving 40
            // and 340: width 230 (230.4 truncated), height 320, x = 720-230-40 = 450, y =
            // 1280-320-340 = 620.
            int guestWidth = (int) (SdkConfigHolder.getInstance().getConfig().getVideoWidth() * 0.32);
            int guestHeight = (int) (SdkConfigHolder.getInstance().getConfig().getVideoHeight() * 0.25);
            int guestX = SdkConfigHolder.getInstance().getConfig().getVideoWidth() - guestWidth - SdkConfigHolder.getInstance().getConfig().dp2px(20);
            int guestY = SdkConfigHolder.getInstance().getConfig().getVideoHeight() - guestHeight - SdkConfigHolder.getInstance().getConfig().dp2px(170);

            LiveTranscoding.TranscodingUser guest = new LiveTranscoding.TranscodingUser();
            guest.uid = uid;
            //guest.x 用户视频 x 坐标
            guest.x = guestX;
            //guest.audioChannel 音频通道
            guest.audioChannel = 0;
            guest.y = guestY;
            guest.width = guestWidth;
            guest.height = guestHeight;
            // zOrder 2 draws the guest over the host's zOrder 1.
            guest.zOrder = 2;

            // first guest is floating on top of the host
            //添加到视频转码
            transcoding.addUser(guest);
            // The whole layout is replaced, so only this one guest is shown, and an earlier guest
            // is dropped.
            engine.rtcEngine.setLiveTranscoding(transcoding);
        }

    }


    /**
     * Lays out the CDN stream for co-hosting: 1 puts the remote user who joined last over the
     * host, 2 leaves the host alone again.
     */
    public void setVideoProfile(int type) {
        // 1 adds the remote user RtcEventBridge last recorded, 2 restores the host-only layout,
        // and any other value changes nothing.
        if (type == 1) {
            addRemoteUserToTranscoding(RtcEventBridge.getInstance().remoteUid);
        } else if (type == 2) {
            LiveRtcManager.getInstance().configureTranscoding();
        }
    }

    /**
     * Read and cleared when the first local audio frame is published. Setting it to "" means each
     * assigned URL is pushed only once.
     */
    public String pendingPushUrl;

    public CloudEventDispatcher stateListener;
    public NetworkQualityListener qualityListener;
    public MediaRelayDispatcher relayListener;
    /**
     * Handed to the engine as its event handler. Each override calls super first, then logs or
     * forwards the event.
     */
    public IRtcEngineEventHandler engineHandler = new IRtcEngineEventHandler() {

        @Override
        public void onWarning(int warn) {
            super.onWarning(warn);
            Log.e("NovaRtc", "onWarning = " + warn);
        }

        @Override
        public void onError(final int err) {
            super.onError(err);
            Log.e("NovaRtc", "onError = " + err);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
        }

        @Override
        public void onFirstRemoteVideoFrame(final int uid, int width, int height, int elapsed) {
            super.onFirstRemoteVideoFrame(uid, width, height, elapsed);
            // The listener runs on the main looper, and stateListener is checked when the post
            // runs, not when the frame arrives.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (stateListener != null) {
                        stateListener.listener.onFirstRemoteVideoFrame(uid);
                    }
                }
            });


        }

        @Override
        public void onFirstLocalAudioFramePublished(int elapsed) {
            super.onFirstLocalAudioFramePublished(elapsed);
            Log.e("NovaRtc", "已发布本地视频首帧回调->" + elapsed);
            // A null or empty URL skips the push. With true, the CDN push uses the transcoding
            // layout set through setLiveTranscoding.
            if (!TextUtils.isEmpty(pendingPushUrl)) {
                RtcEngine rtcEngine = LiveRtcManager.getInstance().rtcEngine;
                // Without an engine, the log shows -999 and no push is made, but the URL is still
                // cleared.
                Log.e("NovaRtc", "推流->" + (rtcEngine != null ? rtcEngine.addPublishStreamUrl(pendingPushUrl, true) : -999));
                pendingPushUrl = "";
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            Log.e("NovaRtc", "onJoinChannelSuccess-> uid = " + uid);
        }

        @Override
        public void onUserJoined(final int uid, final int elapsed) {
            super.onUserJoined(uid, elapsed);
            Log.e("NovaRtc", "onUserJoined = " + uid + "  " + elapsed);
        }

        @Override
        public void onChannelMediaRelayStateChanged(int state, final int code) {
            super.onChannelMediaRelayStateChanged(state, code);
            Log.e("NovaRtc", "state->" + state + "  code=>" + code);
            //跨频道连接中
            switch (state) {
                // Relay state 1 (connecting) and 3 (failure) are forwarded on the main thread.
                // Other states are only logged.
                case 1: {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (relayListener != null) {
                                relayListener.listener.onStateConnecting();
                            }
                        }
                    });
                }
                break;
                case 3: {
                    //跨频道连接以失败
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (relayListener != null) {
                                // The failure's error code is passed through unchanged to the
                                // relay listener.
                                relayListener.listener.onStateFailure(code);
                            }
                        }
                    });
                }
                break;
                default:
                    break;
            }
        }


        @Override
        public void onChannelMediaRelayEvent(int code) {
            super.onChannelMediaRelayEvent(code);
            Log.e("NovaRtc", "code->" + code);
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            // Only a reason of token expired is forwarded, as code 3. Other connection changes are
            // ignored.
            if (reason == io.agora.rtc.Constants.CONNECTION_CHANGED_TOKEN_EXPIRED) {//token 已过期
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (stateListener != null) {
                            stateListener.dispatchTokenOverdue(3);
                        }
                    }
                });
            }
        }

        @Override
        public void onLastmileQuality(int quality) {
            super.onLastmileQuality(quality);
            if (quality == io.agora.rtc.Constants.QUALITY_UNKNOWN) {//网络质量未知
                if (qualityListener != null) {

                }

            } else if (quality == io.agora.rtc.Constants.QUALITY_BAD) {//网络差

                if (qualityListener != null) {

                }

            } else if (quality == io.agora.rtc.Constants.QUALITY_VBAD || quality == io.agora.rtc.Constants.QUALITY_DOWN) {//网络很差或断开
                if (qualityListener != null) {

                }
            } else if (quality == io.agora.rtc.Constants.QUALITY_EXCELLENT) {//网络优
                if (qualityListener != null) {

                }
            } else if (quality == io.agora.rtc.Constants.QUALITY_GOOD || quality == io.agora.rtc.Constants.QUALITY_POOR) {//网络良好或一般
                if (qualityListener != null) {

                }
            }
        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            super.onTokenPrivilegeWillExpire(token);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (stateListener != null) {
                        // Code 1: the token is about to expire and should be renewed while still
                        // connected.
                        stateListener.dispatchTokenOverdue(1);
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
                    if (stateListener != null) {
                        // Code 2: the engine asks for a new token.
                        stateListener.dispatchTokenOverdue(2);
                    }
                }
            });
        }
    };

}
