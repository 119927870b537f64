/*
 * Holds typed references to the fans list, its SmartRefreshLayout and the empty tip of
 * fragment_fans. The inflate overloads without a component supply DataBindingUtil's default
 * component, and the deprecated ones pass R.layout.fragment_fans to inflateInternal. The bind
 * overloads wrap a tree that is already inflated. The constructor only stores the views a subclass
 * passes, so the fields never change after construction.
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
 * Binding base for fragment_fans: the fans list, its refresh layout and the empty tip. No variables.
 */
public abstract class FragmentFansBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFans;

  @NonNull
  public final SmartRefreshLayout smartFans;

  @NonNull
  public final TextView tvTip;

  /**
   * Called only by a subclass with the views it found and its count of observed fields. All three
   * references are final.
   */
  protected FragmentFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFans,
      SmartRefreshLayout smartFans,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFans = rvFans;
    this.smartFans = smartFans;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers without one can inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFansBinding>inflateInternal(inflater, R.layout.fragment_fans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentFansBinding>inflateInternal(inflater, R.layout.fragment_fans, null, false, component);
  }

  public static FragmentFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFansBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for R.layout.fragment_fans on the view. The cast assumes the view came
    // from that layout.
    return (FragmentFansBinding)bind(component, view, R.layout.fragment_fans);
  }
}
