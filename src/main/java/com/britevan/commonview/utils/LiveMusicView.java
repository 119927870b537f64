/*
 * Process-wide singleton for the live room music panel, whose close is called when a room closes
 * and changes no state.
 */
package com.britevan.commonview.utils;

/**
 * 直播间的音乐面板, 整个应用一个; 房间关闭时关闭
 */
public class LiveMusicView {
    private static LiveMusicView sInstance;

    public static LiveMusicView getInstance() {
        if (sInstance == null) {
            sInstance = new LiveMusicView();
        }
        return sInstance;
    }

    /**
     * 关闭音乐面板. Nothing in the app opens the panel yet, so there is nothing to close.
     */
    public void close() {
    }
}
