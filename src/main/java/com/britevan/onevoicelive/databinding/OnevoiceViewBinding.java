/*
 * Abstract binding for the onevoice_view layout; it exposes no views, so an instance comes only
 * from the static factories. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those pass
 * R.layout.onevoice_view to ViewDataBinding.inflateInternal. bind attaches a binding to a view
 * that already exists, using the same layout id.
 */
package com.britevan.onevoicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.onevoicelive.R;

/**
 * Binding for onevoice_view: the layout has no ids and no expressions.
 */
public abstract class OnevoiceViewBinding extends ViewDataBinding {
  /**
   * Only subclasses call this constructor, and it forwards the arguments to ViewDataBinding
   * without change.
   */
  protected OnevoiceViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OnevoiceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The caller's root and attachToRoot pass through untouched; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnevoiceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate chains finish in inflateInternal with onevoice_view fixed as the layout.
    return ViewDataBinding.<OnevoiceViewBinding>inflateInternal(inflater, R.layout.onevoice_view, root, attachToRoot, component);
  }

  @NonNull
  public static OnevoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnevoiceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view that the caller must add
    // to a container itself.
    return ViewDataBinding.<OnevoiceViewBinding>inflateInternal(inflater, R.layout.onevoice_view, null, false, component);
  }

  public static OnevoiceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnevoiceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from onevoice_view, because that layout id is
    // what the lookup receives.
    return (OnevoiceViewBinding)bind(component, view, R.layout.onevoice_view);
  }
}
