/*
 * Abstract binding for the item_live_user layout. It holds direct references to the avatar image
 * and the root RelativeLayout, plus one bindable ApiUserBasicInfo bean that a concrete subclass
 * writes into those views. Static inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those in turn ask
 * ViewDataBinding to inflate, or to wrap, R.layout.item_live_user.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.model.ApiUserBasicInfo;
import com.britevan.livecommon.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemLiveUserBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Written only through the subclass's setBean and read back by getBean; the binding pass takes
   * its avatar and frame strings from it.
   */
  @Bindable
  protected ApiUserBasicInfo mBean;

  protected ItemLiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, RelativeLayout relative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.relative = relative;
  }

  /**
   * The implementation stores the bean, flags it as changed and requests a rebind, so views update
   * later rather than inside this call.
   */
  public abstract void setBean(@Nullable ApiUserBasicInfo bean);

  @Nullable
  public ApiUserBasicInfo getBean() {
    return mBean;
  }

  @NonNull
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params for the inflated view, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<ItemLiveUserBinding>inflateInternal(inflater, R.layout.item_live_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveUserBinding>inflateInternal(inflater, R.layout.item_live_user, null, false, component);
  }

  public static ItemLiveUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_live_user instead of inflating a new one.
    return (ItemLiveUserBinding)bind(component, view, R.layout.item_live_user);
  }
}
