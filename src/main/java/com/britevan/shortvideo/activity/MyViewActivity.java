/*
 * Shows a single MyViewFragment, built for the current uid from HttpClient, inside the
 * layoutContain container of activity_my_view.
 */
package com.britevan.shortvideo.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpClient;
import com.britevan.shortvideo.R;

public class MyViewActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setTitle("我的视图");

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        MyViewFragment fragment = new MyViewFragment(Long.valueOf(HttpClient.getUid()), true);
        // replace removes any fragment already in layoutContain, and commit schedules the change
        // instead of running it at once.
        transaction.replace(R.id.layoutContain, fragment);
        transaction.commit();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
