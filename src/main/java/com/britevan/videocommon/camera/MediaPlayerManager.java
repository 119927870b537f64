/*
 * Keeps one shared player object. Each playMedia call releases the old MediaPlayer and prepares a
 * new looping one asynchronously, and playback starts once it is prepared. stopMedia releases the
 * player and is safe to call again.
 */
package com.britevan.videocommon.camera;

import android.app.Application;
import android.media.MediaPlayer;
import android.view.Surface;

/**
 * Plays one local video at a time, looping, on the surface given; the publish screens preview the
 * video they are about to publish with it.
 */
public class MediaPlayerManager {
    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static MediaPlayerManager sInstance;
    private MediaPlayer mMediaPlayer;

    public static MediaPlayerManager getInstance(Application application) {
        if (sInstance == null) {
            sInstance = new MediaPlayerManager();
        }
        return sInstance;
    }

    /**
     * Stops what was playing and plays path on surface from the start. A file that can't be
     * played leaves the surface empty.
     */
    public void playMedia(Surface surface, String path) {
        // Releasing the old player first keeps at most one player alive.
        stopMedia();
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.setSurface(surface);
            mMediaPlayer.setLooping(true);
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // Returns at once; playback begins in onPrepared, or never if preparing fails.
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // Releases the half-configured player and clears the field.
            stopMedia();
        }
    }

    public void stopMedia() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            // Clearing the field makes a second stopMedia call do nothing.
            mMediaPlayer = null;
        }
    }
}
