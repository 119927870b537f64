/*
 * Abstract binding for item_one2one_evaluate_label that exposes a single AutofitTextView, tvName,
 * and declares no bindable variable, so callers set the label directly on that view. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones. Those inflate, or wrap, R.layout.item_one2one_evaluate_label through ViewDataBinding.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.R;

import me.grantland.widget.AutofitTextView;

public abstract class ItemOne2oneEvaluateLabelBinding extends ViewDataBinding {
  @NonNull
  public final AutofitTextView tvName;

  protected ItemOne2oneEvaluateLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutofitTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the view the concrete subclass passes in, and marked @NonNull.
    this.tvName = tvName;
  }

  @NonNull
  public static ItemOne2oneEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOne2oneEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params for the inflated view, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<ItemOne2oneEvaluateLabelBinding>inflateInternal(inflater, R.layout.item_one2one_evaluate_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOne2oneEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOne2oneEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not added to any view group; the
    // caller has to attach it.
    return ViewDataBinding.<ItemOne2oneEvaluateLabelBinding>inflateInternal(inflater, R.layout.item_one2one_evaluate_label, null, false, component);
  }

  public static ItemOne2oneEvaluateLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOne2oneEvaluateLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemOne2oneEvaluateLabelBinding)bind(component, view, R.layout.item_one2one_evaluate_label);
  }
}
