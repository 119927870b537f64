/*
 * Singleton facade over the library's CommonLiveUtils for engine-wide controls: token, background
 * music, video on/off, local and remote audio muting, beauty, camera, channel profile, client
 * role, sound effects and speakerphone. Each method fetches CommonLiveUtils.getInstance() again
 * and returns its result unchanged. The return codes from renewToken and setEnableSpeakerphone
 * therefore come straight from the library.
 */
package com.britevan.livecloud.protocol;

import cn.zenrelix.livecloud.protocol.CommonLiveUtils;

public class KlcCommonLiveUtils {
    private static volatile KlcCommonLiveUtils commonLiveUtils = null;

    /**
     * Double-checked locking. The outer check avoids locking after creation, and the inner one
     * keeps racing threads to a single instance; this relies on the volatile field.
     */
    public static KlcCommonLiveUtils getInstance() {
        if (commonLiveUtils == null) {
            synchronized (KlcCommonLiveUtils.class) {
                if (commonLiveUtils == null) {
                    commonLiveUtils = new KlcCommonLiveUtils();
                }
            }
        }
        return commonLiveUtils;
    }

    public void setToken(String token) {
        CommonLiveUtils.getInstance().setToken(token);
    }

    /**
     * Returns the library's int result unchanged, whereas setToken above reports nothing.
     */
    public int renewToken(String token) {
        return CommonLiveUtils.getInstance().renewToken(token);
    }

    public void startBgm(String path) {
       CommonLiveUtils.getInstance().startBgm(path);
    }

    public void stopBgm() {
        CommonLiveUtils.getInstance().stopBgm();
    }

    public void pauseBgm() {
        CommonLiveUtils.getInstance().pauseBgm();
    }

    public void resumeBgm() {
        CommonLiveUtils.getInstance().resumeBgm();
    }

    /**
     * The offset is passed through as given; its range and the meaning of its sign are set by the
     * library.
     */
    public void adjustBgmVolume(int offset) {
        CommonLiveUtils.getInstance().adjustBgmVolume(offset);
    }

    public void enableVideo() {
        CommonLiveUtils.getInstance().enableVideo();
    }

    public void disableVideo() {
        CommonLiveUtils.getInstance().disableVideo();
    }

    public void muteLocalAudioStream(boolean isMute) {
        CommonLiveUtils.getInstance().muteLocalAudioStream(isMute);
    }

    public void muteAllRemoteAudioStreams(boolean isMute) {
        CommonLiveUtils.getInstance().muteAllRemoteAudioStreams(isMute);
    }

    /**
     * The three float levels pass through untouched; no clamping or conversion happens here.
     */
    public void setBeautyFaceStatus(boolean isBeauty, float level, float bright, float red) {
        CommonLiveUtils.getInstance().setBeautyFaceStatus(isBeauty, level, bright, red);
    }

    public void switchCamera() {
        CommonLiveUtils.getInstance().switchCamera();
    }

    public void setCameraTorchOn(boolean isOn) {
        CommonLiveUtils.getInstance().setCameraTorchOn(isOn);
    }

    public void setLiveKey() {
        CommonLiveUtils.getInstance().setLiveKey();
    }

    public void setChannelProfile(int profile) {
        CommonLiveUtils.getInstance().setChannelProfile(profile);
    }

    public void setClientRole(int role) {
        CommonLiveUtils.getInstance().setClientRole(role);
    }

    public void playSoundEffect(int sound, String path) {
        CommonLiveUtils.getInstance().playSoundEffect(sound, path);
    }

    public boolean isSpeakerphoneEnabled() {
        return CommonLiveUtils.getInstance().isSpeakerphoneEnabled();
    }

    public int setEnableSpeakerphone(boolean enable) {
        return CommonLiveUtils.getInstance().setEnableSpeakerphone(enable);
    }
}
