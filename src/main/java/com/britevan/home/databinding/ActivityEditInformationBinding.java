/*
 * Gives typed access to the views with ids in activity_edit_information. Callers get an instance
 * from inflate, which builds the view tree, or from bind, which wraps a tree already inflated from
 * this layout. The constructor fills the fields once and they never change. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the
 * layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.home.R;
import com.google.android.material.internal.FlowLayout;

/**
 * The views of R.layout.activity_edit_information that have ids, as fields. The layout declares no variables.
 */
public abstract class ActivityEditInformationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    /**
     * The type is the Material library's internal FlowLayout, so the layout must use that same
     * class for the subclass's cast to hold.
     */
    @NonNull
    public final FlowLayout flowLayoutInterestList;

    @NonNull
    public final RecyclerView rvBaseInfo;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final RecyclerView rvOther;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewStatusBar;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0. The view arguments come in alphabetical order, not layout order.
     */
    protected ActivityEditInformationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView btnBack, FlowLayout flowLayoutInterestList,
            RecyclerView rvBaseInfo, RecyclerView rvImages, RecyclerView rvOther, TextView tvTitle,
            View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.flowLayoutInterestList = flowLayoutInterestList;
        this.rvBaseInfo = rvBaseInfo;
        this.rvImages = rvImages;
        this.rvOther = rvOther;
        this.tvTitle = tvTitle;
        this.viewStatusBar = viewStatusBar;
    }

    /**
     * When attachToRoot is true, the new tree is added to root and root must not be null.
     */
    @NonNull
    public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which tree is built, and the result is the subclass that matches it.
        return ViewDataBinding.<ActivityEditInformationBinding>inflateInternal(inflater, R.layout.activity_edit_information, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout params are applied to the root.
     */
    @NonNull
    public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEditInformationBinding>inflateInternal(inflater, R.layout.activity_edit_information, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from activity_edit_information.
     */
    @NonNull
    public static ActivityEditInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed by the same layout id.
        return (ActivityEditInformationBinding)bind(component, view, R.layout.activity_edit_information);
    }
}
