/*
 * Declares the bean variable and the factory methods for the mount row layout
 * R.layout.item_give_mount, in the same shape as the gift row. inflate builds a fresh view tree
 * and bind wraps one already inflated. The overloads that omit a component forward
 * DataBindingUtil's default component to the deprecated overloads, which do the work. setBean is
 * left to the subclass, which also updates the views; getBean only returns the stored bean.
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

import com.britevan.busnobility.model.GiftPackVO;
import com.britevan.money.R;

/**
 * Binding for R.layout.item_give_mount over a GiftPackVO: one mount with its icon, name and count.
 */
public abstract class ItemGiveMountBinding extends ViewDataBinding {
  /**
   * Set by setBean and read by executeBindings in the subclass; null until the first setBean.
   */
  @Bindable
  protected GiftPackVO mBean;

  protected ItemGiveMountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable GiftPackVO bean);

  @Nullable
  public GiftPackVO getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGiveMountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiveMountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemGiveMountBinding>inflateInternal(inflater, R.layout.item_give_mount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiveMountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiveMountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGiveMountBinding>inflateInternal(inflater, R.layout.item_give_mount, null, false, component);
  }

  @NonNull
  public static ItemGiveMountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiveMountBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_give_mount layout for the cast to succeed.
    return (ItemGiveMountBinding)bind(component, view, R.layout.item_give_mount);
  }
}
