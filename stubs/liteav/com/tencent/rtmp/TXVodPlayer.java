// Stand-in for Tencent LiteAV (com.tencent.liteav, not served; native decoders on a phone): the
// video player. A plain player that plays nothing: it keeps the state the calls set and sends no
// play events, as no video is decoded here.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    public Context context;
    public TXCloudVideoView playerView;
    public int renderMode;
    public boolean loop, autoPlay, mute;
    public ITXVodPlayListener vodListener;
    public TXVodPlayConfig config;
    public String playUrl;
    public boolean playing, paused;

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        vodListener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    /**
     * Sets playing whatever setAutoPlay was given. In LiteAV, with autoplay off, startPlay only
     * loads the video and waits for resume.
     */
    public int startPlay(String url) {
        playUrl = url;
        playing = true;
        paused = false;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        paused = false;
        return 0;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
