/*
 * Offers static ways to get a binding for item_treasure_chest_gift, which names no views, so
 * callers reach its contents only through the root kept by the base class. The overloads without a
 * component use the default binding component and forward to deprecated overloads. Those hand the
 * layout id to the runtime, which builds the concrete subclass.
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
 * Binding for item_treasure_chest_gift: the layout has no ids and no expressions.
 */
public abstract class ItemTreasureChestGiftBinding extends ViewDataBinding {
  /**
   * Nothing but the root and the observable field count is passed on, as the layout exposes no
   * view fields.
   */
  protected ItemTreasureChestGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemTreasureChestGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTreasureChestGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTreasureChestGiftBinding>inflateInternal(inflater, R.layout.item_treasure_chest_gift, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to attach the root.
   */
  @NonNull
  public static ItemTreasureChestGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTreasureChestGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTreasureChestGiftBinding>inflateInternal(inflater, R.layout.item_treasure_chest_gift, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_treasure_chest_gift layout.
   */
  public static ItemTreasureChestGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTreasureChestGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTreasureChestGiftBinding)bind(component, view, R.layout.item_treasure_chest_gift);
  }
}
