/*
 * Typed factories for the item_recommend_dynamic layout's binding. The inflate methods produce the
 * view tree from that layout with ViewDataBinding.inflateInternal, with a parent or detached, and
 * bind wraps a view that is already inflated. Every overload that lacks a component supplies
 * DataBindingUtil's default component and calls its full form, so all paths lead to the same
 * layout id.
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
 * Binding for item_recommend_dynamic: the layout has no ids and no expressions.
 */
public abstract class ItemRecommendDynamicBinding extends ViewDataBinding {
  protected ItemRecommendDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRecommendDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component so callers only pass inflater, parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters, and the inflated view is
    // not attached to it.
    return ViewDataBinding.<ItemRecommendDynamicBinding>inflateInternal(inflater, R.layout.item_recommend_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false make inflateInternal produce a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<ItemRecommendDynamicBinding>inflateInternal(inflater, R.layout.item_recommend_dynamic, null, false, component);
  }

  public static ItemRecommendDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class picks the binding from the layout id, and the cast expects the view to come
    // from item_recommend_dynamic.
    return (ItemRecommendDynamicBinding)bind(component, view, R.layout.item_recommend_dynamic);
  }
}
