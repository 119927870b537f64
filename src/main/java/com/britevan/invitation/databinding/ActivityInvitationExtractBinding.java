/*
 * Exposes typed references to the views of layout activity_invitation_extract: an EditText, an
 * ImageView, three LinearLayouts, a RecyclerView and seven TextViews. Static factories inflate the
 * layout or bind an existing view to it. The overloads without a component argument take
 * DataBindingUtil's default component and forward to their deprecated twins. Those twins pass the
 * layout id to ViewDataBinding.inflateInternal or bind. A subclass supplies the view objects
 * through the protected constructor.
 */
package com.britevan.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.invitation.R;

public abstract class ActivityInvitationExtractBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null. It is set once in the constructor and points into the
   * bound layout.
   */
  @NonNull
  public final EditText etExtractMoney;

  @NonNull
  public final ImageView ivAccountType;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final LinearLayout layoutExchange;

  @NonNull
  public final LinearLayout layoutExtract;

  @NonNull
  public final RecyclerView rvRules;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeConfirm;

  @NonNull
  public final TextView tvExtract;

  @NonNull
  public final TextView tvExtractConfirm;

  @NonNull
  public final TextView tvExtractMoneyAll;

  /**
   * The thirteen view arguments are stored as received, so a caller must pass them in exactly this
   * order. _localFieldCount is the number of observable fields tracked.
   */
  protected ActivityInvitationExtractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etExtractMoney, ImageView ivAccountType,
      LinearLayout layoutAccount, LinearLayout layoutExchange, LinearLayout layoutExtract,
      RecyclerView rvRules, TextView tvAccountName, TextView tvAmount, TextView tvExchange,
      TextView tvExchangeConfirm, TextView tvExtract, TextView tvExtractConfirm,
      TextView tvExtractMoneyAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etExtractMoney = etExtractMoney;
    this.ivAccountType = ivAccountType;
    this.layoutAccount = layoutAccount;
    this.layoutExchange = layoutExchange;
    this.layoutExtract = layoutExtract;
    this.rvRules = rvRules;
    this.tvAccountName = tvAccountName;
    this.tvAmount = tvAmount;
    this.tvExchange = tvExchange;
    this.tvExchangeConfirm = tvExchangeConfirm;
    this.tvExtract = tvExtract;
    this.tvExtractConfirm = tvExtractConfirm;
    this.tvExtractMoneyAll = tvExtractMoneyAll;
  }

  /**
   * The usual LayoutInflater rules apply. If attachToRoot is false the tree stays detached, and
   * root only provides layout parameters.
   */
  @NonNull
  public static ActivityInvitationExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whatever the component argument, the layout id is fixed, so the result always has this
    // binding's type.
    return ViewDataBinding.<ActivityInvitationExtractBinding>inflateInternal(inflater, R.layout.activity_invitation_extract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationExtractBinding>inflateInternal(inflater, R.layout.activity_invitation_extract, null, false, component);
  }

  /**
   * The view passed in should come from activity_invitation_extract, because that id is the one
   * handed on to bind.
   */
  public static ActivityInvitationExtractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationExtractBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind producing this layout's binding for the view.
    return (ActivityInvitationExtractBinding)bind(component, view, R.layout.activity_invitation_extract);
  }
}
