/*
 * Declares the binding for the item_browse layout, with nine final view references, a bindable
 * ApiUserBrowse model and static factories. The inflate overloads that take no component fetch
 * DataBindingUtil's default component and forward to the overloads that call inflateInternal with
 * R.layout.item_browse. bind does the same for a view that is already inflated. Storing the model
 * is left abstract so the subclass can mark its views stale and schedule a rebind.
 */
package com.britevan.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.modelvo.ApiUserBrowse;
import com.britevan.fans.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemBrowseBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivNobleAvatarFrame;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RelativeLayout layoutBrowse;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLiaoTa;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel; null is
   * allowed.
   */
  @Bindable
  protected ApiUserBrowse mViewModel;

  protected ItemBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivGrade, ImageView ivNobleAvatarFrame, ImageView ivSex,
      RelativeLayout layoutBrowse, TextView tvAge, TextView tvLiaoTa, TextView tvTime,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGrade = ivGrade;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivSex = ivSex;
    this.layoutBrowse = layoutBrowse;
    this.tvAge = tvAge;
    this.tvLiaoTa = tvLiaoTa;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * The getter below only returns what this setter stored, so any rebinding work belongs in the
   * implementation.
   */
  public abstract void setViewModel(@Nullable ApiUserBrowse viewModel);

  @Nullable
  public ApiUserBrowse getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_browse and returns its binding cast to
    // ItemBrowseBinding, so that layout must map to this type.
    return ViewDataBinding.<ItemBrowseBinding>inflateInternal(inflater, R.layout.item_browse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is neither attached nor given parent layout
    // parameters, and the caller must add it to a container.
    return ViewDataBinding.<ItemBrowseBinding>inflateInternal(inflater, R.layout.item_browse, null, false, component);
  }

  public static ItemBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_browse.
    return (ItemBrowseBinding)bind(component, view, R.layout.item_browse);
  }
}
