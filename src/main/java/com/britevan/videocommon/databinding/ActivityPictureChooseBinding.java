/*
 * Holds the four named views of activity_picture_choose as final fields, filled once by the
 * constructor. The static inflate and bind methods all end in ViewDataBinding, which returns the
 * concrete binding for R.layout.activity_picture_choose. The overloads without a component pass
 * DataBindingUtil's default component.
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
 * Holds the views of activity_picture_choose.
 */
public abstract class ActivityPictureChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChoose;

  @NonNull
  public final TextView tvChooseBack;

  @NonNull
  public final TextView tvChooseEmpty;

  @NonNull
  public final TextView tvChooseSure;

  /**
   * Receives views that have already been found; _localFieldCount is the number of observed
   * fields, and the subclass passes 0.
   */
  protected ActivityPictureChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvChoose, TextView tvChooseBack, TextView tvChooseEmpty, TextView tvChooseSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChoose = rvChoose;
    this.tvChooseBack = tvChooseBack;
    this.tvChooseEmpty = tvChooseEmpty;
    this.tvChooseSure = tvChooseSure;
  }

  /**
   * attachToRoot true adds the root view to root; false only uses root for layout parameters.
   */
  @NonNull
  public static ActivityPictureChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; this is the overload that takes an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityPictureChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureChooseBinding>inflateInternal(inflater, R.layout.activity_picture_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached.
    return ViewDataBinding.<ActivityPictureChooseBinding>inflateInternal(inflater, R.layout.activity_picture_choose, null, false, component);
  }

  /**
   * The view must have been inflated from activity_picture_choose, because the cast below expects
   * that binding.
   */
  public static ActivityPictureChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPictureChooseBinding)bind(component, view, R.layout.activity_picture_choose);
  }
}
