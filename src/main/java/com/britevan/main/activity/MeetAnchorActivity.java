/*
 * Shows a MeetAnchorFragment inside layoutContain under the title "1v1通话". When savedInstanceState
 * is non-null, onCreate returns before the transaction, so no second fragment is created.
 * isStatusBarWhite returns false to BaseActivity.
 */
package com.britevan.main.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.britevan.base.activty.BaseActivity;
import com.britevan.main.R;
import com.britevan.main.fragment.MeetAnchorFragment;

/**
 * 主播遇见
 *
 */
public class MeetAnchorActivity extends BaseActivity {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_meet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("1v1通话");


        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        MeetAnchorFragment meetAnchorFragment = new MeetAnchorFragment();

        // A new fragment instance is added only on first creation; restored state keeps the existing one.
        fragmentTransaction.add(R.id.layoutContain, meetAnchorFragment);
        fragmentTransaction.commit();
    }


    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
