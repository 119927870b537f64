/*
 * Declares the bean variable, two public views and the factory methods for R.layout.item_my_guard,
 * a row built from a GuardUserVO. ivGuardContinue and the root layoutMyGuard are exposed so
 * callers can reach them directly; the other views are reached only by the subclass. inflate
 * builds a new tree and bind wraps an existing one, with the component-free overloads passing on
 * the default component.
 */
package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.model.GuardUserVO;
import com.britevan.money.R;

/**
 * Binding for R.layout.item_my_guard over a GuardUserVO: one anchor the viewer guards.
 */
public abstract class ItemMyGuardBinding extends ViewDataBinding {
  /**
   * Found by id only; no bean value is ever written to it.
   */
  @NonNull
  public final ImageView ivGuardContinue;

  @NonNull
  public final LinearLayout layoutMyGuard;

  @Bindable
  protected GuardUserVO mBean;

  /**
   * The subclass passes index 4 for ivGuardContinue and index 0, the root, for layoutMyGuard.
   */
  protected ItemMyGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuardContinue,
      LinearLayout layoutMyGuard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuardContinue = ivGuardContinue;
    this.layoutMyGuard = layoutMyGuard;
  }

  /**
   * Implemented by the subclass, which stores the bean in mBean and schedules a rebind.
   */
  public abstract void setBean(@Nullable GuardUserVO bean);

  @Nullable
  public GuardUserVO getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMyGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyGuardBinding>inflateInternal(inflater, R.layout.item_my_guard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyGuardBinding>inflateInternal(inflater, R.layout.item_my_guard, null, false, component);
  }

  @NonNull
  public static ItemMyGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGuardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_my_guard layout for the cast to hold.
    return (ItemMyGuardBinding)bind(component, view, R.layout.item_my_guard);
  }
}
