/*
 * Typed handle to the type_lable_item layout: one TextView, typeLable, plus two bound variables,
 * an AppLiveChannel bean and an OnBeanCallback callback. The subclass shows bean.title in
 * typeLable and routes taps to callback.onClick(bean). The setters are abstract so the subclass
 * can raise its dirty bits, while the getters only return the fields. The inflate and bind
 * overloads all go through ViewDataBinding with R.layout.type_lable_item.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.AppLiveChannel;
import com.britevan.main.R;
import com.britevan.util.listener.OnBeanCallback;

/**
 * Binding for type_lable_item: bean's title in typeLable; a tap on it hands bean to callback.
 */
public abstract class TypeLableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeLable;

  /**
   * Read both for the title text and, at tap time, as the argument passed to the callback.
   */
  @Bindable
  protected AppLiveChannel mBean;

  /**
   * Read when the label is tapped, not when it is bound, so replacing it takes effect on the next
   * tap.
   */
  @Bindable
  protected OnBeanCallback mCallback;

  /**
   * typeLable comes from slot 1 of the subclass's mapped array.
   */
  protected TypeLableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeLable = typeLable;
  }

  /**
   * The implementation sets dirty bit 0x1 and schedules a rebind of the title.
   */
  public abstract void setBean(@Nullable AppLiveChannel bean);

  @Nullable
  public AppLiveChannel getBean() {
    return mBean;
  }

  /**
   * The implementation sets dirty bit 0x2, which changes no view; only the click handler reads it.
   */
  public abstract void setCallback(@Nullable OnBeanCallback callback);

  @Nullable
  public OnBeanCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static TypeLableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypeLableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params.
    return ViewDataBinding.<TypeLableItemBinding>inflateInternal(inflater, R.layout.type_lable_item, root, attachToRoot, component);
  }

  @NonNull
  public static TypeLableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypeLableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so no container layout params reach the root.
    return ViewDataBinding.<TypeLableItemBinding>inflateInternal(inflater, R.layout.type_lable_item, null, false, component);
  }

  public static TypeLableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TypeLableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a type_lable_item layout for the cast to hold.
    return (TypeLableItemBinding)bind(component, view, R.layout.type_lable_item);
  }
}
