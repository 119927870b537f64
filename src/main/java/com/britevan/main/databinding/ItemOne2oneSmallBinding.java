/*
 * Builds or attaches the binding for the item_one2one_small layout through static factories.
 * inflate creates the views with ViewDataBinding.inflateInternal, either under a given parent or
 * detached, and bind wraps a view inflated elsewhere. The overloads without a component fill in
 * DataBindingUtil's default component and hand off to the full versions, so both routes share the
 * one layout id.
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
 * Binding for item_one2one_small: the layout has no ids and no expressions.
 */
public abstract class ItemOne2oneSmallBinding extends ViewDataBinding {
  protected ItemOne2oneSmallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOne2oneSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is filled in here so callers can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOne2oneSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only provides layout parameters and is left without
    // the new view.
    return ViewDataBinding.<ItemOne2oneSmallBinding>inflateInternal(inflater, R.layout.item_one2one_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOne2oneSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOne2oneSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false together give a detached view that has no parent layout parameters.
    return ViewDataBinding.<ItemOne2oneSmallBinding>inflateInternal(inflater, R.layout.item_one2one_small, null, false, component);
  }

  public static ItemOne2oneSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOne2oneSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the base class builds, and the cast assumes the view was
    // inflated from item_one2one_small.
    return (ItemOne2oneSmallBinding)bind(component, view, R.layout.item_one2one_small);
  }
}
