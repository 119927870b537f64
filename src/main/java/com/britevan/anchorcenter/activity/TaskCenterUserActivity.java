/*
 * Shows a single TaskCenterUserFragment under a "任务中心" title, placed in the layout's container by
 * a fragment transaction.
 */
package com.britevan.anchorcenter.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.fragment.TaskCenterUserFragment;
import com.britevan.base.activty.BaseActivity;

/**
 *
 * 任务中心
 */
public class TaskCenterUserActivity extends BaseActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        //注意这里的返回值，返回一个布局
        return R.layout.activity_task_center_user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setTitle("任务中心");
        // After recreation the fragment manager restores the fragment already in the container, so
        // adding another here would stack a duplicate; only the first creation adds one.
        if (getSupportFragmentManager().findFragmentById(R.id.layoutTaskCenterContain) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        TaskCenterUserFragment taskCenterUserFragment = new TaskCenterUserFragment();
        fragmentTransaction.add(R.id.layoutTaskCenterContain, taskCenterUserFragment);
        // commit schedules the add to run later on the main thread, so the fragment is not yet
        // attached when onCreate returns.
        fragmentTransaction.commit();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }


}
