/*
 * Exposes typed fields for the views of item_fans_group_list_layout: a grade image, a round head
 * image and two text views. Callers create the binding through the inflate or bind methods, which
 * delegate to ViewDataBinding with this layout id. Callers then fill the fields themselves, since
 * the binding declares no variables.
 */
package com.britevan.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.commonview.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_fans_group_list_layout: one member of the fan-group ranking.
 */
public abstract class ItemFansGroupListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvIntimate;

  @NonNull
  public final TextView tvName;

  /**
   * Fields follow the parameter order (grade, head, intimate, name), not the layout order.
   */
  protected ItemFansGroupListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGrade, RoundedImageView ivHead, TextView tvIntimate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGrade = ivGrade;
    this.ivHead = ivHead;
    this.tvIntimate = tvIntimate;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFansGroupListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form uses the default component, which keeps callers off the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansGroupListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFansGroupListLayoutBinding>inflateInternal(inflater, R.layout.item_fans_group_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFansGroupListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no container to resolve
    // against; use the three-argument form when a container is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansGroupListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFansGroupListLayoutBinding>inflateInternal(inflater, R.layout.item_fans_group_list_layout, null, false, component);
  }

  public static ItemFansGroupListLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFansGroupListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFansGroupListLayoutBinding)bind(component, view, R.layout.item_fans_group_list_layout);
  }
}
