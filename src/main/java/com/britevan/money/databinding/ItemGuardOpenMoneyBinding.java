/*
 * Declares the typed handle for the item_guard_open_money layout. It exposes the container view as
 * a public field and holds one bindable GuardVO. The static inflate and bind factories create or
 * attach a binding for that layout and return it cast to this type. A concrete subclass supplies
 * setBean and the code that writes the bean's values into the views.
 */
package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.model.GuardVO;
import com.britevan.money.R;

public abstract class ItemGuardOpenMoneyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutGuardMoney;

  /**
   * Holds the last GuardVO passed to setBean; getBean returns it unchanged, and it stays null
   * until a bean is set.
   */
  @Bindable
  protected GuardVO mBean;

  protected ItemGuardOpenMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutGuardMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGuardMoney = layoutGuardMoney;
  }

  public abstract void setBean(@Nullable GuardVO bean);

  @Nullable
  public GuardVO getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGuardOpenMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers pass only the inflater, the parent and
    // the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuardOpenMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuardOpenMoneyBinding>inflateInternal(inflater, R.layout.item_guard_open_money, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuardOpenMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuardOpenMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGuardOpenMoneyBinding>inflateInternal(inflater, R.layout.item_guard_open_money, null, false, component);
  }

  @NonNull
  public static ItemGuardOpenMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuardOpenMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated rather than inflating a new one; the cast assumes the
    // view comes from item_guard_open_money.
    return (ItemGuardOpenMoneyBinding) bind(component, view, R.layout.item_guard_open_money);
  }
}
