/*
 * A thin wrapper over the host's IGetLiveConfig. Each getter queries the config at call time and
 * caches nothing, so values such as screen size and keys reflect whatever the config returns at
 * that moment. The config field is public; LicenseChecker reads the beauty key through it
 * directly.
 */
package com.zenrelix.live.cloud;

import cn.zenrelix.livecloud.config.IGetLiveConfig;

import io.agora.capture.video.camera.CameraVideoManager;

public class LiveConfigProvider {

    public IGetLiveConfig config;

    public LiveConfigProvider(IGetLiveConfig config) {
        this.config = config;
    }

    public long getUid() {
        return config.getUid();
    }

    public int getScreenWidth() {
        return config.getScreenWidth();
    }

    public int getScreenHeight() {
        return config.getScreenHeight();
    }

    public int dpToPx(int dp) {
        return config.dp2px(dp);
    }

    public int getVideoHeight() {
        return config.getVideoHeight();
    }

    public int getBeautySwitch() {
        return config.getBeautySwitch();
    }

    public CameraVideoManager getCameraVideoManager() {
        return config.getCameraVideoManager();
    }

    public String getLiveKey() {
        return config.getLiveKey();
    }

    public String getCdnKey() {
        return config.getCdnKey();
    }
}
