/*
 * Gives typed, final handles on the thirteen views with ids in the call layout. These are the
 * video frames, the information and bottom containers, the invite list, the hang-up button, the
 * gift tip, and the end-of-call panel with its close, contact, evaluate, time and label views.
 * Each inflate and bind overload ends in ViewDataBinding with R.layout.one2one_dialog, and the
 * library builds the subclass that finds these views and passes them to the protected constructor.
 * One2OneLiveActivity gets its instance from DataBindingUtil.setContentView rather than from these
 * factories.
 */
package com.britevan.one2onelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.one2onelive.R;

/**
 * Binding for one2one_dialog: the video call room (remote and local video, the information bar, the bottom bar, the invite card, the end of the call).
 */
public abstract class One2oneDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final FrameLayout layoutInformation;

  @NonNull
  public final FrameLayout layoutLocalVideo;

  @NonNull
  public final FrameLayout layoutRemoteVideo;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvLaunch;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvGiftTips;

  /**
   * All thirteen views come in name order and must belong to the same inflated tree.
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected One2oneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHangUp, FrameLayout layoutBottom, LinearLayout layoutEnd,
      FrameLayout layoutInformation, FrameLayout layoutLocalVideo, FrameLayout layoutRemoteVideo,
      RecyclerView rvLabel, RecyclerView rvLaunch, TextView tvClose, TextView tvContact,
      TextView tvEndTime, TextView tvEvaluate, TextView tvGiftTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHangUp = ivHangUp;
    this.layoutBottom = layoutBottom;
    this.layoutEnd = layoutEnd;
    this.layoutInformation = layoutInformation;
    this.layoutLocalVideo = layoutLocalVideo;
    this.layoutRemoteVideo = layoutRemoteVideo;
    this.rvLabel = rvLabel;
    this.rvLaunch = rvLaunch;
    this.tvClose = tvClose;
    this.tvContact = tvContact;
    this.tvEndTime = tvEndTime;
    this.tvEvaluate = tvEvaluate;
    this.tvGiftTips = tvGiftTips;
  }

  @NonNull
  public static One2oneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static One2oneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, only root's layout params are used; true adds the whole room to
    // root.
    return ViewDataBinding.<One2oneDialogBinding>inflateInternal(inflater, R.layout.one2one_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static One2oneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static One2oneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout params apply only when the view is added.
    return ViewDataBinding.<One2oneDialogBinding>inflateInternal(inflater, R.layout.one2one_dialog, null, false, component);
  }

  /**
   * Passes the default component to the deprecated overload below and returns its result
   * unchanged.
   */
  public static One2oneDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static One2oneDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of one2one_dialog, because the binding class is chosen by that layout
    // id and then cast here.
    return (One2oneDialogBinding)bind(component, view, R.layout.one2one_dialog);
  }
}
