/*
 * Hosts a MeetAudienceManyFragment in layoutContain and passes the activity lifecycle on to it.
 * onResume calls onResumeFragment, onPause calls onPauseFragment, and onDestroy calls clear. The
 * last two run before the matching super call. On restore it reuses the fragment already in the
 * container, and on every creation it asks the fragment to load data 300 ms later.
 */
package com.britevan.main.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentTransaction;

import com.britevan.base.activty.BaseActivity;
import com.britevan.main.R;
import com.britevan.main.fragment.MeetAudienceManyFragment;

/**
 * 观众速配
 */

public class MeetAudienceManyActivity extends BaseActivity {

    private MeetAudienceManyFragment meetAudienceManyFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_audience_many_meet;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("视频速配");


        if (savedInstanceState != null) {
            // Keeps the field on the fragment the manager re-added. If the lookup returns null,
            // the block below creates and adds a new one.
            meetAudienceManyFragment = (MeetAudienceManyFragment) getSupportFragmentManager().findFragmentById(R.id.layoutContain);
        }

        if (meetAudienceManyFragment == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            meetAudienceManyFragment = new MeetAudienceManyFragment();

            fragmentTransaction.add(R.id.layoutContain, meetAudienceManyFragment);

            fragmentTransaction.commit();
        }

        // 延迟加载数据
        Handler handler = new Handler();
        // commit() schedules the add rather than running it at once. loadData is posted 300 ms
        // later through a Handler on the creating thread, and this happens on restore as well.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (meetAudienceManyFragment != null) {
                    meetAudienceManyFragment.loadData();
                }
            }
        }, 300);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (meetAudienceManyFragment != null) {
            meetAudienceManyFragment.onResumeFragment();
        }
    }

    @Override
    protected void onPause() {
        // The fragment is paused before super.onPause. Likewise, clear runs before
        // super.onDestroy.
        if (meetAudienceManyFragment != null) {
            meetAudienceManyFragment.onPauseFragment();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (meetAudienceManyFragment != null) {
            meetAudienceManyFragment.clear();
        }
        super.onDestroy();
    }
}
