/*
 * setConfigProvider must run before getConfig. It stores the provider and wraps the provider's
 * config in a Config whose getters read the host's IGetLiveConfig on every call rather than
 * caching values. The URL and licence getters bypass the provider entirely and ask LicenseChecker
 * each time.
 */
package com.zenrelix.live.cloud;

import cn.zenrelix.livecloud.config.IGetLiveConfig;

import io.agora.capture.video.camera.CameraVideoManager;

/**
 * Holds the host's config, which LiveConfigUtils.initConfig hands in, for the engine classes. The
 * push and pull addresses and the beauty licence state come from LicenseChecker.
 */
public class SdkConfigHolder {

    public volatile static SdkConfigHolder instance;
    public LiveConfigProvider configProvider;
    public Config config;

    public static SdkConfigHolder getInstance() {
        if (instance == null) {
            synchronized (SdkConfigHolder.class) {
                if (instance == null) {
                    instance = new SdkConfigHolder();
                }
            }
        }
        return instance;
    }

    /**
     * The settings the engines read, taken from the host's config on each call.
     */
    public static class Config {
        public IGetLiveConfig beautyConfig;

        public Config(IGetLiveConfig beautyConfig) {
            this.beautyConfig = beautyConfig;
        }

        public long getUid() {
            return beautyConfig.getUid();
        }

        public int dp2px(int dp) {
            return beautyConfig.dp2px(dp);
        }

        /**
         * Half the screen wide: the width the host's video height is reckoned from.
         */
        public int getVideoWidth() {
            // Integer division: a 1080-pixel-wide screen gives 540, and an odd width rounds down,
            // so 1081 also gives 540.
            return beautyConfig.getScreenWidth() / 2;
        }

        public int getVideoHeight() {
            return beautyConfig.getVideoHeight();
        }

        /**
         * 0 captures with the engine's camera; 1, when the beauty switch is on, with the host's
         * CameraVideoManager, whose frames pass the beauty preprocessor.
         */
        public int getCaptureMode() {
            // Any switch value other than 1, such as 0 or 2, selects mode 0.
            return beautyConfig.getBeautySwitch() == 1 ? 1 : 0;
        }

        public CameraVideoManager getCameraVideoManager() {
            return beautyConfig.getCameraVideoManager();
        }
    }

    public void setConfigProvider(LiveConfigProvider configProvider) {
        this.configProvider = configProvider;
        // Replaced on every call, so a Config object obtained earlier keeps reading the previous
        // provider's IGetLiveConfig.
        config = new Config(configProvider.config);
    }

    public LiveConfigProvider getConfigProvider() {
        return configProvider;
    }

    /**
     * Null until setConfigProvider has run.
     */
    public Config getConfig() {
        return config;
    }

    /**
     * The publish address, which LicenseChecker builds as its "pull" URL; LiveStreamController's
     * leaveLive removes the stream published under it.
     */
    public String getLivePushUrl() {
        return LicenseChecker.getInstance().getPullUrl();
    }

    /**
     * The address viewers play the stream from.
     */
    public String getLivePullUrl() {
        return LicenseChecker.getInstance().getPlayUrl();
    }

    public boolean isBeautyKeyOverdue() {
        return LicenseChecker.getInstance().isLicenseExpired();
    }
}
