/*
 * Sets a fixed title over the shared me_empty layout and takes no extras; no password is read or
 * checked.
 */
package com.britevan.me.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.me.R;

/**
 * Confirms the youth-mode password. No youth-mode API is in the app, so the screen shows its
 * title over an empty page.
 */
@Route(path = "/KlcMe/YoungPatternConfirmPassWordActivity")
public class YoungPatternConfirmPassWordActivity extends BaseActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // me_empty is reused by other screens here, so edit it with those in mind.
        return R.layout.me_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("确认密码");
    }
}
