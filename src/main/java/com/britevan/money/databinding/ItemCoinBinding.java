/*
 * Gives the recharge option item typed access to its container, coin image, content box and the
 * tvMoney text, plus one bindable RechargeRulesVO. inflate and bind resolve R.layout.item_coin
 * through ViewDataBinding, which returns the concrete subclass. After that, the caller passes a
 * rule to setBean, and the subclass fills the coin count and both prices from it.
 */
package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.busnobility.model.RechargeRulesVO;
import com.britevan.money.R;

/**
 * Binding for R.layout.item_coin over a RechargeRulesVO: coins, price and the price before the
 * discount.
 */
public abstract class ItemCoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoin;

  /**
   * Also the root of the layout: the subclass takes it from slot 0 of the bound views.
   */
  @NonNull
  public final FrameLayout layoutCoin;

  @NonNull
  public final LinearLayout layoutCoinContent;

  /**
   * Shows the price before the discount; the subclass writes it, not the caller.
   */
  @NonNull
  public final TextView tvMoney;

  /**
   * The last rule given to setBean and read back by getBean; while it is null, the subclass shows
   * amounts formatted from zero.
   */
  @Bindable
  protected RechargeRulesVO mBean;

  protected ItemCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoin,
      FrameLayout layoutCoin,
      LinearLayout layoutCoinContent,
      TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.layoutCoin = layoutCoin;
    this.layoutCoinContent = layoutCoinContent;
    this.tvMoney = tvMoney;
  }

  public abstract void setBean(@Nullable RechargeRulesVO bean);

  @Nullable
  public RechargeRulesVO getBean() {
    return mBean;
  }

  /**
   * Uses the default component; root provides layout parameters, and attachToRoot decides whether
   * the item is added to it.
   */
  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoinBinding>inflateInternal(inflater, R.layout.item_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCoinBinding>inflateInternal(inflater, R.layout.item_coin, null, false, component);
  }

  @NonNull
  public static ItemCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCoinBinding)bind(component, view, R.layout.item_coin);
  }
}
