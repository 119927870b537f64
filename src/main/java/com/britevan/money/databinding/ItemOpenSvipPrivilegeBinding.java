/*
 * Gives typed, final handles on one SVIP privilege row: its icon, title and description. All
 * inflate and bind paths end in ViewDataBinding with item_open_svip_privilege. The library then
 * builds ItemOpenSvipPrivilegeBindingImpl, which finds these views and passes them to the
 * protected constructor. The root layout has no id, so unlike the other SVIP rows it gets no
 * public field here.
 */
package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.money.R;

/**
 * Binding for R.layout.item_open_svip_privilege: one SVIP privilege.
 */
public abstract class ItemOpenSvipPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final TextView tvPrivilegeDescription;

  @NonNull
  public final TextView tvPrivilegeTitle;

  /**
   * Arguments arrive in name order. The description and the title are two separate TextViews, so
   * passing them swapped would show each text in the other's place.
   */
  protected ItemOpenSvipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPrivilege,
      TextView tvPrivilegeDescription,
      TextView tvPrivilegeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrivilege = ivPrivilege;
    this.tvPrivilegeDescription = tvPrivilegeDescription;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
  }

  @NonNull
  public static ItemOpenSvipPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenSvipPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Pass false with a RecyclerView parent, because the list adds the row itself when it needs
    // it.
    return ViewDataBinding.<ItemOpenSvipPrivilegeBinding>inflateInternal(inflater, R.layout.item_open_svip_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenSvipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenSvipPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout params apply only once the view is added.
    return ViewDataBinding.<ItemOpenSvipPrivilegeBinding>inflateInternal(inflater, R.layout.item_open_svip_privilege, null, false, component);
  }

  @NonNull
  public static ItemOpenSvipPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenSvipPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from this layout; any other root fails the cast.
    return (ItemOpenSvipPrivilegeBinding)bind(component, view, R.layout.item_open_svip_privilege);
  }
}
