/*
 * Adapts KlcOnMediaRelayListener to the library's OnMediaRelayListener by forwarding both state
 * callbacks unchanged to the wrapped listener. That listener must be non-null.
 */
package com.britevan.livecloud.base;

import cn.zenrelix.livecloud.base.OnMediaRelayListener;

public class KlcOnMediaRelayListenerImpl implements OnMediaRelayListener {
    KlcOnMediaRelayListener listener;

    public KlcOnMediaRelayListenerImpl(KlcOnMediaRelayListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStateConnecting() {
        listener.onStateConnecting();
    }

    @Override
    public void onStateFailure(int errorCode) {
        listener.onStateFailure(errorCode);
    }
}
