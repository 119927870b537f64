/*
 * Keeps the host's IGetLiveConfig in a static field and installs it, wrapped in a
 * LiveConfigProvider, into SdkConfigHolder. The other methods read push and pull addresses,
 * beauty-key expiry and the license ID back from that holder and the license checker. getConfig
 * returns null until initConfig has run.
 */
package cn.zenrelix.livecloud.config;

import cn.beauty.base.BaseBeautyVideoFilter;

import com.zenrelix.live.cloud.BeautyPreprocessor;
import com.zenrelix.live.cloud.LicenseChecker;
import com.zenrelix.live.cloud.LiveConfigProvider;
import com.zenrelix.live.cloud.SdkConfigHolder;

public class LiveConfigUtils {
    public static LiveConfigUtils sInstance;
    /**
     * Static, so every caller sees the last config passed to initConfig, whichever instance they
     * reach it through.
     */
    public static IGetLiveConfig iGetLiveConfig;

    public static LiveConfigUtils getInstance() {
        if (sInstance == null) {
            synchronized (LiveConfigUtils.class) {
                if (sInstance == null)
                    sInstance = new LiveConfigUtils();
            }
        }
        return sInstance;
    }

    public void initConfig(IGetLiveConfig iget) {
        iGetLiveConfig = iget;

        LiveConfigProvider configProvider = new LiveConfigProvider(iGetLiveConfig);
        SdkConfigHolder.getInstance().setConfigProvider(configProvider);
    }

    public IGetLiveConfig getConfig() {
        return iGetLiveConfig;
    }

    public String getLivePush() {
        return SdkConfigHolder.getInstance().getLivePushUrl();
    }

    public String getLivePull() {
        return SdkConfigHolder.getInstance().getLivePullUrl();
    }

    public boolean beautyKeyOverdue(){
        boolean beautyKeyOverdue = SdkConfigHolder.getInstance().isBeautyKeyOverdue();
        return beautyKeyOverdue;
    }
    public String getBeautyKey(){

        SdkConfigHolder configHolder = SdkConfigHolder.getInstance();
        // Copies the holder's overdue flag into both static flags before returning the license ID,
        // so the preprocessor and the filter hold the value read on this call.
        BeautyPreprocessor.mBeautyKeyOverdue=configHolder.isBeautyKeyOverdue();
        BaseBeautyVideoFilter.mBeautyKeyOverdue=configHolder.isBeautyKeyOverdue();
        return LicenseChecker.getInstance().getLicenseId();
    }
}
