/*
 * Binds the item_invitation_roll layout to a tvContent TextView and an AppUserIncomeRankingDto
 * variable named bean. The four inflate overloads and two bind overloads all reach
 * ViewDataBinding, using DataBindingUtil's default component unless a component is given. A
 * subclass such as ItemInvitationRollBindingImpl supplies tvContent and decides what setBean
 * triggers. getBean returns the last stored bean, or null before any was set.
 */
package com.britevan.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.model.AppUserIncomeRankingDto;
import com.britevan.invitation.R;

public abstract class ItemInvitationRollBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @Bindable
  protected AppUserIncomeRankingDto mBean;

  /**
   * tvContent arrives already resolved by the subclass; the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected ItemInvitationRollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Left abstract, so the subclass controls flag raising and rebind scheduling.
   */
  public abstract void setBean(@Nullable AppUserIncomeRankingDto bean);

  @Nullable
  public AppUserIncomeRankingDto getBean() {
    return mBean;
  }

  @NonNull
  public static ItemInvitationRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards, keeping a single inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitationRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params, and the returned view still needs
    // adding by the caller.
    return ViewDataBinding.<ItemInvitationRollBinding>inflateInternal(inflater, R.layout.item_invitation_roll, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvitationRollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitationRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root carries no parent-derived layout params.
    return ViewDataBinding.<ItemInvitationRollBinding>inflateInternal(inflater, R.layout.item_invitation_roll, null, false, component);
  }

  public static ItemInvitationRollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvitationRollBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; it has to have been inflated from item_invitation_roll.
    return (ItemInvitationRollBinding)bind(component, view, R.layout.item_invitation_roll);
  }
}
