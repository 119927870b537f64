/*
 * Shows one short-video category. onCreate titles the screen from the Name extra and adds a
 * VideoClassifyFragment built from classifyId and videoSort, each -1 when missing. A
 * VideoClassifyNameEvent on EventBus replaces the title, and the subscription lasts from onCreate
 * to onDestroy.
 */
package com.britevan.shortvideo.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.event.VideoClassifyNameEvent;
import com.britevan.shortvideo.R;
import com.britevan.shortvideo.fragment.VideoClassifyFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A short-video category (extras classifyId, videoSort, Name): its videos, and at their end the
 * next category's, whose name then becomes the title.
 */
@Route(path = "/KlcShortVideo/VideoClassifyActivity")
public class VideoClassifyActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_classify;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the fragment is added, so a name event it posts is not missed.
        EventBus.getDefault().register(this);
        setTitle(getIntent().getStringExtra("Name"));
        long classifyId = getIntent().getLongExtra("classifyId", -1);
        int videoSort = getIntent().getIntExtra("videoSort", -1);
        addFragment(new VideoClassifyFragment(classifyId, videoSort, false, false, true), R.id.layoutContain);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoClassifyNameEvent(VideoClassifyNameEvent event) {
        // Runs on the main thread, since setTitle changes views.
        setTitle(event.name);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
