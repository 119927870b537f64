/*
 * Gives the giftcontribution_itme layout a typed binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.giftcontribution_itme, and both bind overloads
 * pass an existing view to the library's bind for the same layout. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(), and subclasses supply the views and the
 * binding pass.
 */
package com.britevan.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.ranking.R;

/**
 * Binding for giftcontribution_itme: the layout has no ids and no expressions.
 */
public abstract class GiftcontributionItmeBinding extends ViewDataBinding {
  protected GiftcontributionItmeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GiftcontributionItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the caller's parent and attach flag unchanged; with attachToRoot false the parent
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftcontributionItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftcontributionItmeBinding>inflateInternal(inflater, R.layout.giftcontribution_itme, root, attachToRoot, component);
  }

  @NonNull
  public static GiftcontributionItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftcontributionItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the inflated root is never attached to a view group.
    return ViewDataBinding.<GiftcontributionItmeBinding>inflateInternal(inflater, R.layout.giftcontribution_itme, null, false, component);
  }

  public static GiftcontributionItmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftcontributionItmeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout id.
    return (GiftcontributionItmeBinding)bind(component, view, R.layout.giftcontribution_itme);
  }
}
