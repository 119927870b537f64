/*
 * Shows the call record list by placing a CallRecordFragment in the fl_fragment container, and
 * sets the screen title.
 */
package com.britevan.anchorcenter.activity;

import android.os.Bundle;

import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.fragment.CallRecordFragment;
import com.britevan.base.activty.BaseActivity;

public class One2OneCallRecordActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_one2one_call_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("通话记录");
        CallRecordFragment callRecordFragment=new CallRecordFragment();
        addFragment(callRecordFragment,R.id.fl_fragment);
    }
    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
