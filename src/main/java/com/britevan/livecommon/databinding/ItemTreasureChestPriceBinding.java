/*
 * Offers static ways to get a binding for item_treasure_chest_price, a layout with no named views,
 * so its contents are reached only through the root. The overloads without a component fetch the
 * default binding component and forward to the deprecated ones. Those pass
 * R.layout.item_treasure_chest_price to the runtime, which creates the concrete subclass.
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
 * Binding for item_treasure_chest_price: the layout has no ids and no expressions.
 */
public abstract class ItemTreasureChestPriceBinding extends ViewDataBinding {
  /**
   * Takes no views because none are named; only the root and the observable field count reach the
   * base constructor.
   */
  protected ItemTreasureChestPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the view to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static ItemTreasureChestPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTreasureChestPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTreasureChestPriceBinding>inflateInternal(inflater, R.layout.item_treasure_chest_price, root, attachToRoot, component);
  }

  /**
   * Gives no parent, so the caller is responsible for attaching getRoot().
   */
  @NonNull
  public static ItemTreasureChestPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTreasureChestPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTreasureChestPriceBinding>inflateInternal(inflater, R.layout.item_treasure_chest_price, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_treasure_chest_price layout.
   */
  public static ItemTreasureChestPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTreasureChestPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTreasureChestPriceBinding)bind(component, view, R.layout.item_treasure_chest_price);
  }
}
