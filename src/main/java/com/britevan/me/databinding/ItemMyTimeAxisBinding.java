/*
 * Declares the five typed view handles and the bean variable of the item_my_time_axis layout, plus
 * the static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_my_time_axis, and both bind overloads cast
 * what ViewDataBinding.bind returns for an existing view. The concrete subclass finds the views,
 * hands them to the constructor and implements setBean, which also records the change in its dirty
 * flags.
 */
package com.britevan.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.AppTrendsRecord;
import com.britevan.me.R;

/**
 * Binding base for item_my_time_axis: one time-axis record with its year, date, avatar, tag and chat button, and the record as bean.
 */
public abstract class ItemMyTimeAxisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYear;

  @Bindable
  protected AppTrendsRecord mBean;

  /**
   * The subclass passes views picked from its mapBindings array, e.g. ivAvatar from slot 3 and
   * tvYear from slot 1. The parameter order here must stay matched to those slots, or views land
   * in the wrong fields or fail their casts.
   */
  protected ItemMyTimeAxisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      ImageView ivTag,
      TextView tvChat,
      TextView tvTime,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivTag = ivTag;
    this.tvChat = tvChat;
    this.tvTime = tvTime;
    this.tvYear = tvYear;
  }

  public abstract void setBean(@Nullable AppTrendsRecord bean);

  @Nullable
  public AppTrendsRecord getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMyTimeAxisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // params and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTimeAxisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as given; the non-deprecated overloads supply
    // DataBindingUtil.getDefaultComponent() here.
    return ViewDataBinding.<ItemMyTimeAxisBinding>inflateInternal(inflater, R.layout.item_my_time_axis, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyTimeAxisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTimeAxisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view gets no parent layout params until the caller
    // adds it.
    return ViewDataBinding.<ItemMyTimeAxisBinding>inflateInternal(inflater, R.layout.item_my_time_axis, null, false, component);
  }

  public static ItemMyTimeAxisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyTimeAxisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated item_my_time_axis.
    return (ItemMyTimeAxisBinding)bind(component, view, R.layout.item_my_time_axis);
  }
}
