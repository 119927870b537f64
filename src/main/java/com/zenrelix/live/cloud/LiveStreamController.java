/*
 * The singleton entry point for broadcasting. It joins RTC live rooms and publishes through
 * LiveRtcManager's RtcEngine, builds a StreamingKit camera preview and push, and sets a two-user
 * CDN transcoding layout. All engine and streaming objects live on the LiveRtcManager singleton;
 * this class holds only the Context used to create the preview SurfaceView, which has to be
 * assigned before createPreviewView. Methods that use rtcEngine or streamingKit directly skip the
 * work, or return -999, when the engine or kit is null. leaveLive destroys the engine and nulls
 * it, after which those methods see no engine.
 */
package com.zenrelix.live.cloud;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;

import cn.beauty.base.BaseBeautyVideoFilter;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.live.LiveTranscoding;
import io.agora.streaming.StreamingContext;
import io.agora.streaming.StreamingKit;
import io.agora.streaming.VideoStreamConfiguration;

public class LiveStreamController {

    public volatile static LiveStreamController instance;
    public Context context;

    public static LiveStreamController getInstance() {
        if (instance == null) {
            synchronized (LiveStreamController.class) {
                if (instance == null) {
                    instance = new LiveStreamController();
                }
            }
        }
        return instance;
    }

    /**
     * liveToken is stored as the pending push URL before anything else, even when no engine
     * exists. Then all remote audio and video are unmuted, the room named by the decimal channelId
     * is joined, and the stream is published. Returns the join result, or -999 with no engine.
     */
    public int startLive(long channelId, String liveToken) {
        LiveTranscodingManager.getInstance().pendingPushUrl = liveToken;
        LiveRtcManager rtcManager = LiveRtcManager.getInstance();
        RtcEngine rtcEngine = rtcManager.rtcEngine;
        int result;
        if (rtcEngine != null) {
            rtcEngine.muteAllRemoteAudioStreams(false);
            rtcManager.rtcEngine.muteAllRemoteVideoStreams(false);
            result = rtcManager.joinLiveRoom("" + channelId);
            rtcManager.publishStream();
            Log.e("LiveSdk", "开始直播");
        } else {
            result = -999;
        }
        return result;
    }

    public void stopLive() {
        LiveRtcManager.getInstance().release();
    }

    public void startPushStream(String url) {
        StreamingKit streamingKit = LiveRtcManager.getInstance().streamingKit;
        if (streamingKit != null) {
            streamingKit.startStreaming(url);
        }
    }

