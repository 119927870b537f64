/*
 * Exposes the three views of item_short_video_watch_ads: a rounded ad icon, an auto-fitting title
 * and the LinearLayout root. The static inflate and bind factories create or attach the binding
 * through ViewDataBinding. Overloads without a component fall back to DataBindingUtil's default
 * component. No bindable variables are declared, so any content is set directly on these fields.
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

public abstract class ItemShortVideoWatchAdsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAdsIcon;

  /**
   * The layout's root view, received from mapped slot 0 of the subclass.
   */
  @NonNull
  public final LinearLayout layoutShortVideoAds;

  @NonNull
  public final AutofitTextView tvAdsTitle;

  /**
   * The fields are final and assigned only here, so the view instances never change for a given
   * binding.
   */
  protected ItemShortVideoWatchAdsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivAdsIcon, LinearLayout layoutShortVideoAds,
      AutofitTextView tvAdsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdsIcon = ivAdsIcon;
    this.layoutShortVideoAds = layoutShortVideoAds;
    this.tvAdsTitle = tvAdsTitle;
  }

  /**
   * With attachToRoot false, root provides only layout parameters and the new view stays
   * unattached.
   */
  @NonNull
  public static ItemShortVideoWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortVideoWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShortVideoWatchAdsBinding>inflateInternal(inflater, R.layout.item_short_video_watch_ads, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static ItemShortVideoWatchAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortVideoWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShortVideoWatchAdsBinding>inflateInternal(inflater, R.layout.item_short_video_watch_ads, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_short_video_watch_ads rather than inflating a
   * new one.
   */
  public static ItemShortVideoWatchAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortVideoWatchAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShortVideoWatchAdsBinding)bind(component, view, R.layout.item_short_video_watch_ads);
  }
}
