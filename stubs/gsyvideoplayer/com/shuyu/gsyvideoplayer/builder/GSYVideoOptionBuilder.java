// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java, not served): collects a video's
// options and sets them on a player; the called members only.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private String mUrl;
    private boolean mLooping;
    private VideoAllCallBack mVideoAllCallBack;

    public GSYVideoOptionBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }

    public GSYVideoOptionBuilder setLooping(boolean looping) {
        mLooping = looping;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        // Ignored; in GSYVideoPlayer true caches the video while playing.
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        // Ignored; in GSYVideoPlayer false turns off the swipe gestures.
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
        return this;
    }

    public void build(StandardGSYVideoPlayer player) {
        player.setUp(mUrl, mLooping, mVideoAllCallBack);
    }
}
