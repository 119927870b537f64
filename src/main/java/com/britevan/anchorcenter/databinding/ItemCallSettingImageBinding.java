/*
 * Holds the two image views of the item_call_setting_image layout and provides the static ways to
 * get a binding for it. The layout binds no variables, so callers must fill the images and attach
 * handlers themselves through ivImage and ivImageDelete. Every inflate overload ends in
 * inflateInternal with R.layout.item_call_setting_image. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.britevan.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.anchorcenter.R;

/**
 * Views of item_call_setting_image: one poster tile and its delete button.
 */
public abstract class ItemCallSettingImageBinding extends ViewDataBinding {
  /**
   * Set once from the bindings array by the subclass constructor; nothing in the binding ever
   * writes an image into it.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageDelete;

  /**
   * _localFieldCount is the number of observable fields; the implementation passes 0.
   */
  protected ItemCallSettingImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, ImageView ivImageDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivImageDelete = ivImageDelete;
  }

  @NonNull
  public static ItemCallSettingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tile to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallSettingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCallSettingImageBinding>inflateInternal(inflater, R.layout.item_call_setting_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallSettingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallSettingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the tile is returned unattached and without parent layout parameters.
    return ViewDataBinding.<ItemCallSettingImageBinding>inflateInternal(inflater, R.layout.item_call_setting_image, null, false, component);
  }

  public static ItemCallSettingImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallSettingImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here selects the binding class, so the view must be an inflated
    // item_call_setting_image.
    return (ItemCallSettingImageBinding)bind(component, view, R.layout.item_call_setting_image);
  }
}
