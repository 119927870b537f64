/*
 * Exposes the icon and name views of item_room_more_button_layout and the static ways to get a
 * binding for it. The overloads without a component read the default binding component and forward
 * to deprecated overloads, which pass the layout id to the runtime. The runtime builds the
 * concrete subclass, whose constructor sets ivIcon and tvName once.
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
 * Binding for item_room_more_button_layout: a button of the room's more panel (icon, name).
 */
public abstract class ItemRoomMoreButtonLayoutBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so each binding keeps the views of the tree it was made
   * from.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes ivIcon from slot 1 and tvName from slot 2 of its mapped array, already
   * cast.
   */
  protected ItemRoomMoreButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  /**
   * attachToRoot true adds the new view to root; false keeps it detached and uses root only for
   * layout parameters.
   */
  @NonNull
  public static ItemRoomMoreButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomMoreButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomMoreButtonLayoutBinding>inflateInternal(inflater, R.layout.item_room_more_button_layout, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the caller must attach getRoot() to a container.
   */
  @NonNull
  public static ItemRoomMoreButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomMoreButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomMoreButtonLayoutBinding>inflateInternal(inflater, R.layout.item_room_more_button_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_room_more_button_layout.
   */
  public static ItemRoomMoreButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomMoreButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomMoreButtonLayoutBinding)bind(component, view, R.layout.item_room_more_button_layout);
  }
}
