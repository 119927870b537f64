/*
 * Gives typed access to the views of the activity_guard_ta layout. These are a title text, three
 * LinearLayout panels, a guard list, an avatar and tag image, and three texts. The subclass
 * assigns the ten final fields once in its constructor, and they never change afterwards. Each
 * static inflate or bind overload resolves to R.layout.activity_guard_ta through ViewDataBinding.
 * The overloads without a component argument fill in DataBindingUtil's default component, so
 * callers can avoid the deprecated parameter.
 */
package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.money.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for R.layout.activity_guard_ta: the guard list header and the viewer's own guard panel.
 */
public abstract class ActivityGuardTaBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivGuardTaAvatar;

  @NonNull
  public final ImageView ivGuardTaTag;

  @NonNull
  public final LinearLayout layoutGuardTaInfo;

  @NonNull
  public final LinearLayout layoutGuardTaNone;

  @NonNull
  public final LinearLayout layoutGuardTaTitle;

  @NonNull
  public final RecyclerView rvGuardTa;

  @NonNull
  public final TextView tvGuardTaConfirm;

  @NonNull
  public final TextView tvGuardTaInfo;

  @NonNull
  public final TextView tvGuardTaTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The ten views come in the same order as the fields, alphabetical by field name rather than by
   * their place in the layout; the subclass does the reordering from its slot array.
   */
  protected ActivityGuardTaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivGuardTaAvatar,
      ImageView ivGuardTaTag,
      LinearLayout layoutGuardTaInfo,
      LinearLayout layoutGuardTaNone,
      LinearLayout layoutGuardTaTitle,
      RecyclerView rvGuardTa,
      TextView tvGuardTaConfirm,
      TextView tvGuardTaInfo,
      TextView tvGuardTaTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuardTaAvatar = ivGuardTaAvatar;
    this.ivGuardTaTag = ivGuardTaTag;
    this.layoutGuardTaInfo = layoutGuardTaInfo;
    this.layoutGuardTaNone = layoutGuardTaNone;
    this.layoutGuardTaTitle = layoutGuardTaTitle;
    this.rvGuardTa = rvGuardTa;
    this.tvGuardTaConfirm = tvGuardTaConfirm;
    this.tvGuardTaInfo = tvGuardTaInfo;
    this.tvGuardTaTitle = tvGuardTaTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default component, so the binding is the same as the one the four-argument
   * overload returns.
   */
  @NonNull
  public static ActivityGuardTaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuardTaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding it created.
    return ViewDataBinding.<ActivityGuardTaBinding>inflateInternal(inflater, R.layout.activity_guard_ta, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuardTaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The null parent and false attach flag mean the returned root has no container layout params
   * and must be added by the caller.
   */
  @NonNull
  @Deprecated
  public static ActivityGuardTaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuardTaBinding>inflateInternal(inflater, R.layout.activity_guard_ta, null, false, component);
  }

  @NonNull
  public static ActivityGuardTaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuardTaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding being looked up by R.layout.activity_guard_ta, since
    // bind(component, view, id) returns a plain ViewDataBinding.
    return (ActivityGuardTaBinding)bind(component, view, R.layout.activity_guard_ta);
  }
}
