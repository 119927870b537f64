/*
 * Callback contract the app implements to receive live-cloud engine events: errors, channel joins,
 * remote users joining or leaving, speaker volume, camera failure, first remote frame and token
 * expiry. KlcOnCloudEventListenerImpl adapts it to the library's OnCloudEventListener.
 */
package com.britevan.livecloud.base;

public interface KlcOnCloudEventListener {
    //SDK出现错误回调
    void onError(int errCode);

    //加入频道成功回调
    void onJoinChannelSuccess(String channelName, long elapsed);

    //其他端加入频道成功回调
    void onUserJoined(long uid, int elapsed);

    //其他端离开频道成功回调
    void onUserOffline(long uid, int reason);

    /*
     * 音量回调（说话者和音量）
     * */
    void onAudioVolumeIndication(long uid, int volume);

    /*
     * 相机连接出错
     * */
    void onCameraConnectError(int errCode);

    /*
     * 首次收取对方视频流回调
     * */
    void onFirstRemoteVideoFrame(long uid);

    /*
     * 将要过期回调，token
     * */
    void onTokenOverdue(int timeLeftInSec);
}
