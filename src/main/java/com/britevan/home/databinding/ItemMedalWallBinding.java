/*
 * Holds the single ivMedal ImageView of item_medal_wall and creates the binding by inflating that
 * layout or by binding a view that already contains it. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, always with
 * R.layout.item_medal_wall. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.britevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.home.R;

/**
 * The views of R.layout.item_medal_wall that have ids, as fields. The layout declares no variables.
 */
public abstract class ItemMedalWallBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMedal;

    /**
     * The one view is handed in by a subclass that has already located it; the field is final and
     * never reassigned.
     */
    protected ItemMedalWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMedal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMedal = ivMedal;
    }

    @NonNull
    public static ItemMedalWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMedalWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMedalWallBinding>inflateInternal(inflater, R.layout.item_medal_wall, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMedalWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMedalWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller adds the root view to a container, and it takes
        // its layout parameters from there.
        return ViewDataBinding.<ItemMedalWallBinding>inflateInternal(inflater, R.layout.item_medal_wall, null, false, component);
    }

    @NonNull
    public static ItemMedalWallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMedalWallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMedalWallBinding)bind(component, view, R.layout.item_medal_wall);
    }
}
