/*
 * Typed handle on item_gift_person_layout, which shows one recipient's avatar and name. The
 * inflate and bind methods hand the layout id to ViewDataBinding, which returns a concrete
 * subclass with the avatar, container and name fields filled. Callers then set the image and text
 * on those fields.
 */
package com.britevan.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.commonview.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_gift_person_layout: one gift recipient.
 */
public abstract class ItemGiftPersonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * The layout's root container, which the concrete class takes from slot 0.
   */
  @NonNull
  public final LinearLayout layoutPerson;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views the subclass found; the local field count passes through unchanged.
   */
  protected ItemGiftPersonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivAvatar, LinearLayout layoutPerson, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.layoutPerson = layoutPerson;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemGiftPersonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftPersonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and the parent choice to ViewDataBinding, which does the inflation and
    // returns the subclass.
    return ViewDataBinding.<ItemGiftPersonLayoutBinding>inflateInternal(inflater, R.layout.item_gift_person_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftPersonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftPersonLayoutBinding>inflateInternal(inflater, R.layout.item_gift_person_layout, null, false, component);
  }

  public static ItemGiftPersonLayoutBinding bind(@NonNull View view) {
    // Expects a view already inflated from item_gift_person_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftPersonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftPersonLayoutBinding)bind(component, view, R.layout.item_gift_person_layout);
  }
}
