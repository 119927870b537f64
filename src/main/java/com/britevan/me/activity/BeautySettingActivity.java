/*
 * Sets a fixed title over me_empty and is reached by the route /KlcMe/BeautySettingActivity.
 */
package com.britevan.me.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.me.R;

/**
 * Beauty settings, opened once the camera may be used. The beauty SDK is a stand-in with
 * no settings of its own, so the screen shows its title over an empty page.
 */
@Route(path = "/KlcMe/BeautySettingActivity")
public class BeautySettingActivity extends BaseActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // This screen shares the me_empty layout with other screens in the module, so changes to
        // it affect all of them.
        return R.layout.me_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("美颜设置");
    }
}
