/*
 * Exposes the one2one_svip_information layout as seventeen typed view fields, each set once in the
 * constructor from the views the implementation mapped. inflate builds the tree and binding
 * together, and bind attaches a binding to an existing tree from the same layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which call ViewDataBinding with the layout id. Callers read and update these views
 * directly, because the layout has no binding expressions.
 */
package com.britevan.one2onelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.one2onelive.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for one2one_svip_information: the video call's information bar (the anchor, the user, call time, balance, wish list).
 */
public abstract class One2oneSvipInformationBinding extends ViewDataBinding {
  /**
   * A ViewFlipper, mapped from slot 17.
   */
  @NonNull
  public final ViewFlipper VoiceLiveMarquee;

  @NonNull
  public final ImageView ivAnchorFollow;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivMinBt;

  @NonNull
  public final ImageView ivMore;

  /**
   * A RoundedImageView from the makeramen library, not a plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivUserAvatar;

  /**
   * Despite the prefix, this is a TextView.
   */
  @NonNull
  public final TextView ivUserName;

  /**
   * A LinearLayout mapped from slot 6.
   */
  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final TextView liveUserGold;

  /**
   * A LinearLayout, unlike liveUserGold, which is a TextView.
   */
  @NonNull
  public final LinearLayout liveUserGoldLin;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAnchorVoiceHot;

  @NonNull
  public final TextView tvOne2OneGuard;

  @NonNull
  public final TextView tvOne2OnePhone;

  @NonNull
  public final TextView tvRecharge;

  /**
   * A TextView mapped from slot 16.
   */
  @NonNull
  public final TextView vipFree;

  /**
   * Parameters are sorted by name, uppercase before lowercase, which is why VoiceLiveMarquee comes
   * first. The implementation passes the views in this order, drawing them from non-sequential
   * slots.
   */
  protected One2oneSvipInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewFlipper VoiceLiveMarquee, ImageView ivAnchorFollow,
      ImageView ivCoin, ImageView ivMinBt, ImageView ivMore, RoundedImageView ivUserAvatar,
      TextView ivUserName, LinearLayout layoutUserInfo, TextView liveTime, TextView liveUserGold,
      LinearLayout liveUserGoldLin, TextView tvAnchorName, TextView tvAnchorVoiceHot,
      TextView tvOne2OneGuard, TextView tvOne2OnePhone, TextView tvRecharge, TextView vipFree) {
    // The implementation passes 0 for _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.VoiceLiveMarquee = VoiceLiveMarquee;
    this.ivAnchorFollow = ivAnchorFollow;
    this.ivCoin = ivCoin;
    this.ivMinBt = ivMinBt;
    this.ivMore = ivMore;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserName = ivUserName;
    this.layoutUserInfo = layoutUserInfo;
    this.liveTime = liveTime;
    this.liveUserGold = liveUserGold;
    this.liveUserGoldLin = liveUserGoldLin;
    this.tvAnchorName = tvAnchorName;
    this.tvAnchorVoiceHot = tvAnchorVoiceHot;
    this.tvOne2OneGuard = tvOne2OneGuard;
    this.tvOne2OnePhone = tvOne2OnePhone;
    this.tvRecharge = tvRecharge;
    this.vipFree = vipFree;
  }

  @NonNull
  public static One2oneSvipInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static One2oneSvipInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout params.
    return ViewDataBinding.<One2oneSvipInformationBinding>inflateInternal(inflater, R.layout.one2one_svip_information, root, attachToRoot, component);
  }

  @NonNull
  public static One2oneSvipInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static One2oneSvipInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<One2oneSvipInformationBinding>inflateInternal(inflater, R.layout.one2one_svip_information, null, false, component);
  }

  public static One2oneSvipInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static One2oneSvipInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a one2one_svip_information tree.
    return (One2oneSvipInformationBinding)bind(component, view, R.layout.one2one_svip_information);
  }
}
