/*
 * Declares typed handles for the eighteen views of the publish layout and the static ways to
 * obtain them. The inflate overloads build activity_video_publish through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that is already inflated.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones that take it. The constructor is protected, so callers get a concrete
 * subclass from these factories, and each field is final and set once there.
 */
package com.britevan.videocommon.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.videocommon.R;

/**
 * Holds the views of activity_video_publish, the screen that publishes a short video or picture set.
 */
public abstract class ActivityVideoPublishBinding extends ViewDataBinding {
  /**
   * Field names follow the layout ids, so the capitalised id MoneyUnit keeps its capital here.
   */
  @NonNull
  public final TextView MoneyUnit;

  @NonNull
  public final CheckBox cbPrivate;

  @NonNull
  public final CheckBox cbShop;

  @NonNull
  public final CardView cvChoiceShop;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutShortVideoTag;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final FrameLayout layoutVideo;

  /**
   * The layout id is ll_cb and the field drops the underscore, just as llShop does for ll_shop.
   */
  @NonNull
  public final LinearLayout llCb;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RecyclerView recyclerShop;

  @NonNull
  public final RecyclerView recyclerViewPicture;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvVideoPublish;

  @NonNull
  public final TextureView videoView;

  /**
   * _localFieldCount sizes the base class's table of observed fields. Views arrive sorted by name,
   * not in the slot order the subclass reads them from.
   */
  protected ActivityVideoPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView MoneyUnit, CheckBox cbPrivate, CheckBox cbShop, CardView cvChoiceShop, EditText etInput, EditText etPrice, LinearLayout layoutPrice, LinearLayout layoutShortVideoTag, LinearLayout layoutTag, FrameLayout layoutVideo, LinearLayout llCb, LinearLayout llShop, RecyclerView recyclerShop, RecyclerView recyclerViewPicture, TextView tvAddress, TextView tvNum, TextView tvVideoPublish, TextureView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MoneyUnit = MoneyUnit;
    this.cbPrivate = cbPrivate;
    this.cbShop = cbShop;
    this.cvChoiceShop = cvChoiceShop;
    this.etInput = etInput;
    this.etPrice = etPrice;
    this.layoutPrice = layoutPrice;
    this.layoutShortVideoTag = layoutShortVideoTag;
    this.layoutTag = layoutTag;
    this.layoutVideo = layoutVideo;
    this.llCb = llCb;
    this.llShop = llShop;
    this.recyclerShop = recyclerShop;
    this.recyclerViewPicture = recyclerViewPicture;
    this.tvAddress = tvAddress;
    this.tvNum = tvNum;
    this.tvVideoPublish = tvVideoPublish;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPublishBinding>inflateInternal(inflater, R.layout.activity_video_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container supplies layout parameters and the caller must attach the
    // returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPublishBinding>inflateInternal(inflater, R.layout.activity_video_publish, null, false, component);
  }

  public static ActivityVideoPublishBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_video_publish instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects which binding class is built.
    return (ActivityVideoPublishBinding)bind(component, view, R.layout.activity_video_publish);
  }
}
