/*
 * Holds the eleven named views of activity_trend_publish as final fields, filled once by the
 * constructor in alphabetical parameter order. The static inflate and bind overloads all delegate
 * to ViewDataBinding, which returns the concrete binding for R.layout.activity_trend_publish. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.britevan.videocommon.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.videocommon.R;

/**
 * Holds the views of activity_trend_publish, the screen that publishes a dynamic.
 */
public abstract class ActivityTrendPublishBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAddress;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutTopic;

  @NonNull
  public final LinearLayout layoutTrendTopic;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final RecyclerView recyclerViewPicture;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTrendPublish;

  /**
   * A TextureView; a Surface made from its SurfaceTexture is the kind of target that
   * MediaPlayerManager.playMedia takes.
   */
  @NonNull
  public final TextureView videoView;

  /**
   * Views arrive already found. The subclass supplies them from its bindings array and passes 0
   * for _localFieldCount.
   */
  protected ActivityTrendPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAddress, EditText etInput, LinearLayout layoutAddress, LinearLayout layoutTopic, LinearLayout layoutTrendTopic, FrameLayout layoutVideo, RecyclerView recyclerViewPicture, TextView tvAddress, TextView tvNum, TextView tvTrendPublish, TextureView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAddress = cbAddress;
    this.etInput = etInput;
    this.layoutAddress = layoutAddress;
    this.layoutTopic = layoutTopic;
    this.layoutTrendTopic = layoutTrendTopic;
    this.layoutVideo = layoutVideo;
    this.recyclerViewPicture = recyclerViewPicture;
    this.tvAddress = tvAddress;
    this.tvNum = tvNum;
    this.tvTrendPublish = tvTrendPublish;
    this.videoView = videoView;
  }

  /**
   * attachToRoot true adds the root view to root; false only uses root for layout parameters.
   */
  @NonNull
  public static ActivityTrendPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; this is the overload that takes an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityTrendPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrendPublishBinding>inflateInternal(inflater, R.layout.activity_trend_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrendPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached.
    return ViewDataBinding.<ActivityTrendPublishBinding>inflateInternal(inflater, R.layout.activity_trend_publish, null, false, component);
  }

  /**
   * The view must come from activity_trend_publish, or the cast in the overload below fails.
   */
  public static ActivityTrendPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrendPublishBinding)bind(component, view, R.layout.activity_trend_publish);
  }
}
