/*
 * Only supplies the layout activity_login_empty to BaseActivity and has no behaviour of its own.
 */
package com.britevan.login.activity;

import android.os.Bundle;

import com.britevan.base.activty.BaseActivity;
import com.obdavex.ydy.R;

/**
 * Registered under /KlcLogin/RequiredInfoActivity; the sign-up details are asked by TagActivity,
 * so it holds no form of its own.
 */
public class RequiredInfoActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_empty;
    }
}
