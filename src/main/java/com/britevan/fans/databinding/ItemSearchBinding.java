package com.britevan.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.model.LiveBean;
import com.britevan.fans.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of R.layout.item_search and the LiveBean they display. A subclass copies the
 * bean's fields into the views whenever the bean is replaced.
 */
public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView anLevel;

  @NonNull
  public final RoundedImageView iconImage;

  @NonNull
  public final LinearLayout layoutSearchItem;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sign;

  @NonNull
  public final ImageView userLevel;

  @NonNull
  public final TextView voiceOrLiveIv;

  /**
   * This is null until setViewModel is called. It is read through getViewModel and written only by
   * the subclass.
   */
  @Bindable
  protected LiveBean mViewModel;

  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView anLevel, RoundedImageView iconImage, LinearLayout layoutSearchItem,
      LinearLayout layoutSex, TextView name, TextView sign, ImageView userLevel,
      TextView voiceOrLiveIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anLevel = anLevel;
    this.iconImage = iconImage;
    this.layoutSearchItem = layoutSearchItem;
    this.layoutSex = layoutSex;
    this.name = name;
    this.sign = sign;
    this.userLevel = userLevel;
    this.voiceOrLiveIv = voiceOrLiveIv;
  }

  public abstract void setViewModel(@Nullable LiveBean viewModel);

  @Nullable
  public LiveBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason in one of the dependencies.
   */
  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so layout params from the item's root tag are
    // dropped. Inside a list, use the overload that takes root/attachToRoot.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason in one of the dependencies.
   */
  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root immediately. Pass false when
    // a RecyclerView will attach it later.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason in one of the dependencies.
   */
  @Deprecated
  @NonNull
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_search layout. The cast assumes the binding
    // found for that layout is this type.
    return (ItemSearchBinding)bind(component, view, R.layout.item_search);
  }
}
