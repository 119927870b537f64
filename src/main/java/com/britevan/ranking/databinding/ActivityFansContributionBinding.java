/*
 * Gives typed access to every view that carries an id in the activity_fans_contribution layout, so
 * callers reach views through fields instead of looking them up by id. The inflate methods build
 * the view tree from that layout, and the bind methods attach to a tree that already exists. Both
 * paths go through the data binding library, which creates the concrete subclass and hands each
 * located view to the protected constructor. The views come as three numbered sets (1 to 3), each
 * with an avatar, wrap image, coin icon, name, vote count and containers, alongside a
 * RecyclerView, a SmartRefreshLayout and a TextView named tvNone.
 */
package com.britevan.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.ranking.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The class is abstract because ActivityFansContributionBindingImpl supplies the concrete
 * subclass. Every field is final and set once in the constructor, so each field refers to the same
 * view for the whole life of the binding.
 */
public abstract class ActivityFansContributionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RoundedImageView ivAvatar1;
    @NonNull
    public final RoundedImageView ivAvatar2;
    @NonNull
    public final RoundedImageView ivAvatar3;
    @NonNull
    public final ImageView ivCoin1;
    @NonNull
    public final ImageView ivCoin2;
    @NonNull
    public final ImageView ivCoin3;
    @NonNull
    public final ImageView ivWrap1;
    @NonNull
    public final ImageView ivWrap2;
    @NonNull
    public final ImageView ivWrap3;
    @NonNull
    public final FrameLayout layoutAvatar1;
    @NonNull
    public final View layoutBg;
    @NonNull
    public final RelativeLayout layoutRank1;
    @NonNull
    public final RelativeLayout layoutRank2;
    @NonNull
    public final RelativeLayout layoutRank3;
    @NonNull
    public final LinearLayout layoutVotes1;
    @NonNull
    public final LinearLayout layoutVotes2;
    @NonNull
    public final LinearLayout layoutVotes3;
    @NonNull
    public final FrameLayout layoutWrap2;
    @NonNull
    public final FrameLayout layoutWrap3;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvName1;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final TextView tvName3;
    @NonNull
    public final TextView tvNone;
    @NonNull
    public final TextView tvVotes1;
    @NonNull
    public final TextView tvVotes2;
    @NonNull
    public final TextView tvVotes3;
    @NonNull
    public final View viewStatusBar;

    /**
     * Receives each view already located by the subclass, in the same order as the fields. That
     * order matters because many parameters share a type (ImageView, TextView, RoundedImageView),
     * so a swapped argument still compiles and quietly points a field at the wrong view.
     * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
     * fields.
     */
    protected ActivityFansContributionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack, RoundedImageView ivAvatar1, RoundedImageView ivAvatar2
        , RoundedImageView ivAvatar3, ImageView ivCoin1, ImageView ivCoin2, ImageView ivCoin3
        , ImageView ivWrap1, ImageView ivWrap2, ImageView ivWrap3, FrameLayout layoutAvatar1
        , View layoutBg, RelativeLayout layoutRank1, RelativeLayout layoutRank2, RelativeLayout layoutRank3
        , LinearLayout layoutVotes1, LinearLayout layoutVotes2, LinearLayout layoutVotes3
        , FrameLayout layoutWrap2, FrameLayout layoutWrap3, RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout, TextView tvName1, TextView tvName2, TextView tvName3
        , TextView tvNone, TextView tvVotes1, TextView tvVotes2, TextView tvVotes3
        , View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivCoin1 = ivCoin1;
        this.ivCoin2 = ivCoin2;
        this.ivCoin3 = ivCoin3;
        this.ivWrap1 = ivWrap1;
        this.ivWrap2 = ivWrap2;
        this.ivWrap3 = ivWrap3;
        this.layoutAvatar1 = layoutAvatar1;
        this.layoutBg = layoutBg;
        this.layoutRank1 = layoutRank1;
        this.layoutRank2 = layoutRank2;
        this.layoutRank3 = layoutRank3;
        this.layoutVotes1 = layoutVotes1;
        this.layoutVotes2 = layoutVotes2;
        this.layoutVotes3 = layoutVotes3;
        this.layoutWrap2 = layoutWrap2;
        this.layoutWrap3 = layoutWrap3;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvNone = tvNone;
        this.tvVotes1 = tvVotes1;
        this.tvVotes2 = tvVotes2;
        this.tvVotes3 = tvVotes3;
        this.viewStatusBar = viewStatusBar;
    }

    /**
     * Inflates with no parent view, so layout params declared on the root element in the XML are
     * not applied. It uses the process-wide default DataBindingComponent.
     */
    @NonNull
    public static ActivityFansContributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass an explicit component. Because root is null and attachToRoot is false,
     * the returned tree is detached and the caller must add binding.getRoot() to a parent itself.
     */
    @NonNull
    @Deprecated
    public static ActivityFansContributionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFansContributionBinding>inflateInternal(inflater, R.layout.activity_fans_contribution, null, false, component);
    }

    /**
     * When root is given and attachToRoot is false, root only supplies layout params for the
     * inflated root. When attachToRoot is true, the tree is also added to root.
     */
    @NonNull
    public static ActivityFansContributionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFansContributionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, with the layout id fixed to
        // activity_fans_contribution, so the fields always match that one layout.
        return ViewDataBinding.<ActivityFansContributionBinding>inflateInternal(inflater, R.layout.activity_fans_contribution, root, attachToRoot, component);
    }

    /**
     * Wraps a view tree that was already inflated from activity_fans_contribution, instead of
     * inflating a new one, using the default component.
     */
    public static ActivityFansContributionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFansContributionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a plain ViewDataBinding. Binding a view
        // from a different layout produces no ActivityFansContributionBinding.
        return (ActivityFansContributionBinding)bind(component, view, R.layout.activity_fans_contribution);
    }
}
