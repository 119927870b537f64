package com.britevan.anchorcenter.activity;

import android.os.Bundle;

import com.britevan.anchorcenter.Layouts;
import com.britevan.base.activty.BaseActivity;

/**
 * Only supplies a layout; it has no route, click handlers or network calls.
 */
public class WxCertificationActivity extends BaseActivity   {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return Layouts.activity_wx_certification;
    }
}
