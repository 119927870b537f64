/*
 * Inflates fragment_fristlove_main, or binds a view inflated from it, and returns the result as
 * this binding, which gives access only to its root. Each short overload adds DataBindingUtil's
 * default component and calls its long form. The long form names the layout so the matching
 * binding is built.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for fragment_fristlove_main: the layout has no ids and no expressions.
 */
public abstract class FragmentFristloveMainBinding extends ViewDataBinding {
  /**
   * The implementation passes 0 here, as it watches no fields.
   */
  protected FragmentFristloveMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFristloveMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root and still returns the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFristloveMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding that inflateInternal builds.
    return ViewDataBinding.<FragmentFristloveMainBinding>inflateInternal(inflater, R.layout.fragment_fristlove_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFristloveMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFristloveMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false here, so the caller adds the view itself.
    return ViewDataBinding.<FragmentFristloveMainBinding>inflateInternal(inflater, R.layout.fragment_fristlove_main, null, false, component);
  }

  public static FragmentFristloveMainBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_fristlove_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFristloveMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding matches this layout.
    return (FragmentFristloveMainBinding)bind(component, view, R.layout.fragment_fristlove_main);
  }
}
