/*
 * Typed holder for the id'd views of activity_apply_anchor: a flow layout, seven recycler views
 * and six text views. The concrete subclass fetches them and hands them to the protected
 * constructor, which keeps each in a public field. Static inflate overloads create the layout, and
 * bind attaches to a view already inflated from it. The short overloads fill in DataBindingUtil's
 * default component and call the deprecated long ones.
 */
package com.britevan.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;
import com.google.android.material.internal.FlowLayout;

/**
 * Views of activity_apply_anchor: the photo row, each section's title and rows, the interest tags and the submit button.
 */
public abstract class ActivityApplyAnchorBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayoutInterestList;

  @NonNull
  public final RecyclerView rvBaseInfo;

  @NonNull
  public final RecyclerView rvCallInfo;

  @NonNull
  public final RecyclerView rvContactInfo;

  @NonNull
  public final RecyclerView rvIdentityInfo;

  @NonNull
  public final RecyclerView rvImageInfo;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvOtherInfo;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvCallInfo;

  @NonNull
  public final TextView tvContactInfo;

  @NonNull
  public final TextView tvIdentityInfo;

  @NonNull
  public final TextView tvImageInfo;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The parameters arrive in this order from the subclass, with 0 as the local field count because
   * the layout has no observable variables.
   */
  protected ActivityApplyAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount, FlowLayout flowLayoutInterestList, RecyclerView rvBaseInfo, RecyclerView rvCallInfo, RecyclerView rvContactInfo, RecyclerView rvIdentityInfo, RecyclerView rvImageInfo, RecyclerView rvImages, RecyclerView rvOtherInfo, TextView tvBaseInfo, TextView tvCallInfo, TextView tvContactInfo, TextView tvIdentityInfo, TextView tvImageInfo, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayoutInterestList = flowLayoutInterestList;
    this.rvBaseInfo = rvBaseInfo;
    this.rvCallInfo = rvCallInfo;
    this.rvContactInfo = rvContactInfo;
    this.rvIdentityInfo = rvIdentityInfo;
    this.rvImageInfo = rvImageInfo;
    this.rvImages = rvImages;
    this.rvOtherInfo = rvOtherInfo;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCallInfo = tvCallInfo;
    this.tvContactInfo = tvContactInfo;
    this.tvIdentityInfo = tvIdentityInfo;
    this.tvImageInfo = tvImageInfo;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityApplyAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_apply_anchor. With attachToRoot false, root only provides layout
    // parameters and does not become the parent.
    return ViewDataBinding.<ActivityApplyAnchorBinding>inflateInternal(inflater, R.layout.activity_apply_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, giving a detached tree.
    return ViewDataBinding.<ActivityApplyAnchorBinding>inflateInternal(inflater, R.layout.activity_apply_anchor, null, false, component);
  }

  public static ActivityApplyAnchorBinding bind(@NonNull View view) {
    // Expects a view built from activity_apply_anchor, since the binding is found through that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result down to this binding type.
    return (ActivityApplyAnchorBinding)bind(component, view, R.layout.activity_apply_anchor);
  }
}
