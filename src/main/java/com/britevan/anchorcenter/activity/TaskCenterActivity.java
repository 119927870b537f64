/*
 * Hosts two task-list pages in a ViewPager, with a hand-made pair of tab titles above it. Page 0
 * is a TaskCenterUserFragment and page 1 a TaskCenterAnchorFragment. Tapping a title moves the
 * pager, and each page change restyles both titles and swaps the indicator under them. The tab
 * look is driven only by onPageSelected, so the titles and the pager stay in step only through
 * that listener.
 */
package com.britevan.anchorcenter.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.fragment.TaskCenterAnchorFragment;
import com.britevan.anchorcenter.fragment.TaskCenterUserFragment;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.adapter.BaseFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 任务中心
 */
public class TaskCenterActivity extends BaseActivity {

    private TextView tvTitleUser;
    private View viewTitleUserIndicator;
    private TextView tvTitleAnchor;
    private View viewTitleAnchorIndicator;
    private ViewPager vpTask;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        //注意这里的返回值，返回一个布局
        return R.layout.activity_task_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        tvTitleUser = findViewById(R.id.tvTitleUser);
        viewTitleUserIndicator = findViewById(R.id.viewTitleUserIndicator);
        tvTitleAnchor = findViewById(R.id.tvTitleAnchor);
        viewTitleAnchorIndicator = findViewById(R.id.viewTitleAnchorIndicator);
        vpTask = findViewById(R.id.vpTask);


        // The listener is attached after the first page is set, so it never styles the starting
        // tab; bold for the user title is set here by hand.
        tvTitleUser.getPaint().setFakeBoldText(true);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TaskCenterUserFragment());
        fragments.add(new TaskCenterAnchorFragment());
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(),fragments);
        vpTask.setAdapter(adapter);
        vpTask.setCurrentItem(0);
        // A limit equal to the page count keeps both pages alive off screen, so switching tabs
        // does not rebuild the other fragment.
        vpTask.setOffscreenPageLimit(fragments.size());

        vpTask.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Only two pages exist, so any position other than 0 is treated as the anchor tab.
                if(position == 0){
                    // The selected title gets its highlight colour, 16sp and bold, and the other
                    // title drops back to the shared plain colour at 14sp; only the selected
                    // side's indicator stays visible.
                    tvTitleUser.setTextColor(Color.parseColor("#FF5EC6"));
                    tvTitleUser.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    tvTitleUser.getPaint().setFakeBoldText(true);

                    tvTitleAnchor.setTextColor(Color.parseColor("#666666"));
                    tvTitleAnchor.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvTitleAnchor.getPaint().setFakeBoldText(false);

                    viewTitleUserIndicator.setVisibility(View.VISIBLE);
                    viewTitleAnchorIndicator.setVisibility(View.GONE);
                }else{
                    tvTitleUser.setTextColor(Color.parseColor("#666666"));
                    tvTitleUser.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvTitleUser.getPaint().setFakeBoldText(false);

                    // The anchor tab uses its own highlight colour, different from the user tab's.
                    tvTitleAnchor.setTextColor(Color.parseColor("#FDAE5E"));
                    tvTitleAnchor.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    tvTitleAnchor.getPaint().setFakeBoldText(true);

                    viewTitleUserIndicator.setVisibility(View.GONE);
                    viewTitleAnchorIndicator.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        tvTitleUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps go through the pager, so onPageSelected restyles the titles just as it does
                // for a swipe.
                vpTask.setCurrentItem(0);
            }
        });
        tvTitleAnchor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vpTask.setCurrentItem(1);
            }
        });

    }
    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

}
