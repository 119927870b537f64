/*
 * Callback contract for channel, user, audio volume, first-frame, error, camera and token events.
 * The protocol helpers' init methods wrap an implementation in a CloudEventDispatcher before
 * handing it to their engines.
 */
package cn.zenrelix.livecloud.base;

public interface OnCloudEventListener {
    /**
     * 当前用户加入频道成功
     */
    void onJoinChannelSuccess(String channel, long uid);

    /**
     * 远端观众进入该频道
     *
     * @param uid 远端观众的用户uid
     */
    void onUserJoined(long uid, int elapsed);

    /**
     * 远端观众离开该频道
     *
     * @param uid 离开频道观众的用户uid
     */
    void onUserOffline(long uid, int reason);

    void onAudioVolumeIndication(long uid, int volume);

    void onFirstRemoteVideoFrame(long uid);

    void onError(int err);

    void onCameraConnectError(int err);

    void onTokenOverdue(int status);
}
