/*
 * Offers static ways to get a binding for item_room_mode_layout, which names no views, so callers
 * reach its contents only through the root. The overloads without a component fetch the default
 * binding component and forward to deprecated overloads. Those give the layout id to the runtime,
 * which creates the concrete subclass.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.R;

/**
 * Binding for item_room_mode_layout: the layout has no ids and no expressions.
 */
public abstract class ItemRoomModeLayoutBinding extends ViewDataBinding {
  /**
   * Only the root and the observable field count are passed on, as the layout exposes no view
   * fields.
   */
  protected ItemRoomModeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the view is not added to
   * it.
   */
  @NonNull
  public static ItemRoomModeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomModeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomModeLayoutBinding>inflateInternal(inflater, R.layout.item_room_mode_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters from a container are not applied and the caller must
   * attach the root.
   */
  @NonNull
  public static ItemRoomModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomModeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomModeLayoutBinding>inflateInternal(inflater, R.layout.item_room_mode_layout, null, false, component);
  }

  /**
   * The view has to be the root of an inflated item_room_mode_layout.
   */
  public static ItemRoomModeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomModeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomModeLayoutBinding)bind(component, view, R.layout.item_room_mode_layout);
  }
}
