/*
 * Exposes the six views of item_fans_group_contribution and the RanksDto bound to that row, stored
 * as the bindable bean. Instances come from the static inflate or bind methods. Data reaches the
 * views only through setBean, which the concrete subclass implements. getBean simply returns the
 * last bean set, or null if none was set.
 */
package com.britevan.ranking.databinding;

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

import com.britevan.libuser.model.RanksDto;
import com.britevan.ranking.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFansGroupContributionBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout layoutListItemBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView votes;

  /**
   * Holds the row's data between setBean and the next binding pass; it stays null until setBean is
   * called.
   */
  @Bindable
  protected RanksDto mBean;

  /**
   * Every view reference is final and is assigned once here from views the subclass has already
   * located in the inflated tree.
   */
  protected ItemFansGroupContributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView avatar, ImageView ivCoin, LinearLayout layoutListItemBg,
      TextView name, TextView order, TextView votes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivCoin = ivCoin;
    this.layoutListItemBg = layoutListItemBg;
    this.name = name;
    this.order = order;
    this.votes = votes;
  }

  public abstract void setBean(@Nullable RanksDto bean);

  @Nullable
  public RanksDto getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFansGroupContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component; attachToRoot decides
    // whether the root view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansGroupContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_fans_group_contribution and returns the binding built for that
    // layout, which is why the generic cast to this type holds.
    return ViewDataBinding.<ItemFansGroupContributionBinding>inflateInternal(inflater, R.layout.item_fans_group_contribution, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFansGroupContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansGroupContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view and accept that
    // its XML layout params are not applied.
    return ViewDataBinding.<ItemFansGroupContributionBinding>inflateInternal(inflater, R.layout.item_fans_group_contribution, null, false, component);
  }

  public static ItemFansGroupContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFansGroupContributionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; a view inflated from another layout yields a
    // different binding type, and the cast then fails.
    return (ItemFansGroupContributionBinding)bind(component, view, R.layout.item_fans_group_contribution);
  }
}
