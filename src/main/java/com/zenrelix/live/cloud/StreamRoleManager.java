/*
 * A stateless singleton: setRole hands the value straight to LiveRtcManager and keeps no record of
 * it, so the current role has to be tracked by the caller.
 */
package com.zenrelix.live.cloud;

/**
 * Sets the user's role in the live (1 broadcaster, 2 audience) on the engine.
 */
public class StreamRoleManager {

    public volatile static StreamRoleManager instance;

    public static StreamRoleManager getInstance() {
        if (instance == null) {
            synchronized (StreamRoleManager.class) {
                if (instance == null) {
                    instance = new StreamRoleManager();
                }
            }
        }
        return instance;
    }

    public void setRole(int role) {
        LiveRtcManager.getInstance().setClientRole(role);
    }
}
