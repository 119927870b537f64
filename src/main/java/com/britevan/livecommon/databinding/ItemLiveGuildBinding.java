/*
 * Gives typed entry points for the item_live_guild layout. Its six views with ids are exposed as
 * final fields: the layoutItemGuild container, the ivAvatar and ivMoneyIcon images, and the
 * tvName, tvCoin and tvButton texts. The inflate overloads build a new tree and the bind overloads
 * wrap an existing one. Forms without a component use DataBindingUtil's default and forward to the
 * deprecated forms, which pass this layout's id on to ViewDataBinding.
 */
package com.britevan.livecommon.databinding;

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

import com.britevan.livecommon.R;

/**
 * Binding for item_live_guild: a guild row (logo, name, coin total, apply button).
 */
public abstract class ItemLiveGuildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMoneyIcon;

  @NonNull
  public final LinearLayout layoutItemGuild;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  /**
   * The parameters follow the field order, not the slot order. The subclass pulls each view from
   * its mapped slot, so a reorder here must be matched there.
   */
  protected ItemLiveGuildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivMoneyIcon, LinearLayout layoutItemGuild, TextView tvButton,
      TextView tvCoin, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMoneyIcon = ivMoneyIcon;
    this.layoutItemGuild = layoutItemGuild;
    this.tvButton = tvButton;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemLiveGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGuildBinding>inflateInternal(inflater, R.layout.item_live_guild, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout params are ignored and the view stays detached.
   */
  @NonNull
  public static ItemLiveGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGuildBinding>inflateInternal(inflater, R.layout.item_live_guild, null, false, component);
  }

  public static ItemLiveGuildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveGuildBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view that roots an item_live_guild tree can be bound, since the cast expects this
    // layout's binding.
    return (ItemLiveGuildBinding)bind(component, view, R.layout.item_live_guild);
  }
}
