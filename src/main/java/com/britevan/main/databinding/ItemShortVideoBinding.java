/*
 * Entry points for the binding of the item_short_video layout. inflate creates the view tree from
 * that layout with ViewDataBinding.inflateInternal, under a parent or detached, and bind wraps an
 * already inflated view. The overloads with no component supply DataBindingUtil's default one and
 * hand off to the full versions, so each path uses the same layout id.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for item_short_video: the layout has no ids and no expressions.
 */
public abstract class ItemShortVideoBinding extends ViewDataBinding {
  protected ItemShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component so callers only give inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and is not given the new
    // view.
    return ViewDataBinding.<ItemShortVideoBinding>inflateInternal(inflater, R.layout.item_short_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemShortVideoBinding>inflateInternal(inflater, R.layout.item_short_video, null, false, component);
  }

  public static ItemShortVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, and the cast assumes the view was inflated
    // from item_short_video.
    return (ItemShortVideoBinding)bind(component, view, R.layout.item_short_video);
  }
}
