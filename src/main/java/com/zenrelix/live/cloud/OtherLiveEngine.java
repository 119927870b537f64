/*
 * A preview-only facade. init stores the context and creates the engine with an anonymous handler
 * that overrides nothing, so engine events reach no listener. setupLocalVideo needs that stored
 * context, and setClientRole passes straight through to LiveRtcManager.
 */
package com.zenrelix.live.cloud;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The engine of a local camera preview outside any room (speed dating); no room listens to its
 * events.
 */
public class OtherLiveEngine {

    public volatile static OtherLiveEngine instance;
    public Context context;

    public static OtherLiveEngine getInstance() {
        if (instance == null) {
            synchronized (OtherLiveEngine.class) {
                if (instance == null) {
                    instance = new OtherLiveEngine();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        LiveRtcManager.getInstance().initEngine(context, LicenseChecker.getInstance().getAppId(), new IRtcEngineEventHandler() {
        });
    }

    public SurfaceView setupLocalVideo() {
        return LiveRtcManager.getInstance().createLocalView(context);
    }

    public void setClientRole(int role) {
        LiveRtcManager.getInstance().setClientRole(role);
    }
}
