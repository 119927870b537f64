/*
 * Gives fragment code direct, typed access to the twelve id-bearing views of the
 * fragment_task_center_anchor layout, so no view lookups by id are needed. Callers obtain an
 * instance through the static inflate overloads, which build a new view tree from that layout, or
 * through the bind overloads, which wrap a tree that already exists. Both paths hand off to
 * ViewDataBinding, which maps the layout to its concrete binding class, and that class passes the
 * found views into the protected constructor. Each view field is final and assigned exactly once
 * there.
 */
package com.britevan.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;

public abstract class FragmentTaskCenterAnchorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final NestedScrollView layoutAnchorTask;
    @NonNull
    public final RelativeLayout layoutAnchorTaskProgress;
    @NonNull
    public final LinearLayout layoutNotAuth;
    @NonNull
    public final RecyclerView rvAnchorTaskList;
    @NonNull
    public final TextView tvAnchorTaskNextGradeValue;
    @NonNull
    public final TextView tvAnchorTaskNowGrade;
    @NonNull
    public final TextView tvCompleteNum;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewAnchorTaskProgress;
    /**
     * Argument order follows the field names alphabetically, and callers pass it by position.
     * Eight of the arguments are TextViews, so swapping two of them still compiles but wires the
     * wrong view to the field. _localFieldCount is the number of observable fields the base class
     * tracks, and the implementation passes 0.
     */
    protected FragmentTaskCenterAnchorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivStatus, NestedScrollView layoutAnchorTask,
        RelativeLayout layoutAnchorTaskProgress, LinearLayout layoutNotAuth,
        RecyclerView rvAnchorTaskList, TextView tvAnchorTaskNextGradeValue,
        TextView tvAnchorTaskNowGrade, TextView tvCompleteNum, TextView tvConfirm,
        TextView tvInfo, TextView tvTitle, View viewAnchorTaskProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.layoutAnchorTask = layoutAnchorTask;
        this.layoutAnchorTaskProgress = layoutAnchorTaskProgress;
        this.layoutNotAuth = layoutNotAuth;
        this.rvAnchorTaskList = rvAnchorTaskList;
        this.tvAnchorTaskNextGradeValue = tvAnchorTaskNextGradeValue;
        this.tvAnchorTaskNowGrade = tvAnchorTaskNowGrade;
        this.tvCompleteNum = tvCompleteNum;
        this.tvConfirm = tvConfirm;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
        this.viewAnchorTaskProgress = viewAnchorTaskProgress;
    }

    /**
     * The parent supplies the layout params for the root element of the XML. Pass attachToRoot
     * false when something else, such as a fragment returning its view, adds the tree to the
     * parent later.
     */
    @NonNull
    public static FragmentTaskCenterAnchorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskCenterAnchorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskCenterAnchorBinding>inflateInternal(inflater, R.layout.fragment_task_center_anchor, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so layout params declared on the root element are not
     * resolved against any container.
     */
    @NonNull
    public static FragmentTaskCenterAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskCenterAnchorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskCenterAnchorBinding>inflateInternal(inflater, R.layout.fragment_task_center_anchor, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from fragment_task_center_anchor, because the
     * lookup is keyed on that layout id.
     */
    public static FragmentTaskCenterAnchorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskCenterAnchorBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the result is cast to this layout's
        // type.
        return (FragmentTaskCenterAnchorBinding)bind(component, view, R.layout.fragment_task_center_anchor);
    }
}
