/*
 * Binds the item_invitation_record layout to one TextView and a UserInvitationVO variable. Every
 * static inflate and bind factory ends up in ViewDataBinding with either the given component or
 * DataBindingUtil's default one. A subclass such as ItemInvitationRecordBindingImpl fills tvTime
 * and implements setViewModel. Callers inflate or bind first, then set the view model, and
 * getViewModel only hands back what was last stored in mViewModel.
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

import com.britevan.buscommon.model.UserInvitationVO;
import com.britevan.invitation.R;

public abstract class ItemInvitationRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @Bindable
  protected UserInvitationVO mViewModel;

  /**
   * Receives tvTime already located by the subclass and passes _localFieldCount straight to
   * ViewDataBinding.
   */
  protected ItemInvitationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  /**
   * Abstract so the subclass decides whether storing the variable also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UserInvitationVO viewModel);

  @Nullable
  public UserInvitationVO getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemInvitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when false, root only supplies layout params and the
    // returned view is left unattached.
    return ViewDataBinding.<ItemInvitationRecordBinding>inflateInternal(inflater, R.layout.item_invitation_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvitationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root view gets no parent layout params.
    return ViewDataBinding.<ItemInvitationRecordBinding>inflateInternal(inflater, R.layout.item_invitation_record, null, false, component);
  }

  public static ItemInvitationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvitationRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated view; the layout id tells DataBindingUtil which layout the view
    // must come from.
    return (ItemInvitationRecordBinding)bind(component, view, R.layout.item_invitation_record);
  }
}
