/*
 * Gives typed access to the two views with ids in item_edit_info_image, a RoundedImageView and a
 * TextView. It creates instances either by inflating that layout or by binding to a view tree that
 * already holds it. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads end in ViewDataBinding.bind. The shorter forms first pass
 * DataBindingUtil.getDefaultComponent() as the component. The view fields are final and set once
 * by a subclass constructor.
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
 * The views of R.layout.item_edit_info_image that have ids, as fields. The layout declares no variables.
 */
public abstract class ItemEditInfoImageBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView ivImage;

    @NonNull
    public final TextView tvAdd;

    /**
     * Subclasses pass in views they have already found, so neither field is looked up again after
     * construction.
     */
    protected ItemEditInfoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivImage, TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvAdd = tvAdd;
    }

    @NonNull
    public static ItemEditInfoImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEditInfoImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEditInfoImageBinding>inflateInternal(inflater, R.layout.item_edit_info_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEditInfoImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEditInfoImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemEditInfoImageBinding>inflateInternal(inflater, R.layout.item_edit_info_image, null, false, component);
    }

    @NonNull
    public static ItemEditInfoImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEditInfoImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEditInfoImageBinding)bind(component, view, R.layout.item_edit_info_image);
    }
}
