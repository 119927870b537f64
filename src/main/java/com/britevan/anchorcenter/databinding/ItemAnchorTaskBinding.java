/*
 * Gives a task list row typed access to its avatar image and status text, plus a TaskDto variable
 * named bean that the layout's bindings can read. The concrete subclass implements setBean, and
 * getBean returns the field that setBean fills. Rows are created by the inflate overloads or wrap
 * an existing row view through bind.
 */
package com.britevan.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.anchorcenter.R;
import com.britevan.buscommon.model.TaskDto;

public abstract class ItemAnchorTaskBinding extends ViewDataBinding {
  /**
   * Stays null until setBean is called, so getBean returns null for a freshly inflated row.
   */
  @Bindable
  protected TaskDto mBean;
    @NonNull
  public final ImageView ivAvatar;
    @NonNull
  public final TextView tvTaskStatus;
  protected ItemAnchorTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvTaskStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvTaskStatus = tvTaskStatus;
  }
  /**
   * Abstract so the concrete binding for item_anchor_task decides how a new bean reaches the
   * views. Null is accepted.
   */
  public abstract void setBean(@Nullable TaskDto bean);

  @Nullable
  public TaskDto getBean() {
    return mBean;
  }

  /**
   * When inflating rows for a list, pass the list as root with attachToRoot false, because the
   * list adds each row itself.
   */
  @NonNull
  public static ItemAnchorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnchorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnchorTaskBinding>inflateInternal(inflater, R.layout.item_anchor_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnchorTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnchorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnchorTaskBinding>inflateInternal(inflater, R.layout.item_anchor_task, null, false, component);
  }

  /**
   * The view must be the root of a row inflated from item_anchor_task, since the lookup is keyed
   * on that layout id.
   */
  public static ItemAnchorTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnchorTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnchorTaskBinding)bind(component, view, R.layout.item_anchor_task);
  }
}
