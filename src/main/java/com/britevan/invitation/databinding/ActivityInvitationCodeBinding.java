/*
 * Exposes typed references to the views of layout activity_invitation_code, a ViewFlipper and nine
 * TextViews, together with static factories that inflate or bind that layout. Each factory without
 * a component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * overload. That overload calls ViewDataBinding.inflateInternal, or bind, with the layout id. A
 * subclass supplies the actual view objects through the protected constructor.
 */
package com.britevan.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.invitation.R;

public abstract class ActivityInvitationCodeBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null. It is assigned once in the constructor and
   * refers to a view inside the bound layout.
   */
  @NonNull
  public final ViewFlipper invitationRollMarquee;

  @NonNull
  public final TextView invitationSort;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInvitationGo;

  @NonNull
  public final TextView tvInvitationWithdraw;

  @NonNull
  public final TextView tvInviteRule;

  @NonNull
  public final TextView tvInviteUserNum;

  @NonNull
  public final TextView tvMyCode;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalCash;

  /**
   * _localFieldCount is how many observable local fields the binding tracks, and the
   * implementation passes 0. The view arguments are stored exactly as received, so the caller must
   * pass them in this parameter order.
   */
  protected ActivityInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFlipper invitationRollMarquee, TextView invitationSort, TextView tvAmount,
      TextView tvInvitationGo, TextView tvInvitationWithdraw, TextView tvInviteRule,
      TextView tvInviteUserNum, TextView tvMyCode, TextView tvTotalAmount, TextView tvTotalCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invitationRollMarquee = invitationRollMarquee;
    this.invitationSort = invitationSort;
    this.tvAmount = tvAmount;
    this.tvInvitationGo = tvInvitationGo;
    this.tvInvitationWithdraw = tvInvitationWithdraw;
    this.tvInviteRule = tvInviteRule;
    this.tvInviteUserNum = tvInviteUserNum;
    this.tvMyCode = tvMyCode;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalCash = tvTotalCash;
  }

  /**
   * The usual LayoutInflater rules apply. With attachToRoot false the new tree is not added to
   * root, and root only supplies layout parameters.
   */
  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_invitation_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent container is used here, so the root view is neither attached nor given layout
    // parameters from one.
    return ViewDataBinding.<ActivityInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_invitation_code, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view should come from activity_invitation_code,
   * because that is the layout id handed on to bind.
   */
  public static ActivityInvitationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returns this layout's binding type for the given view.
    return (ActivityInvitationCodeBinding)bind(component, view, R.layout.activity_invitation_code);
  }
}
