/*
 * Exposes non-null, typed references to the views of the activity_chat_setting layout, with static
 * factories that inflate the layout or bind an existing tree. Each factory passes
 * R.layout.activity_chat_setting to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and
 * the library then builds the concrete subclass. That subclass finds the views and hands them to
 * the protected constructor, which assigns the final fields once.
 */
package com.britevan.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.message.R;

public abstract class ActivityChatSettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNoChat;

    @NonNull
    public final ImageView ivNoDisturb;

    @NonNull
    public final ImageView ivNoVideo;

    @NonNull
    public final ImageView ivNoVoice;

    @NonNull
    public final LinearLayout layoutGroup;

    @NonNull
    public final RelativeLayout layoutGroupMember;

    @NonNull
    public final RelativeLayout layoutO2OVoice;

    @NonNull
    public final LinearLayout layoutOne2One;

    @NonNull
    public final RelativeLayout layoutRemarks;

    @NonNull
    public final LinearLayout layoutSingle;

    /**
     * A plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewO2OVoiceLine;

    /**
     * The order must match the concrete subclass's call. Same-typed parameters, which are four
     * ImageViews, three RelativeLayouts and three LinearLayouts, would swap silently if reordered.
     */
    protected ActivityChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivNoChat, ImageView ivNoDisturb, ImageView ivNoVideo, ImageView ivNoVoice,
        LinearLayout layoutGroup, RelativeLayout layoutGroupMember, RelativeLayout layoutO2OVoice,
        LinearLayout layoutOne2One, RelativeLayout layoutRemarks, LinearLayout layoutSingle,
        View viewO2OVoiceLine) {
        // Must come first; it prepares the base state for the root view and the number of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoChat = ivNoChat;
        this.ivNoDisturb = ivNoDisturb;
        this.ivNoVideo = ivNoVideo;
        this.ivNoVoice = ivNoVoice;
        this.layoutGroup = layoutGroup;
        this.layoutGroupMember = layoutGroupMember;
        this.layoutO2OVoice = layoutO2OVoice;
        this.layoutOne2One = layoutOne2One;
        this.layoutRemarks = layoutRemarks;
        this.layoutSingle = layoutSingle;
        this.viewO2OVoiceLine = viewO2OVoiceLine;
    }

    @NonNull
    public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent. attachToRoot decides whether the new tree is
        // added to root or only takes layout parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the library choose the binding subclass that matches the inflated
        // tree.
        return ViewDataBinding.<ActivityChatSettingBinding>inflateInternal(inflater, R.layout.activity_chat_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent container, so the returned root has no parent layout parameters yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as passing a null root and attachToRoot false to the four-argument form.
        return ViewDataBinding.<ActivityChatSettingBinding>inflateInternal(inflater, R.layout.activity_chat_setting, null, false, component);
    }

    @NonNull
    public static ActivityChatSettingBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from activity_chat_setting, without inflating it
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the base class's three-argument bind for this layout id and narrows the
        // ViewDataBinding it returns.
        return (ActivityChatSettingBinding)bind(component, view, R.layout.activity_chat_setting);
    }
}
