/*
 * Gives typed entry points for the item_live_gap_list layout. The inflate overloads create a new
 * tree with its binding, and the bind overloads wrap one that already exists. The overloads
 * without a component supply DataBindingUtil's default and forward to the deprecated overloads,
 * which give this layout's id to ViewDataBinding. With no view fields declared, callers reach only
 * the root through getRoot.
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
 * Binding for item_live_gap_list: the layout has no ids and no expressions.
 */
public abstract class ItemLiveGapListBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts observable fields to watch; ItemLiveGapListBindingImpl passes 0.
   */
  protected ItemLiveGapListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLiveGapListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGapListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGapListBinding>inflateInternal(inflater, R.layout.item_live_gap_list, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout params are ignored and the view stays detached.
   */
  @NonNull
  public static ItemLiveGapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGapListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGapListBinding>inflateInternal(inflater, R.layout.item_live_gap_list, null, false, component);
  }

  public static ItemLiveGapListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must root an item_live_gap_list tree, as the cast relies on getting this layout's
   * binding back.
   */
  @Deprecated
  public static ItemLiveGapListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveGapListBinding)bind(component, view, R.layout.item_live_gap_list);
  }
}
