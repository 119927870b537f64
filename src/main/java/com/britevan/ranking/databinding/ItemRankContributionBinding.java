/*
 * Exposes the six views of item_rank_contribution and the RanksDto bound to that row through the
 * viewModel property. The static inflate and bind methods produce instances. setViewModel, which
 * the subclass implements, stores the RanksDto in mViewModel and pushes its values into the views.
 * getViewModel returns the stored value, or null if nothing was set.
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

public abstract class ItemRankContributionBinding extends ViewDataBinding {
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
   * Holds the RanksDto between setViewModel and the binding pass that reads it; it stays null
   * until a value is set.
   */
  @Bindable
  protected RanksDto mViewModel;

  /**
   * Stores the views found in the inflated layout, each assigned once; the observable-field count
   * goes to the superclass.
   */
  protected ItemRankContributionBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewModel(@Nullable RanksDto viewModel);

  @Nullable
  public RanksDto getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRankContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; if attachToRoot is true, the inflated root is added to
    // root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the item_rank_contribution layout id to create the matching binding,
    // which is why the generic type is this class.
    return ViewDataBinding.<ItemRankContributionBinding>inflateInternal(inflater, R.layout.item_rank_contribution, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root's XML layout params are not applied, and the caller must
    // attach the returned view.
    return ViewDataBinding.<ItemRankContributionBinding>inflateInternal(inflater, R.layout.item_rank_contribution, null, false, component);
  }

  public static ItemRankContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankContributionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for the view's layout; the view must be the root of
    // item_rank_contribution for the cast to hold.
    return (ItemRankContributionBinding)bind(component, view, R.layout.item_rank_contribution);
  }
}
