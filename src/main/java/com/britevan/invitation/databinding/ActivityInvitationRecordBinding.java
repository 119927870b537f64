/*
 * Base class for the activity_invitation_record binding. It exposes the layout's three views that
 * have ids as final fields. Its static inflate and bind entry points all lead into ViewDataBinding
 * with R.layout.activity_invitation_record.
 */
package com.britevan.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.invitation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityInvitationRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInvitationRecord;

  @NonNull
  public final SmartRefreshLayout smartInvitationRecord;

  @NonNull
  public final TextView tvTip;

  /**
   * The Impl passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected ActivityInvitationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvInvitationRecord, SmartRefreshLayout smartInvitationRecord,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInvitationRecord = rvInvitationRecord;
    this.smartInvitationRecord = smartInvitationRecord;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
    // deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationRecordBinding>inflateInternal(inflater, R.layout.activity_invitation_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot set to false gives a detached tree that the caller
    // must add to a container.
    return ViewDataBinding.<ActivityInvitationRecordBinding>inflateInternal(inflater, R.layout.activity_invitation_record, null, false, component);
  }

  public static ActivityInvitationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // bind goes through the data binder mappers, so the view must carry the layout's root tag;
    // DataBinderMapperImpl throws if that tag is missing or different.
    return (ActivityInvitationRecordBinding)bind(component, view, R.layout.activity_invitation_record);
  }
}
