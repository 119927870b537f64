/*
 * Abstract binding for one2one_voiceseekchatlive_launch that only inflates or binds the layout.
 * Every overload ends in ViewDataBinding with this layout id, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.britevan.onevoicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.onevoicelive.R;

/**
 * Binding for one2one_voiceseekchatlive_launch: the layout has no ids and no expressions.
 */
public abstract class One2oneVoiceseekchatliveLaunchBinding extends ViewDataBinding {
  /**
   * Has no view fields, so subclasses pass only the component, the root and the count of observed
   * fields.
   */
  protected One2oneVoiceseekchatliveLaunchBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static One2oneVoiceseekchatliveLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static One2oneVoiceseekchatliveLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with a null root, no parent
    // layout parameters are applied.
    return ViewDataBinding.<One2oneVoiceseekchatliveLaunchBinding>inflateInternal(inflater, R.layout.one2one_voiceseekchatlive_launch, root, attachToRoot, component);
  }

  @NonNull
  public static One2oneVoiceseekchatliveLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static One2oneVoiceseekchatliveLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<One2oneVoiceseekchatliveLaunchBinding>inflateInternal(inflater, R.layout.one2one_voiceseekchatlive_launch, null, false, component);
  }

  public static One2oneVoiceseekchatliveLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static One2oneVoiceseekchatliveLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that was inflated from this layout.
    return (One2oneVoiceseekchatliveLaunchBinding)bind(component, view, R.layout.one2one_voiceseekchatlive_launch);
  }
}
