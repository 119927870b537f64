/*
 * A process-wide CDN player singleton. init builds the TXVodPlayer once and registers a listener
 * that hides coverView on the first-frame event. setVideoView attaches the player to a view, and
 * stop halts playback only if a player exists. coverView is a public field the caller assigns;
 * nothing here ever makes it visible again.
 */
package com.zenrelix.live.cloud;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The CDN player PlayerController drives, with the cover drawn over its video until the first
 * frame shows.
 */
public class PlayerHolder {

    public volatile static PlayerHolder instance;
    public TXVodPlayer player;
    public ImageView coverView;

    public static PlayerHolder getInstance() {
        if (instance == null) {
            synchronized (PlayerHolder.class) {
                if (instance == null) {
                    instance = new PlayerHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the player on first use; later calls keep it.
     */
    public void init(Context context) {
        if (player == null) {
            // The application context is used so that the long-lived singleton player does not
            // keep an Activity alive.
            player = new TXVodPlayer(context.getApplicationContext());
            player.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                    // 2003: the first video frame is shown.
                    if (event == 2003 && coverView != null) {
                        coverView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
                }
            });
        }
    }

    public void setVideoView(TXCloudVideoView videoView) {
        // Requires init first: player is null until init builds it.
        player.setPlayerView(videoView);
    }

    public void stop() {
        if (player != null) {
            player.stopPlay(true);
        }
    }
}
