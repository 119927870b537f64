/*
 * Offers typed entry points to the svip_sideshow_display layout, which has only a root and nothing
 * else to expose. The inflate overloads build the tree with its binding, and the bind overloads
 * wrap an already-inflated tree. Overloads without a component fetch the default from
 * DataBindingUtil and pass through to the deprecated overloads, where
 * R.layout.svip_sideshow_display is handed to ViewDataBinding.
 */
package com.britevan.one2onelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.one2onelive.R;

/**
 * Binding for svip_sideshow_display: the layout has no ids and no expressions.
 */
public abstract class SvipSideshowDisplayBinding extends ViewDataBinding {
  /**
   * The implementation supplies 0 for _localFieldCount, as nothing is observed.
   */
  protected SvipSideshowDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SvipSideshowDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SvipSideshowDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root serves only to compute layout params.
    return ViewDataBinding.<SvipSideshowDisplayBinding>inflateInternal(inflater, R.layout.svip_sideshow_display, root, attachToRoot, component);
  }

  @NonNull
  public static SvipSideshowDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SvipSideshowDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate: no layout params from a container, and no attaching.
    return ViewDataBinding.<SvipSideshowDisplayBinding>inflateInternal(inflater, R.layout.svip_sideshow_display, null, false, component);
  }

  public static SvipSideshowDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SvipSideshowDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view roots a tree inflated from svip_sideshow_display.
    return (SvipSideshowDisplayBinding)bind(component, view, R.layout.svip_sideshow_display);
  }
}
