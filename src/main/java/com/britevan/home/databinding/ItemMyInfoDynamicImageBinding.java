/*
 * Gives callers of item_my_info_dynamic_image a typed handle on its ivImage view. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's id. The
 * binding mapper then builds the concrete subclass, whose constructor supplies the view to the
 * field here.
 */
package com.britevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.home.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The views of R.layout.item_my_info_dynamic_image that have ids, as fields. The layout declares no variables.
 */
public abstract class ItemMyInfoDynamicImageBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and typed as RoundedImageView, so callers reach that library's
     * methods without a cast.
     */
    @NonNull
    public final RoundedImageView ivImage;

    protected ItemMyInfoDynamicImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RoundedImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    @NonNull
    public static ItemMyInfoDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyInfoDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyInfoDynamicImageBinding>inflateInternal(inflater, R.layout.item_my_info_dynamic_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyInfoDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the item is inflated detached and its root's layout attributes
        // have no parent to resolve against until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyInfoDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMyInfoDynamicImageBinding>inflateInternal(inflater, R.layout.item_my_info_dynamic_image, null, false, component);
    }

    @NonNull
    public static ItemMyInfoDynamicImageBinding bind(@NonNull View view) {
        // Expects the root view of an already inflated item_my_info_dynamic_image, since the
        // lookup is keyed on that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyInfoDynamicImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyInfoDynamicImageBinding)bind(component, view, R.layout.item_my_info_dynamic_image);
    }
}
