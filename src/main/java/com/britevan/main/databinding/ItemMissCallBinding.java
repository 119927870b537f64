/*
 * Declares the typed views and two bindable values for R.layout.item_miss_call: an
 * OOOLiveRoomNoAnswerDto bean and an OnBeanCallback callback. ItemMissCallBindingImpl implements
 * the abstract setters, each of which stores the value, flags it dirty and requests a rebind. The
 * getters here return the stored field, which is null until set. Inflating and binding go through
 * ViewDataBinding with the item_miss_call layout id.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.OOOLiveRoomNoAnswerDto;
import com.britevan.main.R;
import com.britevan.util.listener.OnBeanCallback;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_miss_call: bean's avatar and name; a tap on the row hands bean to callback.
 */
public abstract class ItemMissCallBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * tvCallBack has no expression of its own. It is located by id, and nothing in this binding
   * writes to it.
   */
  @NonNull
  public final TextView tvCallBack;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected OOOLiveRoomNoAnswerDto mBean;

  /**
   * The callback receives bean when the whole row is tapped, not when tvCallBack is tapped.
   */
  @Bindable
  protected OnBeanCallback mCallback;

  /**
   * The parameters run ivAvatar, tvCallBack, tvName, and the subclass picks the matching slots
   * from the binding array.
   */
  protected ItemMissCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar,
      TextView tvCallBack,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvCallBack = tvCallBack;
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable OOOLiveRoomNoAnswerDto bean);

  @Nullable
  public OOOLiveRoomNoAnswerDto getBean() {
    return mBean;
  }

  public abstract void setCallback(@Nullable OnBeanCallback callback);

  @Nullable
  public OnBeanCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemMissCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMissCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMissCallBinding>inflateInternal(inflater, R.layout.item_miss_call, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMissCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMissCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the row detached for the caller to attach.
    return ViewDataBinding.<ItemMissCallBinding>inflateInternal(inflater, R.layout.item_miss_call, null, false, component);
  }

  public static ItemMissCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMissCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMissCallBinding)bind(component, view, R.layout.item_miss_call);
  }
}
