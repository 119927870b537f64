/*
 * Lazily created singleton for multi-user live streaming that mostly forwards to
 * LiveStreamController, with LiveRtcManager creating the views. init must run first. It stores the
 * context on this object and the controller, links a CloudEventDispatcher wrapping the caller's
 * listener into the RtcEventBridge, and starts the engine with the license app ID and the bridge's
 * handler. The preview methods then build SurfaceViews from the controller's stored context.
 * setOnMediaRelayListener wraps a relay listener the same way.
 */
package cn.zenrelix.livecloud.protocol;

import android.content.Context;
import android.view.SurfaceView;

import cn.beauty.base.BaseBeautyVideoFilter;
import cn.zenrelix.livecloud.base.OnCloudEventListener;
import cn.zenrelix.livecloud.base.OnMediaRelayListener;

import com.zenrelix.live.cloud.CloudEventDispatcher;
import com.zenrelix.live.cloud.LicenseChecker;
import com.zenrelix.live.cloud.LiveRtcManager;
import com.zenrelix.live.cloud.LiveStreamController;
import com.zenrelix.live.cloud.MediaRelayDispatcher;
import com.zenrelix.live.cloud.RtcEventBridge;

public class MultiLiveUtils {
    public volatile static MultiLiveUtils multiLiveUtils;

    /**
     * Set by init; the view methods read the controller's context rather than this field.
     */
    public Context     mContext;


    public static MultiLiveUtils getInstance() {
        // Outer check avoids locking after creation; inner check under the lock prevents a second
        // instance.
        if (multiLiveUtils == null) {
            synchronized (MultiLiveUtils.class) {
                if (multiLiveUtils == null)
                    multiLiveUtils = new MultiLiveUtils();
            }
        }
        return multiLiveUtils;
    }

    public void init(Context context, OnCloudEventListener onCloudEventListener) {
        mContext = context;
        // The dispatcher is assigned to the bridge before initEngine runs, so the bridge already
        // holds it when the engine receives the bridge's handler.
        CloudEventDispatcher cloudEventDispatcher = new CloudEventDispatcher(onCloudEventListener);
        // playLocalVideo and playRemoteVideo later read this context from the controller, so they
        // depend on init having run.
        LiveStreamController.getInstance().context = context;
        RtcEventBridge eventBridge = RtcEventBridge.getInstance();
        // The engine's app ID comes from the license checker, not from the caller.
        String appId = LicenseChecker.getInstance().getAppId();
        eventBridge.cloudEventDispatcher = cloudEventDispatcher;
        // 用应用标识和事件回调创建引擎
        LiveRtcManager.getInstance().initEngine(context, appId, eventBridge.rtcEventHandler);
    }

    /**
     * 主播主动停止的推流操作
     */
    public void destroyKit() {
        // Calls stopLive with no result; clear instead calls leaveLive and returns its code.
        LiveStreamController.getInstance().stopLive();
    }
    /**
     * 开启美颜相机
     * @param url 推流地址
     */
    public void startKitPush(String url) {
        LiveStreamController.getInstance().startPushStream(url);
    }
    /**
     * 美颜相机关闭推流
     */
    public void stopKitPush() {
        LiveStreamController.getInstance().stopPushStream();
    }
    /**
     * 美颜相机静音
     * @param mute
     */
    public void muteKitAudioStream(boolean mute){
        LiveStreamController.getInstance().muteStreamAudio(mute);
    }
    /**
     * 切换摄像头
     */
    public void switchKitCamera(){
        LiveStreamController.getInstance().switchCamera();
    }
    /**
     * 美颜相机开启视频预览
     * @return
     */
    public SurfaceView playKitLocalVideo(){
        return LiveStreamController.getInstance().createPreviewView();
    }
    /**
     * 美颜相机添加美颜滤镜
     * @param filter 美颜处理对象
     */
    public void addKitVideoFilter(BaseBeautyVideoFilter filter){
        LiveStreamController.getInstance().addBeautyFilter(filter);
    }
    /**
     * 美颜相机移除美颜滤镜
     * @param filter 美颜处理对像
     */
    public void removeKitVideoFilter(BaseBeautyVideoFilter filter) {
        LiveStreamController.getInstance().removeBeautyFilter(filter);
    }
    /**
     * 更新美颜相机推流地址
     * @param pushUrl 推流地址
     */
    public void snapshotKit(String pushUrl) {
        LiveStreamController.getInstance().setPushUrl(pushUrl);
    }
    /**
     * PK副播转码边流
     * @param oooUid 连麦流id
     */
    public void pkPush(int oooUid) {
        LiveStreamController.getInstance().setTranscodingUser(oooUid);
    }

    /*开启推流
    * @param pushUrl 推流地址
    * */
    public int startPush(long uid, String pushUrl){
        // The controller's result code for the uid and address is returned as given.
        return LiveStreamController.getInstance().startLive(uid, pushUrl);
    }


    /*停止推流*/
    public int clear() {
        return LiveStreamController.getInstance().leaveLive();
    }


    /*加入频道*/
    public int joinChannel(String token){
        return LiveStreamController.getInstance().joinLiveRoom(token);

    }

    /*设置当前用户连麦的主播角色* @param role*/
    public void linkAudience(int role){
        LiveStreamController.getInstance().setVideoProfile(role);
    }

    /*设置正在直播的角色（主播或观众）*/
    public void setChannelProfile(int profile){
        LiveStreamController.getInstance().setStreamRole(profile);
    }

    /*用于设置直播角色
    * @param role*/
    public void setClientRole(int role){
        LiveStreamController.getInstance().setChannelRole(role);
    }

    /*个人连麦，加入频道，调用接口后等待主播确认进行连麦
    * @param channelName 频道名称
    * @param uid 用户ID同频道内不能重复
    * @param token*/
    public int linkMic(String channelName, long uid, String token){
        return LiveStreamController.getInstance().joinChannel(channelName, uid, token);
    }



    /*停止连麦，离开频道*/
    public void stopLinkMic(){
        LiveStreamController.getInstance().releaseStreaming();
    }
    /*开始预览*/
    public SurfaceView playLocalVideo(){
        LiveStreamController streamController = LiveStreamController.getInstance();
        // Video is switched on each time before the view is built. The view uses the context init
        // stored on the controller, so init must come first.
        streamController.enableVideo();
        SurfaceView sfv = LiveRtcManager.getInstance().createLocalView(streamController.context);
        return sfv;
    }
    /*连接远端播放*/
    public SurfaceView playRemoteVideo(long uid){
        LiveStreamController streamController = LiveStreamController.getInstance();
        // Same order as playLocalVideo, with uid choosing whose stream the created view is for.
        streamController.enableVideo();
        SurfaceView sfv = LiveRtcManager.getInstance().createRemoteView(streamController.context,uid);
        return sfv;
    }


    /*开启视频传输*/
    public void enableVideo(){
        LiveStreamController.getInstance().enableVideo();
    }

    /*设置OnMediaRelayListener*/
    public void setOnMediaRelayListener(OnMediaRelayListener onMediaRelayListener){
        // A new dispatcher wraps the given listener on every call before it is handed to the
        // controller.
        MediaRelayDispatcher mediaRelayDispatcher = new MediaRelayDispatcher(onMediaRelayListener);
        LiveStreamController.getInstance().setMediaRelayListener(mediaRelayDispatcher);
    }

}
