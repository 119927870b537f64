/*
 * Hosts a MeetSingleFragment in layoutContain. It takes the title and pay-call config from the
 * route, and passes resume, pause and destroy on to the fragment. A fragment the manager has
 * restored is reused; otherwise a new one is added. The config is applied in both cases.
 */
package com.britevan.main.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.britevan.base.activty.BaseActivity;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.main.R;
import com.britevan.main.fragment.MeetSingleFragment;

/**
 * 观众遇见
 */
public class MeetAudienceSingleActivity extends BaseActivity {

    private MeetSingleFragment meetSingleFragment;
    @Autowired
    public String titleName;
    /**
     * The route's "ApiCfgPayCallOneVsOne". When it is null, the fragment gets no config.
     */
    @Autowired(name = "ApiCfgPayCallOneVsOne")
    public ApiCfgPayCallOneVsOne apiCfgPayCallOneVsOne;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_audience_single_meet;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // TextUtils.isEmpty is true for both null and "", and either one gives the default title
        // "遇见".
        if (!TextUtils.isEmpty(titleName)) {
            setTitle(titleName);
        } else {
            setTitle("遇见");
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // This is false when the container is empty or holds another fragment type. In that case a
        // new fragment is made and added below.
        boolean isRestored = getSupportFragmentManager().findFragmentById(R.id.layoutContain) instanceof MeetSingleFragment;
        meetSingleFragment = isRestored
                ? (MeetSingleFragment) getSupportFragmentManager().findFragmentById(R.id.layoutContain)
                : new MeetSingleFragment();
        // The config is applied on every creation, so a restored fragment also receives the value
        // read from the route again.
        if (apiCfgPayCallOneVsOne != null) {
            meetSingleFragment.setApiCfgPayCallOneVsOne(apiCfgPayCallOneVsOne);
        }
        // For a restored fragment, the transaction begun above is never committed and nothing is
        // added, which avoids a duplicate fragment.
        if (!isRestored) {
            fragmentTransaction.add(R.id.layoutContain, meetSingleFragment);
            fragmentTransaction.commit();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (meetSingleFragment != null) {
            meetSingleFragment.onResumeFragment();
        }
    }

    @Override
    protected void onPause() {
        // The fragment is paused before super.onPause. Likewise, clear runs before
        // super.onDestroy.
        if (meetSingleFragment != null) {
            meetSingleFragment.onPauseFragment();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (meetSingleFragment != null) {
            meetSingleFragment.clear();
        }
        super.onDestroy();
    }
}
