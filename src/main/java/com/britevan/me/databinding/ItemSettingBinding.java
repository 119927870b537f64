/*
 * Declares the two bound variables of the item_setting layout, an ApiUserIndexNode and an
 * OnBeanCallback for it, plus the static inflate and bind entry points. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_setting, and bind casts the binding
 * found for an existing view. The abstract setters are implemented by the subclass, which records
 * each change in its own dirty flags.
 */
package com.britevan.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.modeldo.ApiUserIndexNode;
import com.britevan.me.R;
import com.britevan.util.listener.OnBeanCallback;

/**
 * Binding base for item_setting: one settings row, bound to its node (viewModel) and the list's
 * shared callback, which a tap on the row hands the node to.
 */
public abstract class ItemSettingBinding extends ViewDataBinding {
  @Bindable
  protected ApiUserIndexNode mViewModel;

  /**
   * Several rows can share one instance. It is read only when the row is tapped, so a null
   * callback makes the tap do nothing.
   */
  @Bindable
  protected OnBeanCallback<ApiUserIndexNode> mCallback;

  /**
   * There are no view fields: the layout has no ids, so the subclass holds only the root.
   */
  protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ApiUserIndexNode viewModel);

  @Nullable
  public ApiUserIndexNode getViewModel() {
    return mViewModel;
  }

  /**
   * Changing it does not reattach any listener, because the click handler reads this field at the
   * moment of the tap.
   */
  public abstract void setCallback(@Nullable OnBeanCallback<ApiUserIndexNode> callback);

  @Nullable
  public OnBeanCallback<ApiUserIndexNode> getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false the caller adds the returned
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untouched, and the result is cast to this type.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no parent layout params.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, component);
  }

  public static ItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated item_setting.
    return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
  }
}
