/*
 * Gives typed access to the views of the fans_privilege_itme layout. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which returns a concrete subclass with the four
 * view fields already filled. Callers then set text and images on those fields directly.
 */
package com.britevan.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.commonview.R;

/**
 * Binding for fans_privilege_itme: one row of the fan-group privileges.
 */
public abstract class FansPrivilegeItmeBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views the subclass has already found; the local field count goes straight to
   * ViewDataBinding.
   */
  protected FansPrivilegeItmeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivContent, ImageView ivIcon, LinearLayout llBg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.ivIcon = ivIcon;
    this.llBg = llBg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FansPrivilegeItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FansPrivilegeItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FansPrivilegeItmeBinding>inflateInternal(inflater, R.layout.fans_privilege_itme, root, attachToRoot, component);
  }

  @NonNull
  public static FansPrivilegeItmeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FansPrivilegeItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FansPrivilegeItmeBinding>inflateInternal(inflater, R.layout.fans_privilege_itme, null, false, component);
  }

  public static FansPrivilegeItmeBinding bind(@NonNull View view) {
    // Expects a view already inflated from fans_privilege_itme.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FansPrivilegeItmeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FansPrivilegeItmeBinding)bind(component, view, R.layout.fans_privilege_itme);
  }
}
