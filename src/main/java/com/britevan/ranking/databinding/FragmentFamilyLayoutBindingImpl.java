/*
 * Implements the family-layout binding by finding each id'd view in the inflated tree and handing
 * it to the parent constructor. A static table maps view ids to slots of an array that mapBindings
 * fills. Slot 0 is the root FrameLayout and slots 1 to 36 follow the table. A dirty-flag word
 * under the instance lock tracks whether a bind pass is pending: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.britevan.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.ranking.R;

public class FragmentFamilyLayoutBindingImpl extends FragmentFamilyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so no include slots are reserved.
        sIncludes = null;
        // Each put assigns a view id to its slot in the bindings array. These numbers must match
        // the indices the private constructor reads. For example, R.id.recy_Profit goes to slot
        // 35, and bindings[35] becomes recyProfit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_Profit, 1);
        sViewsWithIds.put(R.id.layoutRank1, 2);
        sViewsWithIds.put(R.id.ivWrap1, 3);
        sViewsWithIds.put(R.id.ivAvatar1, 4);
        sViewsWithIds.put(R.id.tvName1, 5);
        sViewsWithIds.put(R.id.layoutVotes1, 6);
        sViewsWithIds.put(R.id.ivCoin1, 7);
        sViewsWithIds.put(R.id.tvVotes1, 8);
        sViewsWithIds.put(R.id.layoutRank2, 9);
        sViewsWithIds.put(R.id.ivWrap2, 10);
        sViewsWithIds.put(R.id.ivAvatar2, 11);
        sViewsWithIds.put(R.id.tvName2, 12);
        sViewsWithIds.put(R.id.layoutVotes2, 13);
        sViewsWithIds.put(R.id.ivCoin2, 14);
        sViewsWithIds.put(R.id.tvVotes2, 15);
        sViewsWithIds.put(R.id.layoutRank3, 16);
        sViewsWithIds.put(R.id.ivWrap3, 17);
        sViewsWithIds.put(R.id.ivAvatar3, 18);
        sViewsWithIds.put(R.id.tvName3, 19);
        sViewsWithIds.put(R.id.layoutVotes3, 20);
        sViewsWithIds.put(R.id.ivCoin3, 21);
        sViewsWithIds.put(R.id.tvVotes3, 22);
        // Slots 23 to 34 hold the four type sets, three slots per set in the order container,
        // text, indicator. For example, set 2 uses slots 29, 30 and 31.
        sViewsWithIds.put(R.id.layoutType0, 23);
        sViewsWithIds.put(R.id.tvType0, 24);
        sViewsWithIds.put(R.id.viewIndicator0, 25);
        sViewsWithIds.put(R.id.layoutType1, 26);
        sViewsWithIds.put(R.id.tvType1, 27);
        sViewsWithIds.put(R.id.viewIndicator1, 28);
        sViewsWithIds.put(R.id.layoutType2, 29);
        sViewsWithIds.put(R.id.tvType2, 30);
        sViewsWithIds.put(R.id.viewIndicator2, 31);
        sViewsWithIds.put(R.id.layoutType3, 32);
        sViewsWithIds.put(R.id.tvType3, 33);
        sViewsWithIds.put(R.id.viewIndicator3, 34);
        sViewsWithIds.put(R.id.recy_Profit, 35);
        sViewsWithIds.put(R.id.tvNone, 36);
    }
    /**
     * The root view fills slot 0. It needs no table entry because mapBindings always stores the
     * root there.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFamilyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 37: slot 0 for the root plus the 36 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentFamilyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its widget type in the parent's parameter order. A view of another
        // type under one of these ids throws ClassCastException at this point.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout placed on the root. setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole binding because there are no variables or fields
                // to track separately.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the rebind is scheduled while the lock is not held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction onward, since the flags start with all bits set and
            // invalidateAll sets them to 0x1. They become zero only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are registered, so the method
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock. An invalidateAll that arrives
        // afterwards therefore sets the bit again and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
