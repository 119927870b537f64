/*
 * Typed holder for item_my_view with two bindable variables, the ApiShortVideoDto bean and an
 * OnBeanCallback. MyViewAdapter sets both on every bind and also toggles ivImagesShadow directly.
 * The setters are abstract, so the implementing class stores the values and schedules the view
 * updates. The getters here only return the stored fields. The static inflate and bind overloads
 * all resolve to the default component and the fixed item_my_view layout id.
 */
package com.britevan.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.ApiShortVideoDto;
import com.britevan.shortvideo.R;
import com.britevan.util.listener.OnBeanCallback;
import com.britevan.util.view.MaskImageView;

/**
 * Binding for item_my_view: one video of a user's list (cover, likes, comments). Only
 * ivImagesShadow is exposed; the rest is written from the bean variable.
 */
public abstract class ItemMyViewBinding extends ViewDataBinding {
  /**
   * The only exposed view. MyViewAdapter sets its visibility and blurred image itself.
   */
  @NonNull
  public final MaskImageView ivImagesShadow;

  /**
   * Null until setBean is called. getBean returns whatever was last stored.
   */
  @Bindable
  protected ApiShortVideoDto mBean;

  /**
   * Declared with the raw OnBeanCallback type, so any callback type is accepted. The adapter
   * passes an OnBeanCallback<ApiShortVideoDto>.
   */
  @Bindable
  protected OnBeanCallback mCallback;

  protected ItemMyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaskImageView ivImagesShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImagesShadow = ivImagesShadow;
  }

  public abstract void setBean(@Nullable ApiShortVideoDto bean);

  @Nullable
  public ApiShortVideoDto getBean() {
    return mBean;
  }

  public abstract void setCallback(@Nullable OnBeanCallback callback);

  @Nullable
  public OnBeanCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemMyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyViewBinding>inflateInternal(inflater, R.layout.item_my_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated without generated layout params and is left unattached.
    return ViewDataBinding.<ItemMyViewBinding>inflateInternal(inflater, R.layout.item_my_view, null, false, component);
  }

  public static ItemMyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyViewBinding)bind(component, view, R.layout.item_my_view);
  }
}
