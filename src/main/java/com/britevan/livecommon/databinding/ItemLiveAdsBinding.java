/*
 * Gives typed entry points for the item_live_ads layout. Its ivAds image and tvTitle text are
 * exposed as final fields, so callers fill them directly instead of looking them up. The inflate
 * overloads create a new tree and the bind overloads wrap an existing one. The forms without a
 * component use DataBindingUtil's default and forward to the deprecated forms, which hand this
 * layout's id to ViewDataBinding.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.R;

/**
 * Binding for item_live_ads: an ad of the room (image, title).
 */
public abstract class ItemLiveAdsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies both views from its mapped array, so they are set once here and never
   * change.
   */
  protected ItemLiveAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAds, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAds = ivAds;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLiveAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveAdsBinding>inflateInternal(inflater, R.layout.item_live_ads, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout params are dropped and the view is not attached.
   */
  @NonNull
  public static ItemLiveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveAdsBinding>inflateInternal(inflater, R.layout.item_live_ads, null, false, component);
  }

  public static ItemLiveAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of an item_live_ads tree.
    return (ItemLiveAdsBinding)bind(component, view, R.layout.item_live_ads);
  }
}
