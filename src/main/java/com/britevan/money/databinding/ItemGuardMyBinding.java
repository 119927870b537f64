/*
 * Declares the bean variable and the factory methods for R.layout.item_guard_my, a row built from
 * a GuardUserVO. inflate creates the view tree and bind wraps an existing one. Overloads without a
 * component pass the default component on to the deprecated ones. The subclass implements setBean
 * and does the view updates, and getBean returns whatever was last set.
 */
package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.model.GuardUserVO;
import com.britevan.money.R;

/**
 * Binding for R.layout.item_guard_my over a GuardUserVO: one user who guards the viewer.
 */
public abstract class ItemGuardMyBinding extends ViewDataBinding {
  /**
   * Null until setBean. This class exposes no view fields, so the row is driven only through the
   * bean.
   */
  @Bindable
  protected GuardUserVO mBean;

  protected ItemGuardMyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable GuardUserVO bean);

  @Nullable
  public GuardUserVO getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGuardMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuardMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Same as the three-argument form, but with an explicit component.
    return ViewDataBinding.<ItemGuardMyBinding>inflateInternal(inflater, R.layout.item_guard_my, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuardMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuardMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGuardMyBinding>inflateInternal(inflater, R.layout.item_guard_my, null, false, component);
  }

  @NonNull
  public static ItemGuardMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuardMyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_guard_my layout for the cast to hold.
    return (ItemGuardMyBinding)bind(component, view, R.layout.item_guard_my);
  }
}
