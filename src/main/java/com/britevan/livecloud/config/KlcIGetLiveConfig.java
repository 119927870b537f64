/*
 * Configuration the app supplies for live streaming: user and anchor ids, beauty and streaming
 * keys, screen metrics, video height, the camera manager and default beauty levels.
 */
package com.britevan.livecloud.config;

import io.agora.capture.video.camera.CameraVideoManager;

public interface KlcIGetLiveConfig {
    long getUid();

    int getBeautySwitch();

    String getBeautyKey();

    String getLiveKey();

    String getCdnKey();

    /**
     * 获取主播id
     */
    long getAnchorID();

    /**
     * 获取屏幕信息
     */
    int getScreenWidth();

    int getScreenHeight();

    /**
     * dp转px
     */
    int dp2px(int dp);

    /**
     * 获取直播视频设置
     */
    int getVideoHeight();

    /*
     * 声网获取视频manager
     * */
    CameraVideoManager getCameraVideoManager();

    /*
     * 获取美颜默认初始值
     * */
    int getDefaultBeautyLevel();
    /**
     * Default brightness and redness levels, exposed through KlcIGetLiveConfigImpl in the same way
     * as the beauty level.
     */
    int getDefaultBrightLevel();
    int getDefaultRednessLevel();
}
