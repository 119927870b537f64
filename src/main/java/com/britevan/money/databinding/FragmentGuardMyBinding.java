/*
 * Gives typed access to the views of the fragment_guard_my layout: a FrameLayout holding an image,
 * and a SmartRefreshLayout with a list. The subclass sets the four final fields once in its
 * constructor. Every static inflate or bind overload reaches R.layout.fragment_guard_my through
 * ViewDataBinding, and the overloads without a component argument pass on DataBindingUtil's
 * default.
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
 * Binding for R.layout.fragment_guard_my: the privilege banner and the refreshable list of the
 * user's guards.
 */
public abstract class FragmentGuardMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuardPrivilege;

  @NonNull
  public final FrameLayout layoutGuardPrivilege;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGuardMy;

  /**
   * Views come in field order: ivGuardPrivilege, layoutGuardPrivilege, refreshLayout, rvGuardMy.
   * The subclass maps its slots onto these.
   */
  protected FragmentGuardMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuardPrivilege,
      FrameLayout layoutGuardPrivilege,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvGuardMy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuardPrivilege = ivGuardPrivilege;
    this.layoutGuardPrivilege = layoutGuardPrivilege;
    this.refreshLayout = refreshLayout;
    this.rvGuardMy = rvGuardMy;
  }

  /**
   * A fragment would typically call this overload with the container given to onCreateView and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentGuardMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaches only when attachToRoot is true, and returns
    // the binding for the tree.
    return ViewDataBinding.<FragmentGuardMyBinding>inflateInternal(inflater, R.layout.fragment_guard_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuardMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentGuardMyBinding>inflateInternal(inflater, R.layout.fragment_guard_my, null, false, component);
  }

  @NonNull
  public static FragmentGuardMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by R.layout.fragment_guard_my, since bind(component, view, id)
    // returns ViewDataBinding.
    return (FragmentGuardMyBinding)bind(component, view, R.layout.fragment_guard_my);
  }
}
