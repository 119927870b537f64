/*
 * Exposes the one2one_svip_bottom layout through a typed binding whose only view field is ivGift.
 * inflate creates the tree and binding together, and bind wraps an existing view from the same
 * layout. The implementation supplies ivGift to the constructor, so the field is set exactly once.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent() and then
 * forward to the deprecated overloads.
 */
package com.britevan.one2onelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.one2onelive.R;

/**
 * Binding for one2one_svip_bottom: the video call room's bottom bar (the gift button).
 */
public abstract class One2oneSvipBottomBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views and never reassigned.
   */
  @NonNull
  public final ImageView ivGift;

  /**
   * The implementation passes 0 for _localFieldCount, and the ImageView it found with id ivGift.
   */
  protected One2oneSvipBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
  }

  @NonNull
  public static One2oneSvipBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static One2oneSvipBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root lends only layout params and the tree stays detached.
    return ViewDataBinding.<One2oneSvipBottomBinding>inflateInternal(inflater, R.layout.one2one_svip_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static One2oneSvipBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static One2oneSvipBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root is inflated without parent layout params.
    return ViewDataBinding.<One2oneSvipBottomBinding>inflateInternal(inflater, R.layout.one2one_svip_bottom, null, false, component);
  }

  public static One2oneSvipBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static One2oneSvipBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of a one2one_svip_bottom tree; the cast relies on that.
    return (One2oneSvipBottomBinding)bind(component, view, R.layout.one2one_svip_bottom);
  }
}
