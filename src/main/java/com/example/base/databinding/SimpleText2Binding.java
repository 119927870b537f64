/*
 * Abstract binding for the simple_text2 layout, exposing two TextViews plus the bound
 * SimpleTextBean and OnBeanCallback. The static inflate and bind methods all pass
 * R.layout.simple_text2 to ViewDataBinding, and the concrete subclass supplies both setters, which
 * drive the text and the click handling.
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

public abstract class SimpleText2Binding extends ViewDataBinding {
  public final TextView text;

  public final TextView text2;

  /**
   * Its name and value fields fill text and text2; getBean returns it as stored, possibly null.
   */
  @Bindable protected SimpleTextBean mBean;

  /**
   * Read at click time rather than bound to a view, so changing it takes effect on the next click.
   */
  @Bindable protected OnBeanCallback mCallback;

  protected SimpleText2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.text2 = text2;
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
  public static SimpleText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // receives it as a child.
    return ViewDataBinding.<SimpleText2Binding>inflateInternal(inflater, R.layout.simple_text2, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleText2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the new root gets no layout params from a
    // parent.
    return ViewDataBinding.<SimpleText2Binding>inflateInternal(inflater, R.layout.simple_text2, null, false, component);
  }

  public static SimpleText2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleText2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id routes to DataBinderMapperImpl, which throws IllegalArgumentException if the
    // view's tag is not "layout/simple_text2_0".
    return (SimpleText2Binding)bind(component, view, R.layout.simple_text2);
  }
}
