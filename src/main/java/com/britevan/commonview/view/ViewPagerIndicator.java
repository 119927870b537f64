/*
 * Horizontal row of title TextViews kept in step with a ViewPager in both directions: tapping a
 * title sets the pager's item, and a page change recolors the titles. setTitles should run before
 * setViewPager, because select only recolors children that already exist. A later setTitles resets
 * the highlight to the first title, whatever page the pager shows.
 */
package com.britevan.commonview.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager的标题指示器: 每页一个标题, 点击切换页面, 当前页的标题高亮
 */
public class ViewPagerIndicator extends LinearLayout {
    /**
     * Unselected titles use the lighter grey and the selected title the darker one.
     */
    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_SELECTED = Color.parseColor("#333333");

    private ViewPager mViewPager;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTitles(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tvTitle = new TextView(getContext());
            tvTitle.setText(titles[i]);
            tvTitle.setTextSize(15);
            tvTitle.setGravity(Gravity.CENTER);
            // A tap made before setViewPager is ignored.
            tvTitle.setOnClickListener(v -> {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 gives every title an equal share of the row.
            addView(tvTitle, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(0);
    }

    /** How many titles share the width at once (each title has weight 1). */
    public void setVisibleChildCount(int count) {
        // Example: a count of 4 with three titles makes each title a quarter wide and leaves the
        // last quarter empty.
        setWeightSum(count);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Syncs the highlight to the pager's current page when it is attached, because no page
        // change event reports that page.
        select(viewPager.getCurrentItem());
    }

    /**
     * Every child is cast to TextView, so only views added by setTitles may be children; a
     * position with no matching child leaves all titles grey.
     */
    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }
}
