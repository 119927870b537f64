/*
 * Typed handle to the item_video_many_people layout. It exposes the thumbnail, video and voice
 * icons, the name and two coin TextViews and the VideoView as final fields. It holds the
 * ApiCfgPayCallOneVsOne bean whose userName the subclass writes into tvName. setBean is abstract
 * so the concrete class can raise its dirty bit and schedule a rebind, while getBean only returns
 * the stored field. All inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.item_video_many_people.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.main.R;

/**
 * Binding for item_video_many_people: bean's name; the video, its thumbnail, the call buttons and
 * prices are set by ManyPeopleVideoAdapter.
 */
public abstract class ItemVideoManyPeopleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVoice;

  /**
   * The only view this binding writes itself, from bean.userName.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoCoin;

  @NonNull
  public final TextView tvVoiceCoin;

  @NonNull
  public final VideoView videoView;

  @Bindable
  protected ApiCfgPayCallOneVsOne mBean;

  /**
   * The subclass passes the views in this fixed order from its mapped array; swapping two of the
   * same type would still compile but wire the wrong view.
   */
  protected ItemVideoManyPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumb,
      ImageView ivVideo,
      ImageView ivVoice,
      TextView tvName,
      TextView tvVideoCoin,
      TextView tvVoiceCoin,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.ivVideo = ivVideo;
    this.ivVoice = ivVoice;
    this.tvName = tvName;
    this.tvVideoCoin = tvVideoCoin;
    this.tvVoiceCoin = tvVoiceCoin;
    this.videoView = videoView;
  }

  /**
   * The implementation stores the bean and schedules a rebind rather than updating tvName at once.
   */
  public abstract void setBean(@Nullable ApiCfgPayCallOneVsOne bean);

  @Nullable
  public ApiCfgPayCallOneVsOne getBean() {
    // Returns whatever setBean last stored, null before the first call.
    return mBean;
  }

  @NonNull
  public static ItemVideoManyPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoManyPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params.
    return ViewDataBinding.<ItemVideoManyPeopleBinding>inflateInternal(inflater, R.layout.item_video_many_people, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoManyPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoManyPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root gets no container layout params.
    return ViewDataBinding.<ItemVideoManyPeopleBinding>inflateInternal(inflater, R.layout.item_video_many_people, null, false, component);
  }

  public static ItemVideoManyPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoManyPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_video_many_people layout for the cast to hold.
    return (ItemVideoManyPeopleBinding)bind(component, view, R.layout.item_video_many_people);
  }
}
