/*
 * Holds the three named views of activity_video_choose as final fields, set once by the
 * constructor. The static inflate and bind overloads all delegate to ViewDataBinding with
 * R.layout.activity_video_choose, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.britevan.videocommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.videocommon.R;

/**
 * Holds the views of activity_video_choose.
 */
public abstract class ActivityVideoChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChoose;

  @NonNull
  public final TextView tvChooseBack;

  @NonNull
  public final TextView tvChooseEmpty;

  /**
   * Receives views that have already been found; _localFieldCount is the number of observed
   * fields.
   */
  protected ActivityVideoChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvChoose, TextView tvChooseBack, TextView tvChooseEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChoose = rvChoose;
    this.tvChooseBack = tvChooseBack;
    this.tvChooseEmpty = tvChooseEmpty;
  }

  /**
   * attachToRoot true adds the root view to root; false only uses root for layout parameters.
   */
  @NonNull
  public static ActivityVideoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; this is the overload that takes an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoChooseBinding>inflateInternal(inflater, R.layout.activity_video_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached.
    return ViewDataBinding.<ActivityVideoChooseBinding>inflateInternal(inflater, R.layout.activity_video_choose, null, false, component);
  }

  /**
   * The view must have been inflated from activity_video_choose, because the cast below expects
   * that binding.
   */
  public static ActivityVideoChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoChooseBinding)bind(component, view, R.layout.activity_video_choose);
  }
}
