/*
 * Abstract binding for one_voice_dialog, the voice call screen, exposing fourteen views as final
 * fields set once by the subclass constructor. OneVoiceLiveActivity inflates it through
 * DataBindingUtil.setContentView and fills the launch views from the invite. The activity then
 * hands layoutInformation and layoutBottom to its components and hides layoutLaunch when the call
 * moves on. The inflate and bind overloads all go to ViewDataBinding with this layout id.
 */
package com.britevan.onevoicelive.databinding;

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

import com.britevan.onevoicelive.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for one_voice_dialog: the voice call room (the information and bottom bars, the invite, the end of the call).
 */
public abstract class OneVoiceDialogBinding extends ViewDataBinding {
  /**
   * Made visible only on the called side; its click accepts the call.
   */
  @NonNull
  public final ImageView ivLaunchAccept;

  @NonNull
  public final RoundedImageView ivLaunchAvatar;

  /**
   * Ends the call and sends a call message to the other user.
   */
  @NonNull
  public final ImageView ivLaunchHangUp;

  /**
   * The container the activity hands to OneVoiceBottomComponent.
   */
  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutEnd;

  /**
   * The container for OneVoiceInformationComponent; getPartsView also returns it.
   */
  @NonNull
  public final FrameLayout layoutInformation;

  /**
   * The invite panel, which hideLaunch sets to GONE.
   */
  @NonNull
  public final LinearLayout layoutLaunch;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvLaunchName;

  /**
   * Shows whether this side is inviting or being invited.
   */
  @NonNull
  public final TextView tvLaunchTip;

  /**
   * Several parameters share a type, so the subclass must keep this order or views would be
   * silently swapped.
   */
  protected OneVoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLaunchAccept, RoundedImageView ivLaunchAvatar, ImageView ivLaunchHangUp,
      FrameLayout layoutBottom, LinearLayout layoutEnd, FrameLayout layoutInformation,
      LinearLayout layoutLaunch, RecyclerView rvLabel, TextView tvClose, TextView tvContact,
      TextView tvEndTime, TextView tvEvaluate, TextView tvLaunchName, TextView tvLaunchTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLaunchAccept = ivLaunchAccept;
    this.ivLaunchAvatar = ivLaunchAvatar;
    this.ivLaunchHangUp = ivLaunchHangUp;
    this.layoutBottom = layoutBottom;
    this.layoutEnd = layoutEnd;
    this.layoutInformation = layoutInformation;
    this.layoutLaunch = layoutLaunch;
    this.rvLabel = rvLabel;
    this.tvClose = tvClose;
    this.tvContact = tvContact;
    this.tvEndTime = tvEndTime;
    this.tvEvaluate = tvEvaluate;
    this.tvLaunchName = tvLaunchName;
    this.tvLaunchTip = tvLaunchTip;
  }

  @NonNull
  public static OneVoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneVoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a root lets inflation use its layout parameters even when the view is not attached.
    return ViewDataBinding.<OneVoiceDialogBinding>inflateInternal(inflater, R.layout.one_voice_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OneVoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneVoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<OneVoiceDialogBinding>inflateInternal(inflater, R.layout.one_voice_dialog, null, false, component);
  }

  public static OneVoiceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneVoiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view of one_voice_dialog.
    return (OneVoiceDialogBinding)bind(component, view, R.layout.one_voice_dialog);
  }
}
