/*
 * Answers the live SDK's config questions on demand: every getter reads its value at call time
 * from HttpClient, SpUtil, LiveConstants, DpUtil or the app's resources, so a later sign-in, a new
 * server config or a room change shows up on the next call. The only state it keeps is the camera
 * manager, built on first request and reused after that.
 */
package com.britevan.livecloud.config;

import android.content.Context;

import com.britevan.base.config.AppConstants;
import com.britevan.base.config.LiveConstants;
import com.britevan.base.http.HttpClient;
import com.britevan.base.utils.SpUtil;
import com.britevan.livecloud.agora.framework.KlcTiPreprocessor;
import com.britevan.util.utils.DpUtil;
import com.obdavex.ydy.R;

import io.agora.capture.video.camera.CameraVideoManager;

/**
 * The app's live config, which it hands the live SDK once (KlcLiveConfigUtils.initConfig): the
 * signed-in uid, the screen and video sizes, the beauty defaults, and the live, beauty and CDN keys
 * and the beauty switch of the server's config, which the app keeps under those names in SpUtil.
 */
public class AppLiveConfig implements KlcIGetLiveConfig {
    /**
     * The application context, not the one passed in, so this config never keeps an activity
     * alive.
     */
    private final Context context;
    private CameraVideoManager cameraVideoManager;

    public AppLiveConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public long getUid() {
        return HttpClient.getUid();
    }

    @Override
    public int getBeautySwitch() {
        // The cast needs the stored value to be an Integer; when the key was never stored the
        // default 0 comes back.
        return (Integer) SpUtil.getInstance().getSharedPreference("beautySwitch", 0);
    }

    @Override
    public String getBeautyKey() {
        // Like the other key getters, it returns the default given here when the key was never
        // stored.
        return (String) SpUtil.getInstance().getSharedPreference("beautyKey", "");
    }

    @Override
    public String getLiveKey() {
        return (String) SpUtil.getInstance().getSharedPreference("liveKey", "");
    }

    @Override
    public String getCdnKey() {
        return (String) SpUtil.getInstance().getSharedPreference("cdnKey", "");
    }

    @Override
    public long getAnchorID() {
        // Whatever LiveConstants.sAnchorId holds now; LiveRoomActivity sets it on entering a room
        // and again on onRestart, so the answer follows the room being watched.
        return LiveConstants.sAnchorId;
    }

    @Override
    public int getScreenWidth() {
        return DpUtil.getScreenWidth();
    }

    @Override
    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public int dp2px(int dp) {
        return DpUtil.dp2px(dp);
    }

    @Override
    public int getVideoHeight() {
        return AppConstants.getVideoHeight();
    }

    /**
     * The capture kit's camera, whose frames pass the beauty preprocessor; built on first use.
     */
    @Override
    public CameraVideoManager getCameraVideoManager() {
        // One CameraVideoManager per config: every caller after the first gets the same instance
        // with its same KlcTiPreprocessor.
        if (cameraVideoManager == null) {
            cameraVideoManager = new CameraVideoManager(context, new KlcTiPreprocessor(context));
        }
        return cameraVideoManager;
    }

    @Override
    public int getDefaultBeautyLevel() {
        // The three defaults come from integer resources, so they can differ per build or resource
        // qualifier.
        return context.getResources().getInteger(R.integer.live_default_beauty_level);
    }

    @Override
    public int getDefaultBrightLevel() {
        return context.getResources().getInteger(R.integer.live_default_bright_level);
    }

    @Override
    public int getDefaultRednessLevel() {
        return context.getResources().getInteger(R.integer.live_default_redness_level);
    }
}
