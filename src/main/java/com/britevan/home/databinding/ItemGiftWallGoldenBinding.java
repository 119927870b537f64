/*
 * Gives typed access to ivGift, tvGiftName and tvGiftNum in item_gift_wall_golden, which has the
 * same ids and view types as item_gift_wall but is a separate layout with its own binding type.
 * The four inflate overloads go through ViewDataBinding.inflateInternal, and the two bind
 * overloads go through ViewDataBinding.bind, always with R.layout.item_gift_wall_golden. The forms
 * lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.britevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.home.R;

/**
 * The views of R.layout.item_gift_wall_golden that have ids, as fields. The layout declares no variables.
 */
public abstract class ItemGiftWallGoldenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftNum;

    protected ItemGiftWallGoldenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivGift, TextView tvGiftName, TextView tvGiftNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.tvGiftName = tvGiftName;
        this.tvGiftNum = tvGiftNum;
    }

    @NonNull
    public static ItemGiftWallGoldenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftWallGoldenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<ItemGiftWallGoldenBinding>inflateInternal(inflater, R.layout.item_gift_wall_golden, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGiftWallGoldenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftWallGoldenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemGiftWallGoldenBinding>inflateInternal(inflater, R.layout.item_gift_wall_golden, null, false, component);
    }

    @NonNull
    public static ItemGiftWallGoldenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftWallGoldenBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view inflated elsewhere, so the view fields come from that existing tree rather
        // than from a fresh inflation.
        return (ItemGiftWallGoldenBinding)bind(component, view, R.layout.item_gift_wall_golden);
    }
}
