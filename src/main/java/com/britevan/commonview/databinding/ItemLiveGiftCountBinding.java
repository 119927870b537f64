/*
 * Exposes the gift-count item layout through a binding whose one public view is the number
 * TextView. Every inflate and bind overload ends in the library's inflateInternal or bind with the
 * item_live_gift_count layout id, filling in the default binding component when the caller gives
 * none. A subclass supplies the view lookup and the rebind bookkeeping.
 */
package com.britevan.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.commonview.R;

/**
 * Binding for item_live_gift_count: one gift count choice.
 */
public abstract class ItemLiveGiftCountBinding extends ViewDataBinding {
  /**
   * Filled once at construction from the inflated tree and fixed for the binding's life; annotated
   * never null.
   */
  @NonNull
  public final TextView tvNum;

  /**
   * Subclasses pass views they have already found in the tree; _localFieldCount tells the base how
   * many observable fields to track.
   */
  protected ItemLiveGiftCountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemLiveGiftCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGiftCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload inflates the same layout; root and
    // attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<ItemLiveGiftCountBinding>inflateInternal(inflater, R.layout.item_live_gift_count, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGiftCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root is not attached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemLiveGiftCountBinding>inflateInternal(inflater, R.layout.item_live_gift_count, null, false, component);
  }

  public static ItemLiveGiftCountBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_live_gift_count.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveGiftCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works against the layout id; the cast narrows its result to this type.
    return (ItemLiveGiftCountBinding)bind(component, view, R.layout.item_live_gift_count);
  }
}
