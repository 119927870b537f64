/*
 * Abstract binding for the simple_imageurl_text layout, exposing the rounded icon, its
 * LinearLayout, the name TextView and the bound SimpleImageUrlTextBean. The static inflate and
 * bind methods all pass R.layout.simple_imageurl_text to ViewDataBinding, and the concrete
 * subclass supplies setBean, which also drives the view update.
 */
package com.example.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.base.R;
import com.britevan.base.bean.SimpleImageUrlTextBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SimpleImageurlTextBinding extends ViewDataBinding {
  public final RoundedImageView icon;

  public final LinearLayout layoutIcon;

  public final TextView name;

  /**
   * Read by the subclass's executeBindings to fill name; getBean returns it as stored, possibly
   * null.
   */
  @Bindable protected SimpleImageUrlTextBean mBean;

  protected SimpleImageurlTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView icon, LinearLayout layoutIcon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layoutIcon = layoutIcon;
    this.name = name;
  }

  public abstract void setBean(@Nullable SimpleImageUrlTextBean bean);

  @Nullable
  public SimpleImageUrlTextBean getBean() {
    return mBean;
  }

  @NonNull
  public static SimpleImageurlTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleImageurlTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // receives it as a child.
    return ViewDataBinding.<SimpleImageurlTextBinding>inflateInternal(inflater, R.layout.simple_imageurl_text, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleImageurlTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleImageurlTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the new root gets no layout params from a
    // parent.
    return ViewDataBinding.<SimpleImageurlTextBinding>inflateInternal(inflater, R.layout.simple_imageurl_text, null, false, component);
  }

  public static SimpleImageurlTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleImageurlTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id routes to DataBinderMapperImpl, which throws IllegalArgumentException if the
    // view's tag is not "layout/simple_imageurl_text_0".
    return (SimpleImageurlTextBinding)bind(component, view, R.layout.simple_imageurl_text);
  }
}
