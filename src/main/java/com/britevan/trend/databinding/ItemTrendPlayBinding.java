/*
 * Binding for the item_trend_play layout, a playback page with a video view, a picture pager,
 * counters and user info. Its 22 view fields are set once through the protected constructor. The
 * layout also declares one variable, an ApiUserVideo stored in mViewModel. Callers set that
 * variable with setViewModel, which the subclass implements. The subclass's executeBindings later
 * reads the variable back and pushes its values into some of these views. Inflate and bind create
 * the binding or attach it, as in the other item bindings.
 */
package com.britevan.trend.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trend.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Views not written by the layout's expressions, such as txVideoView and viewpager, are filled
 * only by callers.
 */
public abstract class ItemTrendPlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivNobleAvatarFrame;
    @NonNull
    public final RoundedImageView ivUserAvatar;
    @NonNull
    public final ImageView ivVideoCover;
    @NonNull
    public final ImageView ivVideoPlay;
    @NonNull
    public final LinearLayout layoutComment;
    @NonNull
    public final LinearLayout layoutGift;
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final LinearLayout layoutLike;
    @NonNull
    public final LinearLayout layoutLocation;
    @NonNull
    public final LinearLayout layoutOperation;
    @NonNull
    public final LinearLayout layoutShare;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCommentNum;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvLikeNum;
    @NonNull
    public final TextView tvPicNum;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVideoTitle;
    @NonNull
    public final TXCloudVideoView txVideoView;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Holds the last value passed to setViewModel. It is read once at the start of each binding
     * pass, so a change between passes is picked up on the next pass.
     */
    @Bindable
    protected ApiUserVideo mViewModel;
    /**
     * The parent is given the local field count, which is 0 from the subclass, so no observable
     * fields are watched. The views are then assigned by position; many parameters share a type
     * (ten TextViews, seven LinearLayouts), so the order has to match the caller exactly.
     */
    protected ItemTrendPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivLike, ImageView ivNobleAvatarFrame, RoundedImageView ivUserAvatar, ImageView ivVideoCover,
                                   ImageView ivVideoPlay, LinearLayout layoutComment, LinearLayout layoutGift, LinearLayout layoutInfo,
                                   LinearLayout layoutLike, LinearLayout layoutLocation, LinearLayout layoutOperation,
                                   LinearLayout layoutShare, TextView tvAddress, TextView tvCommentNum, TextView tvFollow, TextView tvLikeNum,
                                   TextView tvPicNum, TextView tvTime, TextView tvUserName, TextView tvVideoTitle, TXCloudVideoView txVideoView,
                                   ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLike = ivLike;
        this.ivNobleAvatarFrame = ivNobleAvatarFrame;
        this.ivUserAvatar = ivUserAvatar;
        this.ivVideoCover = ivVideoCover;
        this.ivVideoPlay = ivVideoPlay;
        this.layoutComment = layoutComment;
        this.layoutGift = layoutGift;
        this.layoutInfo = layoutInfo;
        this.layoutLike = layoutLike;
        this.layoutLocation = layoutLocation;
        this.layoutOperation = layoutOperation;
        this.layoutShare = layoutShare;
        this.tvAddress = tvAddress;
        this.tvCommentNum = tvCommentNum;
        this.tvFollow = tvFollow;
        this.tvLikeNum = tvLikeNum;
        this.tvPicNum = tvPicNum;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.tvVideoTitle = tvVideoTitle;
        this.txVideoView = txVideoView;
        this.viewpager = viewpager;
    }

    /**
     * The implementation stores the value, marks the view-model bit dirty and schedules a rebind,
     * so the views change on the next pass rather than during this call.
     */
    public abstract void setViewModel(@Nullable ApiUserVideo viewModel);

    @Nullable
    public ApiUserVideo getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTrendPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless one is registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrendPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_trend_play and wraps the result in the binding type registered
        // for that layout id.
        return ViewDataBinding.<ItemTrendPlayBinding>inflateInternal(inflater, R.layout.item_trend_play, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTrendPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrendPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout params are not resolved and the caller must attach
        // the view.
        return ViewDataBinding.<ItemTrendPlayBinding>inflateInternal(inflater, R.layout.item_trend_play, null, false, component);
    }

    public static ItemTrendPlayBinding bind(@NonNull View view) {
        // Expects the root of an inflated item_trend_play tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding that the inherited bind returns.
        return (ItemTrendPlayBinding)bind(component, view, R.layout.item_trend_play);
    }
}
