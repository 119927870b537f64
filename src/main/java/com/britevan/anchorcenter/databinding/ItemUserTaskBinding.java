/*
 * Declares the binding for the item_user_task row. It exposes the avatar image and the task status
 * text as public fields, so code outside the row can reach them, and it holds the TaskDto that the
 * subclass renders. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads, which work against R.layout.item_user_task.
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

/**
 * Binding for one item_user_task row, a user task; its TaskDto sets the texts of the row.
 */
public abstract class ItemUserTaskBinding extends ViewDataBinding {
  /**
   * Has no binding expression, so the bean never sets it and callers load its image themselves.
   */
  @NonNull
  public final ImageView ivAvatar;

  /**
   * Its text is rewritten from the task's status on each binding pass, so text set here from
   * outside is replaced at the next pass.
   */
  @NonNull
  public final TextView tvTaskStatus;

  @Bindable
  protected TaskDto mBean;

  /**
   * The subclass resolves both views from its binding slots and passes them in, so the fields are
   * set for the whole life of the binding.
   */
  protected ItemUserTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvTaskStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvTaskStatus = tvTaskStatus;
  }

  public abstract void setBean(@Nullable TaskDto bean);

  @Nullable
  public TaskDto getBean() {
    return mBean;
  }

  @NonNull
  public static ItemUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserTaskBinding>inflateInternal(inflater, R.layout.item_user_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserTaskBinding>inflateInternal(inflater, R.layout.item_user_task, null, false, component);
  }

  public static ItemUserTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_task.
    return (ItemUserTaskBinding)bind(component, view, R.layout.item_user_task);
  }
}
