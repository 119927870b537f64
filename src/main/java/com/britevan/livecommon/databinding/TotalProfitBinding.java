/*
 * Wraps the total_profit layout in a binding that exposes only its root, because no inner view is
 * mapped by id. Each inflate path ends in ViewDataBinding.inflateInternal and each bind path in
 * ViewDataBinding.bind with R.layout.total_profit, so the library builds TotalProfitBindingImpl
 * over that tree.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.R;

/**
 * Binding for total_profit: the layout has no ids and no expressions.
 */
public abstract class TotalProfitBinding extends ViewDataBinding {
  /**
   * Only the root and a zero local field count, supplied by the Impl, reach the base class.
   */
  protected TotalProfitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Relies on the default DataBindingComponent, null unless DataBindingUtil.setDefaultComponent
   * was used.
   */
  @NonNull
  public static TotalProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component must be a DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static TotalProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TotalProfitBinding>inflateInternal(inflater, R.layout.total_profit, root, attachToRoot, component);
  }

  /**
   * Inflating without a parent leaves the root's layout_ attributes unapplied until it is added to
   * a container.
   */
  @NonNull
  public static TotalProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TotalProfitBinding>inflateInternal(inflater, R.layout.total_profit, null, false, component);
  }

  public static TotalProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotalProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a total_profit tree; the cast narrows the general result.
    return (TotalProfitBinding)bind(component, view, R.layout.total_profit);
  }
}
