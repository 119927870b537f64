package com.britevan.login.activity;

import android.os.Bundle;

import com.britevan.base.activty.BaseActivity;
import com.obdavex.ydy.R;

/**
 * Registered under /KlcLogin/ChangePasswordActivity; sign-in is by phone code, so it holds no
 * form of its own.
 */
public class ChangePasswordActivity extends BaseActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_empty;
    }
}
