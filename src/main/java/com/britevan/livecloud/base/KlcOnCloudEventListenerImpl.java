/*
 * Adapter that lets an app-side KlcOnCloudEventListener be registered where the library expects an
 * OnCloudEventListener. Each of the eight callbacks forwards its arguments unchanged to the
 * wrapped listener, on whatever thread the library invokes it.
 */
package com.britevan.livecloud.base;

import cn.zenrelix.livecloud.base.OnCloudEventListener;

public class KlcOnCloudEventListenerImpl implements OnCloudEventListener {
    /**
     * Wrapped listener. Every callback calls it without a null check, so it must be non-null
     * before any event fires, or a NullPointerException follows.
     */
    KlcOnCloudEventListener listener;

    public KlcOnCloudEventListenerImpl(KlcOnCloudEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(int errCode) {
        listener.onError(errCode);
    }

    @Override
    public void onJoinChannelSuccess(String channelName, long elapsed) {
        listener.onJoinChannelSuccess(channelName, elapsed);
    }

    @Override
    public void onUserJoined(long uid, int elapsed) {
        listener.onUserJoined(uid,elapsed);
    }

    @Override
    public void onUserOffline(long uid, int reason) {
        listener.onUserOffline(uid,reason);
    }

    @Override
    public void onAudioVolumeIndication(long uid, int volume) {
        listener.onAudioVolumeIndication(uid,volume);
    }

    @Override
    public void onCameraConnectError(int errCode) {
        listener.onCameraConnectError(errCode);
    }

    @Override
    public void onFirstRemoteVideoFrame(long uid) {
        listener.onFirstRemoteVideoFrame(uid);
    }

    @Override
    public void onTokenOverdue(int timeLeftInSec) {
        listener.onTokenOverdue(timeLeftInSec);
    }
}
