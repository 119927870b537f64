/*
 * Gives typed access to the views of the coin recharge layout. The balance, prompt and title
 * texts, the coin image and the two lists sit in six final fields that the subclass fills once in
 * its constructor. Every static inflate or bind overload ends in either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_coin, so all
 * entry points return the same kind of object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.money.R;

/**
 * Binding for R.layout.activity_coin: the coin balance, the recharge rules and the pay methods.
 */
public abstract class ActivityCoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final RecyclerView rvCoin;

  @NonNull
  public final RecyclerView rvPayMethod;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, and the views arrive already found in the inflated tree.
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed
   * straight to ViewDataBinding.
   */
  protected ActivityCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoin,
      RecyclerView rvCoin,
      RecyclerView rvPayMethod,
      TextView tvCoin,
      TextView tvPrompt,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.rvCoin = rvCoin;
    this.rvPayMethod = rvPayMethod;
    this.tvCoin = tvCoin;
    this.tvPrompt = tvPrompt;
    this.tvTitle = tvTitle;
  }

  /**
   * Passes DataBindingUtil's default component on, so the result matches the four-argument
   * overload called with that component.
   */
  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, adds it to root only when attachToRoot is
    // true, and returns the binding made for the new tree.
    return ViewDataBinding.<ActivityCoinBinding>inflateInternal(inflater, R.layout.activity_coin, root, attachToRoot, component);
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached; the
   * caller must add binding.getRoot() itself.
   */
  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoinBinding>inflateInternal(inflater, R.layout.activity_coin, null, false, component);
  }

  @NonNull
  public static ActivityCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by R.layout.activity_coin, while
    // bind(component, view, id) is typed as a plain ViewDataBinding.
    return (ActivityCoinBinding)bind(component, view, R.layout.activity_coin);
  }
}
