package com.zenrelix.live.cloud;

import cn.zenrelix.livecloud.base.OnNetworkQualityListener;

/**
 * Holds the host's network quality listener for LiveTranscodingManager's engine callbacks.
 */
public class NetworkQualityListener {

    public OnNetworkQualityListener listener;

    public NetworkQualityListener(OnNetworkQualityListener listener) {
        this.listener = listener;
    }
}
