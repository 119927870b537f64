// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java, not served): the player's media
// manager as a view reaches it; the called members only.
package com.shuyu.gsyvideoplayer.video.base;

public interface GSYVideoViewBridge {
    boolean isPlaying();

    void start();

    void pause();
}
