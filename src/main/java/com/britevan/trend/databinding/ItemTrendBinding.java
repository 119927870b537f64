/*
 * Gives the item_trend layout's views as typed public fields, so a feed entry can be filled in
 * without findViewById lookups. The static inflate methods build a fresh view tree and return its
 * binding, and the bind methods attach a binding to a tree that already exists. All of them pass
 * the layout resource to ViewDataBinding. The concrete subclass collects the views and passes them
 * through the protected constructor.
 */
package com.britevan.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.trend.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The layout declares no variables, so this binding only gives access to views. Each field is
 * final and set once, when the binding is constructed.
 */
public abstract class ItemTrendBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatarIv;
    @NonNull
    public final RoundedImageView coverIv;
    @NonNull
    public final ImageView ivGrade;
    @NonNull
    public final ImageView ivNobleAvatarFrame;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final LinearLayout layoutAddress;
    @NonNull
    public final LinearLayout layoutDate;
    @NonNull
    public final LinearLayout layoutUserName;
    @NonNull
    public final FrameLayout layoutVideo;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final RecyclerView rvPictures;
    @NonNull
    public final TextView tvAddTime;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDateDay;
    @NonNull
    public final TextView tvDateMonth;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTopic;
    /**
     * The views are matched to fields by position alone. Many parameters share a type (fifteen of
     * them are TextView), so swapping two arguments in a caller would still compile but would
     * point the fields at the wrong views.
     */
    protected ItemTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RoundedImageView avatarIv, RoundedImageView coverIv, ImageView ivGrade, ImageView ivNobleAvatarFrame,
                               ImageView ivSex, LinearLayout layoutAddress, LinearLayout layoutDate, LinearLayout layoutUserName,
                               FrameLayout layoutVideo, TextView nameTv, RecyclerView rvPictures, TextView tvAddTime, TextView tvAddress,
                               TextView tvAge, TextView tvComment, TextView tvContent, TextView tvDateDay, TextView tvDateMonth,
                               TextView tvLike, TextView tvShare, TextView tvTopic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.coverIv = coverIv;
        this.ivGrade = ivGrade;
        this.ivNobleAvatarFrame = ivNobleAvatarFrame;
        this.ivSex = ivSex;
        this.layoutAddress = layoutAddress;
        this.layoutDate = layoutDate;
        this.layoutUserName = layoutUserName;
        this.layoutVideo = layoutVideo;
        this.nameTv = nameTv;
        this.rvPictures = rvPictures;
        this.tvAddTime = tvAddTime;
        this.tvAddress = tvAddress;
        this.tvAge = tvAge;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvDateDay = tvDateDay;
        this.tvDateMonth = tvDateMonth;
        this.tvLike = tvLike;
        this.tvShare = tvShare;
        this.tvTopic = tvTopic;
    }

    /**
     * Uses the application-wide default binding component, which is null unless one was registered
     * with DataBindingUtil.
     */
    @NonNull
    public static ItemTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_trend into root, or only measures it against root when
        // attachToRoot is false. It then wraps the result in the binding type registered for that
        // layout.
        return ViewDataBinding.<ItemTrendBinding>inflateInternal(inflater, R.layout.item_trend, root, attachToRoot, component);
    }

    /**
     * No parent is passed on this path, so the returned root view is detached and the caller has
     * to add it to a container.
     */
    @NonNull
    public static ItemTrendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view's own layout params from the
        // XML are not resolved against any container.
        return ViewDataBinding.<ItemTrendBinding>inflateInternal(inflater, R.layout.item_trend, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_trend layout; otherwise the lookup by layout
     * id cannot produce this type.
     */
    public static ItemTrendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns the general ViewDataBinding type.
        return (ItemTrendBinding)bind(component, view, R.layout.item_trend);
    }
}
