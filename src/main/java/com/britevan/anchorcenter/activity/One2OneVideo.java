/*
 * Plays the video at videoUrl in a loop. onCreate finds the VideoView, turns on looping once the
 * video is prepared and starts playback, and onDestroy stops it.
 */
package com.britevan.anchorcenter.activity;

import android.os.Bundle;
import android.widget.VideoView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.anchorcenter.R;
import com.britevan.base.activty.BaseActivity;

/**
 * 形象视频预览: plays the intro video at "videoUrl" in a loop.
 */
@Route(path = "/KlcAnchorCenter/One2OneVideo")
public class One2OneVideo extends BaseActivity {

    @Autowired(name = "videoUrl")
    public String videoUrl;
    private VideoView videoView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_one2one_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("视频预览");
        videoView = findViewById(R.id.videoView);
        // Looping is set on the MediaPlayer passed to the prepared callback, because the player is
        // only handed over there.
        videoView.setOnPreparedListener(mp -> mp.setLooping(true));
        // videoUrl must already be filled in by injection at this point, since the path is set
        // once and never updated.
        videoView.setVideoPath(videoUrl);
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before super.onDestroy, so it ends while the activity's views are
        // still in place.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
