/*
 * Sets a fixed title over the shared me_empty layout and does nothing else; no request is made.
 */
package com.britevan.me.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.me.R;

/**
 * Account cancellation, opened from the settings. No cancellation API is in the app, so the
 * screen shows its title over an empty page.
 */
@Route(path = "/KlcMe/AccountCancellationActivity")
public class AccountCancellationActivity extends BaseActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // me_empty is shared by several screens in this module, so editing it changes all of them.
        return R.layout.me_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("注销账号");
    }
}
