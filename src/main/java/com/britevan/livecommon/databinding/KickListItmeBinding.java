/*
 * Wraps the kick_list_itme layout in a binding that exposes only its root, because no views in it
 * carry ids the class maps. Both inflate paths end in ViewDataBinding.inflateInternal and both
 * bind paths in ViewDataBinding.bind with R.layout.kick_list_itme, which makes the library
 * construct KickListItmeBindingImpl for that tree.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.R;

/**
 * Binding for kick_list_itme: the layout has no ids and no expressions.
 */
public abstract class KickListItmeBinding extends ViewDataBinding {
  /**
   * Only the root and the local field count are passed, the latter zero from the Impl.
   */
  protected KickListItmeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default DataBindingComponent, null unless DataBindingUtil.setDefaultComponent was
   * called.
   */
  @NonNull
  public static KickListItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component must be a DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static KickListItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KickListItmeBinding>inflateInternal(inflater, R.layout.kick_list_itme, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout_ attributes are not turned into LayoutParams at inflate
   * time.
   */
  @NonNull
  public static KickListItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KickListItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KickListItmeBinding>inflateInternal(inflater, R.layout.kick_list_itme, null, false, component);
  }

  public static KickListItmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KickListItmeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a kick_list_itme tree; the cast narrows the library's general
    // result.
    return (KickListItmeBinding)bind(component, view, R.layout.kick_list_itme);
  }
}
