/*
 * Exposes the twenty-four views with ids in fragment_basic_info as typed, final fields. inflate
 * creates the tree and bind wraps an existing one. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to deprecated ones, which hand the layout id to
 * ViewDataBinding. Four sections share one shape: a LinearLayout, a RecyclerView and a TextView
 * whose name ends in No, named for the medal wall, guard, gift wall and new trend.
 */
package com.britevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.home.R;
import com.google.android.material.internal.FlowLayout;

/**
 * The views of R.layout.fragment_basic_info that have ids, as fields. The layout declares no variables.
 */
public abstract class FragmentBasicInfoBinding extends ViewDataBinding {

    /**
     * The type is the Material library's internal FlowLayout, so the layout must name that same
     * class.
     */
    @NonNull
    public final FlowLayout flowLayoutInterestList;

    @NonNull
    public final ImageView ivId;

    @NonNull
    public final ImageView ivSanwei;

    /**
     * Each section container comes with a matching RecyclerView and No TextView; code that shows
     * or hides one section should keep the three in step.
     */
    @NonNull
    public final LinearLayout layoutGiftWall;

    @NonNull
    public final TextView layoutGiftWallNo;

    @NonNull
    public final LinearLayout layoutGuard;

    @NonNull
    public final TextView layoutGuardNo;

    @NonNull
    public final LinearLayout layoutMedalWall;

    @NonNull
    public final TextView layoutMedalWallNo;

    @NonNull
    public final LinearLayout layoutNewTrend;

    @NonNull
    public final TextView layoutNewTrendNo;

    @NonNull
    public final RecyclerView rvGiftWall;

    @NonNull
    public final RecyclerView rvGuard;

    @NonNull
    public final RecyclerView rvMedalWall;

    @NonNull
    public final RecyclerView rvNewTrend;

    @NonNull
    public final TextView tvConstellation;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvIdCopy;

    @NonNull
    public final TextView tvSanwei;

    @NonNull
    public final TextView tvVocation;

    @NonNull
    public final TextView tvWeight;

    /**
     * The gift wall and guard sections also each have a divider View, while the medal wall and new
     * trend sections have none.
     */
    @NonNull
    public final View viewGiftWallDivider;

    @NonNull
    public final View viewGuardDivider;

    /**
     * The twenty-four view arguments are in alphabetical order, not layout order. The subclass
     * maps each slot index to its place in this list, so adding a view changes both.
     */
    protected FragmentBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FlowLayout flowLayoutInterestList, ImageView ivId, ImageView ivSanwei,
            LinearLayout layoutGiftWall, TextView layoutGiftWallNo, LinearLayout layoutGuard,
            TextView layoutGuardNo, LinearLayout layoutMedalWall, TextView layoutMedalWallNo,
            LinearLayout layoutNewTrend, TextView layoutNewTrendNo, RecyclerView rvGiftWall,
            RecyclerView rvGuard, RecyclerView rvMedalWall, RecyclerView rvNewTrend,
            TextView tvConstellation, TextView tvHeight, TextView tvId, TextView tvIdCopy,
            TextView tvSanwei, TextView tvVocation, TextView tvWeight, View viewGiftWallDivider,
            View viewGuardDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayoutInterestList = flowLayoutInterestList;
        this.ivId = ivId;
        this.ivSanwei = ivSanwei;
        this.layoutGiftWall = layoutGiftWall;
        this.layoutGiftWallNo = layoutGiftWallNo;
        this.layoutGuard = layoutGuard;
        this.layoutGuardNo = layoutGuardNo;
        this.layoutMedalWall = layoutMedalWall;
        this.layoutMedalWallNo = layoutMedalWallNo;
        this.layoutNewTrend = layoutNewTrend;
        this.layoutNewTrendNo = layoutNewTrendNo;
        this.rvGiftWall = rvGiftWall;
        this.rvGuard = rvGuard;
        this.rvMedalWall = rvMedalWall;
        this.rvNewTrend = rvNewTrend;
        this.tvConstellation = tvConstellation;
        this.tvHeight = tvHeight;
        this.tvId = tvId;
        this.tvIdCopy = tvIdCopy;
        this.tvSanwei = tvSanwei;
        this.tvVocation = tvVocation;
        this.tvWeight = tvWeight;
        this.viewGiftWallDivider = viewGiftWallDivider;
        this.viewGuardDivider = viewGuardDivider;
    }

    /**
     * When attachToRoot is true, the new tree is added to root.
     */
    @NonNull
    public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes the tree that is built and the subclass returned.
        return ViewDataBinding.<FragmentBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_basic_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_basic_info, null, false, component);
    }

    @NonNull
    public static FragmentBasicInfoBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from fragment_basic_info.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup uses R.layout.fragment_basic_info.
        return (FragmentBasicInfoBinding)bind(component, view, R.layout.fragment_basic_info);
    }
}
