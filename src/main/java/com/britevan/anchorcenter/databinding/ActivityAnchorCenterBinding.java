/*
 * Typed holder for the views in activity_anchor_center that carry ids. Static factories either
 * inflate the layout or bind a view that already exists. The concrete subclass finds the views and
 * passes them to the protected constructor, so each field is set once, and the fields are public
 * for callers to read. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.britevan.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;

/**
 * Views of activity_anchor_center: the anchor centre's head (avatar, name, grade), its earnings with the income and withdraw entries, the wish list entry and the menu.
 */
public abstract class ActivityAnchorCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnchorCenterBack;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final LinearLayout layoutAnchorIncomeDetails;

  @NonNull
  public final LinearLayout layoutAnchorWish;

  @NonNull
  public final LinearLayout layoutAnchorWithdrawal;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScale;

  /**
   * _localFieldCount is the number of observed fields the binding tracks. The subclass passes 0
   * because this layout holds no variables.
   */
  protected ActivityAnchorCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAnchorCenterBack, ImageView ivAvatar, ImageView ivGrade, LinearLayout layoutAnchorIncomeDetails, LinearLayout layoutAnchorWish, LinearLayout layoutAnchorWithdrawal, RecyclerView recycler, TextView tvMoney, TextView tvNickname, TextView tvScale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchorCenterBack = ivAnchorCenterBack;
    this.ivAvatar = ivAvatar;
    this.ivGrade = ivGrade;
    this.layoutAnchorIncomeDetails = layoutAnchorIncomeDetails;
    this.layoutAnchorWish = layoutAnchorWish;
    this.layoutAnchorWithdrawal = layoutAnchorWithdrawal;
    this.recycler = recycler;
    this.tvMoney = tvMoney;
    this.tvNickname = tvNickname;
    this.tvScale = tvScale;
  }

  @NonNull
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_anchor_center and returns its binding. When attachToRoot is false, root
    // only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ActivityAnchorCenterBinding>inflateInternal(inflater, R.layout.activity_anchor_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not applied to the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view tree.
    return ViewDataBinding.<ActivityAnchorCenterBinding>inflateInternal(inflater, R.layout.activity_anchor_center, null, false, component);
  }

  public static ActivityAnchorCenterBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_anchor_center, because the shared bind looks
    // the binding up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind returns a ViewDataBinding, and the cast narrows it to this type.
    return (ActivityAnchorCenterBinding)bind(component, view, R.layout.activity_anchor_center);
  }
}
