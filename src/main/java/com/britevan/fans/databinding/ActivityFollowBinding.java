/*
 * Typed view holder for the activity_follow layout. It keeps the ViewPagerIndicator and the
 * ViewPager as public final fields and offers static inflate and bind entry points. Every entry
 * point ends in a ViewDataBinding helper called with R.layout.activity_follow, which builds the
 * concrete binding for that layout. The shorter overloads only add DataBindingUtil's default
 * component.
 */
package com.britevan.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import com.britevan.commonview.view.ViewPagerIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.fans.R;

/**
 * Binding base for activity_follow: the follow/fans tab indicator and its pager. No variables.
 */
public abstract class ActivityFollowBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; a caller links it to viewPager through
   * setTitles and setViewPager.
   */
  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass the two views found in the layout; _localFieldCount is the number of observed
   * fields, which is 0 here.
   */
  protected ActivityFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPagerIndicator indicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component DataBindingUtil holds as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowBinding>inflateInternal(inflater, R.layout.activity_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityFollowBinding>inflateInternal(inflater, R.layout.activity_follow, null, false, component);
  }

  public static ActivityFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_follow layout; the result is cast to this type.
    return (ActivityFollowBinding)bind(component, view, R.layout.activity_follow);
  }
}
