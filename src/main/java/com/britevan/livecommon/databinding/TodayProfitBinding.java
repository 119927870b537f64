/*
 * Wraps the today_profit layout in a binding that exposes only its root, because no view inside is
 * mapped by id. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind, both with R.layout.today_profit, and the library answers with
 * TodayProfitBindingImpl built on that tree.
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
 * Binding for today_profit: the layout has no ids and no expressions.
 */
public abstract class TodayProfitBinding extends ViewDataBinding {
  /**
   * Takes only the root and a local field count, which the Impl sets to zero.
   */
  protected TodayProfitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Picks the default DataBindingComponent, which is null if none was registered through
   * DataBindingUtil.
   */
  @NonNull
  public static TodayProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component must be a DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static TodayProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TodayProfitBinding>inflateInternal(inflater, R.layout.today_profit, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the root's layout_ attributes give no LayoutParams yet.
   */
  @NonNull
  public static TodayProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodayProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TodayProfitBinding>inflateInternal(inflater, R.layout.today_profit, null, false, component);
  }

  public static TodayProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodayProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a today_profit tree; the cast narrows the library's general return type.
    return (TodayProfitBinding)bind(component, view, R.layout.today_profit);
  }
}
