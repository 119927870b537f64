/*
 * Abstract binding for the simple_text layout, exposing one TextView plus the bound SimpleTextBean
 * and OnBeanCallback. The static inflate and bind methods all pass R.layout.simple_text to
 * ViewDataBinding, and a concrete subclass supplies setBean and setCallback to store the values
 * and drive the view.
 */
package com.example.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.base.R;
import com.britevan.base.bean.SimpleTextBean;
import com.britevan.util.listener.OnBeanCallback;

public abstract class SimpleTextBinding extends ViewDataBinding {
  public final TextView text;

  /**
   * Set through the subclass's setBean; getBean returns it as stored, possibly null.
   */
  @Bindable protected SimpleTextBean mBean;

  /**
   * Set through the subclass's setCallback; getCallback returns it as stored, possibly null.
   */
  @Bindable protected OnBeanCallback mCallback;

  protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setBean(@Nullable SimpleTextBean bean);

  @Nullable
  public SimpleTextBean getBean() {
    return mBean;
  }

  public abstract void setCallback(@Nullable OnBeanCallback callback);

  @Nullable
  public OnBeanCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // receives it as a child.
    return ViewDataBinding.<SimpleTextBinding>inflateInternal(inflater, R.layout.simple_text, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the new root gets no layout params from a
    // parent.
    return ViewDataBinding.<SimpleTextBinding>inflateInternal(inflater, R.layout.simple_text, null, false, component);
  }

  public static SimpleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id routes to DataBinderMapperImpl, which throws IllegalArgumentException if the
    // view's tag is not "layout/simple_text_0".
    return (SimpleTextBinding)bind(component, view, R.layout.simple_text);
  }
}
