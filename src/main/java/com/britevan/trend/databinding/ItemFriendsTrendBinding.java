/*
 * Declares typed, final references to the 24 views with ids in the item_friends_trend layout, so
 * code holding the binding reads views as fields instead of looking them up. The protected
 * constructor receives each view already found and stores it, and ItemFriendsTrendBindingImpl
 * supplies them from its id-to-slot table. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_friends_trend. The
 * overloads without a component parameter pass DataBindingUtil.getDefaultComponent(). The
 * overloads that take a component are marked deprecated.
 */
package com.britevan.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.trend.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFriendsTrendBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor and never reassigned.
   */
  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivNobleAvatarFrame;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutUserName;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateDay;

  @NonNull
  public final TextView tvDateMonth;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTopic;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0. The views are
   * matched to fields by parameter position, so a caller must keep this exact order.
   */
  protected ItemFriendsTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarIv, RoundedImageView coverIv, FrameLayout frame, ImageView ivGrade,
      ImageView ivNobleAvatarFrame, ImageView ivSex, LinearLayout layoutAddress,
      LinearLayout layoutDate, LinearLayout layoutUserName, FrameLayout layoutVideo,
      TextView nameTv, RecyclerView rvPictures, TextView tvAddTime, TextView tvAddress,
      TextView tvAge, TextView tvCollection, TextView tvComment, TextView tvContent,
      TextView tvDateDay, TextView tvDateMonth, TextView tvFocus, TextView tvLike, TextView tvShare,
      TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.coverIv = coverIv;
    this.frame = frame;
    this.ivGrade = ivGrade;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivSex = ivSex;
    this.layoutAddress = layoutAddress;
    this.layoutDate = layoutDate;
    this.layoutUserName = layoutUserName;
    this.layoutVideo = layoutVideo;
    this.nameTv = nameTv;
    this.rvPictures = rvPictures;
    this.tvAddTime = tvAddTime;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDateDay = tvDateDay;
    this.tvDateMonth = tvDateMonth;
    this.tvFocus = tvFocus;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static ItemFriendsTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated item is added to root, as with LayoutInflater. With
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendsTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding made for this layout being a subtype of this class.
    return (ItemFriendsTrendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_friends_trend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendsTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no layout parameters from a parent are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendsTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFriendsTrendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_friends_trend, null, false, component);
  }

  public static ItemFriendsTrendBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated item_friends_trend, since that layout id is
    // the one passed to the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendsTrendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFriendsTrendBinding)bind(component, view, R.layout.item_friends_trend);
  }
}
