/*
 * Holds the bean variable of the item_grade_relist layout and provides the static ways to get a
 * binding; it exposes no view fields, so the row's text can only be changed through the bean.
 * Every inflate overload ends in inflateInternal with R.layout.item_grade_relist. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.britevan.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.anchorcenter.R;
import com.britevan.buscommon.modelvo.ApiGradeRe;

/**
 * Binding for one item_grade_relist row: one reward of a level pack, shown as "name ×num".
 */
public abstract class ItemGradeRelistBinding extends ViewDataBinding {
  /**
   * Set only by the subclass's setBean; getBean returns the last value set, or null before any
   * set.
   */
  @Bindable
  protected ApiGradeRe mBean;

  /**
   * No view fields are passed here, because the layout has no views with ids; _localFieldCount is
   * 0 from the implementation.
   */
  protected ItemGradeRelistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable ApiGradeRe bean);

  @Nullable
  public ApiGradeRe getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGradeRelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGradeRelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGradeRelistBinding>inflateInternal(inflater, R.layout.item_grade_relist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGradeRelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGradeRelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is returned unattached and without parent layout parameters.
    return ViewDataBinding.<ItemGradeRelistBinding>inflateInternal(inflater, R.layout.item_grade_relist, null, false, component);
  }

  public static ItemGradeRelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGradeRelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must be an inflated item_grade_relist.
    return (ItemGradeRelistBinding)bind(component, view, R.layout.item_grade_relist);
  }
}
