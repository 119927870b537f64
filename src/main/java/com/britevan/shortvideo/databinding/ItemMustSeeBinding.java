/*
 * Gives callers typed ways to get an ItemMustSeeBinding for item_must_see, either by inflating the
 * layout or by wrapping a view that already holds it. Each inflate overload without a component
 * forwards to the deprecated overload that takes one, and that overload passes the fixed layout id
 * to inflateInternal. bind works the same way through the superclass's bind.
 */
package com.britevan.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.shortvideo.R;

/**
 * Binding for item_must_see (a "must see" video). It exposes no views and declares no variables.
 */
public abstract class ItemMustSeeBinding extends ViewDataBinding {
  /**
   * The local field count is handed straight to ViewDataBinding. The implementing class passes 0
   * because this layout observes no fields.
   */
  protected ItemMustSeeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMustSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass the default one, so every path ends in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMustSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMustSeeBinding>inflateInternal(inflater, R.layout.item_must_see, root, attachToRoot, component);
  }

  /**
   * Parentless form. It routes to the deprecated overload, which passes null as the parent and
   * false for attaching.
   */
  @NonNull
  public static ItemMustSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMustSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root layout params are not resolved. The caller must attach the view itself.
    return ViewDataBinding.<ItemMustSeeBinding>inflateInternal(inflater, R.layout.item_must_see, null, false, component);
  }

  /**
   * Forwards with the default component to the overload that casts the superclass's result.
   */
  public static ItemMustSeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMustSeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_must_see, inflated through data
    // binding.
    return (ItemMustSeeBinding)bind(component, view, R.layout.item_must_see);
  }
}
