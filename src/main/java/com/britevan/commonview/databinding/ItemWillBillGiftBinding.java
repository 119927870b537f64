/*
 * Exposes one cell of the anchor wish list: background, gift icon and name, a reduce button, an
 * editable count, an add button with its container, and a delete button. All inflate and bind
 * overloads resolve to the library's inflateInternal or bind with the item_will_bill_gift layout
 * id, using the default binding component when none is supplied. A subclass finds the views and
 * keeps the rebind state.
 */
package com.britevan.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.commonview.R;

/**
 * Binding for item_will_bill_gift: one cell of the anchor wish list.
 */
public abstract class ItemWillBillGiftBinding extends ViewDataBinding {
  /**
   * Editable gift count; the binding sets no text or listener on it, so callers read and write its
   * value.
   */
  @NonNull
  public final EditText etGiftNum;

  @NonNull
  public final ImageView giftIcon;

  /**
   * Background image behind the cell's content.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGiftAdd;

  @NonNull
  public final ImageView ivGiftDelete;

  @NonNull
  public final ImageView ivGiftReduce;

  /**
   * Container for the add control, separate from ivGiftAdd itself.
   */
  @NonNull
  public final LinearLayout layoutGiftAdd;

  /**
   * Groups the gift icon and name.
   */
  @NonNull
  public final LinearLayout layoutGiftInfo;

  @NonNull
  public final TextView tvGiftName;

  /**
   * Subclasses pass the nine views in this exact order; the fields are final, so they are set only
   * here.
   */
  protected ItemWillBillGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etGiftNum, ImageView giftIcon, ImageView ivBg, ImageView ivGiftAdd, ImageView ivGiftDelete, ImageView ivGiftReduce, LinearLayout layoutGiftAdd, LinearLayout layoutGiftInfo, TextView tvGiftName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGiftNum = etGiftNum;
    this.giftIcon = giftIcon;
    this.ivBg = ivBg;
    this.ivGiftAdd = ivGiftAdd;
    this.ivGiftDelete = ivGiftDelete;
    this.ivGiftReduce = ivGiftReduce;
    this.layoutGiftAdd = layoutGiftAdd;
    this.layoutGiftInfo = layoutGiftInfo;
    this.tvGiftName = tvGiftName;
  }

  @NonNull
  public static ItemWillBillGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWillBillGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules; the layout id is fixed to
    // item_will_bill_gift.
    return ViewDataBinding.<ItemWillBillGiftBinding>inflateInternal(inflater, R.layout.item_will_bill_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWillBillGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWillBillGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params from a parent; suited to adapters
    // that attach later.
    return ViewDataBinding.<ItemWillBillGiftBinding>inflateInternal(inflater, R.layout.item_will_bill_gift, null, false, component);
  }

  public static ItemWillBillGiftBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_will_bill_gift.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWillBillGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this binding type.
    return (ItemWillBillGiftBinding)bind(component, view, R.layout.item_will_bill_gift);
  }
}
