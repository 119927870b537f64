/*
 * Gives typed access to the views of the activity_svip layout. These are a back text, the avatar,
 * back and tag images, the privilege, package and pay method lists, and the name, info, open,
 * renew and title texts. The subclass fills the twelve final fields once in its constructor. All
 * static entry points load R.layout.activity_svip through ViewDataBinding.inflateInternal or bind.
 * The overloads without a component delegate with DataBindingUtil's default, so callers rarely
 * need the deprecated forms.
 */
package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.money.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for R.layout.activity_svip: the SVIP state, privileges, packages and pay methods.
 */
public abstract class ActivitySvipBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, not a Button, so callers get a TextView reference for the back
   * control.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivSvipBack;

  @NonNull
  public final ImageView ivSvipTag;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final RecyclerView rvPayMethod;

  @NonNull
  public final RecyclerView rvPrivilege;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSvipOpen;

  @NonNull
  public final TextView tvSvipRenew;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order, from btnBack to tvTitle; the subclass converts its
   * slot array into this order.
   */
  protected ActivitySvipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack,
      RoundedImageView ivAvatar,
      ImageView ivSvipBack,
      ImageView ivSvipTag,
      RecyclerView rvMoney,
      RecyclerView rvPayMethod,
      RecyclerView rvPrivilege,
      TextView tvInfo,
      TextView tvName,
      TextView tvSvipOpen,
      TextView tvSvipRenew,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivAvatar = ivAvatar;
    this.ivSvipBack = ivSvipBack;
    this.ivSvipTag = ivSvipTag;
    this.rvMoney = rvMoney;
    this.rvPayMethod = rvPayMethod;
    this.rvPrivilege = rvPrivilege;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvSvipOpen = tvSvipOpen;
    this.tvSvipRenew = tvSvipRenew;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySvipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySvipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaches only when attachToRoot is true, and returns
    // the binding for the new tree.
    return ViewDataBinding.<ActivitySvipBinding>inflateInternal(inflater, R.layout.activity_svip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySvipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the returned root has no container layout
    // params until the caller adds it.
    return ViewDataBinding.<ActivitySvipBinding>inflateInternal(inflater, R.layout.activity_svip, null, false, component);
  }

  @NonNull
  public static ActivitySvipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySvipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind(component, view, id) returns ViewDataBinding; it relies on
    // the lookup by R.layout.activity_svip.
    return (ActivitySvipBinding)bind(component, view, R.layout.activity_svip);
  }
}
