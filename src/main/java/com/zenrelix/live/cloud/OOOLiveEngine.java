/*
 * A one-to-one video-call facade over LiveRtcManager. initEngine stores the context and hands the
 * dispatcher to RtcEventBridge, whose handler the engine is created with. startPush then joins the
 * call. The two view factories build surfaces with the stored context, so initEngine has to come
 * before any of them.
 */
package com.zenrelix.live.cloud;

import android.content.Context;
import android.view.SurfaceView;

/**
 * The engine of a one-to-one video call; the call's events reach the room through RtcEventBridge.
 */
public class OOOLiveEngine {

    public volatile static OOOLiveEngine instance;
    public Context context;

    public static OOOLiveEngine getInstance() {
        if (instance == null) {
            synchronized (OOOLiveEngine.class) {
                if (instance == null) {
                    instance = new OOOLiveEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the engine with the app id the licence gives.
     */
    public void initEngine(Context context, CloudEventDispatcher cloudEventDispatcher) {
        // Kept for the view factories below; it stays null until initEngine runs.
        this.context = context;
        RtcEventBridge eventBridge = RtcEventBridge.getInstance();
        eventBridge.cloudEventDispatcher = cloudEventDispatcher;
        LiveRtcManager.getInstance().initEngine(context, LicenseChecker.getInstance().getAppId(), eventBridge.rtcEventHandler);
    }

    /**
     * Joins the call's channel, named after the call id, as a two-way call.
     */
    public int startPush(long oooId) {
        LiveRtcManager rtcManager = LiveRtcManager.getInstance();
        rtcManager.setChannelProfile(0);
        // The numeric call id becomes the channel name as its decimal string; for example, 1001
        // joins channel "1001". The engine's join result is returned.
        return rtcManager.joinChannel(String.valueOf(oooId));
    }

    public int leaveChannel() {
        return LiveRtcManager.getInstance().leaveChannel();
    }

    public SurfaceView setupLocalVideo() {
        return LiveRtcManager.getInstance().createLocalView(context);
    }

    public SurfaceView setupRemoteVideo(long uid) {
        return LiveRtcManager.getInstance().createRemoteView(context, uid);
    }
}
