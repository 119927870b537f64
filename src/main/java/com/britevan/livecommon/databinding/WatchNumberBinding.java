/*
 * Gives typed access to the single RecyclerView of the watch_number layout. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with
 * R.layout.watch_number, so the library returns WatchNumberBindingImpl holding the list it found.
 * The field is final and set once in the constructor.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.livecommon.R;

/**
 * Binding for watch_number: the list of the room's viewers.
 */
public abstract class WatchNumberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWatch;

  /**
   * The Impl supplies the located list and zero as _localFieldCount.
   */
  protected WatchNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWatch = rvWatch;
  }

  /**
   * Uses the default DataBindingComponent, null unless DataBindingUtil.setDefaultComponent was
   * called.
   */
  @NonNull
  public static WatchNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component must be a DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static WatchNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WatchNumberBinding>inflateInternal(inflater, R.layout.watch_number, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout_ attributes are not applied as LayoutParams during
   * inflation.
   */
  @NonNull
  public static WatchNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WatchNumberBinding>inflateInternal(inflater, R.layout.watch_number, null, false, component);
  }

  public static WatchNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a watch_number tree; the cast narrows the general result.
    return (WatchNumberBinding)bind(component, view, R.layout.watch_number);
  }
}
