/*
 * Declares typed handles for the picture, delete icon and selection-number views of
 * item_picture_choose and the factories that produce them. inflate builds a new tree through
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a tree that is already
 * inflated. The overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). The protected constructor assigns each final field once.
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
 * Holds the views of item_picture_choose.
 */
public abstract class ItemPictureChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Parameters are sorted by name, so ivDelete comes first although the subclass reads it from the
   * last slot, 3.
   */
  protected ItemPictureChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, ImageView ivPicture, TextView tvSelectNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPicture = ivPicture;
    this.tvSelectNum = tvSelectNum;
  }

  @NonNull
  public static ItemPictureChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the view stays detached and root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureChooseBinding>inflateInternal(inflater, R.layout.item_picture_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing supplies layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPictureChooseBinding>inflateInternal(inflater, R.layout.item_picture_choose, null, false, component);
  }

  public static ItemPictureChooseBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from item_picture_choose.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id picks the binding class.
    return (ItemPictureChooseBinding)bind(component, view, R.layout.item_picture_choose);
  }
}
