/*
 * Exposes the three views of item_short_video_avatar_ads: an ad icon, its title and the
 * LinearLayout root. The static inflate and bind factories build the binding through
 * ViewDataBinding. Overloads without a component use DataBindingUtil's default component. The
 * class declares no bindable variables, so callers fill these views directly through the fields.
 */
package com.britevan.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.shortvideo.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.grantland.widget.AutofitTextView;

public abstract class ItemShortVideoAvatarAdsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAdsIcon;

  /**
   * The layout's root view, which the subclass passes in from mapped slot 0.
   */
  @NonNull
  public final LinearLayout layoutShortVideoAds;

  @NonNull
  public final AutofitTextView tvAdsTitle;

  /**
   * The fields are final and set only here, so a binding keeps the same three view instances for
   * its whole life.
   */
  protected ItemShortVideoAvatarAdsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivAdsIcon, LinearLayout layoutShortVideoAds,
      AutofitTextView tvAdsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdsIcon = ivAdsIcon;
    this.layoutShortVideoAds = layoutShortVideoAds;
    this.tvAdsTitle = tvAdsTitle;
  }

  /**
   * With attachToRoot false the view is created but not added, and root serves only for layout
   * parameters.
   */
  @NonNull
  public static ItemShortVideoAvatarAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortVideoAvatarAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShortVideoAvatarAdsBinding>inflateInternal(inflater, R.layout.item_short_video_avatar_ads, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the returned root is not attached to anything.
   */
  @NonNull
  public static ItemShortVideoAvatarAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortVideoAvatarAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShortVideoAvatarAdsBinding>inflateInternal(inflater, R.layout.item_short_video_avatar_ads, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ItemShortVideoAvatarAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortVideoAvatarAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShortVideoAvatarAdsBinding)bind(component, view, R.layout.item_short_video_avatar_ads);
  }
}
