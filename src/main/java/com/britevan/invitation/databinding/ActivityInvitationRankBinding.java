/*
 * Exposes typed references to the views of layout activity_invitation_rank: a RoundedImageView
 * avatar, two ImageViews, a SmartRefreshLayout, a RecyclerView and four TextViews. Static
 * factories inflate that layout or bind an existing view to it. The overloads without a component
 * argument use DataBindingUtil's default component and delegate to their deprecated counterparts.
 * Those counterparts pass the layout id to ViewDataBinding.inflateInternal or bind.
 */
package com.britevan.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.invitation.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityInvitationRankBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null. They are assigned once by the constructor from the
   * views a subclass provides.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivInvitationRankBack;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInvitationRank;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvUserName;

  /**
   * The nine view arguments are stored unchanged, so they must arrive in this exact order.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityInvitationRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivAvatar, ImageView ivInvitationRankBack,
      ImageView ivSort, SmartRefreshLayout refreshLayout, RecyclerView rvInvitationRank,
      TextView tvNum, TextView tvSort, TextView tvTotalAmount, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivInvitationRankBack = ivInvitationRankBack;
    this.ivSort = ivSort;
    this.refreshLayout = refreshLayout;
    this.rvInvitationRank = rvInvitationRank;
    this.tvNum = tvNum;
    this.tvSort = tvSort;
    this.tvTotalAmount = tvTotalAmount;
    this.tvUserName = tvUserName;
  }

  /**
   * The usual LayoutInflater rules apply. With attachToRoot false the inflated tree is not added
   * to root, which only lends layout parameters.
   */
  @NonNull
  public static ActivityInvitationRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationRankBinding>inflateInternal(inflater, R.layout.activity_invitation_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor sized by a container's layout
    // parameters.
    return ViewDataBinding.<ActivityInvitationRankBinding>inflateInternal(inflater, R.layout.activity_invitation_rank, null, false, component);
  }

  /**
   * Binds a view that is already inflated. That view should be from activity_invitation_rank,
   * since that layout id is passed on.
   */
  public static ActivityInvitationRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that bind yields this layout's binding type.
    return (ActivityInvitationRankBinding)bind(component, view, R.layout.activity_invitation_rank);
  }
}
