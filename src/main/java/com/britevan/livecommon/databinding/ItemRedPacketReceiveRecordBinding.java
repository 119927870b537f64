/*
 * Abstract binding for item_red_packet_receive_record that exposes four views: the rounded
 * ivAvatar, the ivCoin image and two text views, tvUserName and tvMyReceivedValue. It declares no
 * bindable variable, so callers fill these views directly after inflating or binding. Overloads
 * that omit the component forward DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which inflate or wrap R.layout.item_red_packet_receive_record through ViewDataBinding.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemRedPacketReceiveRecordBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvMyReceivedValue;

  @NonNull
  public final TextView tvUserName;

  protected ItemRedPacketReceiveRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivAvatar, ImageView ivCoin, TextView tvMyReceivedValue,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference is assigned once here and marked @NonNull, so callers can use the fields
    // without null checks.
    this.ivAvatar = ivAvatar;
    this.ivCoin = ivCoin;
    this.tvMyReceivedValue = tvMyReceivedValue;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemRedPacketReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPacketReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params for the inflated view, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<ItemRedPacketReceiveRecordBinding>inflateInternal(inflater, R.layout.item_red_packet_receive_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedPacketReceiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPacketReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is detached and the caller must add
    // it somewhere.
    return ViewDataBinding.<ItemRedPacketReceiveRecordBinding>inflateInternal(inflater, R.layout.item_red_packet_receive_record, null, false, component);
  }

  public static ItemRedPacketReceiveRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedPacketReceiveRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_red_packet_receive_record instead of inflating a new
    // one.
    return (ItemRedPacketReceiveRecordBinding)bind(component, view, R.layout.item_red_packet_receive_record);
  }
}
