/*
 * Exposes the tvName and tvValue TextViews of item_edit_information and builds the binding by
 * inflating the layout or by wrapping an existing view. All inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. The short forms fill in DataBindingUtil.getDefaultComponent(), so the
 * overloads taking a component are where both paths meet.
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

/**
 * The views of R.layout.item_edit_information that have ids, as fields. The layout declares no variables.
 */
public abstract class ItemEditInformationBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvValue;

    /**
     * _localFieldCount sizes the observable fields the subclass tracks; the subclass passes 0
     * because it observes nothing.
     */
    protected ItemEditInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    @NonNull
    public static ItemEditInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEditInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEditInformationBinding>inflateInternal(inflater, R.layout.item_edit_information, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no layout parameters from a container, and the
        // caller has to attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEditInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemEditInformationBinding>inflateInternal(inflater, R.layout.item_edit_information, null, false, component);
    }

    @NonNull
    public static ItemEditInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEditInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEditInformationBinding)bind(component, view, R.layout.item_edit_information);
    }
}
