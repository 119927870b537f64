/*
 * Typed entry points for the layout_head_banner layout, which exposes no views or variables;
 * callers get only its root via getRoot(). All inflate and bind overloads pass
 * R.layout.layout_head_banner to ViewDataBinding's inflateInternal or bind. Variants without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for layout_head_banner: the layout has no ids and no expressions.
 */
public abstract class LayoutHeadBannerBinding extends ViewDataBinding {
  /**
   * Reached only through the concrete subclass, which supplies how many observable local fields it
   * has.
   */
  protected LayoutHeadBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHeadBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root contributes layout params but the view stays detached from
    // it.
    return ViewDataBinding.<LayoutHeadBannerBinding>inflateInternal(inflater, R.layout.layout_head_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root picks up no container layout params.
    return ViewDataBinding.<LayoutHeadBannerBinding>inflateInternal(inflater, R.layout.layout_head_banner, null, false, component);
  }

  public static LayoutHeadBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeadBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_head_banner layout.
    return (LayoutHeadBannerBinding)bind(component, view, R.layout.layout_head_banner);
  }
}
