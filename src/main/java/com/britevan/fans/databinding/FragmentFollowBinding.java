/*
 * Holds typed references to the followed-users list, its SmartRefreshLayout and the empty tip of
 * fragment_follow. The inflate overloads that lack a component take DataBindingUtil's default
 * component and pass through to the deprecated ones, which call inflateInternal with
 * R.layout.fragment_follow. The bind overloads wrap a tree that is already inflated. The
 * constructor only stores the views handed in by a subclass, so they stay fixed.
 */
package com.britevan.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.fans.R;

/**
 * Binding base for fragment_follow: the followed-users list, its refresh layout and the empty tip. No variables.
 */
public abstract class FragmentFollowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFollow;

  @NonNull
  public final SmartRefreshLayout smartFollow;

  @NonNull
  public final TextView tvTip;

  /**
   * Called only by a subclass, which passes the views it located and its count of observed fields.
   * The references are final.
   */
  protected FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFollow,
      SmartRefreshLayout smartFollow,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFollow = rvFollow;
    this.smartFollow = smartFollow;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back unattached and the
    // caller must place it.
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, null, false, component);
  }

  public static FragmentFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for R.layout.fragment_follow on the view. The cast assumes the view was
    // inflated from that layout.
    return (FragmentFollowBinding)bind(component, view, R.layout.fragment_follow);
  }
}
