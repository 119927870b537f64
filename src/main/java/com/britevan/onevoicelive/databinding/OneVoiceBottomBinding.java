/*
 * Abstract binding for one_voice_bottom that exposes eleven views of the bottom bar as final
 * fields, filled once through the constructor by the subclass. The static inflate and bind
 * overloads all reach ViewDataBinding with this layout id; those without a component use
 * DataBindingUtil's default one. It declares no variables, so all behaviour comes from code that
 * reads these fields.
 */
package com.britevan.onevoicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.onevoicelive.R;

/**
 * Binding for one_voice_bottom: the voice call's bottom bar (chat, mic, music, wish list, fan group, gift, noble, game, hang up).
 */
public abstract class OneVoiceBottomBinding extends ViewDataBinding {
  /**
   * The chat control is a TextView; every other field is an ImageView.
   */
  @NonNull
  public final TextView btnChat;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView ivMike;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivNoneLeft;

  @NonNull
  public final ImageView ivNoneRight;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWish;

  /**
   * Views arrive in this parameter order, and the subclass must pass them in the same order. Every
   * ImageView parameter shares one type, so a swap would still compile.
   */
  protected OneVoiceBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChat, ImageView ivFollow, ImageView ivGame, ImageView ivGift, ImageView ivHangUp,
      ImageView ivMike, ImageView ivMusic, ImageView ivNoneLeft, ImageView ivNoneRight,
      ImageView ivVip, ImageView ivWish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.ivFollow = ivFollow;
    this.ivGame = ivGame;
    this.ivGift = ivGift;
    this.ivHangUp = ivHangUp;
    this.ivMike = ivMike;
    this.ivMusic = ivMusic;
    this.ivNoneLeft = ivNoneLeft;
    this.ivNoneRight = ivNoneRight;
    this.ivVip = ivVip;
    this.ivWish = ivWish;
  }

  @NonNull
  public static OneVoiceBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneVoiceBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneVoiceBottomBinding>inflateInternal(inflater, R.layout.one_voice_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static OneVoiceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneVoiceBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Never attaches to a parent, so the caller adds the root view.
    return ViewDataBinding.<OneVoiceBottomBinding>inflateInternal(inflater, R.layout.one_voice_bottom, null, false, component);
  }

  public static OneVoiceBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneVoiceBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from one_voice_bottom.
    return (OneVoiceBottomBinding)bind(component, view, R.layout.one_voice_bottom);
  }
}
