/*
 * Plays a list of trend posts in full screen by handing every injected route value to a single
 * TrendPlayFragment shown in an empty frame layout. The activity passes its resume and pause on to
 * that fragment. It finishes when the fragment calls isFinish through TrendFinishCallBack. It
 * turns the fragment's delete request into a DeleteTrendItemEvent posted on the default EventBus
 * for other screens to react to.
 */
package com.britevan.trend.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trend.R;
import com.britevan.trend.event.DeleteTrendItemEvent;
import com.britevan.trend.fragment.TrendPlayFragment;
import com.britevan.trend.listener.TrendFinishCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/KlcTrend/TrendPlayActivity")
public class TrendPlayActivity extends BaseActivity implements TrendFinishCallBack {
    @Autowired
    public int videoType;
    @Autowired
    public int position;
    @Autowired(name = "beans")
    public ArrayList<ApiUserVideo> videos;
    @Autowired(name = "videoPage")
    public int page;

    @Autowired
    public int communityType;
    @Autowired
    public int communityHotId;
    @Autowired
    public long communityUid;
    @Autowired
    public int itemPosition;
    @Autowired(name = "commentLocation")
    public String location;//这是评论位置

    private TrendPlayFragment trendPlayFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.layout_empty_framelayout;
    }

    @Override
    protected void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        // initData reads the route fields, so they must be filled before this point.
        initData();
    }

    public void initData() {
        // Argument order differs from field order: itemPosition and location come right after
        // videoType, before position and videos.
        trendPlayFragment = new TrendPlayFragment(videoType, itemPosition, location, position, videos, page, communityType, communityHotId, communityUid);
        showFragment(trendPlayFragment, R.id.fl);
        // The fragment is marked as shown before loadData, and the finish callback is attached
        // only after loading has been started.
        trendPlayFragment.setShowed(true);
        trendPlayFragment.loadData();
        trendPlayFragment.setFinishCallBack(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check keeps resume from failing if the fragment was never created.
        if (trendPlayFragment != null) {
            trendPlayFragment.onResumeFragment();
        }
    }

    @Override
    protected void onPause() {
        // The fragment is paused before super.onPause. This is the reverse of onResume, where
        // super runs first.
        if (trendPlayFragment != null) {
            trendPlayFragment.onPauseFragment();
        }
        super.onPause();
    }

    @Override
    public void isFinish() {
        finish();
    }

    @Override
    public void deleteList(ApiUserVideo apiUserVideo, int itemPosition) {
        EventBus.getDefault().post(DeleteTrendItemEvent.getInstance(apiUserVideo));
    }
}
