/*
 * Shows a fixed title over me_empty and carries one routed int, type, which ARouter fills from the
 * intent.
 */
package com.britevan.me.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.me.R;

/**
 * Confirms an account cancellation (extra "type"). No cancellation API is in the app, so the
 * screen shows its title over an empty page.
 */
@Route(path = "/KlcMe/AccountCancellationConfirmActivity")
public class AccountCancellationConfirmActivity extends BaseActivity {
    /**
     * The matching $$ARouter$$Autowired injector writes this field directly, so it must stay
     * public and non-final. It is 0 when the extra is absent.
     */
    @Autowired(name = "type")
    public int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.me_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("确认注销");
    }
}
