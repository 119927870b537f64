/*
 * Wraps the item_video_choose layout, which holds a cover image and a duration label. The inflate
 * overloads build the layout and its binding together. bind attaches to a view that is already
 * inflated. Both routes go through ViewDataBinding, which creates the concrete subclass and passes
 * it the two views.
 */
package com.britevan.videocommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.videocommon.R;

/**
 * Holds the views of item_video_choose.
 */
public abstract class ItemVideoChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final TextView tvVideoDuration;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The concrete class
   * passes 0, because this layout declares no variables.
   */
  protected ItemVideoChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivVideoCover, TextView tvVideoDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoCover = ivVideoCover;
    this.tvVideoDuration = tvVideoDuration;
  }

  @NonNull
  public static ItemVideoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoChooseBinding>inflateInternal(inflater, R.layout.item_video_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ItemVideoChooseBinding>inflateInternal(inflater, R.layout.item_video_choose, null, false, component);
  }

  public static ItemVideoChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_video_choose inflation.
    return (ItemVideoChooseBinding)bind(component, view, R.layout.item_video_choose);
  }
}
