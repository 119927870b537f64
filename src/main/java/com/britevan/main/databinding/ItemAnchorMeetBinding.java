/*
 * Declares the typed view handles and three bindable values for the R.layout.item_anchor_meet row:
 * an ApiUserInfoOOOReq bean, a boolean stateVisibility and an OnBeanCallback callback. The setters
 * are abstract; ItemAnchorMeetBindingImpl stores each value, marks its dirty flag and requests a
 * rebind, while the getters here return the stored field. The static inflate and bind overloads
 * all reach ViewDataBinding with the item_anchor_meet layout id, and the non-deprecated ones add
 * DataBindingUtil.getDefaultComponent().
 */
package com.britevan.main.databinding;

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

import com.britevan.buscommon.model.ApiUserInfoOOOReq;
import com.britevan.main.R;
import com.britevan.util.listener.OnBeanCallback;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_anchor_meet: bean's avatar and name, the state dot shown by stateVisibility, and
 * a tap on the row handing bean to callback.
 */
public abstract class ItemAnchorMeetBinding extends ViewDataBinding {
  /**
   * The three view fields are final and are set once by the constructor from the array that
   * mapBindings filled.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvName;

  /**
   * These fields are protected so the subclass writes them directly; before any setter runs, the
   * getters return null or false.
   */
  @Bindable
  protected ApiUserInfoOOOReq mBean;

  @Bindable
  protected boolean mStateVisibility;

  @Bindable
  protected OnBeanCallback mCallback;

  protected ItemAnchorMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar,
      ImageView ivState,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivState = ivState;
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable ApiUserInfoOOOReq bean);

  @Nullable
  public ApiUserInfoOOOReq getBean() {
    return mBean;
  }

  public abstract void setStateVisibility(boolean stateVisibility);

  public boolean getStateVisibility() {
    return mStateVisibility;
  }

  /**
   * The callback is read only when the row is tapped, never during a rebind, so setting it changes
   * nothing on screen.
   */
  public abstract void setCallback(@Nullable OnBeanCallback callback);

  @Nullable
  public OnBeanCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemAnchorMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnchorMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnchorMeetBinding>inflateInternal(inflater, R.layout.item_anchor_meet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnchorMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnchorMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, this form suits callers that attach the row themselves.
    return ViewDataBinding.<ItemAnchorMeetBinding>inflateInternal(inflater, R.layout.item_anchor_meet, null, false, component);
  }

  public static ItemAnchorMeetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnchorMeetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnchorMeetBinding)bind(component, view, R.layout.item_anchor_meet);
  }
}
