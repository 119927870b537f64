/*
 * Declares the typed handle for the item_guard_ta_list layout. It exposes the two rounded avatar
 * images and the container layout as public fields, and holds one bindable GuardUserVO. The static
 * inflate and bind factories create or attach a binding for that layout. The subclass implements
 * setBean and fills the remaining views, which have no public field here.
 */
package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.model.GuardUserVO;
import com.britevan.money.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGuardTaListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar1;

  @NonNull
  public final RoundedImageView ivAvatar2;

  @NonNull
  public final RelativeLayout layoutMyGuard;

  /**
   * The bean currently shown; getBean returns it unchanged, and it is null before the first
   * setBean.
   */
  @Bindable
  protected GuardUserVO mBean;

  /**
   * The Impl passes 0 for _localFieldCount because it observes no fields, which matches its
   * onFieldChange always returning false.
   */
  protected ItemGuardTaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar1, RoundedImageView ivAvatar2, RelativeLayout layoutMyGuard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.layoutMyGuard = layoutMyGuard;
  }

  public abstract void setBean(@Nullable GuardUserVO bean);

  @Nullable
  public GuardUserVO getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGuardTaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuardTaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuardTaListBinding>inflateInternal(inflater, R.layout.item_guard_ta_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuardTaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuardTaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ItemGuardTaListBinding>inflateInternal(inflater, R.layout.item_guard_ta_list, null, false, component);
  }

  @NonNull
  public static ItemGuardTaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuardTaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_guard_ta_list.
    return (ItemGuardTaListBinding) bind(component, view, R.layout.item_guard_ta_list);
  }
}
