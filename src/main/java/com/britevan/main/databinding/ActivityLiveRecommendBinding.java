/*
 * Gives typed access to the six views of activity_live_recommend that have ids. It offers three
 * ways to get one: inflate into a parent, inflate without one, or bind a view already inflated
 * from that layout. Each short overload passes DataBindingUtil's default component to its long
 * form, which does the work.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for activity_live_recommend: the views LiveRecommendActivity fills itself (no variables).
 */
public abstract class ActivityLiveRecommendBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so each field points at the same view for the binding's
   * whole life.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBig;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * The views arrive in the alphabetical order of the field names, not in their order in the
   * layout.
   */
  protected ActivityLiveRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar,
      ImageView ivAvatarBig,
      RecyclerView recyclerView,
      TextView tvFollow,
      TextView tvName,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarBig = ivAvatarBig;
    this.recyclerView = recyclerView;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityLiveRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, and the binding is still what is
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to build for this layout.
    return ViewDataBinding.<ActivityLiveRecommendBinding>inflateInternal(inflater, R.layout.activity_live_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRecommendBinding>inflateInternal(inflater, R.layout.activity_live_recommend, null, false, component);
  }

  /**
   * The view must have been inflated from activity_live_recommend.
   */
  public static ActivityLiveRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding matches this layout.
    return (ActivityLiveRecommendBinding)bind(component, view, R.layout.activity_live_recommend);
  }
}
