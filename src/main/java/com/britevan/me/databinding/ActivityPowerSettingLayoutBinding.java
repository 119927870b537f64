/*
 * Declares the binding contract for the power-setting layout: one LinearLayout reference plus
 * seven bindable variables, namely the activity, two privilege DTOs and four OnBeanCallback click
 * handlers. Each variable has a public getter here and an abstract setter whose body lives in the
 * concrete subclass, which handles dirty tracking and view refresh. Callers get an instance from a
 * static inflate overload or from bind. All of these resolve
 * R.layout.activity_power_setting_layout through ViewDataBinding and use DataBindingUtil's default
 * component when none is given.
 */
package com.britevan.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.InvisiblePrivilegeDTO;
import com.britevan.libuser.model.VipPrivilegeDto;
import com.britevan.me.R;
import com.britevan.me.activity.PowerSettingActivity;
import com.britevan.util.listener.OnBeanCallback;

public abstract class ActivityPowerSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  /**
   * Each protected field holds the last value passed to its setter, and its getter reads it
   * directly, so a getter returns null until that setter has stored a value.
   */
  @Bindable
  protected PowerSettingActivity mAc;

  @Bindable
  protected InvisiblePrivilegeDTO mBean;

  @Bindable
  protected OnBeanCallback mCallbackAllBroadcast;

  @Bindable
  protected OnBeanCallback mCallbackContribute;

  @Bindable
  protected OnBeanCallback mCallbackLive;

  @Bindable
  protected OnBeanCallback mCallbackRecharge;

  @Bindable
  protected VipPrivilegeDto mVipbean;

  /**
   * The concrete subclass passes 0 for _localFieldCount, because no observable fields are watched,
   * and passes the view it mapped for ll.
   */
  protected ActivityPowerSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
  }

  /**
   * Setters are abstract so the subclass decides what each assignment triggers: the bean setter
   * schedules a rebind, while the activity setter only stores the value.
   */
  public abstract void setAc(@Nullable PowerSettingActivity ac);

  @Nullable
  public PowerSettingActivity getAc() {
    return mAc;
  }

  public abstract void setBean(@Nullable InvisiblePrivilegeDTO bean);

  @Nullable
  public InvisiblePrivilegeDTO getBean() {
    return mBean;
  }

  public abstract void setVipbean(@Nullable VipPrivilegeDto vipbean);

  @Nullable
  public VipPrivilegeDto getVipbean() {
    return mVipbean;
  }

  public abstract void setCallbackContribute(@Nullable OnBeanCallback callbackContribute);

  @Nullable
  public OnBeanCallback getCallbackContribute() {
    return mCallbackContribute;
  }

  public abstract void setCallbackLive(@Nullable OnBeanCallback callbackLive);

  @Nullable
  public OnBeanCallback getCallbackLive() {
    return mCallbackLive;
  }

  public abstract void setCallbackRecharge(@Nullable OnBeanCallback callbackRecharge);

  @Nullable
  public OnBeanCallback getCallbackRecharge() {
    return mCallbackRecharge;
  }

  public abstract void setCallbackAllBroadcast(@Nullable OnBeanCallback callbackAllBroadcast);

  @Nullable
  public OnBeanCallback getCallbackAllBroadcast() {
    return mCallbackAllBroadcast;
  }

  /**
   * Delegates to the four-argument overload with the default binding component, so a component set
   * through DataBindingUtil is honoured.
   */
  @NonNull
  public static ActivityPowerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPowerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPowerSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_power_setting_layout, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent and without attaching it, using the default component.
   */
  @NonNull
  public static ActivityPowerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPowerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPowerSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_power_setting_layout, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_power_setting_layout instead of
   * inflating a new one.
   */
  public static ActivityPowerSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPowerSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPowerSettingLayoutBinding)bind(component, view, R.layout.activity_power_setting_layout);
  }
}
