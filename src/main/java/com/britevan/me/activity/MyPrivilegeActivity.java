/*
 * Sets a fixed title over the shared me_empty layout, with no data or requests.
 */
package com.britevan.me.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.me.R;

/**
 * My privileges. No privilege API is in the app, so the screen shows its title over an empty
 * page.
 */
@Route(path = "/KlcMe/MyPrivilegeActivity")
public class MyPrivilegeActivity extends BaseActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // me_empty is reused by other screens here, so edit it with those in mind.
        return R.layout.me_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的特权");
    }
}
