/*
 * Typed holder for the id'd views of activity_anchor_video_record: a camera layout, a preview
 * player, a progress view, two text views and a plain view. The concrete subclass finds each view
 * and passes it to the protected constructor. The static inflate and bind overloads either create
 * the layout or attach to one already inflated. The overloads without a component argument
 * delegate to the deprecated ones with DataBindingUtil's default component.
 */
package com.britevan.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.view.VoiceRecordProgressView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenrelix.storagecloud.camera.TakePictureLayout;

/**
 * Views of activity_anchor_video_record: the camera, the preview player over it, and the record button with its progress ring, time and re-record entry.
 */
public abstract class ActivityAnchorVideoRecordBinding extends ViewDataBinding {
  @NonNull
  public final VoiceRecordProgressView dynamicProgressView;

  @NonNull
  public final TakePictureLayout takePictureLayout;

  @NonNull
  public final TextView tvReRecord;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TXCloudVideoView txVideoView;

  @NonNull
  public final View viewStartRecord;

  /**
   * The subclass supplies the views in this parameter order and passes 0 as the local field count,
   * since this layout observes nothing.
   */
  protected ActivityAnchorVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, VoiceRecordProgressView dynamicProgressView, TakePictureLayout takePictureLayout, TextView tvReRecord, TextView tvTime, TXCloudVideoView txVideoView, View viewStartRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicProgressView = dynamicProgressView;
    this.takePictureLayout = takePictureLayout;
    this.tvReRecord = tvReRecord;
    this.tvTime = tvTime;
    this.txVideoView = txVideoView;
    this.viewStartRecord = viewStartRecord;
  }

  @NonNull
  public static ActivityAnchorVideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorVideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_anchor_video_record under root if one is given. The new tree is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAnchorVideoRecordBinding>inflateInternal(inflater, R.layout.activity_anchor_video_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root element's layout_ attributes are dropped and the tree stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorVideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnchorVideoRecordBinding>inflateInternal(inflater, R.layout.activity_anchor_video_record, null, false, component);
  }

  public static ActivityAnchorVideoRecordBinding bind(@NonNull View view) {
    // Works only for a view inflated from activity_anchor_video_record, since the lookup is keyed
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the shared bind's ViewDataBinding result to this type.
    return (ActivityAnchorVideoRecordBinding)bind(component, view, R.layout.activity_anchor_video_record);
  }
}
