/*
 * Wraps the six views of item_profit_list together with the ApiUsersVoterecord shown in that row.
 * A caller inflates or binds through the static methods and then supplies a record through
 * setViewModel. The subclass keeps that record in mViewModel and copies its values into the views.
 * getViewModel returns the stored record, which is null until the first set.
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

import com.britevan.libuser.model.ApiUsersVoterecord;
import com.britevan.ranking.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemProfitListBinding extends ViewDataBinding {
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
   * Record last given to setViewModel; its fields are read when the next binding pass runs, not
   * when it is set.
   */
  @Bindable
  protected ApiUsersVoterecord mViewModel;

  /**
   * The superclass receives the root view and the observable-field count, and each named view is
   * stored once in its final field.
   */
  protected ItemProfitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, ImageView ivCoin, LinearLayout layoutListItemBg, TextView name,
      TextView order, TextView votes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivCoin = ivCoin;
    this.layoutListItemBg = layoutListItemBg;
    this.name = name;
    this.order = order;
    this.votes = votes;
  }

  public abstract void setViewModel(@Nullable ApiUsersVoterecord viewModel);

  @Nullable
  public ApiUsersVoterecord getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProfitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; whether the root view is attached to root depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal creates, so the generic type must
    // match item_profit_list.
    return ViewDataBinding.<ItemProfitListBinding>inflateInternal(inflater, R.layout.item_profit_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the returned
    // root view in a container.
    return ViewDataBinding.<ItemProfitListBinding>inflateInternal(inflater, R.layout.item_profit_list, null, false, component);
  }

  public static ItemProfitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfitListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated; the cast holds only for the root of
    // item_profit_list.
    return (ItemProfitListBinding)bind(component, view, R.layout.item_profit_list);
  }
}
