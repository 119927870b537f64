/*
 * Forwards token-expiry and audio-volume events to the OnCloudEventListener given at construction.
 * The listener is never null-checked, so a null listener throws NullPointerException on the first
 * dispatch.
 */
package com.zenrelix.live.cloud;

import cn.zenrelix.livecloud.base.OnCloudEventListener;

public class CloudEventDispatcher {

    public OnCloudEventListener listener;

    public CloudEventDispatcher(OnCloudEventListener listener) {
        this.listener = listener;
    }

    public void dispatchTokenOverdue(int status) {
        listener.onTokenOverdue(status);
    }

    public void dispatchAudioVolume(long volume, int uid) {
        listener.onAudioVolumeIndication(volume, uid);
    }
}
