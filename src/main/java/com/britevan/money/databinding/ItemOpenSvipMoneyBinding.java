/*
 * Gives typed, final handles on the three views of one SVIP package row: the row layout, the day
 * text and the money text. Every inflate and bind entry point ends in ViewDataBinding with
 * item_open_svip_money. The library then builds ItemOpenSvipMoneyBindingImpl to find the views and
 * feed the protected constructor. Overloads without a component pass the default component on, so
 * the deprecated overloads do all the work.
 */
package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.money.R;

/**
 * Binding for R.layout.item_open_svip_money: one SVIP package.
 */
public abstract class ItemOpenSvipMoneyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSvipMoney;

  @NonNull
  public final TextView tvSvipDay;

  @NonNull
  public final TextView tvSvipMoney;

  /**
   * The views arrive in name order from the subclass. _localFieldCount is 0 there because nothing
   * is observed.
   */
  protected ItemOpenSvipMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSvipMoney,
      TextView tvSvipDay,
      TextView tvSvipMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSvipMoney = layoutSvipMoney;
    this.tvSvipDay = tvSvipDay;
    this.tvSvipMoney = tvSvipMoney;
  }

  @NonNull
  public static ItemOpenSvipMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenSvipMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once; false only borrows root's layout params.
    return ViewDataBinding.<ItemOpenSvipMoneyBinding>inflateInternal(inflater, R.layout.item_open_svip_money, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenSvipMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenSvipMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout params stay unapplied until the caller adds
    // the view.
    return ViewDataBinding.<ItemOpenSvipMoneyBinding>inflateInternal(inflater, R.layout.item_open_svip_money, null, false, component);
  }

  @NonNull
  public static ItemOpenSvipMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenSvipMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, or the cast fails.
    return (ItemOpenSvipMoneyBinding)bind(component, view, R.layout.item_open_svip_money);
  }
}
