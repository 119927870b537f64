/*
 * Gives typed access to the views of the activity_open_guard layout: two lists, the open text and
 * the title text. The subclass sets the four final fields once at construction. All static inflate
 * and bind overloads reach R.layout.activity_open_guard through ViewDataBinding, and the ones
 * without a component argument pass on DataBindingUtil's default.
 */
package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.money.R;

/**
 * Binding for R.layout.activity_open_guard: guard lengths, pay methods and the open button.
 */
public abstract class ActivityOpenGuardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMethod;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final TextView tvOpenGuard;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in field order: rvMethod, rvMoney, tvOpenGuard, tvTitle. The subclass maps its
   * slots onto this order.
   */
  protected ActivityOpenGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMethod,
      RecyclerView rvMoney,
      TextView tvOpenGuard,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMethod = rvMethod;
    this.rvMoney = rvMoney;
    this.tvOpenGuard = tvOpenGuard;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOpenGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same result as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaches only if attachToRoot is true, and returns the
    // new binding.
    return ViewDataBinding.<ActivityOpenGuardBinding>inflateInternal(inflater, R.layout.activity_open_guard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root in a container.
    return ViewDataBinding.<ActivityOpenGuardBinding>inflateInternal(inflater, R.layout.activity_open_guard, null, false, component);
  }

  @NonNull
  public static ActivityOpenGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenGuardBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, id) is typed as ViewDataBinding; the cast relies on the lookup by
    // R.layout.activity_open_guard.
    return (ActivityOpenGuardBinding)bind(component, view, R.layout.activity_open_guard);
  }
}
