/*
 * Lists every trend under one topic. The window title is "#name#", and a TrendListFragment of type
 * TYPE_ALL for hotId is added to the frame container.
 */
package com.britevan.trend.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.trend.R;
import com.britevan.trend.fragment.TrendListFragment;

@Route(path = "/KlcTrend/TrendTopicActivity")
public class TrendTopicActivity extends BaseActivity {
    @Autowired
    public int hotId;//话题id
    @Autowired(name = "Name")
    public String name;//名称

    TrendListFragment fragment;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_trend_topic;
    }

    @Override
    protected void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        // name is read after super.onCreate. If no "Name" extra was sent, the title shows
        // "#null#".
        setTitle("#" + name+ "#");
        // Only hotId comes from the route. The last argument is fixed at 0L, as in
        // CommunityActivity.
        fragment = new TrendListFragment(TrendListFragment.TYPE_ALL,hotId,0L);
        addFragment(fragment, R.id.frame);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
