/*
 * Offers the profitlist_headitme layout as a typed binding whose inflate and bind overloads all
 * resolve R.layout.profitlist_headitme through ViewDataBinding library calls. Overloads taking no
 * component fill in DataBindingUtil.getDefaultComponent(), and the deprecated ones let the caller
 * pick one. Concrete subclasses supply the views and the binding pass.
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
 * Binding for profitlist_headitme: the layout has no ids and no expressions.
 */
public abstract class ProfitlistHeaditmeBinding extends ViewDataBinding {
  /**
   * Passes the component, the root view and the count of observed fields straight to
   * ViewDataBinding.
   */
  protected ProfitlistHeaditmeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProfitlistHeaditmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfitlistHeaditmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<ProfitlistHeaditmeBinding>inflateInternal(inflater, R.layout.profitlist_headitme, root, attachToRoot, component);
  }

  @NonNull
  public static ProfitlistHeaditmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfitlistHeaditmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and never attaches.
    return ViewDataBinding.<ProfitlistHeaditmeBinding>inflateInternal(inflater, R.layout.profitlist_headitme, null, false, component);
  }

  public static ProfitlistHeaditmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfitlistHeaditmeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view and casts it to this type.
    return (ProfitlistHeaditmeBinding)bind(component, view, R.layout.profitlist_headitme);
  }
}
