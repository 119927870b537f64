/*
 * Wraps one gift cell of the first-recharge layout: the gift icon and its name and count texts,
 * set once in the constructor. inflate and bind resolve R.layout.item_first_recharge through
 * ViewDataBinding to the concrete subclass, which finds the three views by id. No variable is
 * declared, so the adapter sets the icon, name and count through these fields.
 */
package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.money.R;

/**
 * Binding for R.layout.item_first_recharge: one gift of a first-recharge tier.
 */
public abstract class ItemFirstRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGifIcon;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected ItemFirstRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGifIcon,
      TextView tvGiftName,
      TextView tvGiftNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGifIcon = ivGifIcon;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
  }

  /**
   * Takes the default component; a RecyclerView adapter passes its parent here with attachToRoot
   * false.
   */
  @NonNull
  public static ItemFirstRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirstRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFirstRechargeBinding>inflateInternal(inflater, R.layout.item_first_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirstRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFirstRechargeBinding>inflateInternal(inflater, R.layout.item_first_recharge, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_first_recharge instead of inflating a new one.
   */
  @NonNull
  public static ItemFirstRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirstRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFirstRechargeBinding)bind(component, view, R.layout.item_first_recharge);
  }
}
