/*
 * App-side callbacks for the media relay connecting and failure states.
 */
package com.britevan.livecloud.base;

public interface KlcOnMediaRelayListener {
    void onStateConnecting();

    void onStateFailure(int errorCode);
}
