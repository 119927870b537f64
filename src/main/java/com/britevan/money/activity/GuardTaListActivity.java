/*
 * Routed screen that sets its own title and places a GuardTaListFragment, built for the user id in
 * the "guardId" extra, into R.id.layoutGuardTaList.
 */
package com.britevan.money.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.money.R;
import com.britevan.money.fragment.GuardTaListFragment;

/**
 * Ta的守护列表: all the guards of the user in the "guardId" extra.
 */
@Route(path = "/KlcMoney/GuardTaListActivity")
public class GuardTaListActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guard_ta_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Ta的守护");
        // A missing extra gives 0, and the fragment receives 0 as the id.
        addFragment(new GuardTaListFragment(getIntent().getLongExtra("guardId", 0)), R.id.layoutGuardTaList);
    }
}
