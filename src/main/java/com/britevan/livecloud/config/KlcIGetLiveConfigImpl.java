/*
 * Bridges the app's KlcIGetLiveConfig to the library's IGetLiveConfig, so that
 * KlcLiveConfigUtils.initConfig can hand it to LiveConfigUtils. Each getter calls the same-named
 * method on the wrapped object at the moment it is asked. Values are therefore read lazily, and
 * later changes in the app-side config show through; nothing is cached here.
 */
package com.britevan.livecloud.config;

import cn.zenrelix.livecloud.config.IGetLiveConfig;

import io.agora.capture.video.camera.CameraVideoManager;

public class KlcIGetLiveConfigImpl implements IGetLiveConfig {
    /**
     * Wrapped config. It is not null-checked, so it must be set for any getter to work.
     */
    KlcIGetLiveConfig iGetLiveConfig;

    public KlcIGetLiveConfigImpl(KlcIGetLiveConfig iGetLiveConfig) {
        this.iGetLiveConfig = iGetLiveConfig;
    }

    @Override
    public long getUid() {
        return iGetLiveConfig.getUid();
    }

    @Override
    public int getBeautySwitch() {
        return iGetLiveConfig.getBeautySwitch();
    }

    @Override
    public String getBeautyKey() {
        return iGetLiveConfig.getBeautyKey();
    }

    @Override
    public String getLiveKey() {
        return iGetLiveConfig.getLiveKey();
    }

    @Override
    public String getCdnKey() {
        return iGetLiveConfig.getCdnKey();
    }

    @Override
    public long getAnchorID() {
        return iGetLiveConfig.getAnchorID();
    }

    @Override
    public int getScreenWidth() {
        return iGetLiveConfig.getScreenWidth();
    }

    @Override
    public int getScreenHeight() {
        return iGetLiveConfig.getScreenHeight();
    }

    /**
     * The conversion is done entirely by the app's implementation; this layer adds no rounding or
     * scaling.
     */
    @Override
    public int dp2px(int dp) {
        return iGetLiveConfig.dp2px(dp);
    }

    @Override
    public int getVideoHeight() {
        return iGetLiveConfig.getVideoHeight();
    }

    @Override
    public CameraVideoManager getCameraVideoManager() {
        return iGetLiveConfig.getCameraVideoManager();
    }

    @Override
    public int getDefaultBeautyLevel() {
        return iGetLiveConfig.getDefaultBeautyLevel();
    }

    @Override
    public int getDefaultBrightLevel() {
        return iGetLiveConfig.getDefaultBrightLevel();
    }

    @Override
    public int getDefaultRednessLevel() {
        return iGetLiveConfig.getDefaultRednessLevel();
    }
}
