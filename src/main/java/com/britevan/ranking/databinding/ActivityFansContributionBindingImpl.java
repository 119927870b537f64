/*
 * Implements the fans-contribution binding by finding each id'd view in the inflated tree and
 * passing it to the parent constructor. A static table maps each view id to a slot in an array
 * that mapBindings fills while walking the tree. Slot 0 holds the root FrameLayout and slots 1 to
 * 30 follow the table. A dirty-flag word, guarded by the instance lock, records whether a rebind
 * is pending: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.britevan.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.ranking.R;

public class ActivityFansContributionBindingImpl extends ActivityFansContributionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // Each put maps a resource id to the slot where mapBindings stores that view. Slot numbers
        // must match the indices the private constructor casts. For example, R.id.btn_back goes to
        // slot 3, and bindings[3] becomes btnBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBg, 1);
        sViewsWithIds.put(R.id.viewStatusBar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.layoutRank1, 5);
        sViewsWithIds.put(R.id.layoutAvatar1, 6);
        sViewsWithIds.put(R.id.ivWrap1, 7);
        sViewsWithIds.put(R.id.ivAvatar1, 8);
        sViewsWithIds.put(R.id.tvName1, 9);
        sViewsWithIds.put(R.id.layoutVotes1, 10);
        sViewsWithIds.put(R.id.ivCoin1, 11);
        sViewsWithIds.put(R.id.tvVotes1, 12);
        sViewsWithIds.put(R.id.layoutRank2, 13);
        sViewsWithIds.put(R.id.layoutWrap2, 14);
        sViewsWithIds.put(R.id.ivWrap2, 15);
        sViewsWithIds.put(R.id.ivAvatar2, 16);
        sViewsWithIds.put(R.id.tvName2, 17);
        sViewsWithIds.put(R.id.layoutVotes2, 18);
        sViewsWithIds.put(R.id.ivCoin2, 19);
        sViewsWithIds.put(R.id.tvVotes2, 20);
        sViewsWithIds.put(R.id.layoutRank3, 21);
        sViewsWithIds.put(R.id.layoutWrap3, 22);
        sViewsWithIds.put(R.id.ivWrap3, 23);
        sViewsWithIds.put(R.id.ivAvatar3, 24);
        sViewsWithIds.put(R.id.tvName3, 25);
        sViewsWithIds.put(R.id.layoutVotes3, 26);
        sViewsWithIds.put(R.id.ivCoin3, 27);
        sViewsWithIds.put(R.id.tvVotes3, 28);
        sViewsWithIds.put(R.id.recyclerView, 29);
        sViewsWithIds.put(R.id.tvNone, 30);
    }
    /**
     * The root view sits in slot 0. It has no entry in sViewsWithIds because mapBindings always
     * places the root there.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityFansContributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 31: slot 0 for the root plus the 30 id'd views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityFansContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its widget type in the parent's parameter order. If the layout puts a
        // view of another type under one of these ids, the cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout gave the root view. setRootTag then records this binding on
        // the root so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked. Writing it under the lock
                // keeps it consistent with executeBindings, which clears it under the same lock.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so scheduling the rebind does not happen while
        // the lock is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction onward, because the flags start with all 64 bits set
            // and the constructor's invalidateAll sets them to 0x1. Only executeBindings brings
            // them back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A flag set after this point therefore
        // starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
