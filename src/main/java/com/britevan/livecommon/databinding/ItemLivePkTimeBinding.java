/*
 * Offers static ways to get a binding for item_live_pk_time, a layout that exposes no view fields,
 * so the binding reaches its views only through the root held by the base class. The overloads
 * without a component look up the default binding component and forward to the deprecated ones.
 * Those pass R.layout.item_live_pk_time to the runtime, which builds the concrete subclass.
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
 * Binding for item_live_pk_time: the layout has no ids and no expressions.
 */
public abstract class ItemLivePkTimeBinding extends ViewDataBinding {
  /**
   * Takes no views because the layout names none; only the root and the observable field count
   * reach the base constructor.
   */
  protected ItemLivePkTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemLivePkTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePkTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLivePkTimeBinding>inflateInternal(inflater, R.layout.item_live_pk_time, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller attaches the returned root itself.
   */
  @NonNull
  public static ItemLivePkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePkTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLivePkTimeBinding>inflateInternal(inflater, R.layout.item_live_pk_time, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_live_pk_time layout.
   */
  public static ItemLivePkTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivePkTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLivePkTimeBinding)bind(component, view, R.layout.item_live_pk_time);
  }
}
