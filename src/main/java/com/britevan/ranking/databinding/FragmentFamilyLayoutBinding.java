/*
 * Gives typed access to every view that carries an id in the fragment_family_layout layout, so
 * callers use fields instead of lookups by id. The inflate methods build the tree from that
 * layout, and the bind methods wrap a tree that already exists. Both go through the data binding
 * library, which creates FragmentFamilyLayoutBindingImpl and passes it the located views. The
 * views form two numbered groups: rank sets 1 to 3 (avatar, wrap image, coin icon, name, votes and
 * containers) and type sets 0 to 3 (a LinearLayout, a TextView and an indicator View). They sit
 * alongside a RecyclerView, a SmartRefreshLayout and a TextView named tvNone.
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
 * The class is abstract because FragmentFamilyLayoutBindingImpl supplies the concrete class.
 * Fields are final, so they keep the views passed at construction for the life of the binding.
 */
public abstract class FragmentFamilyLayoutBinding extends ViewDataBinding {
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
    public final RelativeLayout layoutRank1;
    @NonNull
    public final RelativeLayout layoutRank2;
    @NonNull
    public final RelativeLayout layoutRank3;
    /**
     * The type sets are numbered 0 to 3, while the rank sets are numbered 1 to 3. Keep the two
     * schemes apart when adding or matching a set: layoutType1 belongs with tvType1 and
     * viewIndicator1, not with any rank view.
     */
    @NonNull
    public final LinearLayout layoutType0;
    @NonNull
    public final LinearLayout layoutType1;
    @NonNull
    public final LinearLayout layoutType2;
    @NonNull
    public final LinearLayout layoutType3;
    @NonNull
    public final LinearLayout layoutVotes1;
    @NonNull
    public final LinearLayout layoutVotes2;
    @NonNull
    public final LinearLayout layoutVotes3;
    /**
     * The layout id for this view is recy_Profit. The field name drops the underscore and
     * lower-cases the first letter.
     */
    @NonNull
    public final RecyclerView recyProfit;
    /**
     * The layout id for this view is smart_Profit, named the same way as recyProfit.
     */
    @NonNull
    public final SmartRefreshLayout smartProfit;
    @NonNull
    public final TextView tvName1;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final TextView tvName3;
    @NonNull
    public final TextView tvNone;
    @NonNull
    public final TextView tvType0;
    @NonNull
    public final TextView tvType1;
    @NonNull
    public final TextView tvType2;
    @NonNull
    public final TextView tvType3;
    @NonNull
    public final TextView tvVotes1;
    @NonNull
    public final TextView tvVotes2;
    @NonNull
    public final TextView tvVotes3;
    @NonNull
    public final View viewIndicator0;
    @NonNull
    public final View viewIndicator1;
    @NonNull
    public final View viewIndicator2;
    @NonNull
    public final View viewIndicator3;

    /**
     * Receives each located view in the same order as the fields. Many parameters share a type
     * (ImageView, LinearLayout, TextView, View), so swapping two arguments still compiles and
     * binds a field to the wrong view. _localFieldCount goes to ViewDataBinding to size its
     * tracking of observable fields.
     */
    protected FragmentFamilyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView ivAvatar1, RoundedImageView ivAvatar2, RoundedImageView ivAvatar3
        , ImageView ivCoin1, ImageView ivCoin2, ImageView ivCoin3, ImageView ivWrap1, ImageView ivWrap2
        , ImageView ivWrap3, RelativeLayout layoutRank1, RelativeLayout layoutRank2
        , RelativeLayout layoutRank3, LinearLayout layoutType0, LinearLayout layoutType1
        , LinearLayout layoutType2, LinearLayout layoutType3, LinearLayout layoutVotes1
        , LinearLayout layoutVotes2, LinearLayout layoutVotes3, RecyclerView recyProfit
        , SmartRefreshLayout smartProfit, TextView tvName1, TextView tvName2, TextView tvName3
        , TextView tvNone, TextView tvType0, TextView tvType1, TextView tvType2, TextView tvType3
        , TextView tvVotes1, TextView tvVotes2, TextView tvVotes3, View viewIndicator0
        , View viewIndicator1, View viewIndicator2, View viewIndicator3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivCoin1 = ivCoin1;
        this.ivCoin2 = ivCoin2;
        this.ivCoin3 = ivCoin3;
        this.ivWrap1 = ivWrap1;
        this.ivWrap2 = ivWrap2;
        this.ivWrap3 = ivWrap3;
        this.layoutRank1 = layoutRank1;
        this.layoutRank2 = layoutRank2;
        this.layoutRank3 = layoutRank3;
        this.layoutType0 = layoutType0;
        this.layoutType1 = layoutType1;
        this.layoutType2 = layoutType2;
        this.layoutType3 = layoutType3;
        this.layoutVotes1 = layoutVotes1;
        this.layoutVotes2 = layoutVotes2;
        this.layoutVotes3 = layoutVotes3;
        this.recyProfit = recyProfit;
        this.smartProfit = smartProfit;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvNone = tvNone;
        this.tvType0 = tvType0;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
        this.tvVotes1 = tvVotes1;
        this.tvVotes2 = tvVotes2;
        this.tvVotes3 = tvVotes3;
        this.viewIndicator0 = viewIndicator0;
        this.viewIndicator1 = viewIndicator1;
        this.viewIndicator2 = viewIndicator2;
        this.viewIndicator3 = viewIndicator3;
    }

    /**
     * Inflates with no parent, so layout params declared on the root element are dropped. It uses
     * the default DataBindingComponent.
     */
    @NonNull
    public static FragmentFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component. With root null and attachToRoot false, the caller receives a
     * detached tree and must attach binding.getRoot() itself, for example by returning it from a
     * fragment's view creation.
     */
    @NonNull
    @Deprecated
    public static FragmentFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFamilyLayoutBinding>inflateInternal(inflater, R.layout.fragment_family_layout, null, false, component);
    }

    /**
     * A non-null root with attachToRoot false only supplies layout params. With attachToRoot true,
     * the tree is also added to root.
     */
    @NonNull
    public static FragmentFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, with the layout fixed to fragment_family_layout, so
        // the fields always match that layout.
        return ViewDataBinding.<FragmentFamilyLayoutBinding>inflateInternal(inflater, R.layout.fragment_family_layout, root, attachToRoot, component);
    }

    /**
     * Wraps a view tree already inflated from fragment_family_layout, using the default component,
     * instead of inflating a new one.
     */
    public static FragmentFamilyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFamilyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast turns the base ViewDataBinding into this type. A view from another layout does
        // not yield a FragmentFamilyLayoutBinding.
        return (FragmentFamilyLayoutBinding)bind(component, view, R.layout.fragment_family_layout);
    }
}
