/*
 * Displays the guard privilege layout under its route, with no data loading or click handling.
 * onCreate sets the title after the base class call, and isStatusBarWhite returns false.
 */
package com.britevan.money.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.money.R;

/**
 * 守护特权界面
 */
@Route(path = "/KlcMoney/GuardPrivilegeActivity")
public class GuardPrivilegeActivity extends BaseActivity {
    /**
     * This page has only a layout and a title.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guard_privilege;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("守护特权");
    }


}
