/*
 * Media relay state callbacks; MultiLiveUtils wraps an implementation in a MediaRelayDispatcher.
 */
package cn.zenrelix.livecloud.base;

public interface OnMediaRelayListener {
    void onStateFailure(int err);
    void onStateConnecting();
}
