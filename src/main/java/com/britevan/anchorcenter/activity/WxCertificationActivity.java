/*
 * Shows the activity_wx_certification layout and adds no behaviour of its own. Everything else
 * comes from BaseActivity.
 */
package com.britevan.anchorcenter.activity;

import android.os.Bundle;

import com.britevan.anchorcenter.R;
import com.britevan.base.activty.BaseActivity;

public class WxCertificationActivity extends BaseActivity   {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wx_certification;
    }
}
