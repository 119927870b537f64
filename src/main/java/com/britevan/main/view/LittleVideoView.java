/*
 * A video player that loads the empty_control_video layout and leaves changeUiToNormal and
 * changeUiToPlayingShow empty, so the base class's state-driven control changes do not run.
 * Tapping either the video surface or the start button toggles playback through the shared GSY
 * video manager.
 */
package com.britevan.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.britevan.main.R;

public class LittleVideoView extends StandardGSYVideoPlayer {

    public LittleVideoView(Context context) {
        super(context);
        initClickListeners();
    }

    public LittleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    /**
     * The empty bodies stop the inherited UI changes from running, so the start button's
     * visibility comes only from the click listeners below.
     */
    @Override
    protected void changeUiToNormal() {

    }

    @Override
    protected void changeUiToPlayingShow() {

    }

    /**
     * Must run after super(), because the container and start button fields are filled in by the
     * parent constructor. While playing, a tap pauses and shows the start button. Otherwise it
     * resumes, and an IllegalStateException from start() falls back to startPlayLogic() for a full
     * start.
     */
    private void initClickListeners() {
        mTextureViewContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getGSYVideoManager().isPlaying()) {
                    mStartButton.setVisibility(View.VISIBLE);
                    getGSYVideoManager().pause();
                } else {
                    mStartButton.setVisibility(View.GONE);
                    try {
                        getGSYVideoManager().start();
                    } catch (IllegalStateException e) {
                        startPlayLogic();
                    }
                }
            }
        });
        // Same toggle as the surface listener. The only difference is that the button is hidden
        // after the start attempt, not before it.
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getGSYVideoManager().isPlaying()) {
                    mStartButton.setVisibility(View.VISIBLE);
                    getGSYVideoManager().pause();
                } else {
                    try {
                        getGSYVideoManager().start();
                    } catch (IllegalStateException e) {
                        startPlayLogic();
                    }
                    mStartButton.setVisibility(View.GONE);
                }
            }
        });
    }
}