    /**
     * Each call creates a new StreamingKit at 640x360, 15 fps, fixed portrait, bound to
     * LiveRtcManager's handler, app id and application context, and stores it on LiveRtcManager.
     * If create throws, the error is only printed and the lines below run against whatever kit
     * LiveRtcManager held before, which may be null.
     */
    public SurfaceView createPreviewView() {
        LiveRtcManager rtcManager = LiveRtcManager.getInstance();
        Context viewContext = this.context;
        Context appContext = rtcManager.appContext;
        String appId = rtcManager.appId;
        VideoStreamConfiguration configuration = new VideoStreamConfiguration(VideoStreamConfiguration.VD_640x360,
                VideoStreamConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, 0,
                VideoStreamConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
        StreamingContext streamingContext = new StreamingContext(rtcManager.streamingHandler, appId, appContext, configuration);
        try {
            rtcManager.streamingKit = StreamingKit.create(streamingContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        rtcManager.previewRenderer = rtcManager.streamingKit.getVideoPreviewRenderer();
        SurfaceView view = new SurfaceView(viewContext);
        rtcManager.previewRenderer.setView(view);
        rtcManager.previewRenderer.setMirrorMode(0);
        rtcManager.previewRenderer.setRenderMode(1);
        rtcManager.streamingKit.enableAudioRecording(true);
        rtcManager.streamingKit.enableVideoCapturing(true);
        rtcManager.streamingKit.muteAudioStream(false);
        rtcManager.streamingKit.getCameraCapture().setCameraSource(0);
        return view;
    }

    public void stopPushStream() {
        StreamingKit streamingKit = LiveRtcManager.getInstance().streamingKit;
        if (streamingKit != null) {
            streamingKit.stopStreaming();
        }
    }

    public void releaseStreaming() {
        LiveRtcManager.getInstance().releaseStreaming();
    }

    public void switchCamera() {
        StreamingKit streamingKit = LiveRtcManager.getInstance().streamingKit;
        if (streamingKit != null) {
            streamingKit.switchCamera();
        }
    }

    public void setPushUrl(String url) {
        LiveRtcManager.getInstance().setPushUrl(url);
    }

    public void removeBeautyFilter(BaseBeautyVideoFilter filter) {
        StreamingKit streamingKit = LiveRtcManager.getInstance().streamingKit;
        if (streamingKit != null) {
            streamingKit.removeVideoFilter(filter);
        }
    }

    public void enableVideo() {
        RtcEngine rtcEngine = LiveRtcManager.getInstance().rtcEngine;
        if (rtcEngine != null) {
            rtcEngine.enableVideo();
        }
    }

    // Lays the local user and the given remote user side by side in the CDN transcoding
    public void setTranscodingUser(int uid) {
        LiveRtcManager rtcManager = LiveRtcManager.getInstance();
        if (rtcManager.rtcEngine != null) {
            LiveConfigProvider config = SdkConfigHolder.getInstance().getConfigProvider();
            LiveTranscoding transcoding = new LiveTranscoding();
            // The canvas matches the screen. Each user gets half the width and the configured
            // video height, placed 130 dp from the top. For example, a 1080-px screen puts the
            // local user at x=0 and the remote user at x=540, each 540 wide.
            transcoding.width = SdkConfigHolder.getInstance().getConfigProvider().getScreenWidth();
            transcoding.height = SdkConfigHolder.getInstance().getConfigProvider().getScreenHeight();
            LiveTranscoding.TranscodingUser localUser = new LiveTranscoding.TranscodingUser();
            // The long uid is narrowed to int, so a value outside int range wraps.
            localUser.uid = (int) SdkConfigHolder.getInstance().getConfigProvider().getUid();
            localUser.x = 0;
            localUser.audioChannel = 0;
            localUser.y = SdkConfigHolder.getInstance().getConfigProvider().dpToPx(130);
            localUser.width = SdkConfigHolder.getInstance().getConfigProvider().getScreenWidth() / 2;
            localUser.height = SdkConfigHolder.getInstance().getConfigProvider().getVideoHeight();
            localUser.zOrder = 1;
            transcoding.addUser(localUser);
            LiveTranscoding.TranscodingUser remoteUser = new LiveTranscoding.TranscodingUser();
            remoteUser.uid = uid;
            remoteUser.x = SdkConfigHolder.getInstance().getConfigProvider().getScreenWidth() / 2;
            remoteUser.audioChannel = 0;
            remoteUser.y = SdkConfigHolder.getInstance().getConfigProvider().dpToPx(130);
            remoteUser.width = SdkConfigHolder.getInstance().getConfigProvider().getScreenWidth() / 2;
            remoteUser.height = SdkConfigHolder.getInstance().getConfigProvider().getVideoHeight();
            remoteUser.zOrder = 1;
            transcoding.addUser(remoteUser);
            // The bitrate (in Kbps for LiveTranscoding) is fixed at 2260 whatever the canvas size.
            transcoding.videoBitrate = 2260;
            rtcManager.rtcEngine.setLiveTranscoding(transcoding);
        }
    }

    public void setStreamRole(int role) {
        StreamRoleManager.getInstance().setRole(role);
    }

    public void setVideoProfile(int videoProfile) {
        LiveTranscodingManager.getInstance().setVideoProfile(videoProfile);
    }

    public void muteStreamAudio(boolean mute) {
        StreamingKit streamingKit = LiveRtcManager.getInstance().streamingKit;
        if (streamingKit != null) {
            streamingKit.muteAudioStream(mute);
        }
    }

    public void addBeautyFilter(BaseBeautyVideoFilter filter) {
        StreamingKit streamingKit = LiveRtcManager.getInstance().streamingKit;
        if (streamingKit != null) {
            streamingKit.addVideoFilter(filter);
        }
    }

    /**
     * The numeric uid is passed on as its decimal string.
     */
    public int joinChannel(String token, long uid, String channelName) {
        return LiveRtcManager.getInstance().joinChannel(token, String.valueOf(uid), channelName);
    }

    /**
     * Replaces any dispatcher set earlier on LiveTranscodingManager.
     */
    public void setMediaRelayListener(MediaRelayDispatcher relayListener) {
        LiveTranscodingManager.getInstance().relayListener = relayListener;
    }

    public int joinLiveRoom(String channelName) {
        return LiveRtcManager.getInstance().joinLiveRoom(channelName);
    }

    /**
     * Removes the CDN publish URL, rebuilt as pull URL + "/" + streamName; it has to equal the URL
     * used when publishing for the removal to match. Then it leaves the channel, destroys the
     * engine and clears the reference. Returns leaveChannel's result, or -999 if there was no
     * engine.
     */
    public int leaveLive() {
        LiveRtcManager rtcManager = LiveRtcManager.getInstance();
        int leaveChannel;
        if (rtcManager.rtcEngine != null) {
            String url = LicenseChecker.getInstance().getPullUrl() + "/" + rtcManager.streamName;
            RtcEngine rtcEngine = rtcManager.rtcEngine;
            if (rtcEngine != null) {
                rtcEngine.removePublishStreamUrl(url);
            }
            leaveChannel = rtcManager.rtcEngine.leaveChannel();
            RtcEngine.destroy();
            rtcManager.rtcEngine = null;
        } else {
            leaveChannel = -999;
        }
        return leaveChannel;
    }

    /**
     * Forwards to LiveRtcManager.setChannelProfile, the same call
     * AudioVideoController.setChannelProfile makes.
     */
    public void setChannelRole(int role) {
        LiveRtcManager.getInstance().setChannelProfile(role);
    }
}
