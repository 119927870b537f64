/*
 * Gives typed access to the list and refresh container of the user_contribution layout. All
 * inflate overloads finish in ViewDataBinding.inflateInternal and both bind overloads in
 * ViewDataBinding.bind, each with R.layout.user_contribution, so the library creates
 * UserContributionBindingImpl with the views it located. Both fields are final and set once, so
 * they stay tied to the tree this binding was made from.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.livecommon.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for user_contribution: the contribution list under its refresh layout.
 */
public abstract class UserContributionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contributionRecy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The Impl passes the located views and zero as _localFieldCount, since nothing observable is
   * tracked.
   */
  protected UserContributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contributionRecy, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contributionRecy = contributionRecy;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses the default DataBindingComponent, null unless one was registered through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static UserContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component must be a DataBindingComponent or null when the library casts it.
   */
  @NonNull
  @Deprecated
  public static UserContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserContributionBinding>inflateInternal(inflater, R.layout.user_contribution, root, attachToRoot, component);
  }

  /**
   * With no parent the root's layout_ attributes produce no LayoutParams until it is attached.
   */
  @NonNull
  public static UserContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserContributionBinding>inflateInternal(inflater, R.layout.user_contribution, null, false, component);
  }

  public static UserContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserContributionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a user_contribution tree; the cast narrows the library's general result.
    return (UserContributionBinding)bind(component, view, R.layout.user_contribution);
  }
}
