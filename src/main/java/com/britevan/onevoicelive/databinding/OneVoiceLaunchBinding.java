/*
 * Abstract binding for the one_voice_launch layout, with no view fields of its own, so callers get
 * an instance only through the static factories. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those hand
 * R.layout.one_voice_launch to ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * that was already inflated, in the same way.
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
 * Binding for one_voice_launch: the layout has no ids and no expressions.
 */
public abstract class OneVoiceLaunchBinding extends ViewDataBinding {
  /**
   * Only subclasses call this constructor; the view count and local field count are passed
   * straight through to ViewDataBinding.
   */
  protected OneVoiceLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OneVoiceLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged, so the caller decides whether the new view
    // joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneVoiceLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, and both always name
    // one_voice_launch as the layout.
    return ViewDataBinding.<OneVoiceLaunchBinding>inflateInternal(inflater, R.layout.one_voice_launch, root, attachToRoot, component);
  }

  @NonNull
  public static OneVoiceLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneVoiceLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and has no layout
    // parameters from a container.
    return ViewDataBinding.<OneVoiceLaunchBinding>inflateInternal(inflater, R.layout.one_voice_launch, null, false, component);
  }

  public static OneVoiceLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneVoiceLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, so the cast holds only when view came from
    // one_voice_launch.
    return (OneVoiceLaunchBinding)bind(component, view, R.layout.one_voice_launch);
  }
}
