/*
 * Declares the root view and the bean variable of the item_edit_anchor layout, along with the
 * static ways to get a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.item_edit_anchor, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The subclass
 * supplies setBean and copies the bean's fields into the views.
 */
package com.britevan.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.bean.EditAnchorItemBean;

/**
 * Binding for one item_edit_anchor row of the application form: label, label tip, and the value or its hint.
 */
public abstract class ItemEditAnchorBinding extends ViewDataBinding {
  /**
   * The row's root, exposed so callers can reach it.
   */
  @NonNull
  public final LinearLayout layoutItemEdit;

  /**
   * Set only by the subclass's setBean; getBean returns the last value set, or null before any
   * set.
   */
  @Bindable
  protected EditAnchorItemBean mBean;

  /**
   * _localFieldCount counts the observable fields; ItemEditAnchorBindingImpl passes 0.
   */
  protected ItemEditAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutItemEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItemEdit = layoutItemEdit;
  }

  public abstract void setBean(@Nullable EditAnchorItemBean bean);

  @Nullable
  public EditAnchorItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemEditAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ItemEditAnchorBinding>inflateInternal(inflater, R.layout.item_edit_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row comes back unattached, with no parent layout parameters.
    return ViewDataBinding.<ItemEditAnchorBinding>inflateInternal(inflater, R.layout.item_edit_anchor, null, false, component);
  }

  public static ItemEditAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must be an inflated item_edit_anchor.
    return (ItemEditAnchorBinding)bind(component, view, R.layout.item_edit_anchor);
  }
}
