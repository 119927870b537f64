/*
 * Holds the views of the item_video_play layout as final fields, plus the ApiShortVideoDto they
 * show. It also offers the static ways to get a binding: inflate from a LayoutInflater, optionally
 * under a parent, or bind to a view that is already inflated. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with the same layout id, and that call returns the
 * concrete subclass. setBean is left abstract for that subclass to implement, and getBean returns
 * whatever it last stored.
 */
package com.britevan.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.libuser.model.ApiShortVideoDto;
import com.britevan.shortvideo.R;
import com.britevan.util.view.MaskImageView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_video_play: one page of the player. The author's avatar, the like and comment
 * counts, the like icon and the ad texts come from the bean variable; the adapter sets the rest.
 */
public abstract class ItemVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final MaskImageView ivImagesShadow;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final LinearLayout layoutAdsBanner;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutGift;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutOperation;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutTimer;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final LinearLayout llVideoShop;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final RecyclerView rvAvatarAds;

  @NonNull
  public final TextView tvAdsText;

  @NonNull
  public final TextView tvAdsTitle;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvVideoShopName;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final SeekBar videoSeekBar;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected ApiShortVideoDto mBean;

  /**
   * Receives each view already taken out of the inflated layout by the subclass, in the order of
   * the parameter list. _localFieldCount is the number of observed fields the subclass tracks and
   * goes straight to ViewDataBinding.
   */
  protected ItemVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner convenientBanner,
      MaskImageView ivImagesShadow,
      ImageView ivLike,
      ImageView ivPay,
      RoundedImageView ivUserAvatar,
      ImageView ivVideoCover,
      ImageView ivVideoPlay,
      LinearLayout layoutAds,
      LinearLayout layoutAdsBanner,
      LinearLayout layoutComment,
      LinearLayout layoutGift,
      LinearLayout layoutInfo,
      LinearLayout layoutLike,
      LinearLayout layoutOperation,
      LinearLayout layoutShare,
      LinearLayout layoutTimer,
      LinearLayout layoutVoice,
      LinearLayout llVideoShop,
      RecyclerView recyclerViewTag,
      RecyclerView rvAvatarAds,
      TextView tvAdsText,
      TextView tvAdsTitle,
      TextView tvCommentNum,
      TextView tvFollow,
      TextView tvLikeNum,
      TextView tvPicNum,
      TextView tvTimer,
      TextView tvVideoShopName,
      TextView tvVideoTitle,
      SeekBar videoSeekBar,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.convenientBanner = convenientBanner;
    this.ivImagesShadow = ivImagesShadow;
    this.ivLike = ivLike;
    this.ivPay = ivPay;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.layoutAds = layoutAds;
    this.layoutAdsBanner = layoutAdsBanner;
    this.layoutComment = layoutComment;
    this.layoutGift = layoutGift;
    this.layoutInfo = layoutInfo;
    this.layoutLike = layoutLike;
    this.layoutOperation = layoutOperation;
    this.layoutShare = layoutShare;
    this.layoutTimer = layoutTimer;
    this.layoutVoice = layoutVoice;
    this.llVideoShop = llVideoShop;
    this.recyclerViewTag = recyclerViewTag;
    this.rvAvatarAds = rvAvatarAds;
    this.tvAdsText = tvAdsText;
    this.tvAdsTitle = tvAdsTitle;
    this.tvCommentNum = tvCommentNum;
    this.tvFollow = tvFollow;
    this.tvLikeNum = tvLikeNum;
    this.tvPicNum = tvPicNum;
    this.tvTimer = tvTimer;
    this.tvVideoShopName = tvVideoShopName;
    this.tvVideoTitle = tvVideoTitle;
    this.videoSeekBar = videoSeekBar;
    this.viewpager = viewpager;
  }

  /**
   * The concrete binding stores the bean, marks it dirty and requests a rebind. The views change
   * on the next pending-binding pass, not inside this call.
   */
  public abstract void setBean(@Nullable ApiShortVideoDto bean);

  @Nullable
  public ApiShortVideoDto getBean() {
    // Null until setBean is first called, and again after setBean(null).
    return mBean;
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever component DataBindingUtil holds as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root is not added
    // to it, which is what RecyclerView and ViewPager adapters need.
    return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params in the XML are not resolved against any
    // container.
    return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, null, false, component);
  }

  public static ItemVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_video_play layout. The cast relies on that
    // layout id selecting this binding class.
    return (ItemVideoPlayBinding)bind(component, view, R.layout.item_video_play);
  }
}
