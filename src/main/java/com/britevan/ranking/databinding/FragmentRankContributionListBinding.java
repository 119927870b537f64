/*
 * Gives typed access to the views of the fragment_rank_contribution_list layout. Callers get an
 * instance through the static inflate or bind methods, which pass the layout id and a binding
 * component to ViewDataBinding. The library then builds the concrete subclass, which finds each
 * view and hands it to this class's constructor. From then on callers read the public view fields
 * directly instead of looking views up by id. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.britevan.ranking.databinding;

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

import com.britevan.ranking.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so that the library's layout mapping can supply the concrete subclass. This class only
 * declares the view references and the factory methods; finding the views and any rebinding happen
 * in the subclass.
 */
public abstract class FragmentRankContributionListBinding extends ViewDataBinding {

    /**
     * Each public view field is final and set exactly once, in the constructor, to the view the
     * subclass found for the matching id. A binding instance therefore stays tied to the one view
     * tree it was created from.
     */
    public final RoundedImageView ivAvatar;

    public final RoundedImageView ivAvatar1;

    public final RoundedImageView ivAvatar2;

    public final RoundedImageView ivAvatar3;

    public final ImageView ivCoin1;

    public final ImageView ivCoin2;

    public final ImageView ivCoin3;

    public final ImageView ivCoin4;

    public final ImageView ivSort;

    public final ImageView ivWrap1;

    public final ImageView ivWrap2;

    public final ImageView ivWrap3;

    public final RelativeLayout layoutRank1;

    public final RelativeLayout layoutRank2;

    public final RelativeLayout layoutRank3;

    public final LinearLayout layoutSort;

    public final LinearLayout layoutType0;

    public final LinearLayout layoutType1;

    public final LinearLayout layoutType2;

    public final LinearLayout layoutType3;

    public final LinearLayout layoutVotes1;

    public final LinearLayout layoutVotes2;

    public final LinearLayout layoutVotes3;

    public final RecyclerView recyProfit;

    public final SmartRefreshLayout smartProfit;

    public final TextView tvDelta;

    public final TextView tvName1;

    public final TextView tvName2;

    public final TextView tvName3;

    public final TextView tvNone;

    public final TextView tvSort;

    public final TextView tvType0;

    public final TextView tvType1;

    public final TextView tvType2;

    public final TextView tvType3;

    public final TextView tvUserName;

    public final TextView tvVotes1;

    public final TextView tvVotes2;

    public final TextView tvVotes3;

    public final View viewIndicator0;

    public final View viewIndicator1;

    public final View viewIndicator2;

    public final View viewIndicator3;

    /**
     * Takes the views by position, in the same order as the fields, so the subclass must pass them
     * in exactly this order. Several neighbouring parameters share a type: tvName1, tvName2 and
     * tvName3 are all TextView. A swapped argument would compile and run but leave a field
     * pointing at the wrong view.
     */
    protected FragmentRankContributionListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RoundedImageView ivAvatar, RoundedImageView ivAvatar1,
        RoundedImageView ivAvatar2, RoundedImageView ivAvatar3, ImageView ivCoin1, ImageView ivCoin2,
        ImageView ivCoin3, ImageView ivCoin4, ImageView ivSort, ImageView ivWrap1, ImageView ivWrap2,
        ImageView ivWrap3, RelativeLayout layoutRank1, RelativeLayout layoutRank2,
        RelativeLayout layoutRank3, LinearLayout layoutSort, LinearLayout layoutType0,
        LinearLayout layoutType1, LinearLayout layoutType2, LinearLayout layoutType3,
        LinearLayout layoutVotes1, LinearLayout layoutVotes2, LinearLayout layoutVotes3,
        RecyclerView recyProfit, SmartRefreshLayout smartProfit, TextView tvDelta, TextView tvName1,
        TextView tvName2, TextView tvName3, TextView tvNone, TextView tvSort, TextView tvType0,
        TextView tvType1, TextView tvType2, TextView tvType3, TextView tvUserName, TextView tvVotes1,
        TextView tvVotes2, TextView tvVotes3, View viewIndicator0, View viewIndicator1,
        View viewIndicator2, View viewIndicator3) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
        // in this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivCoin1 = ivCoin1;
        this.ivCoin2 = ivCoin2;
        this.ivCoin3 = ivCoin3;
        this.ivCoin4 = ivCoin4;
        this.ivSort = ivSort;
        this.ivWrap1 = ivWrap1;
        this.ivWrap2 = ivWrap2;
        this.ivWrap3 = ivWrap3;
        this.layoutRank1 = layoutRank1;
        this.layoutRank2 = layoutRank2;
        this.layoutRank3 = layoutRank3;
        this.layoutSort = layoutSort;
        this.layoutType0 = layoutType0;
        this.layoutType1 = layoutType1;
        this.layoutType2 = layoutType2;
        this.layoutType3 = layoutType3;
        this.layoutVotes1 = layoutVotes1;
        this.layoutVotes2 = layoutVotes2;
        this.layoutVotes3 = layoutVotes3;
        this.recyProfit = recyProfit;
        this.smartProfit = smartProfit;
        this.tvDelta = tvDelta;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvNone = tvNone;
        this.tvSort = tvSort;
        this.tvType0 = tvType0;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
        this.tvUserName = tvUserName;
        this.tvVotes1 = tvVotes1;
        this.tvVotes2 = tvVotes2;
        this.tvVotes3 = tvVotes3;
        this.viewIndicator0 = viewIndicator0;
        this.viewIndicator1 = viewIndicator1;
        this.viewIndicator2 = viewIndicator2;
        this.viewIndicator3 = viewIndicator3;
    }

    @NonNull
    public static FragmentRankContributionListBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that supplies DataBindingUtil.getDefaultComponent() and otherwise
        // behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankContributionListBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout by id with the given parent and attach flag, then
        // returns the binding the library created for it. When attachToRoot is true, the inflated
        // view is added to root.
        return ViewDataBinding.<FragmentRankContributionListBinding>inflateInternal(inflater, R.layout.fragment_rank_contribution_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRankContributionListBinding inflate(@NonNull LayoutInflater inflater) {
        // For inflating without a parent: routes to the component overload, which passes a null
        // parent and attachToRoot false. The view is created detached, and no container layout
        // params are applied to its root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankContributionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentRankContributionListBinding>inflateInternal(inflater, R.layout.fragment_rank_contribution_list, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentRankContributionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRankContributionListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The inherited bind returns a ViewDataBinding, so the result is cast to this type. The
        // layout id tells the library which binding class to build for the view.
        return (FragmentRankContributionListBinding)bind(component, view, R.layout.fragment_rank_contribution_list);
    }
}
