/*
 * Abstract binding for one_voice_information, exposing thirteen views of the information bar as
 * final fields set once by the subclass constructor. The static inflate and bind overloads all end
 * in ViewDataBinding with this layout id, using DataBindingUtil's default component where none is
 * given. No variables are declared, so the views change only through code that holds these fields.
 */
package com.britevan.onevoicelive.databinding;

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

import com.britevan.onevoicelive.R;

/**
 * Binding for one_voice_information: the voice call's information bar (the anchor, call time, balance, wish list).
 */
public abstract class OneVoiceInformationBinding extends ViewDataBinding {
  /**
   * The field keeps the view id's capitalised name as it stands.
   */
  @NonNull
  public final ViewFlipper VoiceLiveMarquee;

  @NonNull
  public final ImageView ivAnchorFollow;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final TextView liveUserGold;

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

  @NonNull
  public final TextView vipFree;

  /**
   * The parameter order is fixed, and the subclass passes the views in exactly this order.
   * Swapping two TextViews would still compile.
   */
  protected OneVoiceInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFlipper VoiceLiveMarquee, ImageView ivAnchorFollow, ImageView ivCoin, ImageView ivMore,
      TextView liveTime, TextView liveUserGold, LinearLayout liveUserGoldLin, TextView tvAnchorName,
      TextView tvAnchorVoiceHot, TextView tvOne2OneGuard, TextView tvOne2OnePhone,
      TextView tvRecharge, TextView vipFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VoiceLiveMarquee = VoiceLiveMarquee;
    this.ivAnchorFollow = ivAnchorFollow;
    this.ivCoin = ivCoin;
    this.ivMore = ivMore;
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
  public static OneVoiceInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneVoiceInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a root but attachToRoot false, the root only lends its layout parameters.
    return ViewDataBinding.<OneVoiceInformationBinding>inflateInternal(inflater, R.layout.one_voice_information, root, attachToRoot, component);
  }

  @NonNull
  public static OneVoiceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneVoiceInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the view.
    return ViewDataBinding.<OneVoiceInformationBinding>inflateInternal(inflater, R.layout.one_voice_information, null, false, component);
  }

  public static OneVoiceInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneVoiceInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from one_voice_information.
    return (OneVoiceInformationBinding)bind(component, view, R.layout.one_voice_information);
  }
}
