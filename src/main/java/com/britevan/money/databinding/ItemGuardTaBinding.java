/*
 * Declares the typed handle for the item_guard_ta layout. It exposes two rounded avatar images,
 * the tag image, the container layout and the user-name text as public fields, and holds one
 * bindable GuardUserVO. Static inflate and bind factories produce an instance for that layout. A
 * concrete subclass implements setBean and copies the bean's values into these views.
 */
package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.model.GuardUserVO;
import com.britevan.money.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGuardTaBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar1;

  @NonNull
  public final RoundedImageView ivAvatar2;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout layoutMyGuard;

  @NonNull
  public final TextView tvUserName;

  /**
   * Last GuardUserVO given to setBean, returned unchanged by getBean; it is null until a bean is
   * set.
   */
  @Bindable
  protected GuardUserVO mBean;

  /**
   * Each view argument is stored in its matching public final field, so these view references are
   * fixed for the binding's lifetime.
   */
  protected ItemGuardTaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar1, RoundedImageView ivAvatar2, ImageView ivTag,
      RelativeLayout layoutMyGuard, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivTag = ivTag;
    this.layoutMyGuard = layoutMyGuard;
    this.tvUserName = tvUserName;
  }

  public abstract void setBean(@Nullable GuardUserVO bean);

  @Nullable
  public GuardUserVO getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGuardTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuardTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuardTaBinding>inflateInternal(inflater, R.layout.item_guard_ta, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuardTaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuardTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot set to false inflates a detached view tree, which the caller
    // must add to a container.
    return ViewDataBinding.<ItemGuardTaBinding>inflateInternal(inflater, R.layout.item_guard_ta, null, false, component);
  }

  @NonNull
  public static ItemGuardTaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuardTaBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_guard_ta instead of inflating a new one.
    return (ItemGuardTaBinding) bind(component, view, R.layout.item_guard_ta);
  }
}
