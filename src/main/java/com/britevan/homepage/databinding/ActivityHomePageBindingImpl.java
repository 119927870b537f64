/*
 * Builds the activity_home_page binding from an inflated tree. The static block numbers 47 ids
 * from 1 to 47. mapBindings fills a 48-slot array with the matching views and the
 * CoordinatorLayout root at slot 0, and the private constructor casts each slot and hands it to
 * the parent in the parent's field order. After that only one dirty bit changes: invalidateAll
 * sets it and schedules a pass, executeBindings clears it, and hasPendingBindings reports whether
 * it is set.
 */
package com.britevan.homepage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.homepage.R;

/**
 * Binding for activity_home_page. The layout declares no variables or expressions, so this class only
 * locates views and tracks a dirty bit.
 */
public class ActivityHomePageBindingImpl extends ActivityHomePageBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot; the private constructor indexes by these slot numbers, so
     * renumbering here means changing the casts below too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 is the root, which has no entry here.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.convenientBanner, 2);
        sViewsWithIds.put(R.id.layoutLiveState, 3);
        sViewsWithIds.put(R.id.ivLiveState, 4);
        sViewsWithIds.put(R.id.tvLiveState, 5);
        sViewsWithIds.put(R.id.layoutName, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.layoutLiveState2, 8);
        sViewsWithIds.put(R.id.ivLiveState2, 9);
        sViewsWithIds.put(R.id.layoutTopFollow, 10);
        sViewsWithIds.put(R.id.tvFollowTip, 11);
        sViewsWithIds.put(R.id.tvTopFollowInfo, 12);
        sViewsWithIds.put(R.id.ivTopFollow, 13);
        sViewsWithIds.put(R.id.ivSex, 14);
        sViewsWithIds.put(R.id.tvAge, 15);
        sViewsWithIds.put(R.id.ivGrade, 16);
        sViewsWithIds.put(R.id.ivWealthGrade, 17);
        sViewsWithIds.put(R.id.ivNobleGrade, 18);
        sViewsWithIds.put(R.id.layoutStar, 19);
        sViewsWithIds.put(R.id.ivStar0, 20);
        sViewsWithIds.put(R.id.ivStar1, 21);
        sViewsWithIds.put(R.id.ivStar2, 22);
        sViewsWithIds.put(R.id.ivStar3, 23);
        sViewsWithIds.put(R.id.ivStar4, 24);
        sViewsWithIds.put(R.id.tvCity, 25);
        sViewsWithIds.put(R.id.tvSign, 26);
        sViewsWithIds.put(R.id.layoutOne2One, 27);
        sViewsWithIds.put(R.id.tvVoiceMoney, 28);
        sViewsWithIds.put(R.id.tvVideoMoney, 29);
        sViewsWithIds.put(R.id.rvIndicator, 30);
        sViewsWithIds.put(R.id.viewPager, 31);
        sViewsWithIds.put(R.id.viewPlaceholder, 32);
        sViewsWithIds.put(R.id.layoutTitle, 33);
        sViewsWithIds.put(R.id.ivBack, 34);
        sViewsWithIds.put(R.id.layoutAvatar, 35);
        sViewsWithIds.put(R.id.ivAvatar, 36);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 37);
        sViewsWithIds.put(R.id.tvOther, 38);
        sViewsWithIds.put(R.id.ivRight, 39);
        sViewsWithIds.put(R.id.voiceOrLiveIv, 40);
        sViewsWithIds.put(R.id.layoutBottom, 41);
        sViewsWithIds.put(R.id.ivBottomFollow, 42);
        sViewsWithIds.put(R.id.ivBottomLetter, 43);
        sViewsWithIds.put(R.id.tvBottomVoiceVideo, 44);
        sViewsWithIds.put(R.id.tvBottomLetterTa, 45);
        sViewsWithIds.put(R.id.ivBottomGuard, 46);
        // The highest slot is 47, hence the array length of 48 passed to mapBindings.
        sViewsWithIds.put(R.id.ivBottomGift, 47);
    }

    public ActivityHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before any field exists, so the array is built in the this(...) call
        // and passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of the reorder: the third parent parameter is ivAvatar, so bindings[36] goes
        // there, while bindings[3] appears much later as layoutLiveState. Each cast must match the
        // view's real class, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (androidx.viewpager.widget.ViewPager) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[40]
            );
        // The root is a CoordinatorLayout held only privately, not exposed as a public field.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag used to recognise the root during mapping; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since the layout has no variables or observed fields.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass rather than running it, so several invalidations before
        // the next frame collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, with nothing stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed whose change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags completes the pass; no view is updated, and hasPendingBindings
            // stays false until invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
