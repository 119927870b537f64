/*
 * Typed entry points for the item_square_ads layout, which exposes no views or variables, so
 * callers only get the root through getRoot(). Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_square_ads. The short forms fill in
 * DataBindingUtil's default component.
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
 * Binding for item_square_ads: the layout has no ids and no expressions.
 */
public abstract class ItemSquareAdsBinding extends ViewDataBinding {
  /**
   * Called only by the concrete subclass, which passes its own count of observable local fields.
   */
  protected ItemSquareAdsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSquareAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the inflated view is not added to
    // it.
    return ViewDataBinding.<ItemSquareAdsBinding>inflateInternal(inflater, R.layout.item_square_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemSquareAdsBinding>inflateInternal(inflater, R.layout.item_square_ads, null, false, component);
  }

  public static ItemSquareAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_square_ads layout for the cast to this type to hold.
    return (ItemSquareAdsBinding)bind(component, view, R.layout.item_square_ads);
  }
}
