/*
 * Declares the views and the bean variable of the item_call_record layout, along with the static
 * ways to get an instance. Every inflate overload ends in inflateInternal with
 * R.layout.item_call_record, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * supplies setBean and writes the views.
 */
package com.britevan.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.anchorcenter.R;
import com.britevan.libuser.model.CallRecordDto;

/**
 * Binding for one item_call_record row: the other party's avatar and name, the last call's time and the number of chats.
 */
public abstract class ItemCallRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCallRecord;

  @NonNull
  public final TextView tvNum;

  /**
   * Written only through the subclass's setBean; getBean returns the last value set, or null
   * before any set.
   */
  @Bindable
  protected CallRecordDto mBean;

  /**
   * _localFieldCount is the number of observable fields tracked; ItemCallRecordBindingImpl passes
   * 0.
   */
  protected ItemCallRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutCallRecord, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCallRecord = layoutCallRecord;
    this.tvNum = tvNum;
  }

  public abstract void setBean(@Nullable CallRecordDto bean);

  @Nullable
  public CallRecordDto getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCallRecordBinding>inflateInternal(inflater, R.layout.item_call_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row is not attached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemCallRecordBinding>inflateInternal(inflater, R.layout.item_call_record, null, false, component);
  }

  public static ItemCallRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_call_record, because the layout id given here decides which
    // binding class is built.
    return (ItemCallRecordBinding)bind(component, view, R.layout.item_call_record);
  }
}
