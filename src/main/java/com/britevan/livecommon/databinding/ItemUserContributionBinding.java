/*
 * Gives typed access to the four views of the item_user_contribution layout and the ways to obtain
 * that access. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_user_contribution, and both bind overloads end in ViewDataBinding.bind with the
 * same id, so the library builds ItemUserContributionBindingImpl and hands it the views it
 * located. The view fields are final and set once in the constructor, so they always belong to the
 * one tree this binding was made for.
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
 * Binding for item_user_contribution: a row of the contribution list (place, avatar, name, value).
 */
public abstract class ItemUserContributionBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvValue;

  /**
   * Receives views the subclass has already found; _localFieldCount tells the base class how many
   * observable fields it tracks, and the Impl passes zero.
   */
  protected ItemUserContributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, TextView tvName, TextView tvSort, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvSort = tvSort;
    this.tvValue = tvValue;
  }

  /**
   * Uses the default DataBindingComponent, which stays null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ItemUserContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object but must be a DataBindingComponent or null when the library
   * casts it.
   */
  @NonNull
  @Deprecated
  public static ItemUserContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserContributionBinding>inflateInternal(inflater, R.layout.item_user_contribution, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no
   * LayoutParams until the caller adds the view somewhere.
   */
  @NonNull
  public static ItemUserContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserContributionBinding>inflateInternal(inflater, R.layout.item_user_contribution, null, false, component);
  }

  public static ItemUserContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserContributionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_user_contribution tree; the layout id lets the library
    // build the matching Impl, and the cast narrows its general ViewDataBinding result.
    return (ItemUserContributionBinding)bind(component, view, R.layout.item_user_contribution);
  }
}
