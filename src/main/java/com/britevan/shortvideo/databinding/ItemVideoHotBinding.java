/*
 * Gives callers typed ways to get an ItemVideoHotBinding for item_video_hot, either by inflating
 * that layout or by wrapping a view already inflated from it. Every overload that lacks a
 * component fills in the default one and forwards to the deprecated overload, and that overload
 * alone passes the fixed layout id to inflateInternal or to the superclass's bind.
 */
package com.britevan.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.shortvideo.R;

/**
 * Binding for item_video_hot (a hot video). It exposes no views and declares no variables.
 */
public abstract class ItemVideoHotBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding. The implementing class gives 0, as
   * this layout observes no fields.
   */
  protected ItemVideoHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVideoHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass the default one, so every path ends in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoHotBinding>inflateInternal(inflater, R.layout.item_video_hot, root, attachToRoot, component);
  }

  /**
   * Parentless form. It reaches the deprecated overload, which passes null as the parent and false
   * for attaching.
   */
  @NonNull
  public static ItemVideoHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root layout params are not resolved. The caller must attach the view itself.
    return ViewDataBinding.<ItemVideoHotBinding>inflateInternal(inflater, R.layout.item_video_hot, null, false, component);
  }

  /**
   * Adds the default component and defers to the overload that casts the superclass's result.
   */
  public static ItemVideoHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_video_hot, inflated through data
    // binding.
    return (ItemVideoHotBinding)bind(component, view, R.layout.item_video_hot);
  }
}
