/*
 * Gives typed access to the six views with ids in activity_name. inflate creates the tree and bind
 * wraps a tree already made from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which give the layout id to
 * ViewDataBinding. The fields are set once in the constructor and stay fixed for the binding's
 * life.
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
 * The views of R.layout.activity_name that have ids, as fields. The layout declares no variables.
 */
public abstract class ActivityNameBinding extends ViewDataBinding {

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView tvNameTip;

    @NonNull
    public final TextView tvOther;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewStatusBar;

    /**
     * The view arguments come alphabetically by field name, not in layout order; the subclass
     * picks each from its slot.
     */
    protected ActivityNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etName, ImageView ivClear, TextView tvNameTip, TextView tvOther,
            TextView tvTitle, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.ivClear = ivClear;
        this.tvNameTip = tvNameTip;
        this.tvOther = tvOther;
        this.tvTitle = tvTitle;
        this.viewStatusBar = viewStatusBar;
    }

    /**
     * When attachToRoot is false, root only supplies layout params and may be null.
     */
    @NonNull
    public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned object is the subclass matching R.layout.activity_name.
        return ViewDataBinding.<ActivityNameBinding>inflateInternal(inflater, R.layout.activity_name, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityNameBinding>inflateInternal(inflater, R.layout.activity_name, null, false, component);
    }

    @NonNull
    public static ActivityNameBinding bind(@NonNull View view) {
        // The view must be a root inflated from activity_name.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is safe only because the lookup is keyed by R.layout.activity_name.
        return (ActivityNameBinding)bind(component, view, R.layout.activity_name);
    }
}
