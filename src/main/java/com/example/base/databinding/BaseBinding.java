/*
 * Wraps the base layout. The inflate overloads create the layout and its binding together, and
 * bind attaches to a root inflated from that layout. Both go through ViewDataBinding, which builds
 * BaseBindingImpl and passes it the four views with ids.
 */
package com.example.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.base.R;

/**
 * Base type for the base layout (the title bar over the content): its views with ids, no
 * variables.
 */
public abstract class BaseBinding extends ViewDataBinding {
  public final TextView ivBaseBack;

  public final FrameLayout layoutBaseContent;

  public final TextView tvTitle;

  public final View viewBaseStatusBar;

  /**
   * The view parameters come in alphabetical order of their ids, not in slot order.
   * BaseBindingImpl reorders its bindings array to match.
   */
  protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBaseBack, FrameLayout layoutBaseContent, TextView tvTitle, View viewBaseStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseBack = ivBaseBack;
    this.layoutBaseContent = layoutBaseContent;
    this.tvTitle = tvTitle;
    this.viewBaseStatusBar = viewBaseStatusBar;
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.base. With attachToRoot true, the new views are added to root as well as
    // returned through getRoot().
    return ViewDataBinding.<BaseBinding>inflateInternal(inflater, R.layout.base, root, attachToRoot, component);
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<BaseBinding>inflateInternal(inflater, R.layout.base, null, false, component);
  }

  public static BaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a base layout inflation.
    return (BaseBinding)bind(component, view, R.layout.base);
  }
}
