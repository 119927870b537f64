/*
 * Gives typed access to the avatar and name views of the item_watch_number layout and the ways to
 * create or attach that access. The inflate overloads end in ViewDataBinding.inflateInternal and
 * the bind overloads in ViewDataBinding.bind, both with R.layout.item_watch_number, so the library
 * returns ItemWatchNumberBindingImpl wired to the views it found. Both fields are final and
 * assigned once in the constructor.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_watch_number: a viewer in the room (avatar, name).
 */
public abstract class ItemWatchNumberBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * The Impl supplies the located views and passes zero as _localFieldCount, since nothing
   * observable is tracked.
   */
  protected ItemWatchNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  /**
   * Falls back on the DataBindingComponent set through DataBindingUtil.setDefaultComponent, or
   * null if none was set.
   */
  @NonNull
  public static ItemWatchNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component must be a DataBindingComponent or null; the library casts it before use.
   */
  @NonNull
  @Deprecated
  public static ItemWatchNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWatchNumberBinding>inflateInternal(inflater, R.layout.item_watch_number, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes yield no LayoutParams until the view is
   * added to a container.
   */
  @NonNull
  public static ItemWatchNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWatchNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWatchNumberBinding>inflateInternal(inflater, R.layout.item_watch_number, null, false, component);
  }

  public static ItemWatchNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWatchNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_watch_number tree; the cast narrows the general result to this
    // type.
    return (ItemWatchNumberBinding)bind(component, view, R.layout.item_watch_number);
  }
}
