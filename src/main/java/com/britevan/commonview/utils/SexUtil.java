/*
 * Builds a gender badge inside a given LinearLayout: a tinted background, the gender icon and the
 * age as white text.
 */
package com.britevan.commonview.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britevan.commonview.R;

/**
 * 性别图标 (1男 2女)
 */
public class SexUtil {
    private static SexUtil sInstance;

    public static SexUtil getInstance() {
        if (sInstance == null) {
            sInstance = new SexUtil();
        }
        return sInstance;
    }

    public int getSexResource(int sex) {
        // Only 1 gives the boy icon; 2, 0 or any other value gives the girl icon.
        return sex == 1 ? R.mipmap.icon_sex_boy : R.mipmap.icon_sex_girl;
    }

    /**
     * 性别图标加年龄, 男蓝女粉
     */
    public void setSex(Context context, LinearLayout layoutSex, int sex, int age) {
        // Clearing the layout first lets the same layout be filled again, as in a reused list row,
        // without stacking extra icons.
        layoutSex.removeAllViews();
        layoutSex.setGravity(Gravity.CENTER_VERTICAL);
        layoutSex.setBackgroundResource(sex == 1 ? R.drawable.bg_sex_boy : R.drawable.bg_sex_girl);
        ImageView ivSex = new ImageView(context);
        ivSex.setImageResource(getSexResource(sex));
        layoutSex.addView(ivSex);
        TextView tvAge = new TextView(context);
        // White text at 10 sp, placed after the icon; the age is shown exactly as given, including
        // 0.
        tvAge.setTextColor(0xffffffff);
        tvAge.setTextSize(10);
        tvAge.setText(String.valueOf(age));
        layoutSex.addView(tvAge);
    }
}
