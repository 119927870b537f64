/*
 * Declares the binding for the pay-method list row. It exposes the row's icon view and holds a
 * bean and a click callback that a subclass's setters assign. Every inflate and bind helper
 * resolves to the item_pay_method layout, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.CfgPayWayDTO;
import com.britevan.money.R;
import com.britevan.util.listener.OnBeanCallback;

/**
 * Subclasses implement setBean and setCallback, and the getters here return whatever those setters
 * last stored.
 */
public abstract class ItemPayMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * The payment-way entry shown by this row. It is read when bindings execute and again when the
   * row is clicked.
   */
  @Bindable
  protected CfgPayWayDTO mBean;

  /**
   * Receives the bean when the row is clicked. It may be null, and the implementation then ignores
   * clicks.
   */
  @Bindable
  protected OnBeanCallback mCallback;

  protected ItemPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setBean(@Nullable CfgPayWayDTO bean);

  public CfgPayWayDTO getBean() {
    return mBean;
  }

  public abstract void setCallback(@Nullable OnBeanCallback callback);

  public OnBeanCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and attachToRoot decides whether the inflated row is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayMethodBinding>inflateInternal(inflater, R.layout.item_pay_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent, so it is not attached and no parent layout params are
    // applied.
    return ViewDataBinding.<ItemPayMethodBinding>inflateInternal(inflater, R.layout.item_pay_method, null, false, component);
  }

  public static ItemPayMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_pay_method layout.
    return (ItemPayMethodBinding)bind(component, view, R.layout.item_pay_method);
  }
}
