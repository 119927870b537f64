/*
 * Holds the four views of the guard list layout that carry ids, as final fields set once in the
 * constructor. It also offers the ways to get an instance: inflate a new view tree, or bind a tree
 * that already exists. Every static entry point ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_guard_ta_list, and the concrete subclass for that layout does the view
 * lookup. No data variables are declared, so the calling fragment fills and wires the views
 * through these fields.
 */
package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.money.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_guard_ta_list: the privilege banner and the refreshable list of
 * someone's guards.
 */
public abstract class FragmentGuardTaListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuardPrivilege;

  @NonNull
  public final FrameLayout layoutGuardPrivilege;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGuardTaList;

  /**
   * The concrete subclass passes the views it has already found in the inflated tree;
   * _localFieldCount is how many observable fields it watches.
   */
  protected FragmentGuardTaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuardPrivilege,
      FrameLayout layoutGuardPrivilege,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvGuardTaList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuardPrivilege = ivGuardPrivilege;
    this.layoutGuardPrivilege = layoutGuardPrivilege;
    this.refreshLayout = refreshLayout;
    this.rvGuardTaList = rvGuardTaList;
  }

  /**
   * Uses the default DataBindingComponent; root supplies layout parameters, and attachToRoot
   * decides whether the new tree is also added to it.
   */
  @NonNull
  public static FragmentGuardTaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardTaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuardTaListBinding>inflateInternal(inflater, R.layout.fragment_guard_ta_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentGuardTaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardTaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuardTaListBinding>inflateInternal(inflater, R.layout.fragment_guard_ta_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout; the overload below casts what
   * ViewDataBinding.bind returns.
   */
  @NonNull
  public static FragmentGuardTaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardTaListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuardTaListBinding)bind(component, view, R.layout.fragment_guard_ta_list);
  }
}
