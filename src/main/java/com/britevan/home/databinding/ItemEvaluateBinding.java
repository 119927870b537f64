/*
 * Holds the ivAvatar, tvName and tvContent views of item_evaluate and offers the usual ways to get
 * one: inflating item_evaluate, optionally into a parent, or binding to a view that was already
 * inflated. All inflate paths converge on ViewDataBinding.inflateInternal, and both bind paths
 * converge on ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is supplied when the
 * caller gives no component.
 */
package com.britevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.home.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The views of R.layout.item_evaluate that have ids, as fields. The layout declares no variables.
 */
public abstract class ItemEvaluateBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    /**
     * The parameters follow field order (ivAvatar, tvContent, tvName), which is not the order the
     * subclass finds the views in, so a subclass must match views by name and not by position.
     */
    protected ItemEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivAvatar, TextView tvContent, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root as its last child.
        return ViewDataBinding.<ItemEvaluateBinding>inflateInternal(inflater, R.layout.item_evaluate, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemEvaluateBinding>inflateInternal(inflater, R.layout.item_evaluate, null, false, component);
    }

    @NonNull
    public static ItemEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEvaluateBinding)bind(component, view, R.layout.item_evaluate);
    }
}
