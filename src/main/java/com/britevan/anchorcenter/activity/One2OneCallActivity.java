/*
 * Hosts the call settings fragment and, when the user leaves, tells the caller whether that
 * fragment saved its changes.
 */
package com.britevan.anchorcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.fragment.CallSettingFragment;
import com.britevan.base.activty.BaseActivity;
import com.britevan.util.utils.CheckDoubleClick;

public class One2OneCallActivity extends BaseActivity {
    private CallSettingFragment callSettingFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_1v1call;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setTitle("形象展示设置");
        callSettingFragment=new CallSettingFragment();
        addFragment(callSettingFragment,R.id.fl_fragment);
        // Fast repeated taps on the back button are dropped, so onBackPressed runs once per
        // deliberate tap.
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()){
                    return;
                }
                onBackPressed();
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    /**
     * Sets RESULT_OK and finishes only when the fragment reports a successful update; otherwise
     * default back handling runs and no result is set here.
     */
    @Override
    public void onBackPressed() {
        if (callSettingFragment != null && callSettingFragment.isUpdateSuccess()) {
            setResult(RESULT_OK, new Intent());
            finish();
        }else{
            super.onBackPressed();
        }
    }
}
