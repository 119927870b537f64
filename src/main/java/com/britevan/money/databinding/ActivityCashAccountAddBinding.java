/*
 * Holds typed references to the views of activity_cash_account_add. It also offers static inflate
 * and bind helpers that get the concrete binding from ViewDataBinding. Every field is set once, in
 * the constructor, from views a subclass supplies. A screen can then read the bank, Alipay and
 * WeChat form fields and switch their containers without looking views up.
 */
package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.money.R;

/**
 * Binding for R.layout.activity_cash_account_add: the account type tabs and the bank, Alipay and
 * WeChat forms.
 */
public abstract class ActivityCashAccountAddBinding extends ViewDataBinding {
  /**
   * etAliPayAccount and etAliPayNumber are the Alipay form's two inputs.
   */
  @NonNull
  public final EditText etAliPayAccount;

  @NonNull
  public final EditText etAliPayNumber;

  /**
   * etBankName, etSubBankName, etBankAccount and etBankRealName make up the bank form.
   */
  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankRealName;

  @NonNull
  public final EditText etSubBankName;

  /**
   * etWxAccount and etWxNumber are the WeChat form's two inputs.
   */
  @NonNull
  public final EditText etWxAccount;

  @NonNull
  public final EditText etWxNumber;

  /**
   * Holds the account type tabs tvBank, tvAliPay and tvWx, according to the class comment.
   */
  @NonNull
  public final LinearLayout layoutAccountType;

  /**
   * layoutAliPay, layoutBank and layoutWx each wrap one form, so a screen can show one form and
   * hide the other two.
   */
  @NonNull
  public final LinearLayout layoutAliPay;

  @NonNull
  public final LinearLayout layoutBank;

  @NonNull
  public final LinearLayout layoutWx;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  /**
   * The view parameters come in the same alphabetical order as the fields, so a subclass must pass
   * each view in its matching slot. _localFieldCount, the number of observed fields, goes on to
   * ViewDataBinding unchanged.
   */
  protected ActivityCashAccountAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAliPayAccount,
      EditText etAliPayNumber,
      EditText etBankAccount,
      EditText etBankName,
      EditText etBankRealName,
      EditText etSubBankName,
      EditText etWxAccount,
      EditText etWxNumber,
      LinearLayout layoutAccountType,
      LinearLayout layoutAliPay,
      LinearLayout layoutBank,
      LinearLayout layoutWx,
      TextView tvAliPay,
      TextView tvBank,
      TextView tvConfirm,
      TextView tvTitle,
      TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAliPayAccount = etAliPayAccount;
    this.etAliPayNumber = etAliPayNumber;
    this.etBankAccount = etBankAccount;
    this.etBankName = etBankName;
    this.etBankRealName = etBankRealName;
    this.etSubBankName = etSubBankName;
    this.etWxAccount = etWxAccount;
    this.etWxNumber = etWxNumber;
    this.layoutAccountType = layoutAccountType;
    this.layoutAliPay = layoutAliPay;
    this.layoutBank = layoutBank;
    this.layoutWx = layoutWx;
    this.tvAliPay = tvAliPay;
    this.tvBank = tvBank;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
  }

  @NonNull
  public static ActivityCashAccountAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true, the inflated view is added
    // to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashAccountAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_cash_account_add and returns the binding built for it.
    return ViewDataBinding.<ActivityCashAccountAddBinding>inflateInternal(inflater, R.layout.activity_cash_account_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, the root view's layout params from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashAccountAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashAccountAddBinding>inflateInternal(inflater, R.layout.activity_cash_account_add, null, false, component);
  }

  @NonNull
  public static ActivityCashAccountAddBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashAccountAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view.
    return (ActivityCashAccountAddBinding)bind(component, view, R.layout.activity_cash_account_add);
  }
}
