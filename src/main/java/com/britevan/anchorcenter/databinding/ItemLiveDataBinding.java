/*
 * Declares the binding type for the item_live_data layout. Callers get an instance through inflate
 * or bind, then hand it a row with setBean, and the concrete subclass turns that row into text.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which do the actual inflate or bind against R.layout.item_live_data.
 */
package com.britevan.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.anchorcenter.R;
import com.britevan.buslivebas.model.AppUsersLiveDataVO;

/**
 * Binding for one item_live_data row: a live's title, viewers, earnings, new followers and new fan-group members.
 */
public abstract class ItemLiveDataBinding extends ViewDataBinding {
  @Bindable
  protected AppUsersLiveDataVO mBean;

  protected ItemLiveDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable AppUsersLiveDataVO bean);

  @Nullable
  public AppUsersLiveDataVO getBean() {
    return mBean;
  }

  @NonNull
  public static ItemLiveDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree from R.layout.item_live_data and returns its binding;
    // with attachToRoot false the parent only supplies layout params.
    return ViewDataBinding.<ItemLiveDataBinding>inflateInternal(inflater, R.layout.item_live_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root carries no layout params from a container.
    return ViewDataBinding.<ItemLiveDataBinding>inflateInternal(inflater, R.layout.item_live_data, null, false, component);
  }

  public static ItemLiveDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_live_data.
    return (ItemLiveDataBinding)bind(component, view, R.layout.item_live_data);
  }
}
