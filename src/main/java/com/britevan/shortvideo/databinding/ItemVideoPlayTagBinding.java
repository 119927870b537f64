/*
 * Exposes the one TextView of item_video_play_tag and the AppHotSort it shows. All inflate and
 * bind overloads go through ViewDataBinding with that layout id, which returns the concrete
 * subclass that implements setBean.
 */
package com.britevan.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.AppHotSort;
import com.britevan.shortvideo.R;

/**
 * Binding for item_video_play_tag: one classify tag under a video, its name from the bean.
 */
public abstract class ItemVideoPlayTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  @Bindable
  protected AppHotSort mBean;

  /**
   * tvTag arrives already found by the subclass; nothing is looked up here.
   */
  protected ItemVideoPlayTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  /**
   * Stores the bean and schedules a rebind; tvTag changes later, not inside the call.
   */
  public abstract void setBean(@Nullable AppHotSort bean);

  @Nullable
  public AppHotSort getBean() {
    return mBean;
  }

  @NonNull
  public static ItemVideoPlayTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout params, as RecyclerView adapters
    // need.
    return ViewDataBinding.<ItemVideoPlayTagBinding>inflateInternal(inflater, R.layout.item_video_play_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoPlayTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoPlayTagBinding>inflateInternal(inflater, R.layout.item_video_play_tag, null, false, component);
  }

  public static ItemVideoPlayTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPlayTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_video_play_tag layout, or the cast fails.
    return (ItemVideoPlayTagBinding)bind(component, view, R.layout.item_video_play_tag);
  }
}
