/*
 * Declares typed handles for the five text views of activity_video_record and the factories that
 * produce them. inflate builds a new tree from that layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing one. The overloads without a
 * component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). Fields are final and set once by the protected
 * constructor, which only a subclass can call.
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

import com.britevan.videocommon.R;

/**
 * Holds the views of activity_video_record.
 */
public abstract class ActivityVideoRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordBack;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Parameters are sorted by name, so tvAlbum comes before tvRecordBack even though the subclass
   * reads tvRecordBack from an earlier slot.
   */
  protected ActivityVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAlbum, TextView tvRecord, TextView tvRecordBack, TextView tvRecordTime, TextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlbum = tvAlbum;
    this.tvRecord = tvRecord;
    this.tvRecordBack = tvRecordBack;
    this.tvRecordTime = tvRecordTime;
    this.tvTakePhoto = tvTakePhoto;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, null, false, component);
  }

  public static ActivityVideoRecordBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_video_record.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the layout id decides which binding class is created.
    return (ActivityVideoRecordBinding)bind(component, view, R.layout.activity_video_record);
  }
}
