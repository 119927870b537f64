/*
 * Offers typed inflate and bind entry points for item_fans_group_rank. The binding exposes no view
 * fields, so callers reach the layout only through getRoot(). Every method delegates to
 * ViewDataBinding with this layout id.
 */
package com.britevan.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.commonview.R;

/**
 * Binding for item_fans_group_rank: the layout has no ids and no expressions.
 */
public abstract class ItemFansGroupRankBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no view fields to assign.
   */
  protected ItemFansGroupRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFansGroupRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, avoiding the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansGroupRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFansGroupRankBinding>inflateInternal(inflater, R.layout.item_fans_group_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFansGroupRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansGroupRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFansGroupRankBinding>inflateInternal(inflater, R.layout.item_fans_group_rank, null, false, component);
  }

  public static ItemFansGroupRankBinding bind(@NonNull View view) {
    // Wraps an already inflated view from item_fans_group_rank.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFansGroupRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFansGroupRankBinding)bind(component, view, R.layout.item_fans_group_rank);
  }
}
