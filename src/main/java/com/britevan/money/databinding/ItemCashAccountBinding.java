/*
 * Exposes the cash account row's id views as fields, plus one bindable variable: the
 * AppUsersCashAccount shown in the row. A caller gets an instance through inflate or bind, which
 * resolve R.layout.item_cash_account through ViewDataBinding, and then hands the account to
 * setBean. The concrete subclass writes the account's name and number into the row. The icon,
 * ivStatus and the edit and delete texts are left for the caller to set and wire.
 */
package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.AppUsersCashAccount;
import com.britevan.money.R;

/**
 * Binding for R.layout.item_cash_account over an AppUsersCashAccount: the account row over its
 * edit and delete panel.
 */
public abstract class ItemCashAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout layoutOperation;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @Bindable
  protected AppUsersCashAccount mBean;

  protected ItemCashAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      ImageView ivStatus,
      LinearLayout layoutOperation,
      LinearLayout layoutTop,
      TextView tvDelete,
      TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.ivStatus = ivStatus;
    this.layoutOperation = layoutOperation;
    this.layoutTop = layoutTop;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  /**
   * The concrete subclass stores the account, marks it dirty and schedules a pass that rewrites
   * the name and number texts; it does not touch the views held in these fields.
   */
  public abstract void setBean(@Nullable AppUsersCashAccount bean);

  @Nullable
  public AppUsersCashAccount getBean() {
    return mBean;
  }

  /**
   * Row adapters pass the parent with attachToRoot false, since RecyclerView attaches the row
   * itself.
   */
  @NonNull
  public static ItemCashAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashAccountBinding>inflateInternal(inflater, R.layout.item_cash_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCashAccountBinding>inflateInternal(inflater, R.layout.item_cash_account, null, false, component);
  }

  @NonNull
  public static ItemCashAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCashAccountBinding)bind(component, view, R.layout.item_cash_account);
  }
}
