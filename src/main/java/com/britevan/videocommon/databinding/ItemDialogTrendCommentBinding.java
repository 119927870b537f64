/*
 * Declares typed handles for the avatar, name, content and time views of item_dialog_trend_comment
 * and the factories that produce them. inflate creates a new tree from that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that is already inflated. The overloads
 * without a component argument forward with DataBindingUtil.getDefaultComponent(). The avatar is a
 * RoundedImageView from the roundedimageview library, so code that uses this binding also depends
 * on that library.
 */
package com.britevan.videocommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.videocommon.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of item_dialog_trend_comment, one comment of a dynamic.
 */
public abstract class ItemDialogTrendCommentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivCommentAvatar;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentTime;

  /**
   * Parameters are sorted by name, so tvCommentContent comes before tvCommentName even though the
   * subclass reads the name from an earlier slot.
   */
  protected ItemDialogTrendCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivCommentAvatar, TextView tvCommentContent, TextView tvCommentName, TextView tvCommentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommentAvatar = ivCommentAvatar;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentName = tvCommentName;
    this.tvCommentTime = tvCommentTime;
  }

  @NonNull
  public static ItemDialogTrendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogTrendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogTrendCommentBinding>inflateInternal(inflater, R.layout.item_dialog_trend_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogTrendCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned view has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogTrendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogTrendCommentBinding>inflateInternal(inflater, R.layout.item_dialog_trend_comment, null, false, component);
  }

  public static ItemDialogTrendCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogTrendCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast follows from the layout id choosing the binding class.
    return (ItemDialogTrendCommentBinding)bind(component, view, R.layout.item_dialog_trend_comment);
  }
}
