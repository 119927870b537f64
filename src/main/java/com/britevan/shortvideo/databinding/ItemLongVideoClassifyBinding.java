/*
 * Gives typed access to the item_long_video_classify layout. The static inflate and bind methods
 * create a binding, or attach one to an existing view, through ViewDataBinding. The single public
 * field hands out the auto-fitting text view found in that layout. Overloads that take no
 * component fall back to DataBindingUtil's default component.
 */
package com.britevan.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.shortvideo.R;

import me.grantland.widget.AutofitTextView;

public abstract class ItemLongVideoClassifyBinding extends ViewDataBinding {
  /**
   * The text view of the layout. It is set once in the constructor and is final, so each binding
   * keeps the same instance.
   */
  @NonNull
  public final AutofitTextView tvClassifyName;

  protected ItemLongVideoClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutofitTextView tvClassifyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClassifyName = tvClassifyName;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ItemLongVideoClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLongVideoClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLongVideoClassifyBinding>inflateInternal(inflater, R.layout.item_long_video_classify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ItemLongVideoClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLongVideoClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLongVideoClassifyBinding>inflateInternal(inflater, R.layout.item_long_video_classify, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ItemLongVideoClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLongVideoClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLongVideoClassifyBinding)bind(component, view, R.layout.item_long_video_classify);
  }
}
