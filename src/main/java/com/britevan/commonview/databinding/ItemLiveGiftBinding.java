/*
 * Typed handle on item_live_gift, one cell of the gift grid, holding six views and a NobLiveGift
 * variable. The concrete subclass implements setBean, which stores the gift and schedules a pass
 * that writes its icon and name into ivGiftCoin and tvGiftName. The remaining view fields are left
 * to callers. The inflate and bind methods pass this layout id to ViewDataBinding.
 */
package com.britevan.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.commonview.R;
import com.britevan.libuser.model.NobLiveGift;

/**
 * Binding for item_live_gift: one gift of the gift grid; bean.gifticon and bean.giftname are bound.
 */
public abstract class ItemLiveGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivGiftCoin;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNumber;

  @NonNull
  public final TextView tvGiftPrice;

  @Bindable
  protected NobLiveGift mBean;

  /**
   * Views arrive already found by the subclass.
   */
  protected ItemLiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCoin, ImageView ivGiftCoin, RadioButton radioButton, TextView tvGiftName, TextView tvGiftNumber, TextView tvGiftPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.ivGiftCoin = ivGiftCoin;
    this.radioButton = radioButton;
    this.tvGiftName = tvGiftName;
    this.tvGiftNumber = tvGiftNumber;
    this.tvGiftPrice = tvGiftPrice;
  }

  /**
   * Implemented by the subclass, which also schedules the rebind; a null gift passes null to both
   * bound views.
   */
  public abstract void setBean(@Nullable NobLiveGift bean);

  @Nullable
  public NobLiveGift getBean() {
    return mBean;
  }

  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, avoiding the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGiftBinding>inflateInternal(inflater, R.layout.item_live_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGiftBinding>inflateInternal(inflater, R.layout.item_live_gift, null, false, component);
  }

  public static ItemLiveGiftBinding bind(@NonNull View view) {
    // Expects a view already inflated from item_live_gift.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveGiftBinding)bind(component, view, R.layout.item_live_gift);
  }
}
