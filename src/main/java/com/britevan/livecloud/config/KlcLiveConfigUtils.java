/*
 * Holds the app's live config and registers it with the library's LiveConfigUtils. The beauty key,
 * its expiry check and the push and pull values are answered by LiveConfigUtils, not by the stored
 * object.
 */
package com.britevan.livecloud.config;

import cn.zenrelix.livecloud.config.IGetLiveConfig;
import cn.zenrelix.livecloud.config.LiveConfigUtils;

public class KlcLiveConfigUtils {
    /**
     * Static, so one config is shared by every instance. It stays null until initConfig runs, and
     * getConfig returns null before that.
     */
    private static KlcIGetLiveConfig iGetLiveConfig;

    private static KlcLiveConfigUtils sInstance;

    public static KlcLiveConfigUtils getInstance() {
        if (sInstance == null) {
            synchronized (KlcLiveConfigUtils.class) {
                if (sInstance == null) {
                    sInstance = new KlcLiveConfigUtils();
                }
            }
        }
        return sInstance;
    }

    public void initConfig(KlcIGetLiveConfig iGetConfig) {
        this.iGetLiveConfig = iGetConfig;

        // This local name shadows the static field; it holds the adapter that is passed to the
        // library.
        IGetLiveConfig iGetLiveConfig = new KlcIGetLiveConfigImpl(this.iGetLiveConfig);
        LiveConfigUtils.getInstance().initConfig(iGetLiveConfig);
    }

    public KlcIGetLiveConfig getConfig() {
        return iGetLiveConfig;
    }

    public String getBeautyKey() {
        return LiveConfigUtils.getInstance().getBeautyKey();
    }

    public boolean beautyKeyOverdue() {
        return LiveConfigUtils.getInstance().beautyKeyOverdue();
    }

    public String getLivePush() {
        return LiveConfigUtils.getInstance().getLivePush();
    }

    public String getLivePull() {
        return LiveConfigUtils.getInstance().getLivePull();
    }
}
