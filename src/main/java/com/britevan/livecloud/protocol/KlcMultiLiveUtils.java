/*
 * Singleton facade for multi-party video live over the library's MultiLiveUtils. init wraps the
 * app's KlcOnCloudEventListener in KlcOnCloudEventListenerImpl before handing it over, and
 * setOnMediaRelayListener does the same for relay callbacks, so the library only receives its own
 * listener types. The other methods cover pushing, linking audience or anchors, Kit pushing and
 * filters, SurfaceViews for local and remote video, role and profile switches, and clear. Each
 * forwards its arguments unchanged and returns any library result as is.
 */
package com.britevan.livecloud.protocol;

import android.content.Context;
import android.view.SurfaceView;

import cn.beauty.base.BaseBeautyVideoFilter;
import cn.zenrelix.livecloud.protocol.MultiLiveUtils;

import com.britevan.livecloud.base.KlcOnCloudEventListener;
import com.britevan.livecloud.base.KlcOnCloudEventListenerImpl;
import com.britevan.livecloud.base.KlcOnMediaRelayListener;
import com.britevan.livecloud.base.KlcOnMediaRelayListenerImpl;

public class KlcMultiLiveUtils {
    private static volatile KlcMultiLiveUtils multiLiveUtils = null;

    /**
     * Set by init; no method shown here reads it.
     */
    private Context mContext;

    /**
     * Double-checked creation guarded by the class lock and the volatile field, so all callers
     * share one facade.
     */
    public static KlcMultiLiveUtils getInstance() {
        if (multiLiveUtils == null) {
            synchronized (KlcMultiLiveUtils.class) {
                if (multiLiveUtils == null) {
                    multiLiveUtils = new KlcMultiLiveUtils();
                }
            }
        }
        return multiLiveUtils;
    }

    /**
     * A new adapter is built on every call. The app listener must be non-null, because the adapter
     * forwards to it without checks.
     */
    public void init(Context context, KlcOnCloudEventListener listener) {
        this.mContext = context;

        KlcOnCloudEventListenerImpl impl = new KlcOnCloudEventListenerImpl(listener);
        MultiLiveUtils.getInstance().init(context, impl);
    }

    /**
     * isScreenShare is a long, not a boolean, and is passed on as is.
     */
    public int startPush(long isScreenShare, String path) {
        return MultiLiveUtils.getInstance().startPush(isScreenShare, path);
    }

    /*
     * type断开连麦2 连麦1
     * */
    public void linkAudience(int type) {
        MultiLiveUtils.getInstance().linkAudience(type);
    }

    public void startKitPush(String mUrl) {
        MultiLiveUtils.getInstance().startKitPush(mUrl);
    }

    public void stopKitPush() {
        MultiLiveUtils.getInstance().stopKitPush();
    }

    public void destroyKit() {
        MultiLiveUtils.getInstance().destroyKit();
    }

    public void switchKitCamera() {
        MultiLiveUtils.getInstance().switchKitCamera();
    }

    public void muteKitAudioStream(boolean isRun) {
        MultiLiveUtils.getInstance().muteKitAudioStream(isRun);
    }

    public void snapshotKit(String path) {
        MultiLiveUtils.getInstance().snapshotKit(path);
    }

    public void addKitVideoFilter(BaseBeautyVideoFilter beautyFilter) {
        MultiLiveUtils.getInstance().addKitVideoFilter(beautyFilter);
    }

    public void removeKitVideoFilter(BaseBeautyVideoFilter beautyFilter) {
        MultiLiveUtils.getInstance().removeKitVideoFilter(beautyFilter);
    }

    /**
     * A SurfaceView only displays once it is attached to a view hierarchy, so callers add the
     * returned view to a layout.
     */
    public SurfaceView playLocalVideo() {
        return MultiLiveUtils.getInstance().playLocalVideo();
    }

    public SurfaceView playKitLocalVideo() {
        return MultiLiveUtils.getInstance().playKitLocalVideo();
    }

    public SurfaceView playRemoteVideo(long uid) {
        return MultiLiveUtils.getInstance().playRemoteVideo(uid);
    }

    /*
     * 开启预览
     * */
    public void enableVideo() {
        MultiLiveUtils.getInstance().enableVideo();
    }

    /*
     * 转发视频流到副播
     * type 操作类型 1开始 2结束
     * */
    public void pkPush(int type) {
        MultiLiveUtils.getInstance().pkPush(type);
    }

    /*
     * 开始连麦
     * */
    public int linkMic(String selfChannelName, long anchorid, String selfToken) {
        // Returns the library's int result unchanged; stopLinkMic below returns nothing, so only
        // starting can be checked.
        return MultiLiveUtils.getInstance().linkMic(selfChannelName, anchorid, selfToken);
    }

    /*
     * 结束连麦
     * */
    public void stopLinkMic() {
        MultiLiveUtils.getInstance().stopLinkMic();
    }

    /**
     * Each call wraps the listener in a fresh KlcOnMediaRelayListenerImpl, so relay states reach
     * it through onStateConnecting and onStateFailure.
     */
    public void setOnMediaRelayListener(KlcOnMediaRelayListener listener) {
        KlcOnMediaRelayListenerImpl impl = new KlcOnMediaRelayListenerImpl(listener);
        MultiLiveUtils.getInstance().setOnMediaRelayListener(impl);
    }

    /*
     * 切换角色
     * */
    public void setClientRole(int role) {
        MultiLiveUtils.getInstance().setClientRole(role);
    }

    /*
     * 加入频道
     * */
    public int joinChannel(String path) {
        return MultiLiveUtils.getInstance().joinChannel(path);
    }

    /*
     * 切换模式
     * */
    public void setChannelProfile(int profile) {
        MultiLiveUtils.getInstance().setChannelProfile(profile);
    }

    /*
     * 释放资源
     * */
    public int clear() {
        return MultiLiveUtils.getInstance().clear();
    }
}
