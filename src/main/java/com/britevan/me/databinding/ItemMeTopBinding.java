/*
 * Abstract binding for item_me_top that exposes three views as final fields. The static inflate
 * and bind overloads go to ViewDataBinding with R.layout.item_me_top. When no component is passed,
 * DataBindingUtil's default is used. The instance they return is ItemMeTopBindingImpl.
 */
package com.britevan.me.databinding;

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

import com.britevan.me.R;

/**
 * Binding base for item_me_top: one entry, its icon and its text; the row itself is layoutMeTop. No variables.
 */
public abstract class ItemMeTopBinding extends ViewDataBinding {
  /**
   * All three view fields are set once in the constructor and are non-null for a binding built
   * from this layout.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutMeTop;

  @NonNull
  public final TextView tvText;

  /**
   * The Impl passes the views in the order icon, row, text, matching this parameter list.
   */
  protected ItemMeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      LinearLayout layoutMeTop,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutMeTop = layoutMeTop;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemMeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_me_top and returns the binding the mapper creates for that id.
    return ViewDataBinding.<ItemMeTopBinding>inflateInternal(inflater, R.layout.item_me_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no parent layout params apply.
    return ViewDataBinding.<ItemMeTopBinding>inflateInternal(inflater, R.layout.item_me_top, null, false, component);
  }

  public static ItemMeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by layout id; the cast expects the mapper to return this type for
    // item_me_top.
    return (ItemMeTopBinding)bind(component, view, R.layout.item_me_top);
  }
}
