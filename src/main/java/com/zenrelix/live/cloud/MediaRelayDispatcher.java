/*
 * Holds the OnMediaRelayListener given at construction, exposed through a public field for other
 * classes to call.
 */
package com.zenrelix.live.cloud;

import cn.zenrelix.livecloud.base.OnMediaRelayListener;

public class MediaRelayDispatcher {

    public OnMediaRelayListener listener;

    public MediaRelayDispatcher(OnMediaRelayListener listener) {
        this.listener = listener;
    }
}
