/*
 * Declares the binding for the item_follow layout, with nine final view references, a bindable
 * ApiUserAtten model and static factories. The overloads without a component use DataBindingUtil's
 * default component and pass R.layout.item_follow to inflateInternal or bind. Setting the model is
 * abstract so the subclass can record it and schedule a rebind, while getViewModel returns the
 * stored field.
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

import com.britevan.buscommon.modelvo.ApiUserAtten;
import com.britevan.fans.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFollowBinding extends ViewDataBinding {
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
  public final TextView tvUserName;

  @NonNull
  public final TextView voiceOrLiveIv;

  /**
   * Set only through the subclass's setViewModel; may be null and is returned as-is by
   * getViewModel.
   */
  @Bindable
  protected ApiUserAtten mViewModel;

  protected ItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivGrade, ImageView ivNobleAvatarFrame, ImageView ivSex,
      RelativeLayout layoutBrowse, TextView tvAge, TextView tvLiaoTa, TextView tvUserName,
      TextView voiceOrLiveIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGrade = ivGrade;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivSex = ivSex;
    this.layoutBrowse = layoutBrowse;
    this.tvAge = tvAge;
    this.tvLiaoTa = tvLiaoTa;
    this.tvUserName = tvUserName;
    this.voiceOrLiveIv = voiceOrLiveIv;
  }

  /**
   * The implementation stores the model and requests a rebind, and this class only exposes the
   * getter.
   */
  public abstract void setViewModel(@Nullable ApiUserAtten viewModel);

  @Nullable
  public ApiUserAtten getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true attaches the inflated root to root; false borrows root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_follow and casts the result to ItemFollowBinding, which requires that
    // layout to map to this type.
    return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is returned detached and without parent layout parameters, so the
    // caller must add it to a container.
    return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, null, false, component);
  }

  public static ItemFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.item_follow.
    return (ItemFollowBinding)bind(component, view, R.layout.item_follow);
  }
}
