/*
 * Host-supplied source of keys, IDs, screen and video sizes, default beauty levels and the camera
 * manager. LiveConfigUtils.initConfig stores one and passes it to a LiveConfigProvider.
 */
package cn.zenrelix.livecloud.config;

import io.agora.capture.video.camera.CameraVideoManager;

public interface IGetLiveConfig {
    long getAnchorID();

    String getLiveKey();

    String getBeautyKey();

    String getCdnKey();

    CameraVideoManager getCameraVideoManager();

    int getScreenWidth();

    int getScreenHeight();

    int dp2px(int dp);

    long getUid();

    int getVideoHeight();

    int getDefaultBeautyLevel();

    int getDefaultBrightLevel();

    int getDefaultRednessLevel();

    int getBeautySwitch();
}
