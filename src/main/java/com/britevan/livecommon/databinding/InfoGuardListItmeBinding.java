/*
 * Gives typed entry points for the info_guard_list_itme layout. The inflate overloads build a new
 * view tree with its binding, and the bind overloads attach a binding to a tree that already
 * exists. The overloads without a component fill in DataBindingUtil's default one and forward to
 * the deprecated overloads, which pass this layout's id to ViewDataBinding. No view fields are
 * declared, so callers reach only the root, through getRoot.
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
 * Binding for info_guard_list_itme: the layout has no ids and no expressions.
 */
public abstract class InfoGuardListItmeBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * InfoGuardListItmeBindingImpl passes 0.
   */
  protected InfoGuardListItmeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InfoGuardListItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoGuardListItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoGuardListItmeBinding>inflateInternal(inflater, R.layout.info_guard_list_itme, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's layout params are ignored and the view is left unattached.
   */
  @NonNull
  public static InfoGuardListItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoGuardListItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InfoGuardListItmeBinding>inflateInternal(inflater, R.layout.info_guard_list_itme, null, false, component);
  }

  public static InfoGuardListItmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an info_guard_list_itme tree, because the cast relies on the
   * lookup returning this layout's binding.
   */
  @Deprecated
  public static InfoGuardListItmeBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoGuardListItmeBinding)bind(component, view, R.layout.info_guard_list_itme);
  }
}
