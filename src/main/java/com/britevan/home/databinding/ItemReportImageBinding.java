/*
 * Exposes the two id'd views of item_report_image, ivDelete and ivImage, as public final fields.
 * The static inflate and bind overloads all pass this layout's id to ViewDataBinding. The concrete
 * subclass that results calls the constructor here with both views already found.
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
 * The views of R.layout.item_report_image that have ids, as fields. The layout declares no variables.
 */
public abstract class ItemReportImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivImage;

    /**
     * The two views arrive in field-name order, ivDelete before ivImage, and the subclass must
     * match that order when it passes its slots.
     */
    protected ItemReportImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDelete, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
    }

    @NonNull
    public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given it supplies layout params for the item's root view, and attachToRoot
        // decides whether the new tree is also added to it.
        return ViewDataBinding.<ItemReportImageBinding>inflateInternal(inflater, R.layout.item_report_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the root is inflated detached and without parent layout params.
        return ViewDataBinding.<ItemReportImageBinding>inflateInternal(inflater, R.layout.item_report_image, null, false, component);
    }

    @NonNull
    public static ItemReportImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReportImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by this layout id, so view should be the root of an
        // item_report_image tree.
        return (ItemReportImageBinding)bind(component, view, R.layout.item_report_image);
    }
}
