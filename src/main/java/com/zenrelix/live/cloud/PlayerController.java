/*
 * A singleton that plays stream URLs with TXVodPlayer through two separate holders: PlayerHolder
 * for the main stream and BackupPlayerHolder for a second one. Each start call creates a new
 * TXCloudVideoView and gives it and a cover image to the holder. It then starts the holder's
 * player and adds the video view, then the cover, to the parent, so the cover is drawn on top. The
 * remove calls stop one holder's player and detach the first TXCloudVideoView in the parent.
 * Muting is always applied to both players together.
 */
package com.zenrelix.live.cloud;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class PlayerController {

    public volatile static PlayerController instance;

    public static PlayerController getInstance() {
        if (instance == null) {
            synchronized (PlayerController.class) {
                if (instance == null) {
                    instance = new PlayerController();
                }
            }
        }
        return instance;
    }

    /**
     * The holder is initialised with the context before its view and cover are set and its player
     * is started. Both views share one MATCH_PARENT LayoutParams object. Prefixing with "" turns a
     * null playUrl into the text "null". If cover already has a parent, addView throws
     * IllegalStateException.
     */
    public void startPlay(Context context, RelativeLayout parent, ImageView cover, String playUrl) {
        TXCloudVideoView videoView = new TXCloudVideoView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(params);
        cover.setLayoutParams(params);
        PlayerHolder.getInstance().init(context);
        PlayerHolder.getInstance().setVideoView(videoView);
        PlayerHolder.getInstance().coverView = cover;
        PlayerHolder playerHolder = PlayerHolder.getInstance();
        String url = "" + playUrl;
        playerHolder.player.startPlay(url);
        Log.e("LiveSdk", "拉流  " + url);
        parent.addView(videoView);
        parent.addView(cover);
    }

    /**
     * The same steps as startPlay, applied to BackupPlayerHolder, so the backup keeps its own
     * player, video view and cover.
     */
    public void startBackupPlay(Context context, RelativeLayout parent, ImageView cover, String playUrl) {
        TXCloudVideoView videoView = new TXCloudVideoView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(params);
        cover.setLayoutParams(params);
        BackupPlayerHolder.getInstance().init(context);
        BackupPlayerHolder.getInstance().setVideoView(videoView);
        BackupPlayerHolder.getInstance().coverView = cover;
        BackupPlayerHolder playerHolder = BackupPlayerHolder.getInstance();
        String url = "" + playUrl;
        playerHolder.player.startPlay(url);
        Log.e("LiveSdk", "拉流  " + url);
        parent.addView(videoView);
        parent.addView(cover);
    }

    /**
     * Stops the main player, then removes only the first TXCloudVideoView child and returns. The
     * cover ImageView stays in the parent. Because removal is by position, a parent holding both
     * main and backup views loses whichever was added first.
     */
    public void removePlayerView(ViewGroup parent) {
        PlayerHolder.getInstance().stop();
        int childCount = parent.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                if (parent.getChildAt(i) instanceof TXCloudVideoView) {
                    parent.removeViewAt(i);
                    return;
                }
            }
        }
    }

    /**
     * Any volume above 0 unmutes both players, and 0 or a negative value mutes both. The number is
     * never applied as a level. A holder whose player is null is skipped.
     */
    public void setPlayerMute(float volume) {
        if (volume > 0) {
            TXVodPlayer mVodPlayer = PlayerHolder.getInstance().player;
            if (mVodPlayer != null) {
                mVodPlayer.setMute(false);
            }
            TXVodPlayer backupPlayer = BackupPlayerHolder.getInstance().player;
            if (backupPlayer != null) {
                backupPlayer.setMute(false);
            }
        } else {
            TXVodPlayer mVodPlayer = PlayerHolder.getInstance().player;
            if (mVodPlayer != null) {
                mVodPlayer.setMute(true);
            }
            TXVodPlayer backupPlayer = BackupPlayerHolder.getInstance().player;
            if (backupPlayer != null) {
                backupPlayer.setMute(true);
            }
        }
    }

    /**
     * Stops the backup player, then removes the first TXCloudVideoView child exactly as
     * removePlayerView does, leaving the cover in place.
     */
    public void removeBackupPlayerView(ViewGroup parent) {
        BackupPlayerHolder.getInstance().stop();
        int childCount = parent.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                if (parent.getChildAt(i) instanceof TXCloudVideoView) {
                    parent.removeViewAt(i);
                    return;
                }
            }
        }
    }

    /**
     * Stops both players but leaves their views attached to whatever parents hold them.
     */
    public void stopAllPlayers() {
        PlayerHolder.getInstance().stop();
        BackupPlayerHolder.getInstance().stop();
    }
}
