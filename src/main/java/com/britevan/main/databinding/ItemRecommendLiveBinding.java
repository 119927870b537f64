/*
 * Base type for the item_recommend_live binding. It exposes the layout's ImageView and TextView
 * and holds two bindable values: an AppHomeHallDTO bean and an OnBeanCallback. Callers inflate or
 * bind through the static factories, then call setBean and setCallback. The setters are abstract
 * because the concrete binding must also mark the views for rebinding, while the getters just
 * return the last stored value, which is null until set.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.main.R;
import com.britevan.util.listener.OnBeanCallback;

/**
 * Binding for item_recommend_live: a room's cover and its anchor's name; a tap on it hands bean to callback.
 */
public abstract class ItemRecommendLiveBinding extends ViewDataBinding {
  /**
   * Mapped from the inflated layout and handed in by the subclass constructor, so it is non-null
   * for the binding's life.
   */
  @NonNull
  public final ImageView ivThumb;

  /**
   * Like ivThumb, it comes from the mapped layout, and it receives the bean's username on rebind.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Written by setBean and read both on rebind and at click time. getBean returns this same
   * reference.
   */
  @Bindable
  protected AppHomeHallDTO mBean;

  /**
   * Null until setCallback is called, and a click while it is null does nothing.
   */
  @Bindable
  protected OnBeanCallback mCallback;

  /**
   * The views are passed in already mapped, so this base class never looks them up itself.
   */
  protected ItemRecommendLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumb,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvName = tvName;
  }

  /**
   * Implementations store the bean and flag it as changed so the image and text are refreshed on
   * the next rebind.
   */
  public abstract void setBean(@Nullable AppHomeHallDTO bean);

  @Nullable
  public AppHomeHallDTO getBean() {
    return mBean;
  }

  /**
   * Implementations store the callback, and it is read only when the root is clicked.
   */
  public abstract void setCallback(@Nullable OnBeanCallback callback);

  @Nullable
  public OnBeanCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemRecommendLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and passes on the inflate request.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the new view is not added
    // to it.
    return ViewDataBinding.<ItemRecommendLiveBinding>inflateInternal(inflater, R.layout.item_recommend_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view without parent layout parameters.
    return ViewDataBinding.<ItemRecommendLiveBinding>inflateInternal(inflater, R.layout.item_recommend_live, null, false, component);
  }

  public static ItemRecommendLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding to build, and the cast assumes the view was inflated from
    // item_recommend_live.
    return (ItemRecommendLiveBinding)bind(component, view, R.layout.item_recommend_live);
  }
}
