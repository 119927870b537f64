/*
 * Sets a fixed title and shows the version name from AppInfoUtil with a "V" in front.
 */
package com.britevan.me.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.me.R;
import com.britevan.util.utils.AppInfoUtil;

/**
 * About us: the app's name and version.
 */
@Route(path = "/KlcMe/AboutUsActivity")
public class AboutUsActivity extends BaseActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于我们");
        TextView tvVersion = findViewById(R.id.tvVersion);
        // For example, a version name of 1.2.0 is shown as V1.2.0.
        tvVersion.setText("V" + AppInfoUtil.getAppVersionName());
    }
}
