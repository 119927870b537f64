/*
 * Abstract binding for fragment_ranklist that exposes three views found by id: a
 * ViewPagerIndicator, a ViewPager and a plain View for the status bar. A subclass fills the final
 * fields once from its mapped view array. Callers get instances from the static inflate and bind
 * factories. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the ones that pass R.layout.fragment_ranklist to ViewDataBinding.
 */
package com.britevan.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.britevan.commonview.view.ViewPagerIndicator;
import com.britevan.ranking.R;

public abstract class FragmentRanklistBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A plain View, so callers get only View methods on it, such as setting its size or visibility.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * The fields are final and assigned only here, so they never change after construction. A
   * subclass must pass the views in the order indicator, viewPager, viewStatusBar.
   */
  protected FragmentRanklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPagerIndicator indicator, ViewPager viewPager, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static FragmentRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; root and attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRanklistBinding>inflateInternal(inflater, R.layout.fragment_ranklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller places into a
    // container itself.
    return ViewDataBinding.<FragmentRanklistBinding>inflateInternal(inflater, R.layout.fragment_ranklist, null, false, component);
  }

  public static FragmentRanklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRanklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view whose binding is for fragment_ranklist, because that layout id goes
    // into the lookup.
    return (FragmentRanklistBinding)bind(component, view, R.layout.fragment_ranklist);
  }
}
