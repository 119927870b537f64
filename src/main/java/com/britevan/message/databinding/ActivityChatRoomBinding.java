/*
 * Gives typed, non-null references to the views of the activity_chat_room layout, plus static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_chat_room, and the library uses that id to pick the concrete subclass. That
 * subclass finds the views and passes them to the protected constructor, which stores each one in
 * a final field. Callers read the fields directly once a factory returns, and the fields never
 * change after that.
 */
package com.britevan.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.message.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityChatRoomBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivAudioRecord;

    @NonNull
    public final RoundedImageView ivAvatarMe;

    @NonNull
    public final RoundedImageView ivAvatarOther;

    @NonNull
    public final ImageView ivCallVideo;

    @NonNull
    public final ImageView ivCallVoice;

    @NonNull
    public final ImageView ivFace;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final RoundedImageView ivGuardAvatar;

    @NonNull
    public final ImageView ivHot;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final ImageView ivRedEnvelope;

    @NonNull
    public final FrameLayout layoutChatRoot;

    @NonNull
    public final LinearLayout layoutGuard;

    @NonNull
    public final LinearLayout layoutStory;

    @NonNull
    public final LinearLayout layoutTips;

    @NonNull
    public final RelativeLayout layoutUser;

    @NonNull
    public final RecyclerView rvChatMsg;

    @NonNull
    public final RecyclerView rvCommonWords;

    @NonNull
    public final TextView tvFollow;

    /**
     * Typed as ImageView despite its prefix, so callers get image methods here, not text ones.
     */
    @NonNull
    public final ImageView tvMore;

    @NonNull
    public final TextView tvStory;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTipsClose;

    @NonNull
    public final TextView tvTitleName;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewStatusBar;

    @NonNull
    public final ViewFlipper viewWishList;

    /**
     * Each view arrives already found and cast by the concrete subclass, and the argument order
     * must match that subclass's call. Parameters of the same type, such as the ten ImageViews,
     * would swap silently if reordered, because the compiler cannot tell them apart.
     * _localFieldCount is the number of observed fields for the base class to track.
     */
    protected ActivityChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIv, LinearLayout container, EditText etInput, ImageView ivAudioRecord,
        RoundedImageView ivAvatarMe, RoundedImageView ivAvatarOther, ImageView ivCallVideo,
        ImageView ivCallVoice, ImageView ivFace, ImageView ivGift, RoundedImageView ivGuardAvatar,
        ImageView ivHot, ImageView ivPicture, ImageView ivRedEnvelope,
        FrameLayout layoutChatRoot, LinearLayout layoutGuard, LinearLayout layoutStory,
        LinearLayout layoutTips, RelativeLayout layoutUser, RecyclerView rvChatMsg,
        RecyclerView rvCommonWords, TextView tvFollow, ImageView tvMore, TextView tvStory,
        TextView tvTips, TextView tvTipsClose, TextView tvTitleName, View viewStatusBar,
        ViewFlipper viewWishList) {
        // Must run before the fields are assigned, since Java requires it first; it sets up the
        // base binding state for the root view and the observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.container = container;
        this.etInput = etInput;
        this.ivAudioRecord = ivAudioRecord;
        this.ivAvatarMe = ivAvatarMe;
        this.ivAvatarOther = ivAvatarOther;
        this.ivCallVideo = ivCallVideo;
        this.ivCallVoice = ivCallVoice;
        this.ivFace = ivFace;
        this.ivGift = ivGift;
        this.ivGuardAvatar = ivGuardAvatar;
        this.ivHot = ivHot;
        this.ivPicture = ivPicture;
        this.ivRedEnvelope = ivRedEnvelope;
        this.layoutChatRoot = layoutChatRoot;
        this.layoutGuard = layoutGuard;
        this.layoutStory = layoutStory;
        this.layoutTips = layoutTips;
        this.layoutUser = layoutUser;
        this.rvChatMsg = rvChatMsg;
        this.rvCommonWords = rvCommonWords;
        this.tvFollow = tvFollow;
        this.tvMore = tvMore;
        this.tvStory = tvStory;
        this.tvTips = tvTips;
        this.tvTipsClose = tvTipsClose;
        this.tvTitleName = tvTitleName;
        this.viewStatusBar = viewStatusBar;
        this.viewWishList = viewWishList;
    }

    /**
     * Uses the app-wide default DataBindingComponent. When attachToRoot is true the inflated tree
     * is added to root; otherwise root only supplies layout parameters, and a null root gives
     * none.
     */
    @NonNull
    public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the return type, and the layout id tells the library
        // which binding subclass to build for the inflated tree.
        return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result has no container layout parameters until it is added
     * to one.
     */
    @NonNull
    public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Behaves like the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, null, false, component);
    }

    /**
     * For a tree already inflated from activity_chat_room, where the views must be looked up
     * rather than created again.
     */
    @NonNull
    public static ActivityChatRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified call resolves to the base class's three-argument bind, which builds the
        // binding for the given layout id; the cast narrows its ViewDataBinding result.
        return (ActivityChatRoomBinding)bind(component, view, R.layout.activity_chat_room);
    }
}
