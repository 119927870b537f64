/*
 * Base binding for the main_me layout, offering only the static ways to obtain it. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.main_me, and the bind overloads
 * cast the binding found for an existing view. It declares no view fields and no variables, so a
 * caller gets nothing from it beyond the root.
 */
package com.britevan.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.me.R;

/**
 * Binding base for main_me. The layout has no ids and no variables; nothing inflates it.
 */
public abstract class MainMeBinding extends ViewDataBinding {
  /**
   * Passes the local field count through; the subclass gives zero, since nothing is observed.
   */
  protected MainMeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false the caller adds the returned
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untouched, and the result is cast to this type.
    return ViewDataBinding.<MainMeBinding>inflateInternal(inflater, R.layout.main_me, root, attachToRoot, component);
  }

  @NonNull
  public static MainMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the root view itself.
    return ViewDataBinding.<MainMeBinding>inflateInternal(inflater, R.layout.main_me, null, false, component);
  }

  public static MainMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated main_me.
    return (MainMeBinding)bind(component, view, R.layout.main_me);
  }
}
