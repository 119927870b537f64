/*
 * Keeps typed references to six views of item_live_guild_room and offers static ways to get a
 * binding for that layout, either by inflating it or by wrapping a root that is already inflated.
 * The overloads without a component look up the default binding component and forward to the
 * deprecated overloads, which give the layout id to the data binding runtime. The runtime builds
 * the concrete subclass, whose constructor fills each view field exactly once.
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
 * Binding for item_live_guild_room: a live room of a guild (cover, channel, title, viewers, voice tag).
 */
public abstract class ItemLiveGuildRoomBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so a binding stays tied to the
   * view tree it was created for.
   */
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivVoiceTag;

  @NonNull
  public final LinearLayout layoutItemGuildRoom;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses hand in the views already cast, in this parameter order rather than layout order.
   * The count tells the runtime how many observable fields to track, which is zero for the
   * subclass shown.
   */
  protected ItemLiveGuildRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumb, ImageView ivVoiceTag, LinearLayout layoutItemGuildRoom,
      TextView tvChannelName, TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.ivVoiceTag = ivVoiceTag;
    this.layoutItemGuildRoom = layoutItemGuildRoom;
    this.tvChannelName = tvChannelName;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only lends its layout
   * parameters.
   */
  @NonNull
  public static ItemLiveGuildRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGuildRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGuildRoomBinding>inflateInternal(inflater, R.layout.item_live_guild_room, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemLiveGuildRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGuildRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGuildRoomBinding>inflateInternal(inflater, R.layout.item_live_guild_room, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_live_guild_room layout; the result is cast to
   * this type.
   */
  public static ItemLiveGuildRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveGuildRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveGuildRoomBinding)bind(component, view, R.layout.item_live_guild_room);
  }
}
