/*
 * Base class for the item_invitation_income binding. It keeps the six views as final fields and
 * holds the row's ranking entry in mBean. The Impl's setBean writes that entry, and
 * executeBindings reads it to fill the avatar, name, serial number and invitation count. The
 * static inflate and bind overloads all resolve to R.layout.item_invitation_income.
 */
package com.britevan.invitation.databinding;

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

import com.britevan.buscommon.model.AppUserIncomeRankingDto;
import com.britevan.invitation.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemInvitationIncomeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Null until setBean is called; getBean returns it as it is.
   */
  @Bindable
  protected AppUserIncomeRankingDto mBean;

  /**
   * The views are taken in name order, not in the slot order the Impl reads them from.
   */
  protected ItemInvitationIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivSort, TextView tvNum, TextView tvSort,
      TextView tvTotalAmount, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSort = ivSort;
    this.tvNum = tvNum;
    this.tvSort = tvSort;
    this.tvTotalAmount = tvTotalAmount;
    this.tvUserName = tvUserName;
  }

  /**
   * The Impl stores the entry, marks it dirty and schedules a rebind; the views change only when
   * that rebind runs.
   */
  public abstract void setBean(@Nullable AppUserIncomeRankingDto bean);

  @Nullable
  public AppUserIncomeRankingDto getBean() {
    return mBean;
  }

  @NonNull
  public static ItemInvitationIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitationIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id decides which Impl the mapper builds: ItemInvitationIncomeBindingImpl.
    return ViewDataBinding.<ItemInvitationIncomeBinding>inflateInternal(inflater, R.layout.item_invitation_income, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvitationIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitationIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInvitationIncomeBinding>inflateInternal(inflater, R.layout.item_invitation_income, null, false, component);
  }

  public static ItemInvitationIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvitationIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails in the mapper if the view's root tag is not "layout/item_invitation_income_0".
    return (ItemInvitationIncomeBinding)bind(component, view, R.layout.item_invitation_income);
  }
}
