/*
 * Gives typed access to the six named views of item_video_classify and holds its two variables, an
 * ApiShortVideoDto bean and an OnBeanCallback. The setters are abstract, so a subclass stores each
 * value and schedules the rebind that pushes it into the views. The getters here just return the
 * stored fields. The static inflate and bind factories build or attach the binding through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.britevan.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.ApiShortVideoDto;
import com.britevan.shortvideo.R;
import com.britevan.util.listener.OnBeanCallback;
import com.britevan.util.view.MaskImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemVideoClassifyBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final MaskImageView ivImagesShadow;

  @NonNull
  public final ImageView ivNobleAvatarFrame;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout layoutZan;

  @NonNull
  public final TextView tvLike;

  /**
   * The current item. It is null until setBean is called, and getBean returns it as stored.
   */
  @Bindable
  protected ApiShortVideoDto mBean;

  /**
   * The item's listener, null until setCallback is called.
   */
  @Bindable
  protected OnBeanCallback mCallback;

  /**
   * The views arrive already found and cast by the subclass; this constructor only stores them in
   * final fields.
   */
  protected ItemVideoClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, MaskImageView ivImagesShadow, ImageView ivNobleAvatarFrame,
      ImageView ivThumb, LinearLayout layoutZan, TextView tvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivImagesShadow = ivImagesShadow;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivThumb = ivThumb;
    this.layoutZan = layoutZan;
    this.tvLike = tvLike;
  }

  /**
   * getBean reads only mBean, so it sees a new bean only once an implementation has stored it
   * there.
   */
  public abstract void setBean(@Nullable ApiShortVideoDto bean);

  @Nullable
  public ApiShortVideoDto getBean() {
    return mBean;
  }

  /**
   * getCallback likewise returns only what an implementation has written to mCallback.
   */
  public abstract void setCallback(@Nullable OnBeanCallback callback);

  @Nullable
  public OnBeanCallback getCallback() {
    return mCallback;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the view is not added to it.
   */
  @NonNull
  public static ItemVideoClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoClassifyBinding>inflateInternal(inflater, R.layout.item_video_classify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static ItemVideoClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoClassifyBinding>inflateInternal(inflater, R.layout.item_video_classify, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_video_classify instead of inflating a new one.
   */
  public static ItemVideoClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoClassifyBinding)bind(component, view, R.layout.item_video_classify);
  }
}
