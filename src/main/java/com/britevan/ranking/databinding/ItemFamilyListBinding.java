/*
 * Gives typed access to the six views of the item_family_list layout and holds the GuildListVO
 * shown in one row. Callers get an instance from one of the static inflate or bind methods and
 * then hand a GuildListVO to setViewModel. The concrete subclass stores that value in mViewModel
 * and writes its values into the views. getViewModel returns whatever was last set, or null before
 * the first call.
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

import com.britevan.buscommon.modelvo.GuildListVO;
import com.britevan.ranking.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFamilyListBinding extends ViewDataBinding {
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
   * Last value passed to setViewModel; it stays null until then, and the subclass treats null as
   * "show default values".
   */
  @Bindable
  protected GuildListVO mViewModel;

  /**
   * The view arguments arrive already resolved from the inflated layout, and _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected ItemFamilyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable GuildListVO viewModel);

  @Nullable
  public GuildListVO getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // returned root view to a container itself, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyListBinding>inflateInternal(inflater, R.layout.item_family_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so any layout params declared on the layout's root are not resolved
    // against a container.
    return ViewDataBinding.<ItemFamilyListBinding>inflateInternal(inflater, R.layout.item_family_list, null, false, component);
  }

  public static ItemFamilyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of an inflated item_family_list, because
    // the layout id picks the binding class that is built.
    return (ItemFamilyListBinding)bind(component, view, R.layout.item_family_list);
  }
}
