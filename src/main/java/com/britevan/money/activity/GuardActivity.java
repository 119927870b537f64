/*
 * Hosts two fragments in a ViewPager under two text tabs: MyGuardFragment on page 0 and
 * GuardMyFragment on page 1. Tapping a tab title moves the pager. The page-change listener then
 * restyles both titles and swaps the indicators, so the styling follows the page whether it
 * changed by tap or by swipe.
 */
package com.britevan.money.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.money.R;
import com.britevan.money.fragment.GuardMyFragment;
import com.britevan.money.fragment.MyGuardFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 守护中心
 */
@Route(path = "/KlcMoney/GuardActivity")
public class GuardActivity extends BaseActivity {

    /**
     * Title and indicator pairs: tvMyGuardTitle with viewMyGuardIndicator for page 0, and
     * tvGuardMyTitle with viewGuardMyIndicator for page 1.
     */
    private TextView tvMyGuardTitle;
    private View viewMyGuardIndicator;
    private TextView tvGuardMyTitle;
    private View viewGuardMyIndicator;

    private ViewPager vpGuard;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setTitle("守护中心");

        tvMyGuardTitle = findViewById(R.id.tvMyGuardTitle);
        viewMyGuardIndicator = findViewById(R.id.viewMyGuardIndicator);
        tvGuardMyTitle = findViewById(R.id.tvGuardMyTitle);
        viewGuardMyIndicator = findViewById(R.id.viewGuardMyIndicator);
        vpGuard = findViewById(R.id.vpGuard);

        // Page 0 is made bold by hand because onPageSelected is not called for the initial page.
        // Any other part of the first page's look must already be set in the layout.
        tvMyGuardTitle.getPaint().setFakeBoldText(true);

        List<Fragment> list = new ArrayList<>();
        list.add(new MyGuardFragment());
        list.add(new GuardMyFragment());
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), list);
        vpGuard.setAdapter(adapter);
        vpGuard.setCurrentItem(0);
        // A limit equal to the page count (2) keeps both fragments alive, so switching tabs
        // recreates neither one.
        vpGuard.setOffscreenPageLimit(list.size());
        vpGuard.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 gets the highlight color #FF5EC6, bold text and its indicator, while the
                // other title turns #666666 and plain. Any index other than 0 is treated as page
                // 1.
                if (i == 0) {
                    tvMyGuardTitle.setTextColor(Color.parseColor("#FF5EC6"));
                    tvMyGuardTitle.getPaint().setFakeBoldText(true);
                    tvGuardMyTitle.setTextColor(Color.parseColor("#666666"));
                    tvGuardMyTitle.getPaint().setFakeBoldText(false);
                    viewMyGuardIndicator.setVisibility(View.VISIBLE);
                    viewGuardMyIndicator.setVisibility(View.GONE);
                } else {
                    tvMyGuardTitle.setTextColor(Color.parseColor("#666666"));
                    tvMyGuardTitle.getPaint().setFakeBoldText(false);
                    tvGuardMyTitle.setTextColor(Color.parseColor("#FF5EC6"));
                    tvGuardMyTitle.getPaint().setFakeBoldText(true);
                    viewMyGuardIndicator.setVisibility(View.GONE);
                    viewGuardMyIndicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tvMyGuardTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only moves the pager; onPageSelected does the restyling.
                vpGuard.setCurrentItem(0);
            }
        });
        tvGuardMyTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vpGuard.setCurrentItem(1);
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
