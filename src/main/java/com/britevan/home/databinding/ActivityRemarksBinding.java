/*
 * Exposes the five views with ids in activity_remarks as typed, final fields. A caller builds the
 * tree with inflate or wraps an existing one with bind. Each short overload forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which passes the layout id to
 * ViewDataBinding. The view types match those of activity_name except that there is no tip
 * TextView.
 */
package com.britevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.home.R;

/**
 * The views of R.layout.activity_remarks that have ids, as fields. The layout declares no variables.
 */
public abstract class ActivityRemarksBinding extends ViewDataBinding {

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView tvOther;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewStatusBar;

    /**
     * The view arguments are in alphabetical order; the subclass chooses each one from its slot
     * index.
     */
    protected ActivityRemarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etName, ImageView ivClear, TextView tvOther, TextView tvTitle,
            View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.ivClear = ivClear;
        this.tvOther = tvOther;
        this.tvTitle = tvTitle;
        this.viewStatusBar = viewStatusBar;
    }

    /**
     * A non-null root with attachToRoot true makes the new tree a child of root.
     */
    @NonNull
    public static ActivityRemarksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRemarksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides both the tree and the subclass returned.
        return ViewDataBinding.<ActivityRemarksBinding>inflateInternal(inflater, R.layout.activity_remarks, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRemarksBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRemarksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityRemarksBinding>inflateInternal(inflater, R.layout.activity_remarks, null, false, component);
    }

    @NonNull
    public static ActivityRemarksBinding bind(@NonNull View view) {
        // The view must be a root inflated from activity_remarks.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRemarksBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup being keyed by R.layout.activity_remarks.
        return (ActivityRemarksBinding)bind(component, view, R.layout.activity_remarks);
    }
}
