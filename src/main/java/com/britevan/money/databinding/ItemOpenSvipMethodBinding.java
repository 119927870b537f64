/*
 * Gives typed, final handles on the five views of one payment-method row, so an adapter can fill
 * them without findViewById. Every inflate and bind entry point ends in ViewDataBinding with the
 * layout id. The data binding library then builds ItemOpenSvipMethodBindingImpl, which finds the
 * views and passes them to the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, so the deprecated overloads are
 * the single path that does the work.
 */
package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.money.R;

/**
 * Binding for R.layout.item_open_svip_method: one way to pay for SVIP.
 */
public abstract class ItemOpenSvipMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMethod;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout layoutSvipMethod;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMethod;

  /**
   * Each argument must be the view with that id in the same inflated row. _localFieldCount is the
   * number of observable fields the subclass tracks, and the subclass passes 0.
   */
  protected ItemOpenSvipMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMethod,
      ImageView ivSelect,
      LinearLayout layoutSvipMethod,
      TextView tvCoin,
      TextView tvMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMethod = ivMethod;
    this.ivSelect = ivSelect;
    this.layoutSvipMethod = layoutSvipMethod;
    this.tvCoin = tvCoin;
    this.tvMethod = tvMethod;
  }

  @NonNull
  public static ItemOpenSvipMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenSvipMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller, such as a
    // RecyclerView adapter, adds the row itself.
    return ViewDataBinding.<ItemOpenSvipMethodBinding>inflateInternal(inflater, R.layout.item_open_svip_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenSvipMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenSvipMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout params of the root element are not applied until the
    // caller adds the view somewhere.
    return ViewDataBinding.<ItemOpenSvipMethodBinding>inflateInternal(inflater, R.layout.item_open_svip_method, null, false, component);
  }

  @NonNull
  public static ItemOpenSvipMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenSvipMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_open_svip_method, because the library
    // picks the binding class from that layout id.
    return (ItemOpenSvipMethodBinding)bind(component, view, R.layout.item_open_svip_method);
  }
}
