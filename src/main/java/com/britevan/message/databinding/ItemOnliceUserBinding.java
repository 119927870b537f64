/*
 * Typed, non-null references to the views of the item_onlice_user layout, with static factories
 * that inflate that layout or bind an existing tree. Each factory passes R.layout.item_onlice_user
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass the library
 * builds then finds the views and passes them to the protected constructor, which assigns the
 * final fields once.
 */
package com.britevan.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.message.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemOnliceUserBinding extends ViewDataBinding {

    @NonNull
    public final TextView ageTv;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ImageView ivMedia;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivNobleAvatarFrame;

    @NonNull
    public final ImageView ivNobleGrade;

    @NonNull
    public final ImageView ivRank;

    /**
     * Typed as TextView despite its prefix, so it offers text methods and no image ones.
     */
    @NonNull
    public final TextView ivVoiceOrLive;

    @NonNull
    public final RelativeLayout layoutInfo;

    @NonNull
    public final LinearLayout layoutName;

    @NonNull
    public final LinearLayout layoutSex;

    /**
     * A nested list inside this item; its adapter and layout manager must be set by the caller.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvName;

    /**
     * A plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View viewStatus;

    /**
     * The argument order must match the concrete subclass's call. There are six TextViews and five
     * ImageViews among the parameters, and any two of the same type would swap silently if
     * reordered.
     */
    protected ItemOnliceUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ageTv, RoundedImageView ivAvatar, ImageView ivMedia, ImageView ivMessage,
        ImageView ivNobleAvatarFrame, ImageView ivNobleGrade, ImageView ivRank,
        TextView ivVoiceOrLive, RelativeLayout layoutInfo, LinearLayout layoutName,
        LinearLayout layoutSex, RecyclerView recyclerView, TextView tvAddress, TextView tvCity,
        TextView tvDistance, TextView tvName, View viewStatus) {
        // Runs first and sets up base state for the root view and the observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.ageTv = ageTv;
        this.ivAvatar = ivAvatar;
        this.ivMedia = ivMedia;
        this.ivMessage = ivMessage;
        this.ivNobleAvatarFrame = ivNobleAvatarFrame;
        this.ivNobleGrade = ivNobleGrade;
        this.ivRank = ivRank;
        this.ivVoiceOrLive = ivVoiceOrLive;
        this.layoutInfo = layoutInfo;
        this.layoutName = layoutName;
        this.layoutSex = layoutSex;
        this.recyclerView = recyclerView;
        this.tvAddress = tvAddress;
        this.tvCity = tvCity;
        this.tvDistance = tvDistance;
        this.tvName = tvName;
        this.viewStatus = viewStatus;
    }

    @NonNull
    public static ItemOnliceUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default DataBindingComponent. With attachToRoot true the inflated item is added
        // to root; otherwise root only lends layout parameters, which list items usually need to
        // size correctly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOnliceUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which binding subclass to create for the inflated tree.
        return ViewDataBinding.<ItemOnliceUserBinding>inflateInternal(inflater, R.layout.item_onlice_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOnliceUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOnliceUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Matches the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<ItemOnliceUserBinding>inflateInternal(inflater, R.layout.item_onlice_user, null, false, component);
    }

    @NonNull
    public static ItemOnliceUserBinding bind(@NonNull View view) {
        // Binds a tree already inflated from item_onlice_user, for example one reused by a list
        // adapter.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOnliceUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base class's three-argument bind for this layout id and narrows the
        // result.
        return (ItemOnliceUserBinding)bind(component, view, R.layout.item_onlice_user);
    }
}
