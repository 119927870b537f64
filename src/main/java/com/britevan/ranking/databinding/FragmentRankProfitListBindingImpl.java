/*
 * Concrete binding for fragment_rank_profit_list, which has no variables and only hands views to
 * its superclass. A static table gives each of the 43 id'd views a slot, and mapBindings fills a
 * 44-slot array from the tree, with the root FrameLayout in slot 0. The private constructor casts
 * each slot to its view type and passes it positionally to the superclass. One dirty bit under the
 * instance lock links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.britevan.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.ranking.R;

public class FragmentRankProfitListBindingImpl extends FragmentRankProfitListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the array that mapBindings fills; slots must be
        // unique and below 44, and slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_Profit, 1);
        // Slots 2 to 22 are three podium blocks of seven views each: layout, wrap, avatar, name,
        // votes layout, coin and votes text. Block n therefore starts at 2 + 7·(n−1); for example,
        // block 3 starts at 16 with layoutRank3.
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
        // Slots 23 to 34 are four tabs of three views each (layout, text, indicator), so tab k
        // starts at 23 + 3·k; tab 2 starts at 29.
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
        // Slots 35 to 43 hold the list, the empty-state text, the sort control, and ivAvatar,
        // tvUserName, ivCoin4 and tvVotes. Since 43 is the highest slot, the array needs 44
        // entries.
        sViewsWithIds.put(R.id.recy_Profit, 35);
        sViewsWithIds.put(R.id.tvNone, 36);
        sViewsWithIds.put(R.id.layoutSort, 37);
        sViewsWithIds.put(R.id.ivSort, 38);
        sViewsWithIds.put(R.id.tvSort, 39);
        sViewsWithIds.put(R.id.ivAvatar, 40);
        sViewsWithIds.put(R.id.tvUserName, 41);
        sViewsWithIds.put(R.id.ivCoin4, 42);
        sViewsWithIds.put(R.id.tvVotes, 43);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRankProfitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the root in slot 0 plus the 43 id slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentRankProfitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and grouped by view type, not by slot: the first
        // RoundedImageView is slot 40, before slot 4. Each cast must match the superclass
        // parameter in the same position; a mismatched slot either lands in the wrong field or
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[40]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[37]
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
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            );
        // The root has no entry in sViewsWithIds, so it comes from slot 0 and stays private.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings is true straight
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; writing it under the lock marks a pending rebind, and
                // requestRebind schedules it.
                mDirtyFlags = 0x1L;
        }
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable ever reaches this method
        // with a real case.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps a concurrent invalidateAll from being lost; no
        // expressions exist, so nothing else runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
