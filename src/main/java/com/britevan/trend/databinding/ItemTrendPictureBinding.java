/*
 * Gives the item_trend_picture layout's single image view, ivPicture, as a typed field. It has the
 * same static inflate and bind entry points as the other bindings, each keyed on
 * R.layout.item_trend_picture.
 */
package com.britevan.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.trend.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * There are no layout variables, so callers set the picture on ivPicture themselves.
 */
public abstract class ItemTrendPictureBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivPicture;
    /**
     * The subclass passes the view found for slot 1 of its bindings array as ivPicture.
     */
    protected ItemTrendPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RoundedImageView ivPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
    }

    @NonNull
    public static ItemTrendPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrendPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only to resolve layout params, and the returned
        // view stays detached.
        return ViewDataBinding.<ItemTrendPictureBinding>inflateInternal(inflater, R.layout.item_trend_picture, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTrendPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrendPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent here means the caller must attach the returned root itself.
        return ViewDataBinding.<ItemTrendPictureBinding>inflateInternal(inflater, R.layout.item_trend_picture, null, false, component);
    }

    public static ItemTrendPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendPictureBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be an inflated item_trend_picture root for the lookup to yield this
        // type.
        return (ItemTrendPictureBinding)bind(component, view, R.layout.item_trend_picture);
    }
}
