/*
 * Typed view holder for the activity_browse layout. It keeps the refresh layout, the list and the
 * tip as public final fields and offers static inflate and bind entry points. Every entry point
 * ends in a ViewDataBinding helper called with R.layout.activity_browse, which builds the concrete
 * binding for that layout. The shorter overloads only add DataBindingUtil's default component.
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
 * Binding base for activity_browse: the visitor list, its refresh layout and the empty tip. No variables.
 */
public abstract class ActivityBrowseBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView rvBrowse;

  @NonNull
  public final SmartRefreshLayout smartBrowse;

  @NonNull
  public final TextView tvTip;

  /**
   * Subclasses pass the views found in the layout; _localFieldCount is the number of observed
   * fields, which is 0 for this layout.
   */
  protected ActivityBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBrowse,
      SmartRefreshLayout smartBrowse,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBrowse = rvBrowse;
    this.smartBrowse = smartBrowse;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component DataBindingUtil holds as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowseBinding>inflateInternal(inflater, R.layout.activity_browse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityBrowseBinding>inflateInternal(inflater, R.layout.activity_browse, null, false, component);
  }

  public static ActivityBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_browse layout; the result is cast to this type.
    return (ActivityBrowseBinding)bind(component, view, R.layout.activity_browse);
  }
}
