/*
 * Abstract binding for the simple_image layout, exposing its rounded icon, the LinearLayout around
 * it and the bound SimpleImgBean. Callers get an instance from the static inflate or bind methods,
 * which all pass R.layout.simple_image to ViewDataBinding; the concrete subclass supplies setBean.
 */
package com.example.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.base.R;
import com.britevan.base.bean.SimpleImgBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SimpleImageBinding extends ViewDataBinding {
  public final RoundedImageView icon;

  public final LinearLayout layoutIcon;

  /**
   * Written only by the subclass's setBean; getBean returns it as stored, possibly null.
   */
  @Bindable protected SimpleImgBean mBean;

  protected SimpleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView icon, LinearLayout layoutIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layoutIcon = layoutIcon;
  }

  public abstract void setBean(@Nullable SimpleImgBean bean);

  @Nullable
  public SimpleImgBean getBean() {
    return mBean;
  }

  @NonNull
  public static SimpleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // receives it as a child.
    return ViewDataBinding.<SimpleImageBinding>inflateInternal(inflater, R.layout.simple_image, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the new root gets no layout params from a
    // parent.
    return ViewDataBinding.<SimpleImageBinding>inflateInternal(inflater, R.layout.simple_image, null, false, component);
  }

  public static SimpleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id routes to DataBinderMapperImpl, which throws IllegalArgumentException if the
    // view's tag is not the simple_image tag.
    return (SimpleImageBinding)bind(component, view, R.layout.simple_image);
  }
}
