/*
 * Holds the activity_home_page views that carry ids as public final fields, each assigned exactly
 * once by the constructor. The static inflate and bind overloads all hand this layout's id to
 * ViewDataBinding, which goes through the binding mapper to ActivityHomePageBindingImpl. That
 * subclass finds the views, casts each to the type declared here and passes them in the
 * constructor's field order. Because the layout has no variables, these fields are the whole
 * useful surface of the binding.
 */
package com.britevan.homepage.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.homepage.R;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The views of R.layout.activity_home_page that have ids, as fields. The layout declares no variables.
 */
public abstract class ActivityHomePageBinding extends ViewDataBinding {

    /**
     * Slot 1 in the subclass's lookup, the first id after the root in slot 0.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Typed as the ConvenientBanner library class, so its API is available without a cast; slot 2.
     */
    @NonNull
    public final ConvenientBanner convenientBanner;

    /**
     * RoundedImageView rather than ImageView; taken from slot 36.
     */
    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBottomFollow;

    @NonNull
    public final ImageView ivBottomGift;

    @NonNull
    public final ImageView ivBottomGuard;

    @NonNull
    public final ImageView ivBottomLetter;

    /**
     * ivGrade, ivWealthGrade and ivNobleGrade come from slots 16, 17 and 18.
     */
    @NonNull
    public final ImageView ivGrade;

    @NonNull
    public final ImageView ivLiveState;

    @NonNull
    public final ImageView ivLiveState2;

    @NonNull
    public final ImageView ivNobleAvatarFrame;

    @NonNull
    public final ImageView ivNobleGrade;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivSex;

    /**
     * ivStar0 to ivStar4 take slots 20 to 24 in order.
     */
    @NonNull
    public final ImageView ivStar0;

    @NonNull
    public final ImageView ivStar1;

    @NonNull
    public final ImageView ivStar2;

    @NonNull
    public final ImageView ivStar3;

    @NonNull
    public final ImageView ivStar4;

    @NonNull
    public final ImageView ivTopFollow;

    @NonNull
    public final ImageView ivWealthGrade;

    /**
     * Declared as FrameLayout, unlike most layout fields, which are LinearLayout; a type change in
     * the XML has to be matched here and in the subclass's cast.
     */
    @NonNull
    public final FrameLayout layoutAvatar;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutLiveState;

    @NonNull
    public final FrameLayout layoutLiveState2;

    @NonNull
    public final LinearLayout layoutName;

    @NonNull
    public final LinearLayout layoutOne2One;

    @NonNull
    public final LinearLayout layoutStar;

    /**
     * The only RelativeLayout here, slot 33.
     */
    @NonNull
    public final RelativeLayout layoutTitle;

    /**
     * Slot 10; tvFollowTip, tvTopFollowInfo and ivTopFollow follow it as slots 11 to 13.
     */
    @NonNull
    public final LinearLayout layoutTopFollow;

    /**
     * The RecyclerView from slot 30; any adapter is set by the caller, since the binding sets
     * none.
     */
    @NonNull
    public final RecyclerView rvIndicator;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvBottomLetterTa;

    @NonNull
    public final TextView tvBottomVoiceVideo;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvFollowTip;

    @NonNull
    public final TextView tvLiveState;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOther;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvTopFollowInfo;

    @NonNull
    public final TextView tvVideoMoney;

    @NonNull
    public final TextView tvVoiceMoney;

    /**
     * ViewPager from slot 31; like rvIndicator it is only located here, never configured.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Typed as plain View, so only View methods are available without a cast; slot 32.
     */
    @NonNull
    public final View viewPlaceholder;

    /**
     * Last in field order and taken from slot 40, even though its slot comes before
     * layoutBottom's.
     */
    @NonNull
    public final ImageView voiceOrLiveIv;

