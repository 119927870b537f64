/*
 * Declares typed handles for the goods image, delete icon, name and price views of
 * item_shop_choose_layout and the factories that produce them. inflate creates a new tree from
 * that layout through ViewDataBinding.inflateInternal, and bind wraps a tree that is already
 * inflated. Each overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets every final field once.
 */
package com.britevan.videocommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.videocommon.R;

/**
 * Holds the views of item_shop_choose_layout.
 */
public abstract class ItemShopChooseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGoodsDelete;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * Parameters are sorted by name, so ivGoodsDelete comes before tvGoodsName even though the
   * subclass reads it from slot 4, after the name in slot 2.
   */
  protected ItemShopChooseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGoods, ImageView ivGoodsDelete, TextView tvGoodsName, TextView tvGoodsPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.ivGoodsDelete = ivGoodsDelete;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @NonNull
  public static ItemShopChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopChooseLayoutBinding>inflateInternal(inflater, R.layout.item_shop_choose_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopChooseLayoutBinding>inflateInternal(inflater, R.layout.item_shop_choose_layout, null, false, component);
  }

  public static ItemShopChooseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopChooseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the binding class.
    return (ItemShopChooseLayoutBinding)bind(component, view, R.layout.item_shop_choose_layout);
  }
}
