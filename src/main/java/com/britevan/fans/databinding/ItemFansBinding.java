/*
 * Declares the binding for the item_fans layout, with nine final view references, a bindable
 * ApiUserAtten model and static factories. Factories without a component use DataBindingUtil's
 * default component and funnel into inflateInternal or bind with R.layout.item_fans. The subclass
 * supplies setViewModel, which records the model and triggers a rebind, while getViewModel only
 * reads the stored field.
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

public abstract class ItemFansBinding extends ViewDataBinding {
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
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView voiceOrLiveIv;

  /**
   * Holds the model given to setViewModel; null is accepted and read back unchanged by
   * getViewModel.
   */
  @Bindable
  protected ApiUserAtten mViewModel;

  protected ItemFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivGrade, ImageView ivNobleAvatarFrame, ImageView ivSex,
      RelativeLayout layoutBrowse, TextView tvAge, TextView tvStatus, TextView tvUserName,
      TextView voiceOrLiveIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGrade = ivGrade;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivSex = ivSex;
    this.layoutBrowse = layoutBrowse;
    this.tvAge = tvAge;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.voiceOrLiveIv = voiceOrLiveIv;
  }

  /**
   * Storing the value and requesting a rebind happen in the implementation, not here.
   */
  public abstract void setViewModel(@Nullable ApiUserAtten viewModel);

  @Nullable
  public ApiUserAtten getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_fans and casts its binding to ItemFansBinding, so that layout must
    // produce this type.
    return ViewDataBinding.<ItemFansBinding>inflateInternal(inflater, R.layout.item_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root to a container and gets no
    // parent layout parameters here.
    return ViewDataBinding.<ItemFansBinding>inflateInternal(inflater, R.layout.item_fans, null, false, component);
  }

  public static ItemFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_fans.
    return (ItemFansBinding)bind(component, view, R.layout.item_fans);
  }
}