    /**
     * Parameters run in alphabetical field order, not slot order, and the subclass must pass its
     * slots in this same sequence. Neighbouring parameters of the same type would silently swap
     * views if misordered. _localFieldCount is the number of observed fields, 0 for this layout.
     */
    protected ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, ConvenientBanner convenientBanner, RoundedImageView ivAvatar,
            ImageView ivBack, ImageView ivBottomFollow, ImageView ivBottomGift,
            ImageView ivBottomGuard, ImageView ivBottomLetter, ImageView ivGrade,
            ImageView ivLiveState, ImageView ivLiveState2, ImageView ivNobleAvatarFrame,
            ImageView ivNobleGrade, ImageView ivRight, ImageView ivSex, ImageView ivStar0,
            ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4,
            ImageView ivTopFollow, ImageView ivWealthGrade, FrameLayout layoutAvatar,
            LinearLayout layoutBottom, LinearLayout layoutLiveState, FrameLayout layoutLiveState2,
            LinearLayout layoutName, LinearLayout layoutOne2One, LinearLayout layoutStar,
            RelativeLayout layoutTitle, LinearLayout layoutTopFollow, RecyclerView rvIndicator,
            TextView tvAge, TextView tvBottomLetterTa, TextView tvBottomVoiceVideo, TextView tvCity,
            TextView tvFollowTip, TextView tvLiveState, TextView tvName, TextView tvOther,
            TextView tvSign, TextView tvTopFollowInfo, TextView tvVideoMoney, TextView tvVoiceMoney,
            ViewPager viewPager, View viewPlaceholder, ImageView voiceOrLiveIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.convenientBanner = convenientBanner;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivBottomFollow = ivBottomFollow;
        this.ivBottomGift = ivBottomGift;
        this.ivBottomGuard = ivBottomGuard;
        this.ivBottomLetter = ivBottomLetter;
        this.ivGrade = ivGrade;
        this.ivLiveState = ivLiveState;
        this.ivLiveState2 = ivLiveState2;
        this.ivNobleAvatarFrame = ivNobleAvatarFrame;
        this.ivNobleGrade = ivNobleGrade;
        this.ivRight = ivRight;
        this.ivSex = ivSex;
        this.ivStar0 = ivStar0;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivTopFollow = ivTopFollow;
        this.ivWealthGrade = ivWealthGrade;
        this.layoutAvatar = layoutAvatar;
        this.layoutBottom = layoutBottom;
        this.layoutLiveState = layoutLiveState;
        this.layoutLiveState2 = layoutLiveState2;
        this.layoutName = layoutName;
        this.layoutOne2One = layoutOne2One;
        this.layoutStar = layoutStar;
        this.layoutTitle = layoutTitle;
        this.layoutTopFollow = layoutTopFollow;
        this.rvIndicator = rvIndicator;
        this.tvAge = tvAge;
        this.tvBottomLetterTa = tvBottomLetterTa;
        this.tvBottomVoiceVideo = tvBottomVoiceVideo;
        this.tvCity = tvCity;
        this.tvFollowTip = tvFollowTip;
        this.tvLiveState = tvLiveState;
        this.tvName = tvName;
        this.tvOther = tvOther;
        this.tvSign = tvSign;
        this.tvTopFollowInfo = tvTopFollowInfo;
        this.tvVideoMoney = tvVideoMoney;
        this.tvVoiceMoney = tvVoiceMoney;
        this.viewPager = viewPager;
        this.viewPlaceholder = viewPlaceholder;
        this.voiceOrLiveIv = voiceOrLiveIv;
    }

    @NonNull
    public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given it provides layout params for the new tree, and attachToRoot decides
        // whether the tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the tree is inflated detached and its root gets no layout
        // params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, null, false, component);
    }

    @NonNull
    public static ActivityHomePageBinding bind(@NonNull View view) {
        // For a tree already inflated; this module's mapper throws if view has no tag or a tag
        // other than the one for activity_home_page.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomePageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the mapper builds ActivityHomePageBindingImpl for this layout id.
        return (ActivityHomePageBinding)bind(component, view, R.layout.activity_home_page);
    }
}
