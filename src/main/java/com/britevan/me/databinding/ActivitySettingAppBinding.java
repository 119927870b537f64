package com.britevan.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.me.R;

/**
 * Declares the binding for the app settings layout, which exposes thirteen views as public final
 * references and has no bindable variables. The concrete subclass locates each view by its id and
 * passes it to the constructor. Callers then read these fields to attach listeners or set text
 * themselves. Instances come from the static inflate overloads, which inflate
 * R.layout.activity_setting_app through ViewDataBinding, or from bind for a view already inflated
 * from that layout.
 */
public abstract class ActivitySettingAppBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and never replaced, so a reference stays valid
   * for the binding's lifetime.
   */
  @NonNull
  public final TextView aboutUsTv;

  @NonNull
  public final RelativeLayout accountCancellation;

  @NonNull
  public final RelativeLayout cacheSizeRl;

  @NonNull
  public final TextView cacheSizeTv;

  @NonNull
  public final TextView changePasswordTv;

  @NonNull
  public final CheckBox distanceCb;

  @NonNull
  public final TextView msgSettingTv;

  @NonNull
  public final RelativeLayout phoneRl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final CheckBox positioningCb;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final RelativeLayout versionNameRl;

  @NonNull
  public final TextView versionNameTv;

  /**
   * Parameters arrive in field order, so the subclass must pass views in exactly this sequence.
   * Swapping two TextView or two CheckBox arguments would still compile but would bind the wrong
   * views.
   */
  protected ActivitySettingAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUsTv, RelativeLayout accountCancellation, RelativeLayout cacheSizeRl,
      TextView cacheSizeTv, TextView changePasswordTv, CheckBox distanceCb, TextView msgSettingTv,
      RelativeLayout phoneRl, TextView phoneTv, CheckBox positioningCb, TextView tvLoginOut,
      RelativeLayout versionNameRl, TextView versionNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsTv = aboutUsTv;
    this.accountCancellation = accountCancellation;
    this.cacheSizeRl = cacheSizeRl;
    this.cacheSizeTv = cacheSizeTv;
    this.changePasswordTv = changePasswordTv;
    this.distanceCb = distanceCb;
    this.msgSettingTv = msgSettingTv;
    this.phoneRl = phoneRl;
    this.phoneTv = phoneTv;
    this.positioningCb = positioningCb;
    this.tvLoginOut = tvLoginOut;
    this.versionNameRl = versionNameRl;
    this.versionNameTv = versionNameTv;
  }

  /**
   * Uses DataBindingUtil's default component when the caller supplies none.
   */
  @NonNull
  public static ActivitySettingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAppBinding>inflateInternal(inflater, R.layout.activity_setting_app, root, attachToRoot, component);
  }

  /**
   * Inflates the layout detached, with no parent view.
   */
  @NonNull
  public static ActivitySettingAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAppBinding>inflateInternal(inflater, R.layout.activity_setting_app, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static ActivitySettingAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingAppBinding)bind(component, view, R.layout.activity_setting_app);
  }
}
