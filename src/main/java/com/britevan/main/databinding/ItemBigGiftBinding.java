/*
 * Exposes three typed view handles for R.layout.item_big_gift, two ImageViews and a TextView,
 * along with the ways to inflate or attach that layout. The inflate overloads differ only in
 * parent, attach choice and component, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent(). bind casts the binding that ViewDataBinding produces for
 * a view of this layout.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for item_big_gift: the views BigGiftAdapter fills itself (no variables).
 */
public abstract class ItemBigGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDayTag;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvPrice;

  /**
   * The parameter order is ivDayTag, ivGift, tvPrice, which is not the order of their binding
   * slots; ItemBigGiftBindingImpl maps the slots onto these parameters.
   */
  protected ItemBigGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDayTag,
      ImageView ivGift,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDayTag = ivDayTag;
    this.ivGift = ivGift;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemBigGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBigGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBigGiftBinding>inflateInternal(inflater, R.layout.item_big_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBigGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBigGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return ViewDataBinding.<ItemBigGiftBinding>inflateInternal(inflater, R.layout.item_big_gift, null, false, component);
  }

  public static ItemBigGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBigGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBigGiftBinding)bind(component, view, R.layout.item_big_gift);
  }
}
